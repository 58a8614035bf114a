/*
 * Gives typed access to the views of the item_pdp_picked_reviews_loading layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up three
 * SkeletonLoadingView descendants by id and wraps them, with the LinearLayout root, in a new
 * instance. The private constructor means every instance comes from bind with all fields set.
 * reviewLoadingItem and rootView hold the same root object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.shimmer.SkeletonLoadingView;

public final class ItemPdpPickedReviewsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkeletonLoadingView productReviewBuyerNameTV;

  @NonNull
  public final SkeletonLoadingView productReviewImagesRV;

  @NonNull
  public final SkeletonLoadingView productReviewSellerInfoTV;

  @NonNull
  public final LinearLayout reviewLoadingItem;

  private ItemPdpPickedReviewsLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull SkeletonLoadingView productReviewBuyerNameTV,
      @NonNull SkeletonLoadingView productReviewImagesRV,
      @NonNull SkeletonLoadingView productReviewSellerInfoTV,
      @NonNull LinearLayout reviewLoadingItem) {
    this.rootView = rootView;
    this.productReviewBuyerNameTV = productReviewBuyerNameTV;
    this.productReviewImagesRV = productReviewImagesRV;
    this.productReviewSellerInfoTV = productReviewSellerInfoTV;
    this.reviewLoadingItem = reviewLoadingItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpPickedReviewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpPickedReviewsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens below instead, so attachToParent true with a null
    // parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_pdp_picked_reviews_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpPickedReviewsLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The children are looked up in a fixed order, and the first one missing leaves the block, so
    // only that id is reported. For example, with both the images and seller views absent, the
    // message names productReviewImagesRV.
    missingId: {
      id = R.id.productReviewBuyerNameTV;
      SkeletonLoadingView productReviewBuyerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewBuyerNameTV == null) {
        break missingId;
      }

      id = R.id.productReviewImagesRV;
      SkeletonLoadingView productReviewImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewImagesRV == null) {
        break missingId;
      }

      id = R.id.productReviewSellerInfoTV;
      SkeletonLoadingView productReviewSellerInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewSellerInfoTV == null) {
        break missingId;
      }

      // The root itself serves as reviewLoadingItem. A root that is not a LinearLayout throws
      // ClassCastException here, before the missing-view error can apply.
      LinearLayout reviewLoadingItem = (LinearLayout) rootView;

      return new ItemPdpPickedReviewsLoadingBinding((LinearLayout) rootView,
          productReviewBuyerNameTV, productReviewImagesRV, productReviewSellerInfoTV,
          reviewLoadingItem);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the exception message
    // names the layout view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
