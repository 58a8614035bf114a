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
 * A product list whose rows hold listViewType.getValue() products each. Binding the third row
 * from the end calls onLoadMore while the last page said more products exist; subclasses ask
 * their listener for the page they count. Pages handed to onPageLoaded go to the registered
 * receivers.
 */
public abstract class ProductEndlessAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<ProductDTO> products;
    protected final boolean newStyle;
    protected ListViewType listViewType;
    protected OnLoadDataListener loadDataListener;
    private final List<ListDataReceiver> listDataReceivers = new ArrayList<>();
    private boolean hasMoreData;
    private boolean isLoading;

    public ProductEndlessAdapter(Context context, List<ProductDTO> productList, boolean newStyle,
                                 ListViewType listViewType, OnLoadDataListener loadDataListener) {
        this.context = context;
        this.products = productList;
        this.newStyle = newStyle;
        this.listViewType = listViewType;
        this.loadDataListener = loadDataListener;
    }

    @Override
    public int getCount() {
        // A partial last row still shows, e.g. 7 products at 2 a row give 4 rows.
        return (int) Math.ceil((double) products.size() / listViewType.getValue());
    }

    /** The product at a list index, not a row; past the end it is null. */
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
        if (position == getCount() - 3 && hasMoreData && !isLoading) {
            isLoading = true;
            onLoadMore();
        }
        return getRowView(position, convertView, parent);
    }

    public abstract View getRowView(int position, View convertView, ViewGroup parent);

    // Subclasses ask their listener for the next page here.
    public void onLoadMore() {
    }

    /** Adds a page; more follow while the list holds fewer products than the paging's total. */
    public void appendPage(List<ProductDTO> sourceDataList, PagingModel paging) {
        products.addAll(sourceDataList);
        Long totalCount = paging.getTotalCount();
        hasMoreData = !sourceDataList.isEmpty() && totalCount != null && products.size() < totalCount;
        isLoading = false;
        notifyDataSetChanged();
    }

    /** Hands a loaded page, numbered from 1, to the receivers. */
    public void onPageLoaded(List<ProductDTO> pageProducts, int page) {
        for (ListDataReceiver receiver : listDataReceivers) {
            receiver.dataReceived(pageProducts, page);
        }
    }

    public void registerListDataReceiver(ListDataReceiver receiver) {
        listDataReceivers.add(receiver);
    }
}
