/*
 * Binds the seller_page_fragment layout to typed fields. The inflate overloads create the view
 * tree, bind looks up each required child by ID, and the private constructor stores the results in
 * final fields, so callers reach views without repeating lookups. Four children
 * (sellerNoCommentLL, sellerPageHeaderLL, sellerPageRVSortView and toolbarr) are wrapped in their
 * own binding classes rather than held as raw views. A missing required ID makes bind throw, so
 * any instance that exists has every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * @noinspection ALL
 */
public final class SellerPageFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built on the view found under sellerNoCommentLL, not the view itself; reach
   * that layout's children through this object.
   */
  @NonNull
  public final SellerNoCommentLayoutBinding sellerNoCommentLL;

  @NonNull
  public final AppBarLayout sellerPageAppBar;

  @NonNull
  public final CoordinatorLayout sellerPageCL;

  @NonNull
  public final CollapsingToolbarLayout sellerPageCollapsingToolbar;

  /**
   * Like sellerNoCommentLL, a nested binding built from the view found under sellerPageHeaderLL.
   */
  @NonNull
  public final SellerPageHeaderBinding sellerPageHeaderLL;

  @NonNull
  public final SellerFeedbackSortViewBinding sellerPageRVSortView;

  @NonNull
  public final LinearLayout sellerPageSellerCommentsMainLL;

  @NonNull
  public final RecyclerView sellerPageSellerCommentsRV;

  @NonNull
  public final LinearLayout sellerPageSellerCommentsTabLL;

  @NonNull
  public final LinearLayout sellerPageSellerProductsLL;

  @NonNull
  public final RecyclerView sellerPageSellerProductsRV;

  @NonNull
  public final LinearLayout sellerPageSortViewLayout;

  /**
   * A ToolbarBinding built on the view found under R.id.toolbarr.
   */
  @NonNull
  public final ToolbarBinding toolbarr;

  private SellerPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SellerNoCommentLayoutBinding sellerNoCommentLL, @NonNull AppBarLayout sellerPageAppBar,
      @NonNull CoordinatorLayout sellerPageCL, @NonNull CollapsingToolbarLayout sellerPageCollapsingToolbar,
      @NonNull SellerPageHeaderBinding sellerPageHeaderLL,
      @NonNull SellerFeedbackSortViewBinding sellerPageRVSortView,
      @NonNull LinearLayout sellerPageSellerCommentsMainLL, @NonNull RecyclerView sellerPageSellerCommentsRV,
      @NonNull LinearLayout sellerPageSellerCommentsTabLL, @NonNull LinearLayout sellerPageSellerProductsLL,
      @NonNull RecyclerView sellerPageSellerProductsRV, @NonNull LinearLayout sellerPageSortViewLayout,
      @NonNull ToolbarBinding toolbarr) {
    this.rootView = rootView;
    this.sellerNoCommentLL = sellerNoCommentLL;
    this.sellerPageAppBar = sellerPageAppBar;
    this.sellerPageCL = sellerPageCL;
    this.sellerPageCollapsingToolbar = sellerPageCollapsingToolbar;
    this.sellerPageHeaderLL = sellerPageHeaderLL;
    this.sellerPageRVSortView = sellerPageRVSortView;
    this.sellerPageSellerCommentsMainLL = sellerPageSellerCommentsMainLL;
    this.sellerPageSellerCommentsRV = sellerPageSellerCommentsRV;
    this.sellerPageSellerCommentsTabLL = sellerPageSellerCommentsTabLL;
    this.sellerPageSellerProductsLL = sellerPageSellerProductsLL;
    this.sellerPageSellerProductsRV = sellerPageSellerProductsRV;
    this.sellerPageSortViewLayout = sellerPageSortViewLayout;
    this.toolbarr = toolbarr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SellerPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerPageFragmentBinding bind(@NonNull View view) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.sellerNoCommentLL;
      View sellerNoCommentLL = view.findViewById(id);
      if (sellerNoCommentLL == null) {
        break missingId;
      }
      SellerNoCommentLayoutBinding binding_sellerNoCommentLL = SellerNoCommentLayoutBinding.bind(sellerNoCommentLL);

      id = R.id.sellerPageAppBar;
      AppBarLayout sellerPageAppBar = view.findViewById(id);
      if (sellerPageAppBar == null) {
        break missingId;
      }

      id = R.id.sellerPageCL;
      CoordinatorLayout sellerPageCL = view.findViewById(id);
      if (sellerPageCL == null) {
        break missingId;
      }

      id = R.id.sellerPageCollapsingToolbar;
      CollapsingToolbarLayout sellerPageCollapsingToolbar = view.findViewById(id);
      if (sellerPageCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.sellerPageHeaderLL;
      View sellerPageHeaderLL = view.findViewById(id);
      if (sellerPageHeaderLL == null) {
        break missingId;
      }
      SellerPageHeaderBinding binding_sellerPageHeaderLL = SellerPageHeaderBinding.bind(sellerPageHeaderLL);

      id = R.id.sellerPageRVSortView;
      View sellerPageRVSortView = view.findViewById(id);
      if (sellerPageRVSortView == null) {
        break missingId;
      }
      SellerFeedbackSortViewBinding binding_sellerPageRVSortView = SellerFeedbackSortViewBinding.bind(sellerPageRVSortView);

      id = R.id.sellerPageSellerCommentsMainLL;
      LinearLayout sellerPageSellerCommentsMainLL = view.findViewById(id);
      if (sellerPageSellerCommentsMainLL == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerCommentsRV;
      RecyclerView sellerPageSellerCommentsRV = view.findViewById(id);
      if (sellerPageSellerCommentsRV == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerCommentsTabLL;
      LinearLayout sellerPageSellerCommentsTabLL = view.findViewById(id);
      if (sellerPageSellerCommentsTabLL == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerProductsLL;
      LinearLayout sellerPageSellerProductsLL = view.findViewById(id);
      if (sellerPageSellerProductsLL == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerProductsRV;
      RecyclerView sellerPageSellerProductsRV = view.findViewById(id);
      if (sellerPageSellerProductsRV == null) {
        break missingId;
      }

      id = R.id.sellerPageSortViewLayout;
      LinearLayout sellerPageSortViewLayout = view.findViewById(id);
      if (sellerPageSortViewLayout == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      View toolbarr = view.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarr = ToolbarBinding.bind(toolbarr);

      // Even when every ID is found, this cast throws ClassCastException if view is not a
      // LinearLayout.
      return new SellerPageFragmentBinding((LinearLayout) view, binding_sellerNoCommentLL,
          sellerPageAppBar, sellerPageCL, sellerPageCollapsingToolbar, binding_sellerPageHeaderLL,
          binding_sellerPageRVSortView, sellerPageSellerCommentsMainLL, sellerPageSellerCommentsRV,
          sellerPageSellerCommentsTabLL, sellerPageSellerProductsLL, sellerPageSellerProductsRV,
          sellerPageSortViewLayout, binding_toolbarr);
    }
    // Example: if sellerPageCL is absent, id was last set to R.id.sellerPageCL, so the message
    // carries that ID's full resource name in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
