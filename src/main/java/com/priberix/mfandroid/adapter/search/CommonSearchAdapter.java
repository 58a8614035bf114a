/*
 * Base adapter for search results shown as an endless list. Each page of listings is wrapped as
 * ProductWithSponsor entries, and a sponsored block is placed in front when one is supplied.
 * notifyAdapter turns a SearchResponseModel into items plus paging data for appendData, then
 * advances nextPage. loadMore then asks the data listener for that page. Watch-toggle clicks and
 * product selection are passed to actionListener, and nothing happens while it is null.
 * reloadAdapter clears the items and reuses notifyAdapter.
 */
package com.priberix.mfandroid.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.adapter.EndlessAdapter;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.ListProductActionListener;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.model.ProductWithSponsor;
import com.priberix.mfandroid.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class CommonSearchAdapter extends EndlessAdapter<ProductWithSponsor> {

    /**
     * Starts at 1. After each page arrives it becomes that page's current page plus one, so once
     * page 3 is shown, loadMore requests page 4.
     */
    public int nextPage = 1;
    public ListProductActionListener actionListener;
    /**
     * May hold the same id more than once; isWatched only checks membership.
     */
    private List<Long> watchedProducts = new ArrayList<>();
    /**
     * Grows with every page that carries sponsored products; reloadAdapter leaves it as is.
     */
    private List<ProductListingItemDTO> sponsoredProductsTmp = new ArrayList<>();
    private boolean isCategory;

    public CommonSearchAdapter(Context context,
                               List<ProductWithSponsor> items,
                               boolean hasMore,
                               ListViewType viewType,
                               OnLoadDataListener dataListener) {
        super(context, items, hasMore, viewType, dataListener);
    }

    /**
     * Keeps input order and sets only the product on each wrapper; an empty input gives an empty
     * mutable list.
     */
    private List<ProductWithSponsor> convertProductListToProductWithSponsorList(List<ProductListingItemDTO> productListingItemDTOList) {
        List<ProductWithSponsor> productWithSponsorList = new ArrayList<>();
        for (ProductListingItemDTO productListingItemDTO : productListingItemDTOList) {
            ProductWithSponsor productWithSponsor = new ProductWithSponsor();
            productWithSponsor.setProduct(productListingItemDTO);
            productWithSponsorList.add(productWithSponsor);
        }
        return productWithSponsorList;
    }

    public void addWatchedProduct(Long productId) {
        watchedProducts.add(productId);
    }

    public void addWatchedProducts(List<Long> watchedProducts) {
        this.watchedProducts.addAll(watchedProducts);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The listener receives nextPage, not the page just loaded.
        if (loadDataListener != null) {
            loadDataListener.onLoadMoreData(nextPage);
        }
    }

    public void addProductToWatchList(ProductListingItemDTO productDTO) {
        if (actionListener != null) {
            actionListener.onAddProductToWatchList(productDTO);
        }
    }

    public void selectProduct(ProductWithSponsor productWithSponsor) {
        if (actionListener != null) {
            // The index counts sponsored entries at the front of items, so with one sponsor entry
            // the first product reports 1, or 2 in TWO_VIEW. It is -1 if the entry is absent.
            int position = items.indexOf(productWithSponsor);
            actionListener.onProductSelected(productWithSponsor.getProduct(), position);
        }
    }

    public void bindWatchToggle(final ImageView toggle, final boolean editing, final int iconResId, final ProductListingItemDTO product) {
        toggle.setImageResource(iconResId);
        // The click handler reads this tag when clicked, not the editing argument, so a later
        // setTag on the same view changes whether a click removes or adds.
        toggle.setTag(editing);
        InstrumentationCallbacks.setOnClickListenerCalled(toggle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isEditing = (Boolean) v.getTag();
                if (isEditing) {
                    removeProductFromWatchList(product);
                } else {
                    addProductToWatchList(product);
                }
            }
        });
    }

    public boolean isWatched(long productId) {
        return watchedProducts.contains(productId);
    }

    public List<ProductWithSponsor> getItems() {
        return items;
    }

    public List<ProductListingItemDTO> getSponsoredProductsTmp() {
        return sponsoredProductsTmp;
    }

    public List<Long> getWatchedProducts() {
        return watchedProducts;
    }

    public void removeProductFromWatchList(ProductListingItemDTO productDTO) {
        if (actionListener != null) {
            actionListener.onRemoveProductFromWatchList(productDTO);
        }
    }

    public boolean isCategory() {
        return isCategory;
    }

    /**
     * Converts one page of results and hands it to appendData. A null response is ignored, and
     * nextPage and the watched ids stay unchanged.
     */
    public void notifyAdapter(SearchResponseModel searchResponseModel, boolean sponsoredRemoved) {
        if (searchResponseModel != null) {
            PagingModel pagingModel = searchResponseModel.getPagination();
            List<ProductWithSponsor> productWithSponsorsTmp = new ArrayList<>();

            // Without listings the list stays a new empty ArrayList, so the sponsor block can
            // still be inserted at index 0.
            if (CollectionUtils.isNotEmpty(searchResponseModel.getProductListingItems())) {
                productWithSponsorsTmp = convertProductListToProductWithSponsorList(searchResponseModel.getProductListingItems());
            }

            List<ProductListingItemDTO> sponsoredProductsList = searchResponseModel.getAdbiddingProductListingItems();
            if (CollectionUtils.isNotEmpty(sponsoredProductsList) && !sponsoredRemoved) {
                sponsoredProductsTmp.addAll(sponsoredProductsList);
                ProductWithSponsor sponsor = new ProductWithSponsor();
                sponsor.setSponsoredProducts(sponsoredProductsList);
                // In TWO_VIEW the same sponsor object fills indexes 0 and 1, so products start at
                // index 2.
                productWithSponsorsTmp.add(0, sponsor);
                if (viewType == ListViewType.TWO_VIEW) {
                    productWithSponsorsTmp.add(1, sponsor);
                }
            }

            // The adapter pages with the other copy of the paging model; the same three values carry over.
            appendData(productWithSponsorsTmp, new com.priberix.mfandroid.mdomains.dto.paging.PagingModel(
                pagingModel.getCurrentPage(), pagingModel.getTotalCount(), pagingModel.getItemsPerPage()));
            // Depends on the response's page, not a local counter, so repeated or out-of-order
            // pages set nextPage from whatever page arrived last.
            nextPage = pagingModel.getCurrentPage() + 1;
            // Ids are appended without checking for duplicates. removeWatchedProduct removes every
            // occurrence, so an id added twice no longer reports as watched after a single
            // removal.
            addWatchedProducts(searchResponseModel.getWatchedProductsIds());
        }
    }

    public void reloadAdapter(SearchResponseModel searchResponseModel, ListViewType listViewType, boolean skipSponsored) {
        // Must be set before notifyAdapter, which reads viewType to decide whether to insert the
        // second sponsor copy.
        super.viewType = listViewType;
        items.clear();
        notifyAdapter(searchResponseModel, skipSponsored);
    }

    public void removeWatchedProduct(Long productId) {
        watchedProducts.removeAll(Collections.singleton(productId));
    }

    public void setCategory(boolean category) {
        isCategory = category;
    }

    /**
     * Copies paging state from the adapter being replaced. When there are no more pages, size is
     * reduced by one, but never below zero.
     */
    public void setCurrentValues(CommonSearchAdapter currentAdapter) {
        // hasMoreData is copied first, so the check below uses the copied value, while size stays
        // this adapter's own. Example: size 10 with no more data becomes 9.
        this.hasMoreData = currentAdapter.hasMoreData;
        this.nextPage = currentAdapter.nextPage;
        if (!hasMoreData && size > 0) {
            size -= 1;
        }
    }

    public void setListener(ListProductActionListener listener) {
        this.actionListener = listener;
    }
}
