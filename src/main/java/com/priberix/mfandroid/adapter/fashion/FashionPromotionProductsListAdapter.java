/*
 * Promotion product adapter that uses the TWO_VIEW layout and leaves all binding and paging to
 * PromotionProductsListAdapter.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;

import java.util.List;

public class FashionPromotionProductsListAdapter extends PromotionProductsListAdapter {
    /**
     * Starts at 0 and is neither read nor changed in this class.
     */
    protected int pageOffset = 0;

    public FashionPromotionProductsListAdapter(Context context, List<ProductDTO> items, OnLoadDataListener listener, long promotionId) {
        super(context, items, ListViewType.TWO_VIEW, listener, promotionId);
    }
}
