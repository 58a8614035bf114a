/*
 * Turns the seller page layout into typed references: a LinearLayout root, plain views such as the
 * app bar, coordinator, collapsing toolbar, two RecyclerViews and several LinearLayouts, and four
 * bindings for included layouts. bind searches each id in a fixed order; for an included layout it
 * passes the found view to that layout's own bind and keeps the binding it returns. The first id
 * not found, or an exception from a nested bind, ends the call, so the constructor runs only after
 * every step has succeeded.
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

public final class ModaSellerPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout SellerPageAppBar;

  /**
   * Holds the binding built from the view found under R.id.sellerNoCommentLL, not that view
   * itself.
   */
  @NonNull
  public final SellerNoCommentLayoutBinding sellerNoCommentLL;

  @NonNull
  public final CoordinatorLayout sellerPageCL;

  @NonNull
  public final CollapsingToolbarLayout sellerPageCollapsingToolbar;

  /**
   * ModaSellerPageHeaderBinding.bind keeps the view it is given as its root, so getRoot on this
   * field returns the view found under R.id.sellerPageHeaderLL.
   */
  @NonNull
  public final ModaSellerPageHeaderBinding sellerPageHeaderLL;

  /**
   * Its getRoot and its sellerFeedbackFragmentFilterLL field both return the view found under
   * R.id.sellerPageRVSortView, since that nested bind casts the given view for both.
   */
  @NonNull
  public final ModaSellerFeedbackSortViewBinding sellerPageRVSortView;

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

  @NonNull
  public final ToolbarBinding toolbarr;

  /**
   * Private; only bind calls it, after every view and nested binding has been obtained.
   */
  private ModaSellerPageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout SellerPageAppBar, @NonNull SellerNoCommentLayoutBinding sellerNoCommentLL,
      @NonNull CoordinatorLayout sellerPageCL,
      @NonNull CollapsingToolbarLayout sellerPageCollapsingToolbar,
      @NonNull ModaSellerPageHeaderBinding sellerPageHeaderLL,
      @NonNull ModaSellerFeedbackSortViewBinding sellerPageRVSortView,
      @NonNull LinearLayout sellerPageSellerCommentsMainLL,
      @NonNull RecyclerView sellerPageSellerCommentsRV,
      @NonNull LinearLayout sellerPageSellerCommentsTabLL,
      @NonNull LinearLayout sellerPageSellerProductsLL,
      @NonNull RecyclerView sellerPageSellerProductsRV,
      @NonNull LinearLayout sellerPageSortViewLayout, @NonNull ToolbarBinding toolbarr) {
    this.rootView = rootView;
    this.SellerPageAppBar = SellerPageAppBar;
    this.sellerNoCommentLL = sellerNoCommentLL;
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
    return rootView;
  }

  @NonNull
  public static ModaSellerPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; bind receives the layout's own root, and a true
    // attachToParent requires a non-null parent on the next line.
    View root = inflater.inflate(R.layout.moda_seller_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerPageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The thirteen references are collected in this order, and the thrown message names
      // whichever lookup failed first.
      id = R.id.SellerPageAppBar;
      AppBarLayout SellerPageAppBar = rootView.findViewById(id);
      if (SellerPageAppBar == null) {
        break missingId;
      }

      id = R.id.sellerNoCommentLL;
      // Found as a plain View because only the binding built from it is kept; the nested bind
      // decides what the view must contain.
      View sellerNoCommentLL = rootView.findViewById(id);
      if (sellerNoCommentLL == null) {
        break missingId;
      }
      // The nested binding is built immediately, before any of the lookups below run.
      SellerNoCommentLayoutBinding binding_sellerNoCommentLL = SellerNoCommentLayoutBinding.bind(sellerNoCommentLL);

      id = R.id.sellerPageCL;
      CoordinatorLayout sellerPageCL = rootView.findViewById(id);
      if (sellerPageCL == null) {
        break missingId;
      }

      id = R.id.sellerPageCollapsingToolbar;
      CollapsingToolbarLayout sellerPageCollapsingToolbar = rootView.findViewById(id);
      if (sellerPageCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.sellerPageHeaderLL;
      View sellerPageHeaderLL = rootView.findViewById(id);
      if (sellerPageHeaderLL == null) {
        break missingId;
      }
      // ModaSellerPageHeaderBinding.bind searches its ten ids and then casts this view to
      // LinearLayout; if, say, sellerHeaderPB is absent, its NullPointerException names
      // sellerHeaderPB and leaves this method before sellerPageRVSortView is searched, so this
      // method's own message is never built.
      ModaSellerPageHeaderBinding binding_sellerPageHeaderLL = ModaSellerPageHeaderBinding.bind(sellerPageHeaderLL);

      id = R.id.sellerPageRVSortView;
      View sellerPageRVSortView = rootView.findViewById(id);
      if (sellerPageRVSortView == null) {
        break missingId;
      }
      // ModaSellerFeedbackSortViewBinding.bind casts this view to LinearLayout first, so a view of
      // another type throws ClassCastException here, before its three child ids are checked.
      ModaSellerFeedbackSortViewBinding binding_sellerPageRVSortView = ModaSellerFeedbackSortViewBinding.bind(sellerPageRVSortView);

      id = R.id.sellerPageSellerCommentsMainLL;
      LinearLayout sellerPageSellerCommentsMainLL = rootView.findViewById(id);
      if (sellerPageSellerCommentsMainLL == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerCommentsRV;
      RecyclerView sellerPageSellerCommentsRV = rootView.findViewById(id);
      if (sellerPageSellerCommentsRV == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerCommentsTabLL;
      LinearLayout sellerPageSellerCommentsTabLL = rootView.findViewById(id);
      if (sellerPageSellerCommentsTabLL == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerProductsLL;
      LinearLayout sellerPageSellerProductsLL = rootView.findViewById(id);
      if (sellerPageSellerProductsLL == null) {
        break missingId;
      }

      id = R.id.sellerPageSellerProductsRV;
      RecyclerView sellerPageSellerProductsRV = rootView.findViewById(id);
      if (sellerPageSellerProductsRV == null) {
        break missingId;
      }

      id = R.id.sellerPageSortViewLayout;
      LinearLayout sellerPageSortViewLayout = rootView.findViewById(id);
      if (sellerPageSortViewLayout == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      View toolbarr = rootView.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }
      // Last step; once it returns, every constructor argument has been obtained.
      ToolbarBinding binding_toolbarr = ToolbarBinding.bind(toolbarr);

      // The root cast happens only now, after all thirteen references were obtained.
      return new ModaSellerPageFragmentBinding((LinearLayout) rootView, SellerPageAppBar,
          binding_sellerNoCommentLL, sellerPageCL, sellerPageCollapsingToolbar,
          binding_sellerPageHeaderLL, binding_sellerPageRVSortView, sellerPageSellerCommentsMainLL,
          sellerPageSellerCommentsRV, sellerPageSellerCommentsTabLL, sellerPageSellerProductsLL,
          sellerPageSellerProductsRV, sellerPageSortViewLayout, binding_toolbarr);
    }
    // Reached only by break; for example, if sellerPageSellerProductsRV is absent, id holds
    // R.id.sellerPageSellerProductsRV and the message ends with its
    // package:id/sellerPageSellerProductsRV name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
