/*
 * Binds the item_gift_special_day_placeholder layout, whose only referenced view is a
 * ShimmerFrameLayout root. inflate creates it and bind wraps the root without any child lookups,
 * so getRoot is the only way to reach the view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemGiftSpecialDayPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    private ItemGiftSpecialDayPlaceholderBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftSpecialDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftSpecialDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; attaching happens only in the
        // addView call below.
        View root = inflater.inflate(R.layout.item_gift_special_day_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftSpecialDayPlaceholderBinding bind(@NonNull View rootView) {
        // There are no child lookups to fail first, so a null root is caught here and reported
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a ShimmerFrameLayout.
        return new ItemGiftSpecialDayPlaceholderBinding((ShimmerFrameLayout) rootView);
    }
}
