/*
 * Base class for promotion product lists, loading a promotion's products page by page.
 * loadNextPage asks the listener for page currentPage, and the response goes to
 * addPromotionDetail, which appends the products and moves currentPage on. Calls must alternate in
 * that order so that each request names the page that has not yet been added.
 */
package com.priberix.mfandroid.adapter.fashion;

import android.content.Context;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.adapter.product.ProductViewAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.model.result.homePage.PromotionDetailResponse;

import java.util.List;

public abstract class PromotionProductsListAdapter extends ProductViewAdapter {
    /**
     * Zero-based index of the next page to request; after two responses have been added, the next
     * request is for page 2.
     */
    protected int currentPage = 0;
    /**
     * Stored for subclasses and callers; it is not used by the paging shown here.
     */
    protected long promotionId;

    public PromotionProductsListAdapter(Context context, List<ProductDTO> items, ListViewType type,
                                        OnLoadDataListener listener, long promotionId) {
        super(context, items, type, listener);
        this.promotionId = promotionId;
    }

    @Override
    protected void loadNextPage() {
        super.loadNextPage();
        // Without a listener nothing is requested, and the list stays as it is.
        if (loadDataListener != null) {
            loadDataListener.onLoadData(currentPage);
        }
    }

    public void addPromotionDetail(PromotionDetailResponse pr) {
        // A null response adds nothing and leaves currentPage unchanged, so the next request
        // repeats the same page.
        if (pr != null) {
            // The total count goes with the products so the superclass can tell how many products
            // exist overall.
            super.addProducts(pr.getProducts(), pr.getTotalCount());
            currentPage++;
        }
    }
}
