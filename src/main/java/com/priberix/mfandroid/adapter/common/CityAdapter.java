/*
 * Shows CityDTO names in an AdapterView such as a Spinner. getView draws the selected item with
 * the layout given to the constructor, and getDropDownView draws list entries with the platform's
 * simple_list_item_1. Both go through drawView, which puts the city's name into
 * android.R.id.text1.
 */
package com.priberix.mfandroid.adapter.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.mdomains.dto.common.CityDTO;

import java.util.List;

public class CityAdapter extends ArrayAdapter<CityDTO> {

    private final Activity mActivity;
    private final int layoutResourceId;

    /**
     * The layout passed here must contain a TextView with id android.R.id.text1, since getView
     * looks up that id in it.
     */
    public CityAdapter(BaseActivity activity, int layoutResourceId,
                       List<CityDTO> cityList) {
        super(activity, layoutResourceId, cityList);
        this.mActivity = activity;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return drawView(convertView, parent, position,
                layoutResourceId, android.R.id.text1);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return drawView(convertView, parent, position,
                android.R.layout.simple_list_item_1, android.R.id.text1);
    }

    private View drawView(View convertView, ViewGroup parent, int position, int layoutId, int textViewId) {
        View row = convertView;
        CityHolder holder = null;

        // Rows are built only in this method, so a recycled row made by this adapter always
        // carries a CityHolder tag.
        if (row == null) {
            LayoutInflater lInflater = mActivity.getLayoutInflater();
            row = lInflater.inflate(layoutId, parent, false);
            holder = new CityHolder();
            holder.nameView = (TextView) row.findViewById(textViewId);

            row.setTag(holder);
        } else {
            holder = (CityHolder) row.getTag();
        }

        // getItem reads the list given to the constructor; a null element throws at getName.
        CityDTO item = getItem(position);

        holder.nameView.setText(item.getName());

        return row;
    }

    public static class CityHolder {
        public TextView nameView;
    }

}
