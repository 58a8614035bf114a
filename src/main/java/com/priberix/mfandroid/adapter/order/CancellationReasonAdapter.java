/*
 * Binds cancellation reason DTOs to a spinner and shows each reason's text value in both the
 * closed view and the dropdown rows. The closed view uses the caller's layout and the dropdown
 * uses the platform's simple_list_item_1. Both paths go through drawView, which inflates a row
 * once and stores its text view in a ReasonHolder tag, so a recycled row skips the id lookup.
 */
package com.priberix.mfandroid.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.mdomains.dto.cancel.OrderItemCancelReasonTypeDTO;

import java.util.List;

public class CancellationReasonAdapter extends ArrayAdapter<OrderItemCancelReasonTypeDTO> {

    private final Activity mActivity;
    private final int layoutResourceId;

    public CancellationReasonAdapter(BaseActivity activity, int layoutResourceId, List<OrderItemCancelReasonTypeDTO> list) {
        super(activity, layoutResourceId, list);
        this.mActivity = activity;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return drawView(cnvtView, prnt, position, android.R.layout.simple_list_item_1, android.R.id.text1);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return drawView(cnvtView, prnt, pos, layoutResourceId, android.R.id.text1);
    }

    private View drawView(View cnvtView, ViewGroup prnt, int pos, int layoutId, int textViewId) {
        ReasonHolder holder;
        View v = cnvtView;
        // A recycled view is assumed to come from this method and so to carry a ReasonHolder tag.
        // Both the caller's layout and the dropdown layout must expose the id passed as
        // textViewId.
        if (null == v) {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            v = inflater.inflate(layoutId, prnt, false);

            holder = new ReasonHolder();
            holder.text = v.findViewById(textViewId);

            v.setTag(holder);
        } else {
            holder = (ReasonHolder) v.getTag();
        }

        OrderItemCancelReasonTypeDTO categoryDTO = getItem(pos);

        // A null item or null value leaves the text unchanged, so a recycled row keeps showing the
        // text of whichever reason it last displayed.
        if (categoryDTO != null && categoryDTO.getOrderItemCancelReasonTypeValue() != null) {

            holder.text.setText(categoryDTO.getOrderItemCancelReasonTypeValue());
        }
        return v;
    }

    public static class ReasonHolder {
        public TextView text;
    }
}
