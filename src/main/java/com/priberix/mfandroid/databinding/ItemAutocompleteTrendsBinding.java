/*
 * Binds the item_autocomplete_trends layout, whose root is itself a RecyclerView, so there are no
 * child lookups. inflate builds the view and passes it to bind, which casts the root and stores it
 * twice: once as the root and once as trendSearchRV.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemAutocompleteTrendsBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView trendSearchRV;

    private ItemAutocompleteTrendsBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView trendSearchRV) {
        this.rootView = rootView;
        this.trendSearchRV = trendSearchRV;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutocompleteTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutocompleteTrendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view here; the parent, if given, shapes only the layout
        // parameters until addView runs.
        View root = inflater.inflate(R.layout.item_autocomplete_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutocompleteTrendsBinding bind(@NonNull View rootView) {
        // No findViewById call would fail first, so a null root is caught here and reported with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's only view is the root, so trendSearchRV and rootView are the same object. A
        // root of another type fails this cast with ClassCastException.
        RecyclerView trendSearchRV = (RecyclerView) rootView;

        return new ItemAutocompleteTrendsBinding((RecyclerView) rootView, trendSearchRV);
    }
}
