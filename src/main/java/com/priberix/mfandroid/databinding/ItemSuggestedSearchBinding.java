/*
 * Gives typed access to a layout whose root RelativeLayout is the only bound view, exposed again
 * as fashionPromotionProductRow1. inflate produces the root and bind wraps it without any ID
 * lookup, so both fields always refer to the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemSuggestedSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fashionPromotionProductRow1;

    private ItemSuggestedSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fashionPromotionProductRow1) {
        this.rootView = rootView;
        this.fashionPromotionProductRow1 = fashionPromotionProductRow1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view the layout root, which
        // bind needs, while still letting parent supply its layout parameters.
        View root = inflater.inflate(R.layout.item_suggested_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestedSearchBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException before the cast. A root that is
        // not a RelativeLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout fashionPromotionProductRow1 = (RelativeLayout) rootView;

        return new ItemSuggestedSearchBinding((RelativeLayout) rootView, fashionPromotionProductRow1);
    }
}
