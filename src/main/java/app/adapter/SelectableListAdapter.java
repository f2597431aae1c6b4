/*
 * Shows a title and a selected or unselected mark for each FileEntry, keeping one inflated row per
 * position. Position 1 starts selected. setSelectedPosition stores the new position and evicts the
 * previously selected row from the cache. getView then rebuilds any uncached row and the selected
 * row, so the old row comes back unmarked and the new one marked.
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

public class SelectableListAdapter extends BaseAdapter {

	private Map viewCache;
	private List items;
	private Context context;
	private LayoutInflater inflater;
	private int selectedPosition;
	
	private int previousPosition;

	public SelectableListAdapter(Context context, List items) {
		this.context = context;
		this.viewCache = new HashMap();
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Row 1 starts marked, and previousPosition matches it until the first change.
		this.previousPosition = this.selectedPosition = 1;
	}

	/**
	 * Keeps the old selection and drops its cached row, so that the old row loses its mark
	 * whenever it is next drawn.
	 */
	public void setSelectedPosition(int position) {
		previousPosition = selectedPosition;
		selectedPosition =  position;
		// Choosing the already selected position evicts that same row, which getView rebuilds as
		// selected anyway.
		viewCache.remove(previousPosition);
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

		// Rebuild the selected row; the old one was dropped from the cache when the selection moved
		if (ret == null || selectedPosition == position) {
			ret = inflater.inflate(R.layout.selectable_list_item, null);
			ItemViews itemViews = new ItemViews();
			itemViews.icon = (ImageView) ret.findViewById(R.id.selecticon);
			itemViews.title = (TextView) ret.findViewById(R.id.title2);
			itemViews.title.setText(""
					+ ((FileEntry) items.get(position)).getTitle());
			// Every rebuilt row is reset to unselected first. Example: when the selection moves
			// from 1 to 3, row 1 is rebuilt plain and row 3 is rebuilt marked on each draw.
			itemViews.icon
					.setBackgroundResource(R.drawable.unselected);
			if(selectedPosition == position)
				itemViews.icon.setBackgroundResource(R.drawable.selected);
			viewCache.put(position, ret);
		}
		return ret;
	}
}
