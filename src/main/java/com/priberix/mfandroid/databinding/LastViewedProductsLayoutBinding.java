/*
 * Binds a LinearLayout-rooted section made of three further LinearLayouts, a HorizontalScrollView,
 * an ImageView, two HelveticaTextViews and a plain View. inflate creates the layout and passes its
 * root to bind. bind uses the root as lastViewedProductContainerLL and finds the other eight views
 * by ID in a fixed order. The first ID that returns null stops the lookups, and its resource name
 * is thrown in a NullPointerException, so a returned binding never carries a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class LastViewedProductsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as getRoot(); bind takes it from the root, not by ID.
     */
    @NonNull
    public final LinearLayout lastViewedProductContainerLL;

    @NonNull
    public final LinearLayout lastViewedProductGoProductContainerLL;

    /**
     * This HorizontalScrollView and the LinearLayout below are looked up separately. bind does not
     * check that one contains the other.
     */
    @NonNull
    public final HorizontalScrollView lastViewedProductMoreProductContainerHSV;

    @NonNull
    public final LinearLayout lastViewedProductMoreProductContainerLL;

    @NonNull
    public final ImageView lastViewedProductMoreProductIV;

    @NonNull
    public final HelveticaTextView lastViewedProductMoreProductTV;

    @NonNull
    public final HelveticaTextView lastViewedProductPageTitleTV;

    @NonNull
    public final LinearLayout lastViewedProductVerticalProductContainerLL;

    /**
     * Typed only as View, so any view class with this ID satisfies bind.
     */
    @NonNull
    public final View lastViewedProductsDividerView;

    /**
     * Private, so in this class only bind builds instances, and its lookups have always passed
     * before a binding exists.
     */
    private LastViewedProductsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lastViewedProductContainerLL,
            @NonNull LinearLayout lastViewedProductGoProductContainerLL,
            @NonNull HorizontalScrollView lastViewedProductMoreProductContainerHSV,
            @NonNull LinearLayout lastViewedProductMoreProductContainerLL,
            @NonNull ImageView lastViewedProductMoreProductIV,
            @NonNull HelveticaTextView lastViewedProductMoreProductTV,
            @NonNull HelveticaTextView lastViewedProductPageTitleTV,
            @NonNull LinearLayout lastViewedProductVerticalProductContainerLL, @NonNull View lastViewedProductsDividerView) {
        this.rootView = rootView;
        this.lastViewedProductContainerLL = lastViewedProductContainerLL;
        this.lastViewedProductGoProductContainerLL = lastViewedProductGoProductContainerLL;
        this.lastViewedProductMoreProductContainerHSV = lastViewedProductMoreProductContainerHSV;
        this.lastViewedProductMoreProductContainerLL = lastViewedProductMoreProductContainerLL;
        this.lastViewedProductMoreProductIV = lastViewedProductMoreProductIV;
        this.lastViewedProductMoreProductTV = lastViewedProductMoreProductTV;
        this.lastViewedProductPageTitleTV = lastViewedProductPageTitleTV;
        this.lastViewedProductVerticalProductContainerLL = lastViewedProductVerticalProductContainerLL;
        this.lastViewedProductsDividerView = lastViewedProductsDividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LastViewedProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastViewedProductsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; when attachToParent is
        // true, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.last_viewed_products_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastViewedProductsLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first view that is missing.
        int id;
        missingId: {
            // Taken from the root by cast, with no lookup, so it cannot be the view named in the
            // missing-view exception.
            LinearLayout lastViewedProductContainerLL = (LinearLayout) rootView;

            // Each R.id constant must match the id in last_viewed_products_layout exactly, or
            // findViewById returns null and the block breaks.
            id = R.id.last_viewed_product_goProductContainerLL;
            LinearLayout lastViewedProductGoProductContainerLL = rootView.findViewById(id);
            if (lastViewedProductGoProductContainerLL == null) {
                break missingId;
            }

            // Lookups go top to bottom. If this scroll view is missing, id is
            // R.id.last_viewed_product_moreProductContainerHSV and the six later IDs are never
            // checked.
            id = R.id.last_viewed_product_moreProductContainerHSV;
            HorizontalScrollView lastViewedProductMoreProductContainerHSV = rootView.findViewById(id);
            if (lastViewedProductMoreProductContainerHSV == null) {
                break missingId;
            }

            id = R.id.last_viewed_product_moreProductContainerLL;
            LinearLayout lastViewedProductMoreProductContainerLL = rootView.findViewById(id);
            if (lastViewedProductMoreProductContainerLL == null) {
                break missingId;
            }

            id = R.id.lastViewedProductMoreProductIV;
            ImageView lastViewedProductMoreProductIV = rootView.findViewById(id);
            if (lastViewedProductMoreProductIV == null) {
                break missingId;
            }

            id = R.id.lastViewedProductMoreProductTV;
            HelveticaTextView lastViewedProductMoreProductTV = rootView.findViewById(id);
            if (lastViewedProductMoreProductTV == null) {
                break missingId;
            }

            id = R.id.lastViewedProductPageTitleTV;
            HelveticaTextView lastViewedProductPageTitleTV = rootView.findViewById(id);
            if (lastViewedProductPageTitleTV == null) {
                break missingId;
            }

            id = R.id.last_viewed_product_verticalProductContainerLL;
            LinearLayout lastViewedProductVerticalProductContainerLL = rootView.findViewById(id);
            if (lastViewedProductVerticalProductContainerLL == null) {
                break missingId;
            }

            // Last check. Passing it means all eight looked-up views exist.
            id = R.id.last_viewed_products_dividerView;
            View lastViewedProductsDividerView = rootView.findViewById(id);
            if (lastViewedProductsDividerView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. Several arguments share a
            // type (LinearLayout, HelveticaTextView), so a swap would still compile but would
            // assign views to the wrong fields.
            return new LastViewedProductsLayoutBinding((LinearLayout) rootView, lastViewedProductContainerLL,
                    lastViewedProductGoProductContainerLL, lastViewedProductMoreProductContainerHSV,
                    lastViewedProductMoreProductContainerLL, lastViewedProductMoreProductIV,
                    lastViewedProductMoreProductTV, lastViewedProductPageTitleTV,
                    lastViewedProductVerticalProductContainerLL, lastViewedProductsDividerView);
        }
        // getResourceName turns the numeric id into a readable package-qualified name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
