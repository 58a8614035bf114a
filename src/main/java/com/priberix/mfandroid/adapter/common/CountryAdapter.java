/*
 * Shows CountryModel names in an AdapterView such as a Spinner. The selected item uses the layout
 * passed to the constructor, and dropdown entries use simple_list_item_1. Both paths share
 * drawView, which inflates a row or reuses a recycled one and writes the country's name into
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
import com.priberix.mfandroid.mdomains.dto.CountryModel;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<CountryModel> {

    private final Activity mActivity;
    private final int layoutResourceId;

    /**
     * layoutResourceId must contain a TextView with id android.R.id.text1; the activity is kept
     * only to get its LayoutInflater.
     */
    public CountryAdapter(BaseActivity activity, int layoutResourceId,
                          List<CountryModel> countryList) {
        super(activity, layoutResourceId, countryList);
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
        return drawView(convertView, parent, position, android.R.layout.simple_list_item_1,
                android.R.id.text1);
    }

    private View drawView(View convertView, ViewGroup parent, int position,
                          int layoutId, int textViewId) {
        View row = convertView;
        CountryHolder holder = null;

        // Only this method creates rows, so every recycled row it gets back already holds a
        // CountryHolder in its tag.
        if (row == null) {
            LayoutInflater lInflater = mActivity.getLayoutInflater();
            row = lInflater.inflate(layoutId, parent, false);
            holder = new CountryHolder();
            holder.nameView = (TextView) row.findViewById(textViewId);

            row.setTag(holder);
        } else {
            holder = (CountryHolder) row.getTag();
        }

        // A null CountryModel in the list throws at getName.
        CountryModel item = getItem(position);

        holder.nameView.setText(item.getName());

        return row;
    }

    public static class CountryHolder {
        public TextView nameView;
    }

}
