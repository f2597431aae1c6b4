/*
 * List adapter for ExDialog's file browser. Each row shows the img drawable and the title from the
 * map at that index of dialog.items. Rows are inflated once and then reused through an
 * ItemViewHolder kept in the view's tag.
 */
package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import com.valvador.baoerji.R;

public class DialogListAdapter extends BaseAdapter {

    final ExDialog dialog;
    private LayoutInflater inflater;
    public DialogListAdapter(ExDialog dialog,Context context) {
        this.dialog = dialog;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the list live; ExDialog replaces items and sets a new adapter together.
        return dialog.items.size();
    }

    @Override
    public Object getItem(int position) {
        // ExDialog's click handler indexes its own items list by position, so it does not use this
        // value.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Not used by ExDialog, which ignores the id and goes by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        ItemViewHolder holder;
        // A recycled row already carries its holder in its tag, which skips inflation and view
        // lookups.
        if (convertView == null){
            holder = new ItemViewHolder(dialog);

            row = inflater.inflate(R.layout.listitem_row, null);
            holder.icon = (ImageView) row.findViewById(R.id.lvImage);
            holder.title = (TextView) row.findViewById(R.id.lvTitle) ;
            holder.subtitle = (TextView) row.findViewById(R.id.lvSubTitle) ;
            row.setTag(holder);
        }else{
            row = convertView;
            holder = (ItemViewHolder) row.getTag();
        }


        // img must be an Integer drawable id. ExDialog uses ic_parentfolder for folders and the
        // back row, and ic_childfolder for mp3 files.
        int img = (Integer)((Map<String, Object>)dialog.items.get(position)).get("img");
        holder.icon.setBackgroundResource(img);
        holder.title.setText((String)((Map<String, Object>)dialog.items.get(position)).get("title"));

        return row;
    }
}
