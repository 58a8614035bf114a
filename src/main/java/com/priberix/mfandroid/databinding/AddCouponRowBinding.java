/*
 * Binds the add_coupon_row layout, a CardView root holding a code edit text and an add text view,
 * to typed fields. inflate turns the layout into views and hands the root to bind. bind finds both
 * children by id, codeNumberET first, and builds the instance; the first absent id is reported in
 * a NullPointerException.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaEditText;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddCouponRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final HelveticaEditText codeNumberET;

    @NonNull
    public final HelveticaTextView couponAddTV;

    private AddCouponRowBinding(@NonNull CardView rootView, @NonNull HelveticaEditText codeNumberET,
            @NonNull HelveticaTextView couponAddTV) {
        this.rootView = rootView;
        this.codeNumberET = codeNumberET;
        this.couponAddTV = couponAddTV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AddCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddCouponRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated row itself is returned rather than the parent.
        // addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.add_coupon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddCouponRowBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.codeNumberET;
            HelveticaEditText codeNumberET = rootView.findViewById(id);
            if (codeNumberET == null) {
                break missingId;
            }

            id = R.id.couponAddTV;
            HelveticaTextView couponAddTV = rootView.findViewById(id);
            if (couponAddTV == null) {
                break missingId;
            }

            // The CardView cast is done last, after both lookups. A root of another type fails
            // with a ClassCastException.
            return new AddCouponRowBinding((CardView) rootView, codeNumberET, couponAddTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
