package com.priberix.mfandroid.adapter.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.listener.OnLoadDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Product list adapter that shows listViewType.getValue() products a row and asks for the next
 * page when the list nears its last rows. Each page that arrives is handed to the registered
 * list data receivers (impression tracking).
 */
public abstract class ProductEndlessAdapter extends BaseAdapter {
    // Rows from the end at which the next page is asked for.
    private static final int LOAD_AHEAD_ROWS = 3;

    protected Context context;
    protected List<ProductDTO> products;
    protected ListViewType listViewType;
    protected OnLoadDataListener loadDataListener;
    protected boolean hasMoreData = true;
    private boolean isLoading;
    private final List<ListDataReceiver> listDataReceivers = new ArrayList<>();

    /**
     * newStyle is accepted for the callers that pass it; the row layouts come from the list view
     * type alone.
     */
    public ProductEndlessAdapter(Context context, List<ProductDTO> products, boolean newStyle,
                                 ListViewType listViewType, OnLoadDataListener loadDataListener) {
        this.context = context;
        this.products = products;
        this.listViewType = listViewType;
        this.loadDataListener = loadDataListener;
    }

    /** One row holds listViewType.getValue() products; a partial last row still counts. */
    @Override
    public int getCount() {
        int perRow = listViewType.getValue();
        return (products.size() + perRow - 1) / perRow;
    }

    /** The product at a product index (not a row index); null past the end of the list. */
    @Override
    public ProductDTO getItem(int position) {
        return position < products.size() ? products.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= getCount() - LOAD_AHEAD_ROWS && hasMoreData && !isLoading) {
            isLoading = true;
            onLoadMore();
        }
        return getRowView(position, convertView, parent);
    }

    public abstract View getRowView(int position, View convertView, ViewGroup parent);

    /** The list wants more rows; subclasses ask their listener for the next page. */
    public void onLoadMore() {
        loadNextPage();
    }

    protected void loadNextPage() {
    }

    /** A page has arrived: more follow while the list holds fewer than the paging's total. */
    public void appendPage(List<ProductDTO> page, PagingModel paging) {
        addProducts(page, paging.getTotalCount() == null ? 0 : paging.getTotalCount().intValue());
    }

    /** Adds a page of products; totalCount is the number of products all pages hold. */
    public void addProducts(List<ProductDTO> page, int totalCount) {
        if (page != null) {
            products.addAll(page);
        }
        hasMoreData = page != null && !page.isEmpty() && products.size() < totalCount;
        isLoading = false;
        notifyDataSetChanged();
    }

    public void registerListDataReceiver(ListDataReceiver receiver) {
        listDataReceivers.add(receiver);
    }

    /** Hands a loaded page to the receivers; page tells them which request it answers. */
    protected void onPageLoaded(List<ProductDTO> page, int pageNumber) {
        for (ListDataReceiver receiver : listDataReceivers) {
            receiver.dataReceived(page, pageNumber);
        }
    }
}
