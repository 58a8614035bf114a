/*
 * Inflates or wraps the product reviews layout and exposes its views as typed final fields, so
 * callers can use them without repeated lookups. Both inflate methods end in bind. bind resolves
 * every required view under the root, binds the nested toolbar layout through its own binding
 * class, and calls the private constructor only once everything is found. A missing view stops
 * binding with a NullPointerException that names that view's resource, so a returned instance
 * holds only non-null references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.shimmer.SkeletonLoadingListView;
import com.priberix.mfandroid.util.shimmer.SkeletonLoadingView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProductReviewsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ConstraintLayout lnrLoadedView;

  @NonNull
  public final LinearLayout lnrLoadingView;

  @NonNull
  public final SkeletonLoadingListView productReviewsLoadingList;

  @NonNull
  public final RecyclerView productReviewsRV;

  @NonNull
  public final SkeletonLoadingView sortContainerCL;

  /**
   * Wraps the included toolbar layout rather than holding the raw view, so the toolbar's inner
   * views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarProductReviewsBinding toolbar;

  private ProductReviewsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull ConstraintLayout lnrLoadedView, @NonNull LinearLayout lnrLoadingView,
      @NonNull SkeletonLoadingListView productReviewsLoadingList,
      @NonNull RecyclerView productReviewsRV, @NonNull SkeletonLoadingView sortContainerCL,
      @NonNull ToolbarProductReviewsBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.linearProgressIndicator = linearProgressIndicator;
    this.lnrLoadedView = lnrLoadedView;
    this.lnrLoadingView = lnrLoadingView;
    this.productReviewsLoadingList = productReviewsLoadingList;
    this.productReviewsRV = productReviewsRV;
    this.sortContainerCL = sortContainerCL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, and the add is done explicitly below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.product_reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup here: the root itself serves as container. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it pointing at the view that was not
      // found. Checks run in field order, so only the first absent view is reported.
      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.lnrLoadedView;
      ConstraintLayout lnrLoadedView = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoadedView == null) {
        break missingId;
      }

      id = R.id.lnrLoadingView;
      LinearLayout lnrLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (lnrLoadingView == null) {
        break missingId;
      }

      id = R.id.productReviewsLoadingList;
      SkeletonLoadingListView productReviewsLoadingList = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsLoadingList == null) {
        break missingId;
      }

      id = R.id.productReviewsRV;
      RecyclerView productReviewsRV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsRV == null) {
        break missingId;
      }

      id = R.id.sortContainerCL;
      SkeletonLoadingView sortContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (sortContainerCL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view's own children are resolved by the nested binding's bind before the outer
      // binding is built.
      ToolbarProductReviewsBinding binding_toolbar = ToolbarProductReviewsBinding.bind(toolbar);

      return new ProductReviewsFragmentBinding((RelativeLayout) rootView, container,
          linearProgressIndicator, lnrLoadedView, lnrLoadingView, productReviewsLoadingList,
          productReviewsRV, sortContainerCL, binding_toolbar);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into package:type/name
    // form, so a missing lnrLoadingView gives a message ending in ":id/lnrLoadingView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
