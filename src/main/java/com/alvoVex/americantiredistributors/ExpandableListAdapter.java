/*
 * Adapts a list of section headers, plus a map from each header to its entry texts, for an
 * ExpandableListView. Group positions index the header list, and child lookups go through the map
 * by that header's text. Group rows and child rows are both built by row, which reuses a recycled
 * view when it is given one and sets the view's single label.
 */
package com.alvoVex.americantiredistributors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows ListView's sections as group rows (list_group) and each section's entries, looked up by
 * the section's header, as child rows (list_item).
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter{

	private Context context;
	private List<String> listDataHeader;
	private HashMap<String, List<String>> listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listDataChild) {
		this.context=context;
		this.listDataHeader=listDataHeader;
		this.listDataChild=listDataChild;
	}

	@Override
	public int getGroupCount() {
		return listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws NullPointerException if a header has no key in the map, so every header needs a
		// list, even an empty one.
		return listDataChild.get(listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are unique only within a group; for example, child 0 of every group gets id 0.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		return row(R.layout.list_group, R.id.lblListHeader, (String)getGroup(groupPosition),
				convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return row(R.layout.list_item, R.id.lblListItem,
				(String)getChild(groupPosition, childPosition), convertView, parent);
	}

	// Entries must be selectable, or the list never calls ListView's child click listener.
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(int layout, int label, String text, View convertView, ViewGroup parent) {
		// A recycled row keeps its old text, so the label is set on every call and not just after
		// inflating.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView)convertView.findViewById(label)).setText(text);
		return convertView;
	}
}
