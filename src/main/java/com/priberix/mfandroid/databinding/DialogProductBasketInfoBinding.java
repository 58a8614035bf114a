/*
 * Holds typed references to the views of the dialog_product_basket_info layout so callers skip
 * repeated ID lookups. A caller either calls inflate, which builds the view tree and then hands it
 * to bind, or passes an already inflated tree straight to bind. bind resolves fourteen child views
 * by ID and, if all are present, packs them with the root into an instance whose fields never
 * change afterwards. If a child is missing it throws a NullPointerException naming the first
 * missing ID, so a layout and binding that do not match fail at bind time rather than on later
 * field access.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Each instance is tied to one inflated view tree; inflating again yields a new instance with new
 * views.
 */
public final class DialogProductBasketInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot; every public field
   * below is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final OSTextView continueButton;

  @NonNull
  public final OSTextView continueToShoppingButton;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RelativeLayout productDetailsItemsAddedToBasketWithRecoArea;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final OSTextView productTitleTV;

  @NonNull
  public final LinearLayout recommendationLinearLayout;

  @NonNull
  public final OSTextView recommendationProductTitleTV;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recommendationProductsRV;

  @NonNull
  public final OSTextView successAddingBasketTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogProductBasketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLinearLayout, @NonNull ImageView closeView,
      @NonNull OSTextView continueButton, @NonNull OSTextView continueToShoppingButton,
      @NonNull ImageView ivDone, @NonNull RelativeLayout productDetailsItemsAddedToBasketWithRecoArea,
      @NonNull ImageView productIV, @NonNull ConstraintLayout productInfoContainer,
      @NonNull OSTextView productTitleTV, @NonNull LinearLayout recommendationLinearLayout,
      @NonNull OSTextView recommendationProductTitleTV,
      @NonNull RecyclerView recommendationProductsRV,
      @NonNull OSTextView successAddingBasketTextView, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.closeView = closeView;
    this.continueButton = continueButton;
    this.continueToShoppingButton = continueToShoppingButton;
    this.ivDone = ivDone;
    this.productDetailsItemsAddedToBasketWithRecoArea = productDetailsItemsAddedToBasketWithRecoArea;
    this.productIV = productIV;
    this.productInfoContainer = productInfoContainer;
    this.productTitleTV = productTitleTV;
    this.recommendationLinearLayout = recommendationLinearLayout;
    this.recommendationProductTitleTV = recommendationProductTitleTV;
    this.recommendationProductsRV = recommendationProductsRV;
    this.successAddingBasketTextView = successAddingBasketTextView;
    this.topLayout = topLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductBasketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductBasketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root and not
    // the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.dialog_product_basket_info, parent, false);
    // Attaching is done by hand after inflation; a true flag requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so an inflated tree passes through the same
    // missing-view check as a tree handed in from outside.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; the tree must come from this layout, or the lookups or the
   * final cast will fail.
   */
  @NonNull
  public static DialogProductBasketInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // A labeled block: the return at the end is reached only if no break fires, so falling out of
    // the block always means a lookup failed.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      OSTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueToShoppingButton;
      OSTextView continueToShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueToShoppingButton == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.productDetailsItemsAddedToBasketWithRecoArea;
      RelativeLayout productDetailsItemsAddedToBasketWithRecoArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsItemsAddedToBasketWithRecoArea == null) {
        break missingId;
      }

      id = R.id.productIV;
      ImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productInfoContainer;
      ConstraintLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.productTitleTV;
      OSTextView productTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTV == null) {
        break missingId;
      }

      id = R.id.recommendationLinearLayout;
      LinearLayout recommendationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLinearLayout == null) {
        break missingId;
      }

      id = R.id.recommendationProductTitleTV;
      OSTextView recommendationProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductTitleTV == null) {
        break missingId;
      }

      id = R.id.recommendationProductsRV;
      RecyclerView recommendationProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductsRV == null) {
        break missingId;
      }

      id = R.id.successAddingBasketTextView;
      OSTextView successAddingBasketTextView = ViewBindings.findChildViewById(rootView, id);
      if (successAddingBasketTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogProductBasketInfoBinding((LinearLayout) rootView, buttonLinearLayout,
          closeView, continueButton, continueToShoppingButton, ivDone,
          productDetailsItemsAddedToBasketWithRecoArea, productIV, productInfoContainer,
          productTitleTV, recommendationLinearLayout, recommendationProductTitleTV,
          recommendationProductsRV, successAddingBasketTextView, topLayout);
    }
    // For example, if closeView is absent, the block breaks with id equal to R.id.closeView, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for a missing view, so the lookup failure surfaces here, at
    // bind time, and not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
