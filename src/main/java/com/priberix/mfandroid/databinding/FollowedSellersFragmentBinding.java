/*
 * Binds followed_sellers_fragment, whose FrameLayout root contains a discover button, an
 * empty-list LinearLayout and a RecyclerView. Both inflate overloads end in bind, which resolves
 * these three children by id in a fixed order. The first one that is absent ends the lookup with a
 * NullPointerException naming it. Otherwise the private constructor stores all three with the
 * root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class FollowedSellersFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final N11Button btnDiscover;
    /**
     * This view and rvFollowingSellers are both required by bind, so a layout variant without
     * either one fails to bind.
     */
    @NonNull
    public final LinearLayout llEmptyList;
    @NonNull
    public final RecyclerView rvFollowingSellers;

    private FollowedSellersFragmentBinding(@NonNull FrameLayout rootView, @NonNull N11Button btnDiscover, @NonNull LinearLayout llEmptyList, @NonNull RecyclerView rvFollowingSellers) {
        this.rootView = rootView;
        this.btnDiscover = btnDiscover;
        this.llEmptyList = llEmptyList;
        this.rvFollowingSellers = rvFollowingSellers;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Typed as FrameLayout, matching the cast bind applies to the root.
        return rootView;
    }

    @NonNull
    public static FollowedSellersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowedSellersFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The root is attached by addView below when
        // requested, so bind always receives the inflated root and never parent.
        View root = inflater.inflate(R.layout.followed_sellers_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowedSellersFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.btnDiscover;
            N11Button btnDiscover = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscover == null) {
                break missingId;
            }

            id = R.id.llEmptyList;
            LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyList == null) {
                break missingId;
            }

            id = R.id.rvFollowingSellers;
            // The search covers the views below rootView, not rootView itself, so the RecyclerView
            // cannot be the layout root.
            RecyclerView rvFollowingSellers = ViewBindings.findChildViewById(rootView, id);
            if (rvFollowingSellers == null) {
                break missingId;
            }

            return new FollowedSellersFragmentBinding((FrameLayout) rootView, btnDiscover, llEmptyList,
                    rvFollowingSellers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
