package com.priberix.mfandroid.adapter.common;

import android.content.Context;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.adapter.product.ProductViewAdapter;
import com.priberix.mfandroid.commons.ListViewType;

import java.util.List;

/**
 * The recommended products shown in place of an empty search or watch list: two a row, as the
 * screens' click listeners count them, and one page only, so nothing more is loaded.
 */
public class EmptyListRecommendationAdapter extends ProductViewAdapter {

    public EmptyListRecommendationAdapter(Context context, List<ProductDTO> products) {
        super(context, products, ListViewType.TWO_VIEW, null);
    }
}
