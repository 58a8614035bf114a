/*
 * Binds the item_loading_custom_recommendation layout, whose FrameLayout root holds one ImageView,
 * to a typed field. inflate creates the tree from the layout resource and passes it to bind, and
 * bind can also wrap a tree that already exists. With only one view to find, bind checks it and
 * throws straight away instead of using a labelled block.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemLoadingCustomRecommendationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLoadingCustomRecommendation;

    private ItemLoadingCustomRecommendationBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivLoadingCustomRecommendation) {
        this.rootView = rootView;
        this.ivLoadingCustomRecommendation = ivLoadingCustomRecommendation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout attributes are not turned into LayoutParams until
     * the caller adds the root to a container.
     */
    @NonNull
    public static ItemLoadingCustomRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingCustomRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this root rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.item_loading_custom_recommendation, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingCustomRecommendationBinding bind(@NonNull View rootView) {
        // This id is camelCase, unlike the snake_case ids in the other bindings, so it must match
        // the layout exactly as written.
        int id = R.id.ivLoadingCustomRecommendation;
        ImageView ivLoadingCustomRecommendation = ViewBindings.findChildViewById(rootView, id);
        if (ivLoadingCustomRecommendation == null) {
            // Names the missing view through getResourceName, as in the multi-view bindings.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the root passed in is not a FrameLayout.
        return new ItemLoadingCustomRecommendationBinding((FrameLayout) rootView, ivLoadingCustomRecommendation);
    }
}
