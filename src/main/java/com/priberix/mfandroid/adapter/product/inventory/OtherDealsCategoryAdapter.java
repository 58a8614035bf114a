/*
 * Lists deal categories with their product counts and marks the selected one with a green tick.
 * Each getView inflates a new row, ticks it if its key matches selectedCategoryCode, and remembers
 * the last ticked row in preSelectedView so a click can untick it. A click reports the chosen
 * category through the Callback set by setCallback, and does nothing until one is set.
 */
package com.priberix.mfandroid.adapter.product.inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.model.result.product.DealProductModel;
import com.priberix.mfandroid.widget.HelveticaTextView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class OtherDealsCategoryAdapter extends ArrayAdapter<DealProductModel> {

    private final Context context;
    private Callback callback;
    private List<DealProductModel> categories;
    /**
     * The last row that showed the tick, so that a click can hide that tick before showing its
     * own.
     */
    private View preSelectedView;
    private String selectedCategoryCode;

    public interface Callback {
        void onCategoryItemClicked(DealProductModel model);
    }

    public OtherDealsCategoryAdapter(Context context, List<DealProductModel> values) {
        // No layout resource is passed because getView inflates each row itself.
        super(context, -1, values);
        this.context = context;
        this.categories = values;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowView = inflater.inflate(R.layout.other_deals_category_item, parent, false);
        HelveticaTextView categoryName = (HelveticaTextView) rowView.findViewById(R.id.other_deals_category_item_name_tv);
        HelveticaTextView countTV = (HelveticaTextView) rowView.findViewById(R.id.odher_deals_category_item_count_tv);
        final ImageView greenTick = (ImageView) rowView.findViewById(R.id.other_deals_category_item_green_tick_iv);
        categoryName.setText(categories.get(position).getMenuName());
        countTV.setText(context.getResources().getString(R.string.total_review_text,
                String.valueOf(categories.get(position).getNumberOfProducts())));

        // StringUtils.equals treats two nulls as equal, so when no code is set, a category whose
        // key is null is ticked.
        if(StringUtils.equals(this.selectedCategoryCode, categories.get(position).getKey())){
            greenTick.setVisibility(View.VISIBLE);
            preSelectedView = rowView;
        }


        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(callback != null) {
                    if(preSelectedView != null){
                        preSelectedView.findViewById(R.id.other_deals_category_item_green_tick_iv).setVisibility(View.INVISIBLE);
                    }
                    preSelectedView = rowView;
                    greenTick.setVisibility(View.VISIBLE);
                    // Clicking the category that matches selectedCategoryCode reports the first
                    // category instead and leaves no tick on this row. For example, if the code
                    // matches position 3, a click there reports categories.get(0). The click
                    // itself does not change selectedCategoryCode.
                    if(StringUtils.equals(selectedCategoryCode,categories.get(position).getKey())){
                        callback.onCategoryItemClicked(categories.get(0));
                        greenTick.setVisibility(View.INVISIBLE);
                    }
                    else {
                        callback.onCategoryItemClicked(categories.get(position));
                    }
                }
            }
        });

        return rowView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSelectedCategoryCode(String selectedCategoryCode) {
        this.selectedCategoryCode = selectedCategoryCode;
    }


}
