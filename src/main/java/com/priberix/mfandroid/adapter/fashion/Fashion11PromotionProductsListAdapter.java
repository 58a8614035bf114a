/*
 * Product adapter for one promotion in the MODA_TWO_VIEW layout, handing the promotion id and the
 * listener to PromotionProductsListAdapter. Each row holds a left and a right item; the superclass
 * builds and binds the row, and then the indicator container in both items is hidden.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;

import java.util.List;

public class Fashion11PromotionProductsListAdapter extends PromotionProductsListAdapter {

    public Fashion11PromotionProductsListAdapter(Context context, List<ProductDTO> items, OnLoadDataListener listener, long promotionId) {
        super(context, items, ListViewType.MODA_TWO_VIEW, listener, promotionId);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        // The superclass binds first, so the GONE settings below override whatever visibility that
        // binding gave the indicators.
        View itemView = super.getItemView(position, convertView, parent);
        View leftItemContainer = itemView.findViewById(R.id.leftItemContainer);
        View rightItemContainer = itemView.findViewById(R.id.rightItemContainer);

        leftItemContainer.findViewById(R.id.indicatorContainer).setVisibility(View.GONE);
        rightItemContainer.findViewById(R.id.indicatorContainer).setVisibility(View.GONE);
        return itemView;
    }
}
