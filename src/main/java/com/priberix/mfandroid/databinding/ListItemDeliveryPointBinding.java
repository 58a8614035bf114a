/*
 * Wraps the delivery-point list row so callers reach its seven child views through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree from the row layout and
 * pass its root to bind. bind finds each child by id, casts the root to ConstraintLayout and
 * constructs the binding. The fields are final, so a binding describes only the tree it was built
 * from. If any id is absent, bind throws one exception naming the first missing id, so a partly
 * filled binding is never returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListItemDeliveryPointBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llDeliveryPointTitle;

    @NonNull
    public final LinearLayoutCompat llcDeliveryPointProducts;

    @NonNull
    public final OSTextView tvDeliveryPointAddress;

    @NonNull
    public final AppCompatTextView tvDeliveryPointOtherProductCount;

    @NonNull
    public final OSTextView tvDeliveryPointTitle;

    @NonNull
    public final OSTextView tvDeliveryPointTotalCount;

    @NonNull
    public final OSTextView tvDeliveryPointWarning;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the
     * arguments is null.
     */
    private ListItemDeliveryPointBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LinearLayout llDeliveryPointTitle,
                                         @NonNull LinearLayoutCompat llcDeliveryPointProducts,
                                         @NonNull OSTextView tvDeliveryPointAddress,
                                         @NonNull AppCompatTextView tvDeliveryPointOtherProductCount,
                                         @NonNull OSTextView tvDeliveryPointTitle,
                                         @NonNull OSTextView tvDeliveryPointTotalCount,
                                         @NonNull OSTextView tvDeliveryPointWarning) {
        this.rootView = rootView;
        this.llDeliveryPointTitle = llDeliveryPointTitle;
        this.llcDeliveryPointProducts = llcDeliveryPointProducts;
        this.tvDeliveryPointAddress = tvDeliveryPointAddress;
        this.tvDeliveryPointOtherProductCount = tvDeliveryPointOtherProductCount;
        this.tvDeliveryPointTitle = tvDeliveryPointTitle;
        this.tvDeliveryPointTotalCount = tvDeliveryPointTotalCount;
        this.tvDeliveryPointWarning = tvDeliveryPointWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_delivery_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDeliveryPointBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Each lookup leaves the block at its first null and skips the constructor. For example,
        // if the title and products views are found but the address view is not, id is
        // R.id.tv_delivery_point_address on the error path, and the four later lookups never run.
        missingId: {
            id = R.id.ll_delivery_point_title;
            LinearLayout llDeliveryPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryPointTitle == null) {
                break missingId;
            }

            id = R.id.llc_delivery_point_products;
            LinearLayoutCompat llcDeliveryPointProducts = ViewBindings.findChildViewById(rootView, id);
            if (llcDeliveryPointProducts == null) {
                break missingId;
            }

            id = R.id.tv_delivery_point_address;
            OSTextView tvDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointAddress == null) {
                break missingId;
            }

            id = R.id.tvDeliveryPointOtherProductCount;
            AppCompatTextView tvDeliveryPointOtherProductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointOtherProductCount == null) {
                break missingId;
            }

            id = R.id.tv_delivery_point_title;
            OSTextView tvDeliveryPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointTitle == null) {
                break missingId;
            }

            id = R.id.tv_delivery_point_total_count;
            OSTextView tvDeliveryPointTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointTotalCount == null) {
                break missingId;
            }

            id = R.id.tv_delivery_point_warning;
            OSTextView tvDeliveryPointWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryPointWarning == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ListItemDeliveryPointBinding((ConstraintLayout) rootView, llDeliveryPointTitle,
                    llcDeliveryPointProducts, tvDeliveryPointAddress, tvDeliveryPointOtherProductCount,
                    tvDeliveryPointTitle, tvDeliveryPointTotalCount, tvDeliveryPointWarning);
        }
        // Reached only through a break. The resource name turns the numeric id into readable text,
        // and only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
