/*
 * Binds the item_market_basket_empty layout, whose code references only its LinearLayoutCompat
 * root. inflate creates the tree and passes it to bind, which checks for null and wraps the cast
 * root; there are no child fields to fill.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemMarketBasketEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ItemMarketBasketEmptyBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketBasketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketBasketEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the explicit addView below attaches it only when asked, and a null
        // parent with true fails there.
        View root = inflater.inflate(R.layout.item_market_basket_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketBasketEmptyBinding bind(@NonNull View rootView) {
        // No child lookups come first, so a null root is rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        return new ItemMarketBasketEmptyBinding((LinearLayoutCompat) rootView);
    }
}
