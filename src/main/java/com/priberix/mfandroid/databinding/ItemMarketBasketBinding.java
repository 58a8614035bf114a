/*
 * Binds the item_market_basket layout: a LinearLayoutCompat root holding eight required child
 * views. These are a RelativeLayout, a checkbox, a delete image, name and price text views, a
 * product image with a ProgressBar, and a QuantityPickerView. inflate builds the tree and passes
 * the root to bind. bind checks the eight ids one by one and either returns a holder whose fields
 * reference every child or throws an exception naming the first one absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.QuantityPickerView;

public final class ItemMarketBasketBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Looked up first in bind, so if it is missing, it is reported ahead of every other child.
     */
    @NonNull
    public final RelativeLayout market11BasketImageRL;

    @NonNull
    public final AppCompatCheckBox marketBasketItemCB;

    @NonNull
    public final ImageView marketBasketItemDeleteIV;

    @NonNull
    public final OSTextView marketBasketItemNameTV;

    @NonNull
    public final OSTextView marketBasketItemPriceTV;

    @NonNull
    public final AppCompatImageView marketBasketItemProductIV;

    /**
     * Sits beside marketBasketItemProductIV in the lookup order; both must exist for binding to
     * succeed.
     */
    @NonNull
    public final ProgressBar marketBasketItemProductPB;

    /**
     * Looked up last; bind only checks that a view with this id exists and casts it to the widget
     * type from the app's widget package.
     */
    @NonNull
    public final QuantityPickerView marketBasketItemQPV;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     * The parameter order must match the argument order in bind's return statement, because
     * several parameters share a type.
     */
    private ItemMarketBasketBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout market11BasketImageRL,
            @NonNull AppCompatCheckBox marketBasketItemCB,
            @NonNull ImageView marketBasketItemDeleteIV,
            @NonNull OSTextView marketBasketItemNameTV,
            @NonNull OSTextView marketBasketItemPriceTV,
            @NonNull AppCompatImageView marketBasketItemProductIV,
            @NonNull ProgressBar marketBasketItemProductPB,
            @NonNull QuantityPickerView marketBasketItemQPV) {
        this.rootView = rootView;
        this.market11BasketImageRL = market11BasketImageRL;
        this.marketBasketItemCB = marketBasketItemCB;
        this.marketBasketItemDeleteIV = marketBasketItemDeleteIV;
        this.marketBasketItemNameTV = marketBasketItemNameTV;
        this.marketBasketItemPriceTV = marketBasketItemPriceTV;
        this.marketBasketItemProductIV = marketBasketItemProductIV;
        this.marketBasketItemProductPB = marketBasketItemProductPB;
        this.marketBasketItemQPV = marketBasketItemQPV;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent supplies only layout parameters at this point.
        View root = inflater.inflate(R.layout.item_market_basket, parent, false);
        // When true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketBasketBinding bind(@NonNull View rootView) {
        int id;
        // The eight lookups run in a fixed order, and each one sets id first, so a break on any
        // lookup leaves id at that child's id. For example, a layout missing only
        // marketBasketItemProductPB passes the first six checks and reports
        // marketBasketItemProductPB.
        missingId: {
            id = R.id.market11BasketImageRL;
            RelativeLayout market11BasketImageRL = (RelativeLayout) rootView.findViewById(id);
            if (market11BasketImageRL == null) {
                break missingId;
            }

            id = R.id.marketBasketItemCB;
            AppCompatCheckBox marketBasketItemCB = (AppCompatCheckBox) rootView.findViewById(id);
            if (marketBasketItemCB == null) {
                break missingId;
            }

            id = R.id.marketBasketItemDeleteIV;
            ImageView marketBasketItemDeleteIV = (ImageView) rootView.findViewById(id);
            if (marketBasketItemDeleteIV == null) {
                break missingId;
            }

            id = R.id.marketBasketItemNameTV;
            OSTextView marketBasketItemNameTV = (OSTextView) rootView.findViewById(id);
            if (marketBasketItemNameTV == null) {
                break missingId;
            }

            id = R.id.marketBasketItemPriceTV;
            OSTextView marketBasketItemPriceTV = (OSTextView) rootView.findViewById(id);
            if (marketBasketItemPriceTV == null) {
                break missingId;
            }

            id = R.id.marketBasketItemProductIV;
            // The cast is to AppCompatImageView, narrower than the ImageView used for the delete
            // icon. The view behind this id must therefore be of that type or a subclass, or a
            // ClassCastException is thrown.
            AppCompatImageView marketBasketItemProductIV = (AppCompatImageView) rootView
                    .findViewById(id);
            if (marketBasketItemProductIV == null) {
                break missingId;
            }

            id = R.id.marketBasketItemProductPB;
            ProgressBar marketBasketItemProductPB = (ProgressBar) rootView.findViewById(id);
            if (marketBasketItemProductPB == null) {
                break missingId;
            }

            id = R.id.marketBasketItemQPV;
            QuantityPickerView marketBasketItemQPV = (QuantityPickerView) rootView.findViewById(id);
            if (marketBasketItemQPV == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast requires the layout's
            // top-level view to be a LinearLayoutCompat.
            return new ItemMarketBasketBinding((LinearLayoutCompat) rootView,
                    market11BasketImageRL, marketBasketItemCB, marketBasketItemDeleteIV,
                    marketBasketItemNameTV, marketBasketItemPriceTV, marketBasketItemProductIV,
                    marketBasketItemProductPB, marketBasketItemQPV);
        }
        // Reached only through a break; the resource name of the failing id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
