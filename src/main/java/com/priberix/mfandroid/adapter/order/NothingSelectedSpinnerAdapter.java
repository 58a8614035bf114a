/*
 * Wraps another spinner adapter and puts a placeholder row at position 0 that stands for no
 * selection. Every other position p maps to p - 1 in the wrapped adapter. The placeholder uses its
 * own layout in the closed spinner and an optional layout in the dropdown, and it is disabled so
 * it cannot be picked. Observers, emptiness and stable-id support all delegate to the wrapped
 * adapter, so its change notifications reach the spinner directly.
 */
package com.priberix.mfandroid.adapter.order;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    public SpinnerAdapter wrappedAdapter;
    public Context context;
    public int nothingSelectedLayoutId;
    public int nothingSelectedDropDownLayoutId;
    public LayoutInflater inflater;

    public NothingSelectedSpinnerAdapter(
            SpinnerAdapter wrapped,
            int nothingSelectedLayoutResource,
            int nothingSelectedDropDownLayoutResource,
            Context context
    ) {
        this.wrappedAdapter = wrapped;
        this.context = context;
        this.nothingSelectedLayoutId = nothingSelectedLayoutResource;
        this.nothingSelectedDropDownLayoutId = nothingSelectedDropDownLayoutResource;
        this.inflater = LayoutInflater.from(context);
    }

    public NothingSelectedSpinnerAdapter(
            SpinnerAdapter wrapped,
            int nothingSelectedLayoutResource,
            Context context
    ) {
        // -1 means there is no dropdown layout; getDropDownView then shows a plain empty View for
        // the placeholder row.
        this(wrapped, nothingSelectedLayoutResource, -1, context);
    }

    public View createDropDownView(ViewGroup container) {
        return inflater.inflate(nothingSelectedDropDownLayoutId, container, false);
    }

    public View createNothingSelectedView(ViewGroup container) {
        return inflater.inflate(nothingSelectedLayoutId, container, false);
    }

    @Override
    public int getCount() {
        int count = wrappedAdapter.getCount();
        // An empty wrapped adapter yields 0 rows rather than a lone placeholder. Otherwise one
        // extra row is added, so 3 items give 4 rows.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : wrappedAdapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The placeholder gets id -1 (0 - 1), and any other row uses its wrapped item's id.
        return position >= 1 ? wrappedAdapter.getItemId(position - 1) : position - 1;
    }

    @Override
    public boolean hasStableIds() {
        return wrappedAdapter.hasStableIds();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup container) {
        View v;
        if (position == 0) {
            v = createNothingSelectedView(container);
        } else {
            // Passing null instead of convertView makes the wrapped adapter build a fresh view. A
            // recycled placeholder view is therefore never handed to it as one of its own rows.
            v = wrappedAdapter.getView(position - 1, null, container);
        }
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup container) {
        View v;
        if (position == 0) {
            // The -1 sentinel set by the three-argument constructor selects an empty View instead
            // of inflating a layout.
            if (nothingSelectedDropDownLayoutId == -1) {
                v = new View(context);
            } else {
                v = createDropDownView(container);
            }
        } else {
            v = wrappedAdapter.getDropDownView(position - 1, null, container);
        }

        return v;
    }

    /**
     * Only one view type is reported even though rows come from two sources. Recycling stays
     * harmless because getView and getDropDownView never reuse convertView.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrappedAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 keeps the placeholder from being chosen in the dropdown; every real
        // row stays enabled.
        return position != 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
