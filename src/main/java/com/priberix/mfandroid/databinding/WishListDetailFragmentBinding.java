/*
 * Binds the wish_list_detail_fragment tree and keeps references to a CoordinatorLayout root and
 * its children. Two of the children are held as nested bindings, ToolbarTitleCenteredBinding and
 * WishListDetailEmptyAreaBinding; the rest are a FrameLayout, a RelativeLayout, an OSTextView and
 * a RecyclerView. bind finds each child by id and hands the two nested views to their own bind
 * methods, so their children are checked as well. It throws a NullPointerException naming the
 * first missing id. container and getRoot both return the same root object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class WishListDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final FrameLayout bottomSheetBackgroundFL;

  /**
   * The root itself, assigned in bind without a lookup, so container and getRoot() are the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Built by WishListDetailEmptyAreaBinding.bind on the view found under
   * llWishListDetailEmptyArea. Its getRoot and emptyView are both that view.
   */
  @NonNull
  public final WishListDetailEmptyAreaBinding llWishListDetailEmptyArea;

  @NonNull
  public final RelativeLayout rlWishListDetailProductsArea;

  @NonNull
  public final OSTextView wishListBuyerHiddenMailTV;

  @NonNull
  public final RecyclerView wishListDetailProductListRV;

  private WishListDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull FrameLayout bottomSheetBackgroundFL, @NonNull CoordinatorLayout container,
      @NonNull WishListDetailEmptyAreaBinding llWishListDetailEmptyArea,
      @NonNull RelativeLayout rlWishListDetailProductsArea,
      @NonNull OSTextView wishListBuyerHiddenMailTV,
      @NonNull RecyclerView wishListDetailProductListRV) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.bottomSheetBackgroundFL = bottomSheetBackgroundFL;
    this.container = container;
    this.llWishListDetailEmptyArea = llWishListDetailEmptyArea;
    this.rlWishListDetailProductsArea = rlWishListDetailProductsArea;
    this.wishListBuyerHiddenMailTV = wishListBuyerHiddenMailTV;
    this.wishListDetailProductListRV = wishListDetailProductListRV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind gets this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.wish_list_detail_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListDetailFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      // Fetched as a plain View because it is passed on to ToolbarTitleCenteredBinding.bind rather
      // than stored directly.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Binds the nested view at once. Anything ToolbarTitleCenteredBinding.bind throws happens
      // before the remaining ids here are checked.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.bottomSheetBackgroundFL;
      FrameLayout bottomSheetBackgroundFL = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackgroundFL == null) {
        break missingId;
      }

      // The root is cast with no lookup. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, but only after the baseToolbar and bottomSheetBackgroundFL checks have
      // passed.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.llWishListDetailEmptyArea;
      View llWishListDetailEmptyArea = ViewBindings.findChildViewById(rootView, id);
      if (llWishListDetailEmptyArea == null) {
        break missingId;
      }
      // That bind casts this view to ConstraintLayout and checks its four children. A missing
      // child there throws that class's NullPointerException naming the inner id, for example
      // noFavoritesIV, not llWishListDetailEmptyArea.
      WishListDetailEmptyAreaBinding binding_llWishListDetailEmptyArea = WishListDetailEmptyAreaBinding.bind(llWishListDetailEmptyArea);

      id = R.id.rlWishListDetailProductsArea;
      RelativeLayout rlWishListDetailProductsArea = ViewBindings.findChildViewById(rootView, id);
      if (rlWishListDetailProductsArea == null) {
        break missingId;
      }

      id = R.id.wishListBuyerHiddenMailTV;
      OSTextView wishListBuyerHiddenMailTV = ViewBindings.findChildViewById(rootView, id);
      if (wishListBuyerHiddenMailTV == null) {
        break missingId;
      }

      id = R.id.wishListDetailProductListRV;
      RecyclerView wishListDetailProductListRV = ViewBindings.findChildViewById(rootView, id);
      if (wishListDetailProductListRV == null) {
        break missingId;
      }

      return new WishListDetailFragmentBinding((CoordinatorLayout) rootView, binding_baseToolbar,
          bottomSheetBackgroundFL, container, binding_llWishListDetailEmptyArea,
          rlWishListDetailProductsArea, wishListBuyerHiddenMailTV, wishListDetailProductListRV);
    }
    // Misses inside WishListDetailEmptyAreaBinding.bind throw from there, so id here is one of the
    // six ids looked up in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
