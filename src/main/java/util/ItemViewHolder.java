/*
 * Row views that DialogListAdapter caches in each row's tag, along with the owning ExDialog.
 */
package util;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    final ExDialog dialog;

    public ImageView icon;
    public TextView title, subtitle;

    public ItemViewHolder(ExDialog dialog){
        this.dialog = dialog;

    }

}
