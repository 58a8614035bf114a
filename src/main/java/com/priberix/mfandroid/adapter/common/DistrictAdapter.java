/*
 * Shows DistrictDTO names in an AdapterView such as a Spinner. getView uses the constructor's
 * layout, and getDropDownView uses simple_list_item_1. Both call drawView, which reuses a recycled
 * row through its CityHolder tag and sets android.R.id.text1 to the district's name.
 */
package com.priberix.mfandroid.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO;

import java.util.List;

public class DistrictAdapter extends ArrayAdapter<DistrictDTO> {

    private final Context context;
    private final int layoutResourceId;

    /**
     * context must be an Activity: drawView casts it to get the inflater, so any other Context
     * throws ClassCastException on the first inflation. The layout must contain
     * android.R.id.text1.
     */
    public DistrictAdapter(Context context, int layoutResourceId,
                           List<DistrictDTO> country) {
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

        // A recycled row was made here and already holds its CityHolder, so only new rows need
        // inflating and lookup.
        if (row == null) {
            LayoutInflater lInflater = ((Activity) context).getLayoutInflater();
            row = lInflater.inflate(layoutId, parent, false);
            holder = new CityHolder();
            holder.nameView = (TextView) row.findViewById(textViewId);

            row.setTag(holder);
        } else {
            holder = (CityHolder) row.getTag();
        }

        // A null DistrictDTO in the list throws at getName.
        DistrictDTO item = getItem(position);

        holder.nameView.setText(item.getName());

        return row;
    }

    public static class CityHolder {
        public TextView nameView;
    }

}
