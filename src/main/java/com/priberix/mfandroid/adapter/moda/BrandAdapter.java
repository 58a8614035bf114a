/*
 * Shows a sectioned brand list whose rows are Section headers or Item entries, each drawn with its
 * own layout. A Filter narrows rows by case-insensitive prefix: filterByPrefix builds a new list
 * from the full snapshot in allRows, and publishResults refills visibleRows before
 * notifyDataSetChanged. visibleRows is the same list object that is passed to the ArrayAdapter
 * constructor, so refilling it changes what getCount and getItem return. A non-empty prefix keeps
 * only Items, dropping Section headers.
 */
package com.priberix.mfandroid.adapter.moda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.moda.Item;
import com.priberix.mfandroid.model.moda.Row;
import com.priberix.mfandroid.model.moda.Section;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends ArrayAdapter<Row> {
    /**
     * Replaced in setRows by the constructor's list, so this initial empty list is never shown.
     */
    private List<Row> visibleRows = new ArrayList<Row>();
    /**
     * Unfiltered copy made once at construction. Every filter pass starts from it, so successive
     * prefixes do not narrow each other.
     */
    private List<Row> allRows;

    private Filter rowFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            return filterByPrefix(prefix);
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Cleared and refilled in place rather than reassigned, because the superclass reads
            // this same list object.
            visibleRows.clear();
            visibleRows.addAll((ArrayList<Row>) results.values);
            notifyDataSetChanged();
        }
    };

    public BrandAdapter(Context context, List<Row> rows) {
        super(context, 2130903319, rows);
        setRows(rows);
    }

    private void setRows(List<Row> rows) {
        visibleRows = rows;
        allRows = new ArrayList<Row>(rows);
    }

    private Filter.FilterResults filterByPrefix(CharSequence prefix) {

        // Lowercased once; each row's text is lowercased too, so matching ignores case.
        prefix = prefix.toString().toLowerCase();
        Filter.FilterResults results = new Filter.FilterResults();

        // An empty prefix restores all rows, Sections included.
        if (prefix.length() == 0) {
            results.values = allRows;
            results.count = allRows.size();
        } else {
            List<Row> list = allRows;
            int count = list.size();
            ArrayList<Row> newList = new ArrayList<Row>(count);

            for (int x = 0; x < count; x++) {
                if (list.get(x).getText().toLowerCase().startsWith(prefix.toString())) {
                    // Sections are dropped even when their text matches. For example, prefix "al"
                    // keeps an Item "Alpha" but not a Section "Al".
                    if (list.get(x) instanceof Item) {
                        newList.add(list.get(x));
                    }
                }
            }

            results.values = newList;
            results.count = newList.size();
        }
        return results;
    }

    /**
     * Shows the divider unless the next row is a Section header; the last row always gets one.
     */
    private boolean shouldShowDivider(int position) {
        if (position + 1 < getCount()) {
            return !(getItem(position + 1) instanceof Section);
        }
        return true;
    }

    @Override
    public Filter getFilter() {
        return rowFilter;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they change whenever filtering changes the rows.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is Item and type 1 is Section; recycled views are passed back only for rows of
        // the same type, which keeps the casts in getView valid.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (getItem(position) instanceof Section) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(2130903319, viewGroup, false);
            }

            Item item = (Item) getItem(position);
            TextView tv = (TextView) view.findViewById(R.id.moda_row_item_name_tv);
            View divider = view.findViewById(R.id.moda_row_divider);
            tv.setText(item.text);

            // Visibility is set in both branches because a recycled row may carry the previous
            // row's state.
            if (!shouldShowDivider(position)) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        } else {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(2130903320, viewGroup, false);
            }
            Section item = (Section) getItem(position);
            TextView tv = (TextView) view.findViewById(R.id.moda_row_header_item_name_tv);
            tv.setText(item.text);
        }
        return view;
    }
}
