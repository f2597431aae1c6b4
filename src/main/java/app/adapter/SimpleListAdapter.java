package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvador.baoerji.R;

import entity.FileEntry;
import entity.ItemViews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter whose rows show each FileEntry's title, one inflated view kept per position for the life
 * of the adapter.
 */
public class SimpleListAdapter extends BaseAdapter {

	private Map viewCache;
	private List items;
	private Context context;
	private LayoutInflater inflater;

	public SimpleListAdapter(Context context, List items) {
		this.context = context;
		this.viewCache = new HashMap();
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// Rows are built once and kept in the cache by position
		View ret = (View) viewCache.get(position);
		// A row is inflated only on the first request for its position; convertView is ignored, so
		// memory grows with the number of positions shown.
		if (ret == null) {
			ret = inflater.inflate(R.layout.simple_list_item, null);
			ItemViews itemViews = new ItemViews();
			itemViews.title = (TextView) ret.findViewById(R.id.title);
			// Items must be FileEntry objects, or this cast throws; the empty-string prefix turns
			// a null title into the text "null".
			itemViews.title.setText("" + ((FileEntry) items.get(position)).getTitle());
			viewCache.put(position, ret);
		}
		return ret;
	}
}
