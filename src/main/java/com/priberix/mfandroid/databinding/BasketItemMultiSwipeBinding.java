/*
 * Binds the basket_item_multi_swipe layout to typed, final references for its LinearLayout root
 * and twenty-nine child views, so callers reach views through fields instead of repeated lookups.
 * Control runs from either inflate overload into bind, which resolves every child ID in a fixed
 * order and only then calls the private constructor, so any instance in hand has all of its fields
 * filled. A missing ID aborts binding with a NullPointerException naming the first absent ID, and
 * a root that is not a LinearLayout fails at the cast.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class BasketItemMultiSwipeBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and handed out through getRoot, typed as LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child view fields are public and final: they are assigned once in the constructor, and since
   * bind refuses to construct when any lookup fails, none of them is null on a live binding. Their
   * declaration order matches the constructor parameters and the lookup order in bind.
   */
  @NonNull
  public final ImageView arrowRightIV;

  @NonNull
  public final N11Button basketAlternativeProductButton;

  @NonNull
  public final ConstraintLayout basketItemChannelBasedDiscountRL;

  @NonNull
  public final RelativeLayout basketItemInfoContainerRL;

  @NonNull
  public final ConstraintLayout basketItemInfoRL;

  @NonNull
  public final LinearLayout basketItemOptionsContainerLL;

  @NonNull
  public final ProgressBar basketItemPB;

  @NonNull
  public final OSTextView basketItemPriceTV;

  @NonNull
  public final AppCompatCheckBox basketItemProductCB;

  @NonNull
  public final ShapeableImageView basketItemProductIV;

  @NonNull
  public final RelativeLayout basketItemProductImageRL;

  @NonNull
  public final RelativeLayout basketItemProductLayout;

  @NonNull
  public final RelativeLayout basketItemProductLayoutRoot;

  @NonNull
  public final ConstraintLayout basketItemQuantityCL;

  @NonNull
  public final OSTextView basketItemQuantityTV;

  @NonNull
  public final OSTextView basketItemStockTV;

  @NonNull
  public final OSTextView basketItemTitleTV;

  @NonNull
  public final ConstraintLayout checkoutCampaignDiscountAmountContainerCL;

  @NonNull
  public final OSTextView checkoutCampaignDiscountAmountTV;

  @NonNull
  public final ImageView decreaseQuantityButton;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final ImageView firstItemView;

  @NonNull
  public final OSTextView imageBadgeTv;

  @NonNull
  public final ImageView increaseQuantityButton;

  @NonNull
  public final LinearLayout itemActionLayout;

  @NonNull
  public final ImageView n11WarehouseBadgeIconIV;

  @NonNull
  public final LinearLayout n11WarehouseBadgeLL;

  @NonNull
  public final OSTextView n11WarehouseBadgeTextTV;

  @NonNull
  public final OSTextView tvDiscountInfo;

  /**
   * Private so that bind is the only way to create an instance; it stores each argument as-is with
   * no checks of its own, relying on bind having rejected nulls first. Adding a view means
   * changing this signature, the field list and the argument list in bind together, in the same
   * order.
   */
  private BasketItemMultiSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRightIV, @NonNull N11Button basketAlternativeProductButton,
      @NonNull ConstraintLayout basketItemChannelBasedDiscountRL,
      @NonNull RelativeLayout basketItemInfoContainerRL, @NonNull ConstraintLayout basketItemInfoRL,
      @NonNull LinearLayout basketItemOptionsContainerLL, @NonNull ProgressBar basketItemPB,
      @NonNull OSTextView basketItemPriceTV, @NonNull AppCompatCheckBox basketItemProductCB,
      @NonNull ShapeableImageView basketItemProductIV,
      @NonNull RelativeLayout basketItemProductImageRL,
      @NonNull RelativeLayout basketItemProductLayout,
      @NonNull RelativeLayout basketItemProductLayoutRoot,
      @NonNull ConstraintLayout basketItemQuantityCL, @NonNull OSTextView basketItemQuantityTV,
      @NonNull OSTextView basketItemStockTV, @NonNull OSTextView basketItemTitleTV,
      @NonNull ConstraintLayout checkoutCampaignDiscountAmountContainerCL,
      @NonNull OSTextView checkoutCampaignDiscountAmountTV,
      @NonNull ImageView decreaseQuantityButton, @NonNull ImageView descriptionImage,
      @NonNull ImageView firstItemView, @NonNull OSTextView imageBadgeTv,
      @NonNull ImageView increaseQuantityButton, @NonNull LinearLayout itemActionLayout,
      @NonNull ImageView n11WarehouseBadgeIconIV, @NonNull LinearLayout n11WarehouseBadgeLL,
      @NonNull OSTextView n11WarehouseBadgeTextTV, @NonNull OSTextView tvDiscountInfo) {
    this.rootView = rootView;
    this.arrowRightIV = arrowRightIV;
    this.basketAlternativeProductButton = basketAlternativeProductButton;
    this.basketItemChannelBasedDiscountRL = basketItemChannelBasedDiscountRL;
    this.basketItemInfoContainerRL = basketItemInfoContainerRL;
    this.basketItemInfoRL = basketItemInfoRL;
    this.basketItemOptionsContainerLL = basketItemOptionsContainerLL;
    this.basketItemPB = basketItemPB;
    this.basketItemPriceTV = basketItemPriceTV;
    this.basketItemProductCB = basketItemProductCB;
    this.basketItemProductIV = basketItemProductIV;
    this.basketItemProductImageRL = basketItemProductImageRL;
    this.basketItemProductLayout = basketItemProductLayout;
    this.basketItemProductLayoutRoot = basketItemProductLayoutRoot;
    this.basketItemQuantityCL = basketItemQuantityCL;
    this.basketItemQuantityTV = basketItemQuantityTV;
    this.basketItemStockTV = basketItemStockTV;
    this.basketItemTitleTV = basketItemTitleTV;
    this.checkoutCampaignDiscountAmountContainerCL = checkoutCampaignDiscountAmountContainerCL;
    this.checkoutCampaignDiscountAmountTV = checkoutCampaignDiscountAmountTV;
    this.decreaseQuantityButton = decreaseQuantityButton;
    this.descriptionImage = descriptionImage;
    this.firstItemView = firstItemView;
    this.imageBadgeTv = imageBadgeTv;
    this.increaseQuantityButton = increaseQuantityButton;
    this.itemActionLayout = itemActionLayout;
    this.n11WarehouseBadgeIconIV = n11WarehouseBadgeIconIV;
    this.n11WarehouseBadgeLL = n11WarehouseBadgeLL;
    this.n11WarehouseBadgeTextTV = n11WarehouseBadgeTextTV;
    this.tvDiscountInfo = tvDiscountInfo;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the root without
   * casting; it returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no LayoutParams from a parent at
   * inflation time and the caller attaches it later.
   */
  @NonNull
  public static BasketItemMultiSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; attachToParent decides whether the new root is
   * added to parent here or left for the caller.
   */
  @NonNull
  public static BasketItemMultiSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent from the layout root's attributes while still returning the inflated root itself
    // rather than the parent, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.basket_item_multi_swipe, parent, false);
    // Attachment is done by hand after inflation, so the root is added to parent as its last child
    // with the params computed above; this path expects a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and returns a binding only when all twenty-nine
   * are present; the first absent one, in the order below, stops the search and is the one
   * reported.
   */
  @NonNull
  public static BasketItemMultiSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the ID just tried,
    // so the code after the block knows which view was missing without tracking it separately.
    missingId: {
      // id is assigned before each lookup, not after, so it is already correct when a break leaves
      // the block. Example: if arrowRightIV and the button are found but
      // basketItemChannelBasedDiscountRL is not, id equals R.id.basketItemChannelBasedDiscountRL
      // when the block exits, and the two views already found are dropped.
      id = R.id.arrowRightIV;
      // findChildViewById returns null when no view with this ID exists below rootView. The
      // assignment's inferred generic type performs the cast, so an ID bound to a view of another
      // class fails with ClassCastException rather than at the null check.
      ImageView arrowRightIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIV == null) {
        break missingId;
      }

      id = R.id.basketAlternativeProductButton;
      N11Button basketAlternativeProductButton = ViewBindings.findChildViewById(rootView, id);
      if (basketAlternativeProductButton == null) {
        break missingId;
      }

      id = R.id.basketItemChannelBasedDiscountRL;
      ConstraintLayout basketItemChannelBasedDiscountRL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemChannelBasedDiscountRL == null) {
        break missingId;
      }

      id = R.id.basketItemInfoContainerRL;
      RelativeLayout basketItemInfoContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemInfoContainerRL == null) {
        break missingId;
      }

      id = R.id.basketItemInfoRL;
      ConstraintLayout basketItemInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemInfoRL == null) {
        break missingId;
      }

      id = R.id.basketItemOptionsContainerLL;
      LinearLayout basketItemOptionsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemOptionsContainerLL == null) {
        break missingId;
      }

      id = R.id.basketItemPB;
      ProgressBar basketItemPB = ViewBindings.findChildViewById(rootView, id);
      if (basketItemPB == null) {
        break missingId;
      }

      id = R.id.basketItemPriceTV;
      OSTextView basketItemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemPriceTV == null) {
        break missingId;
      }

      id = R.id.basketItemProductCB;
      AppCompatCheckBox basketItemProductCB = ViewBindings.findChildViewById(rootView, id);
      if (basketItemProductCB == null) {
        break missingId;
      }

      id = R.id.basketItemProductIV;
      ShapeableImageView basketItemProductIV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemProductIV == null) {
        break missingId;
      }

      id = R.id.basketItemProductImageRL;
      RelativeLayout basketItemProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemProductImageRL == null) {
        break missingId;
      }

      id = R.id.basketItemProductLayout;
      RelativeLayout basketItemProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketItemProductLayout == null) {
        break missingId;
      }

      id = R.id.basketItemProductLayoutRoot;
      RelativeLayout basketItemProductLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (basketItemProductLayoutRoot == null) {
        break missingId;
      }

      id = R.id.basketItemQuantityCL;
      ConstraintLayout basketItemQuantityCL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemQuantityCL == null) {
        break missingId;
      }

      id = R.id.basketItemQuantityTV;
      OSTextView basketItemQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemQuantityTV == null) {
        break missingId;
      }

      id = R.id.basketItemStockTV;
      OSTextView basketItemStockTV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemStockTV == null) {
        break missingId;
      }

      id = R.id.basketItemTitleTV;
      OSTextView basketItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (basketItemTitleTV == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignDiscountAmountContainerCL;
      ConstraintLayout checkoutCampaignDiscountAmountContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCampaignDiscountAmountContainerCL == null) {
        break missingId;
      }

      id = R.id.checkoutCampaignDiscountAmountTV;
      OSTextView checkoutCampaignDiscountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCampaignDiscountAmountTV == null) {
        break missingId;
      }

      id = R.id.decreaseQuantityButton;
      ImageView decreaseQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQuantityButton == null) {
        break missingId;
      }

      id = R.id.descriptionImage;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.firstItemView;
      ImageView firstItemView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemView == null) {
        break missingId;
      }

      id = R.id.imageBadgeTv;
      OSTextView imageBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeTv == null) {
        break missingId;
      }

      id = R.id.increaseQuantityButton;
      ImageView increaseQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseQuantityButton == null) {
        break missingId;
      }

      id = R.id.itemActionLayout;
      LinearLayout itemActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemActionLayout == null) {
        break missingId;
      }

      id = R.id.n11WarehouseBadgeIconIV;
      ImageView n11WarehouseBadgeIconIV = ViewBindings.findChildViewById(rootView, id);
      if (n11WarehouseBadgeIconIV == null) {
        break missingId;
      }

      id = R.id.n11WarehouseBadgeLL;
      LinearLayout n11WarehouseBadgeLL = ViewBindings.findChildViewById(rootView, id);
      if (n11WarehouseBadgeLL == null) {
        break missingId;
      }

      id = R.id.n11WarehouseBadgeTextTV;
      OSTextView n11WarehouseBadgeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (n11WarehouseBadgeTextTV == null) {
        break missingId;
      }

      id = R.id.tvDiscountInfo;
      OSTextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      // Reached only when all checks passed. The cast assumes the layout's root is a LinearLayout;
      // any other root class throws ClassCastException here instead of the missing-ID error.
      return new BasketItemMultiSwipeBinding((LinearLayout) rootView, arrowRightIV,
          basketAlternativeProductButton, basketItemChannelBasedDiscountRL,
          basketItemInfoContainerRL, basketItemInfoRL, basketItemOptionsContainerLL, basketItemPB,
          basketItemPriceTV, basketItemProductCB, basketItemProductIV, basketItemProductImageRL,
          basketItemProductLayout, basketItemProductLayoutRoot, basketItemQuantityCL,
          basketItemQuantityTV, basketItemStockTV, basketItemTitleTV,
          checkoutCampaignDiscountAmountContainerCL, checkoutCampaignDiscountAmountTV,
          decreaseQuantityButton, descriptionImage, firstItemView, imageBadgeTv,
          increaseQuantityButton, itemActionLayout, n11WarehouseBadgeIconIV, n11WarehouseBadgeLL,
          n11WarehouseBadgeTextTV, tvDiscountInfo);
    }
    // Converts the numeric ID left by the break into its full resource name, for example one
    // ending in id/tvDiscountInfo when only that last lookup failed, which reads better in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers get an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
