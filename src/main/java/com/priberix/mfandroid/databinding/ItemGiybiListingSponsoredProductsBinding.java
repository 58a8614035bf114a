/*
 * Binds the item_giybi_listing_sponsored_products layout: a ConstraintLayout root with an
 * ImageView, a RecyclerView and an OSTextView. Either inflate overload builds the tree and passes
 * it to bind. bind resolves the three children by id, in declaration order, and exposes them as
 * public final fields. A missing child stops binding with an exception that names it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemGiybiListingSponsoredProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView adBiddingInfoIV;

    @NonNull
    public final RecyclerView adBiddingProductsRV;

    @NonNull
    public final OSTextView adBiddingTitleTV;

    private ItemGiybiListingSponsoredProductsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView adBiddingInfoIV, @NonNull RecyclerView adBiddingProductsRV,
            @NonNull OSTextView adBiddingTitleTV) {
        this.rootView = rootView;
        this.adBiddingInfoIV = adBiddingInfoIV;
        this.adBiddingProductsRV = adBiddingProductsRV;
        this.adBiddingTitleTV = adBiddingTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiybiListingSponsoredProductsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiybiListingSponsoredProductsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand below; with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_giybi_listing_sponsored_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiybiListingSponsoredProductsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so any break leaves it pointing at the child that
        // came back null. For example, if only adBiddingTitleTV is absent, the first two checks
        // pass and the message names adBiddingTitleTV.
        missingId: {
            id = R.id.adBiddingInfoIV;
            ImageView adBiddingInfoIV = (ImageView) rootView.findViewById(id);
            if (adBiddingInfoIV == null) {
                break missingId;
            }

            id = R.id.adBiddingProductsRV;
            // findViewById searches the root and its descendants, so this RecyclerView may sit at
            // any depth in the layout.
            RecyclerView adBiddingProductsRV = (RecyclerView) rootView.findViewById(id);
            if (adBiddingProductsRV == null) {
                break missingId;
            }

            id = R.id.adBiddingTitleTV;
            OSTextView adBiddingTitleTV = (OSTextView) rootView.findViewById(id);
            if (adBiddingTitleTV == null) {
                break missingId;
            }

            return new ItemGiybiListingSponsoredProductsBinding((ConstraintLayout) rootView,
                    adBiddingInfoIV, adBiddingProductsRV, adBiddingTitleTV);
        }
        // getResourceName converts the int id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
