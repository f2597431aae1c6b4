/*
 * Shows a title, a subtitle and an optional icon for each FileEntry in a list, keeping one
 * inflated row per position in a map. The setValues method changes the icons of the first three
 * entries. Because getView rebuilds those three rows on every call, the new icons show when they
 * are next drawn. All other rows are built once and then reused.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvador.baoerji.R;

import entity.FileEntry;
import entity.ItemViews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailListAdapter extends BaseAdapter {

	/**
	 * Maps an Integer position to its inflated row. The passed convertView is never used, so rows
	 * are cached by position rather than recycled.
	 */
	private Map viewCache;
	private List items;
	private Context context;
	private LayoutInflater inflater;

	public DetailListAdapter(Context context, List items) {
		this.context = context;
		this.viewCache = new HashMap();
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Needs at least three items, or items.get throws IndexOutOfBoundsException. The new icons
	 * appear only when getView next builds rows 0 to 2.
	 */
	public void setValues(int one, int two, int three) {
		((FileEntry) items.get(0)).setIcon(one);
		((FileEntry) items.get(1)).setIcon(two);
		((FileEntry) items.get(2)).setIcon(three);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View ret = (View) viewCache.get(position);

		// The first three rows are always rebuilt, since setValues may change them
		if (ret == null || position == 0 || position == 1 || position == 2) {
			System.out.println("-----getview-----");
			ret = inflater.inflate(R.layout.detail_list_item, null);
			ItemViews itemViews = new ItemViews();
			itemViews.title = (TextView) ret.findViewById(R.id.dtitle);
			itemViews.title.setText(""
					+ ((FileEntry) items.get(position)).getTitle());

			itemViews.subtitle = (TextView) ret.findViewById(R.id.dsubtitle);
			itemViews.subtitle.setText(""
					+ ((FileEntry) items.get(position)).getSubtitle());

			// A zero icon leaves the icon as inflated, since zero is never a valid resource
			// id.
			if (((FileEntry) items.get(position)).getIcon() != 0) {
				itemViews.icon = (ImageView) ret.findViewById(R.id.icon);
				itemViews.icon.setBackgroundResource(((FileEntry) items
						.get(position)).getIcon());
			}
			// Rows above position 2 stay cached for the life of the adapter, so later changes to
			// those entries are never drawn.
			viewCache.put(position, ret);
		}
		return ret;
	}

}
