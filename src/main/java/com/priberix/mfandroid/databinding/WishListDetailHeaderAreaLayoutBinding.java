/*
 * Wraps the view tree inflated from R.layout.wish_list_detail_header_area_layout, exposing a
 * RelativeLayout root and eight required child views: one ImageView, two LinearLayouts and five
 * HelveticaTextViews. Both inflate methods end in bind, which finds each child by id in
 * declaration order and calls the private constructor only when all eight were found. A missing
 * child ends binding with a NullPointerException naming its resource, so an instance always holds
 * non-null references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class WishListDetailHeaderAreaLayoutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind fills it by casting the given view to
     * RelativeLayout, so a root of another type raises ClassCastException after all lookups
     * succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWishListDetailRemove;

    /**
     * The two LinearLayouts are separate views with separate ids, and both must exist in the tree
     * for bind to succeed, whatever their visibility.
     */
    @NonNull
    public final LinearLayout llWishListMyListHeaderArea;

    @NonNull
    public final LinearLayout llWishListOthersListHeaderArea;

    @NonNull
    public final HelveticaTextView tvWishListDetailMyListHeaderEdit;

    @NonNull
    public final HelveticaTextView tvWishListDetailMyListHeaderShare;

    @NonNull
    public final HelveticaTextView tvWishListDetailOtherListHeaderOwnerName;

    @NonNull
    public final HelveticaTextView tvWishListDetailOtherListHeaderProductCount;

    @NonNull
    public final HelveticaTextView tvWishListDetailOtherListHeaderTitle;

    /**
     * Stores the references as given; bind is its only caller and has already checked each one for
     * null.
     */
    private WishListDetailHeaderAreaLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivWishListDetailRemove,
            @NonNull LinearLayout llWishListMyListHeaderArea,
            @NonNull LinearLayout llWishListOthersListHeaderArea,
            @NonNull HelveticaTextView tvWishListDetailMyListHeaderEdit,
            @NonNull HelveticaTextView tvWishListDetailMyListHeaderShare,
            @NonNull HelveticaTextView tvWishListDetailOtherListHeaderOwnerName,
            @NonNull HelveticaTextView tvWishListDetailOtherListHeaderProductCount,
            @NonNull HelveticaTextView tvWishListDetailOtherListHeaderTitle) {
        this.rootView = rootView;
        this.ivWishListDetailRemove = ivWishListDetailRemove;
        this.llWishListMyListHeaderArea = llWishListMyListHeaderArea;
        this.llWishListOthersListHeaderArea = llWishListOthersListHeaderArea;
        this.tvWishListDetailMyListHeaderEdit = tvWishListDetailMyListHeaderEdit;
        this.tvWishListDetailMyListHeaderShare = tvWishListDetailMyListHeaderShare;
        this.tvWishListDetailOtherListHeaderOwnerName = tvWishListDetailOtherListHeaderOwnerName;
        this.tvWishListDetailOtherListHeaderProductCount = tvWishListDetailOtherListHeaderProductCount;
        this.tvWishListDetailOtherListHeaderTitle = tvWishListDetailOtherListHeaderTitle;
    }

    /**
     * Always the root passed to bind, never the parent passed to inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is created detached and without
     * parent-based layout parameters.
     */
    @NonNull
    public static WishListDetailHeaderAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the inflated root rather than the parent;
     * attaching is then done with addView. A null parent combined with attachToParent true throws
     * NullPointerException at addView, after inflation has already happened.
     */
    @NonNull
    public static WishListDetailHeaderAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wish_list_detail_header_area_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first id that findViewById cannot locate under rootView
     * is the one reported. For example, an empty RelativeLayout yields an exception naming the
     * resource of R.id.ivWishListDetailRemove, since that id is checked first.
     */
    @NonNull
    public static WishListDetailHeaderAreaLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break leaves the block with id set to the failing lookup. Control cannot otherwise
        // fall off the end, because the block ends in a return.
        missingId: {
            id = R.id.ivWishListDetailRemove;
            // The local's declared type drives findViewById's unchecked cast, so a view of a
            // different class under this id throws ClassCastException here instead of being
            // treated as missing.
            ImageView ivWishListDetailRemove = rootView.findViewById(id);
            if (ivWishListDetailRemove == null) {
                break missingId;
            }

            id = R.id.llWishListMyListHeaderArea;
            LinearLayout llWishListMyListHeaderArea = rootView.findViewById(id);
            if (llWishListMyListHeaderArea == null) {
                break missingId;
            }

            id = R.id.llWishListOthersListHeaderArea;
            LinearLayout llWishListOthersListHeaderArea = rootView.findViewById(id);
            if (llWishListOthersListHeaderArea == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailMyListHeaderEdit;
            HelveticaTextView tvWishListDetailMyListHeaderEdit = rootView.findViewById(id);
            if (tvWishListDetailMyListHeaderEdit == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailMyListHeaderShare;
            HelveticaTextView tvWishListDetailMyListHeaderShare = rootView.findViewById(id);
            if (tvWishListDetailMyListHeaderShare == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailOtherListHeaderOwnerName;
            HelveticaTextView tvWishListDetailOtherListHeaderOwnerName = rootView.findViewById(id);
            if (tvWishListDetailOtherListHeaderOwnerName == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailOtherListHeaderProductCount;
            HelveticaTextView tvWishListDetailOtherListHeaderProductCount = rootView.findViewById(id);
            if (tvWishListDetailOtherListHeaderProductCount == null) {
                break missingId;
            }

            id = R.id.tvWishListDetailOtherListHeaderTitle;
            HelveticaTextView tvWishListDetailOtherListHeaderTitle = rootView.findViewById(id);
            if (tvWishListDetailOtherListHeaderTitle == null) {
                break missingId;
            }

            return new WishListDetailHeaderAreaLayoutBinding((RelativeLayout) rootView,
                    ivWishListDetailRemove, llWishListMyListHeaderArea, llWishListOthersListHeaderArea,
                    tvWishListDetailMyListHeaderEdit, tvWishListDetailMyListHeaderShare,
                    tvWishListDetailOtherListHeaderOwnerName,
                    tvWishListDetailOtherListHeaderProductCount,
                    tvWishListDetailOtherListHeaderTitle);
        }
        // Converts the failed id to its full package:type/entry resource name through rootView's
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is produced on this path; the message is the fixed prefix followed by
        // that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
