/*
 * A list adapter that loads its data in pages, so the list keeps growing as the user scrolls. When
 * getView draws the row three before the end, it calls startLoading, which raises isLoading and
 * calls the loadMore hook. appendData then adds the arriving page, decides from the paging model
 * whether another load may follow, lowers isLoading and refreshes the list. The isLoading flag
 * keeps a second request from starting while one is pending. getCount groups items into rows of
 * viewType's value, or reports one row when singleItem is set.
 */
package com.priberix.mfandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priberix.mfandroid.commons.ListViewType;
import com.priberix.mfandroid.listener.OnLoadDataListener;
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;

import java.util.List;

public abstract class EndlessAdapter<T> extends BaseAdapter {
    public List items;
    public int size;
    public Context context;
    public boolean hasMoreData = true;
    private boolean isLoading;
    public boolean singleItem = false;
    private PagingModel initialPagingModel;
    public ListViewType viewType = ListViewType.ONE_VIEW;
    public OnLoadDataListener loadDataListener;

    public EndlessAdapter(Context context, List<T> list, boolean singleItem) {
        this(context, list, singleItem, ListViewType.ONE_VIEW);
    }

    public EndlessAdapter(Context context, List<T> list, boolean singleItem, ListViewType viewType,
                          OnLoadDataListener loadDataListener) {
        this(context, list, singleItem, viewType);
        this.loadDataListener = loadDataListener;
    }

    public EndlessAdapter(Context context, List<T> list, boolean singleItem, ListViewType viewType) {
        this.items = list;
        this.viewType = viewType;
        this.context = context;
        this.singleItem = singleItem;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return calculateSize();
    }

    @Override
    public T getItem(int position) {
        // A position at or past the end of the list yields null instead of throwing.
        if(items.size() > position)
            return (T) items.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Example: 10 items with a viewType value of 2 give 5 rows, so the load starts when row 2
        // is drawn. With fewer than three rows no position matches, so getView never starts a
        // load.
        if (position == getCount() - 3 && hasMoreData && !isLoading) {
            startLoading();
        }
        return getItemView(position, convertView, parent);
    }

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    public void startLoading() {
        // The flag is raised before loadMore runs, so a getView call made during that request does
        // not start another one.
        isLoading = true;
        loadMore();
    }

    // Subclasses ask their listener for the next page here.
    public void loadMore() {
    }

    // A page has arrived: its items are added and the paging decides whether another load follows.
    public void appendData(List<T> list, PagingModel pagingModel) {
        items.addAll(list);
        setHasMoreData(pagingModel);
        isLoading = false;
        notifyDataSetChanged();
    }

    private int calculateSize() {
        if (singleItem) {
            size = 1;
        } else {
            // Example: 5 items at 2 per row give ceil(2.5) = 3 rows, and the last row is half
            // full. An empty list gives 0 rows.
            size = items.isEmpty() ? 0 : (int) Math.ceil((double) items.size() / viewType.getValue());
        }
        return size;
    }

    public ListViewType getViewType() {
        return viewType;
    }

    /**
     * singleItem is cleared so that getCount groups the items into rows of the new width.
     */
    public void setColumn(ListViewType viewType) {
        this.viewType = viewType;
        this.singleItem = false;
    }

    private void setHasMoreData(PagingModel pagingModel) {
        setInitialPagingModel(pagingModel);
        int currentPage = calculateCurrentPage(pagingModel);
        int pageCount = pagingModel.getPageCount();
        // Example: page 1 of 3 allows another load, but page 3 of 3 ends loading. A pageCount of 0
        // also ends loading.
        if(currentPage != pageCount && pageCount != 0) {
            hasMoreData = true;
            //remember to increase paging size for loadmore loading
            size = size+1;
        } else {
            hasMoreData = false;
        }
    }

    /**
     * Only the first paging model is kept. Later pages never replace it, so it fixes how page
     * numbers are read.
     */
    private void setInitialPagingModel(PagingModel pagingModel) {
        if(initialPagingModel == null) {
            initialPagingModel = pagingModel;
        }
    }

    private int calculateCurrentPage(PagingModel pagingModel) {
        // If the first page reported was 0, pages are treated as counting from zero and shifted by
        // one. For example, page 2 of 3 becomes 3, which equals the page count.
        if(initialPagingModel.getCurrentPage() == 0) {
            return pagingModel.getCurrentPage()+1;
        } else {
            return pagingModel.getCurrentPage();
        }
    }
}
