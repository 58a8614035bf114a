/*
 * Binds one followed_sellers_list_item view: a FrameLayout root with an unfollow N11Button, a logo
 * ImageView and a name OSTextView. inflate builds a fresh item from the layout and bind wraps it;
 * bind can also wrap an item that is already inflated. In bind the three lookups run in order, and
 * the first missing id turns into a NullPointerException, so a returned binding has every field
 * set.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class FollowedSellersListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final N11Button btnUnfollowSeller;
    @NonNull
    public final ImageView ivSellerlogo;
    @NonNull
    public final OSTextView tvSellerName;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is checked non-null
     * first.
     */
    private FollowedSellersListItemBinding(@NonNull FrameLayout rootView, @NonNull N11Button btnUnfollowSeller, @NonNull ImageView ivSellerlogo, @NonNull OSTextView tvSellerName) {
        this.rootView = rootView;
        this.btnUnfollowSeller = btnUnfollowSeller;
        this.ivSellerlogo = ivSellerlogo;
        this.tvSellerName = tvSellerName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FollowedSellersListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FollowedSellersListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root gets parent's layout params but parent itself is
        // left unchanged.
        View root = inflater.inflate(R.layout.followed_sellers_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FollowedSellersListItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first view that could not be found.
        int id;
        missingId: {
            id = R.id.btnUnfollowSeller;
            N11Button btnUnfollowSeller = ViewBindings.findChildViewById(rootView, id);
            if (btnUnfollowSeller == null) {
                break missingId;
            }

            id = R.id.ivSellerlogo;
            ImageView ivSellerlogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerlogo == null) {
                break missingId;
            }

            id = R.id.tvSellerName;
            OSTextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) {
                break missingId;
            }

            // Reached after all three lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException at this cast.
            return new FollowedSellersListItemBinding((FrameLayout) rootView, btnUnfollowSeller, ivSellerlogo,
                    tvSellerName);
        }
        // For example, a missing logo view leaves id at R.id.ivSellerlogo, since btnUnfollowSeller
        // was found first, and tvSellerName is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
