/*
 * Shows NeighborhoodDTO names in an AdapterView such as a Spinner. The selected item is drawn with
 * the constructor's layout, and dropdown entries with simple_list_item_1. Both routes share
 * drawView, which inflates or recycles a row, keeps its TextView in a CityHolder tag and writes
 * the neighbourhood's name into android.R.id.text1.
 */
package com.priberix.mfandroid.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO;

import java.util.List;

public class NeighborHoodAdapter extends ArrayAdapter<NeighborhoodDTO> {

    private final Context context;
    private final int layoutResourceId;

    /**
     * context must be an Activity, because drawView casts it to reach getLayoutInflater; any other
     * Context throws ClassCastException on the first new row. The layout needs a TextView with id
     * android.R.id.text1.
     */
    public NeighborHoodAdapter(Context context, int layoutResourceId,
                               List<NeighborhoodDTO> country) {
        super(context, layoutResourceId, country);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return drawView(convertView, parent, position,
                layoutResourceId, android.R.id.text1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return drawView(convertView, parent, position, android.R.layout.simple_list_item_1,
                android.R.id.text1);
    }

    private View drawView(View convertView, ViewGroup parent, int position,
                          int layoutId, int textViewId) {
        View row = convertView;
        CityHolder holder = null;

        // Rows come only from this method, so a recycled one always carries the CityHolder set
        // below.
        if (row == null) {
            LayoutInflater lInflater = ((Activity) context).getLayoutInflater();
            row = lInflater.inflate(layoutId, parent, false);
            holder = new CityHolder();
            holder.nameView = (TextView) row.findViewById(textViewId);

            row.setTag(holder);
        } else {
            holder = (CityHolder) row.getTag();
        }

        // A null NeighborhoodDTO in the list throws at getName.
        NeighborhoodDTO item = getItem(position);

        holder.nameView.setText(item.getName());

        return row;
    }

    public static class CityHolder {
        public TextView nameView;
    }

}
