/*
 * Wraps the new_basket_sku_options_layout resource, whose root is itself the only view, a
 * HelveticaTextView; bind performs no id lookup and simply casts the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class NewBasketSkuOptionsLayoutBinding implements ViewBinding {
    @NonNull
    private final HelveticaTextView rootView;

    /**
     * Same object as rootView, because the root is the text view.
     */
    @NonNull
    public final HelveticaTextView skuOptionsTV;

    private NewBasketSkuOptionsLayoutBinding(@NonNull HelveticaTextView rootView,
            @NonNull HelveticaTextView skuOptionsTV) {
        this.rootView = rootView;
        this.skuOptionsTV = skuOptionsTV;
    }

    @Override
    @NonNull
    public HelveticaTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBasketSkuOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBasketSkuOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attached only by the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.new_basket_sku_options_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBasketSkuOptionsLayoutBinding bind(@NonNull View rootView) {
        // Needed because no lookup dereferences rootView here, and casting null succeeds in Java,
        // so without it a binding holding null fields would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a HelveticaTextView.
        HelveticaTextView skuOptionsTV = (HelveticaTextView) rootView;

        return new NewBasketSkuOptionsLayoutBinding((HelveticaTextView) rootView, skuOptionsTV);
    }
}
