/*
 * Public-field holder for one row's icon, title and subtitle views, with no behavior.
 */
package entity;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViews {
    public ImageView icon;
    public TextView title, subtitle;
}
