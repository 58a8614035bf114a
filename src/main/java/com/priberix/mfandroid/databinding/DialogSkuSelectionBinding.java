/*
 * Binds the views of the dialog_sku_selection layout to typed fields, so callers can reach them
 * without looking up ids themselves. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root to bind directly.
 * bind looks up every child id in a fixed order and calls the private constructor only when all of
 * them are found, so an instance never exists with a missing view. The root is kept private and
 * exposed through getRoot, while the child views are public final fields fixed for the binding's
 * lifetime.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference for each child view checked in bind, plus the root. Instances come only from
 * bind, because the constructor is private.
 */
public final class DialogSkuSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is not one of the public fields, so
   * callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are assigned once in the constructor from the lookups in bind and are
   * final, so each one keeps pointing at the view found when the binding was created.
   */
  @NonNull
  public final ConstraintLayout addToBasketButton;

  @NonNull
  public final AppCompatImageView addToBasketIV;

  @NonNull
  public final OSTextView addToBasketTV;

  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final ConstraintLayout clAddToBasketForProductReviewSku;

  @NonNull
  public final ConstraintLayout clDefaultButtonGroup;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout customTextContainer;

  @NonNull
  public final ImageView displayPriceShimmerTV;

  @NonNull
  public final OSTextView displayPriceTV;

  @NonNull
  public final ImageView finalPriceShimmerTV;

  @NonNull
  public final OSTextView finalPriceTV;

  @NonNull
  public final ImageView infoShimmerTV;

  @NonNull
  public final OSTextView infoTV;

  @NonNull
  public final ImageView priceBadgeShimmerTV;

  @NonNull
  public final OSTextView priceBadgeTV;

  @NonNull
  public final ImageView productIV;

  @NonNull
  public final MaterialCardView productImageCV;

  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final View productInfoSeparatorLine;

  @NonNull
  public final OSTextView productSellerNameTV;

  @NonNull
  public final MaterialCardView productShimmerImageCV;

  @NonNull
  public final ImageView productShimmerSellerNameTV;

  @NonNull
  public final ImageView productShimmerTitleTV;

  @NonNull
  public final OSTextView productTitleTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OSTextView selectButton;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ImageView shipmentInfoShimmerTV;

  @NonNull
  public final OSTextView shipmentInfoTV;

  @NonNull
  public final ImageView shipmentStartDateShimmerTV;

  @NonNull
  public final OSTextView shipmentStartDateTV;

  @NonNull
  public final LinearLayout skuContainer;

  @NonNull
  public final ShimmerFrameLayout skuDialogShimmerLayout;

  @NonNull
  public final ImageView storePointShimmerTV;

  @NonNull
  public final OSTextView storePointTV;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout upperView;

  @NonNull
  public final FrameLayout validationLayout;

  @NonNull
  public final OSTextView validationMessage;

  /**
   * Private, so bind is the only path that creates a binding, and every argument has already been
   * checked non-null there. The argument order must match the call in bind exactly: many
   * parameters share a type, so a swap would compile without error.
   */
  private DialogSkuSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToBasketButton, @NonNull AppCompatImageView addToBasketIV,
      @NonNull OSTextView addToBasketTV, @NonNull ProgressBar aqProgress,
      @NonNull ConstraintLayout clAddToBasketForProductReviewSku,
      @NonNull ConstraintLayout clDefaultButtonGroup, @NonNull ImageView closeView,
      @NonNull LinearLayout customTextContainer, @NonNull ImageView displayPriceShimmerTV,
      @NonNull OSTextView displayPriceTV, @NonNull ImageView finalPriceShimmerTV,
      @NonNull OSTextView finalPriceTV, @NonNull ImageView infoShimmerTV,
      @NonNull OSTextView infoTV, @NonNull ImageView priceBadgeShimmerTV,
      @NonNull OSTextView priceBadgeTV, @NonNull ImageView productIV,
      @NonNull MaterialCardView productImageCV, @NonNull ConstraintLayout productInfoContainer,
      @NonNull View productInfoSeparatorLine, @NonNull OSTextView productSellerNameTV,
      @NonNull MaterialCardView productShimmerImageCV, @NonNull ImageView productShimmerSellerNameTV,
      @NonNull ImageView productShimmerTitleTV, @NonNull OSTextView productTitleTV,
      @NonNull NestedScrollView scrollView, @NonNull OSTextView selectButton,
      @NonNull View separatorLine, @NonNull ConstraintLayout shimmerContainer,
      @NonNull ImageView shipmentInfoShimmerTV, @NonNull OSTextView shipmentInfoTV,
      @NonNull ImageView shipmentStartDateShimmerTV, @NonNull OSTextView shipmentStartDateTV,
      @NonNull LinearLayout skuContainer, @NonNull ShimmerFrameLayout skuDialogShimmerLayout,
      @NonNull ImageView storePointShimmerTV, @NonNull OSTextView storePointTV,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout upperView,
      @NonNull FrameLayout validationLayout, @NonNull OSTextView validationMessage) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.addToBasketIV = addToBasketIV;
    this.addToBasketTV = addToBasketTV;
    this.aqProgress = aqProgress;
    this.clAddToBasketForProductReviewSku = clAddToBasketForProductReviewSku;
    this.clDefaultButtonGroup = clDefaultButtonGroup;
    this.closeView = closeView;
    this.customTextContainer = customTextContainer;
    this.displayPriceShimmerTV = displayPriceShimmerTV;
    this.displayPriceTV = displayPriceTV;
    this.finalPriceShimmerTV = finalPriceShimmerTV;
    this.finalPriceTV = finalPriceTV;
    this.infoShimmerTV = infoShimmerTV;
    this.infoTV = infoTV;
    this.priceBadgeShimmerTV = priceBadgeShimmerTV;
    this.priceBadgeTV = priceBadgeTV;
    this.productIV = productIV;
    this.productImageCV = productImageCV;
    this.productInfoContainer = productInfoContainer;
    this.productInfoSeparatorLine = productInfoSeparatorLine;
    this.productSellerNameTV = productSellerNameTV;
    this.productShimmerImageCV = productShimmerImageCV;
    this.productShimmerSellerNameTV = productShimmerSellerNameTV;
    this.productShimmerTitleTV = productShimmerTitleTV;
    this.productTitleTV = productTitleTV;
    this.scrollView = scrollView;
    this.selectButton = selectButton;
    this.separatorLine = separatorLine;
    this.shimmerContainer = shimmerContainer;
    this.shipmentInfoShimmerTV = shipmentInfoShimmerTV;
    this.shipmentInfoTV = shipmentInfoTV;
    this.shipmentStartDateShimmerTV = shipmentStartDateShimmerTV;
    this.shipmentStartDateTV = shipmentStartDateTV;
    this.skuContainer = skuContainer;
    this.skuDialogShimmerLayout = skuDialogShimmerLayout;
    this.storePointShimmerTV = storePointShimmerTV;
    this.storePointTV = storePointTV;
    this.topLayout = topLayout;
    this.upperView = upperView;
    this.validationLayout = validationLayout;
    this.validationMessage = validationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. Every public field is a descendant of it, because
    // bind searched only beneath this root.
    return rootView;
  }

  @NonNull
  public static DialogSkuSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root element that need a
    // parent's LayoutParams are not applied, and the root is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns the
    // layout's own root rather than the parent. The parent is still used to build the root's
    // layout params. Attaching is done separately with addView below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_sku_selection, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogSkuSelectionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. The block can only end in a break or in the return at its end, so the error
    // path below runs only on a failed lookup.
    missingId: {
      id = R.id.addToBasketButton;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when no view has the id. The generic result is cast to the declared type at this
      // assignment, so a view of another class under this id throws ClassCastException before the
      // null check is reached.
      ConstraintLayout addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      id = R.id.addToBasketIV;
      AppCompatImageView addToBasketIV = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketIV == null) {
        break missingId;
      }

      id = R.id.addToBasketTV;
      OSTextView addToBasketTV = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketTV == null) {
        break missingId;
      }

      id = R.id.aqProgress;
      ProgressBar aqProgress = ViewBindings.findChildViewById(rootView, id);
      if (aqProgress == null) {
        break missingId;
      }

      // The id here is in snake_case (cl_add_to_basket_for_product_review_sku) while the field is
      // camel case, so search the layout for the id string, not the field name.
      id = R.id.cl_add_to_basket_for_product_review_sku;
      ConstraintLayout clAddToBasketForProductReviewSku = ViewBindings.findChildViewById(rootView, id);
      if (clAddToBasketForProductReviewSku == null) {
        break missingId;
      }

      id = R.id.cl_default_button_group;
      ConstraintLayout clDefaultButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultButtonGroup == null) {
        break missingId;
      }

      id = R.id.closeView;
      // For example, if the layout lacks closeView, the six lookups before it succeed and id is
      // set to R.id.closeView. The break then skips every later lookup, and the exception message
      // names closeView's resource.
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.customTextContainer;
      LinearLayout customTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTextContainer == null) {
        break missingId;
      }

      id = R.id.displayPriceShimmerTV;
      ImageView displayPriceShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (displayPriceShimmerTV == null) {
        break missingId;
      }

      id = R.id.displayPriceTV;
      OSTextView displayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (displayPriceTV == null) {
        break missingId;
      }

      id = R.id.finalPriceShimmerTV;
      ImageView finalPriceShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceShimmerTV == null) {
        break missingId;
      }

      id = R.id.finalPriceTV;
      OSTextView finalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTV == null) {
        break missingId;
      }

      id = R.id.infoShimmerTV;
      ImageView infoShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (infoShimmerTV == null) {
        break missingId;
      }

      id = R.id.infoTV;
      OSTextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      id = R.id.priceBadgeShimmerTV;
      ImageView priceBadgeShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeShimmerTV == null) {
        break missingId;
      }

      id = R.id.priceBadgeTV;
      OSTextView priceBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeTV == null) {
        break missingId;
      }

      id = R.id.productIV;
      // Each lookup accepts the declared type or any subclass of it, so an ImageView field also
      // matches an AppCompatImageView. addToBasketIV above, by contrast, requires the AppCompat
      // class or a subclass.
      ImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productImageCV;
      MaterialCardView productImageCV = ViewBindings.findChildViewById(rootView, id);
      if (productImageCV == null) {
        break missingId;
      }

      id = R.id.productInfoContainer;
      ConstraintLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.productInfoSeparatorLine;
      // Typed as plain View, so this lookup only checks that the id exists. A view of any class
      // under it passes, and only View methods are available on the field without a cast.
      View productInfoSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (productInfoSeparatorLine == null) {
        break missingId;
      }

      id = R.id.productSellerNameTV;
      OSTextView productSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productSellerNameTV == null) {
        break missingId;
      }

      id = R.id.productShimmerImageCV;
      MaterialCardView productShimmerImageCV = ViewBindings.findChildViewById(rootView, id);
      if (productShimmerImageCV == null) {
        break missingId;
      }

      id = R.id.productShimmerSellerNameTV;
      ImageView productShimmerSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productShimmerSellerNameTV == null) {
        break missingId;
      }

      id = R.id.productShimmerTitleTV;
      ImageView productShimmerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productShimmerTitleTV == null) {
        break missingId;
      }

      id = R.id.productTitleTV;
      OSTextView productTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      OSTextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ConstraintLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shipmentInfoShimmerTV;
      ImageView shipmentInfoShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentInfoShimmerTV == null) {
        break missingId;
      }

      id = R.id.shipmentInfoTV;
      OSTextView shipmentInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentInfoTV == null) {
        break missingId;
      }

      id = R.id.shipmentStartDateShimmerTV;
      ImageView shipmentStartDateShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentStartDateShimmerTV == null) {
        break missingId;
      }

      id = R.id.shipmentStartDateTV;
      OSTextView shipmentStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (shipmentStartDateTV == null) {
        break missingId;
      }

      id = R.id.skuContainer;
      LinearLayout skuContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuContainer == null) {
        break missingId;
      }

      id = R.id.skuDialogShimmerLayout;
      ShimmerFrameLayout skuDialogShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuDialogShimmerLayout == null) {
        break missingId;
      }

      id = R.id.storePointShimmerTV;
      ImageView storePointShimmerTV = ViewBindings.findChildViewById(rootView, id);
      if (storePointShimmerTV == null) {
        break missingId;
      }

      id = R.id.storePointTV;
      OSTextView storePointTV = ViewBindings.findChildViewById(rootView, id);
      if (storePointTV == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.upperView;
      ConstraintLayout upperView = ViewBindings.findChildViewById(rootView, id);
      if (upperView == null) {
        break missingId;
      }

      id = R.id.validationLayout;
      FrameLayout validationLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationLayout == null) {
        break missingId;
      }

      id = R.id.validationMessage;
      // Last lookup. Removing or renaming any id checked in this block makes every call to bind
      // throw, even for callers that never touch that view.
      OSTextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all the child lookups have passed.
      return new DialogSkuSelectionBinding((ConstraintLayout) rootView, addToBasketButton,
          addToBasketIV, addToBasketTV, aqProgress, clAddToBasketForProductReviewSku,
          clDefaultButtonGroup, closeView, customTextContainer, displayPriceShimmerTV,
          displayPriceTV, finalPriceShimmerTV, finalPriceTV, infoShimmerTV, infoTV,
          priceBadgeShimmerTV, priceBadgeTV, productIV, productImageCV, productInfoContainer,
          productInfoSeparatorLine, productSellerNameTV, productShimmerImageCV,
          productShimmerSellerNameTV, productShimmerTitleTV, productTitleTV, scrollView,
          selectButton, separatorLine, shimmerContainer, shipmentInfoShimmerTV, shipmentInfoTV,
          shipmentStartDateShimmerTV, shipmentStartDateTV, skuContainer, skuDialogShimmerLayout,
          storePointShimmerTV, storePointTV, topLayout, upperView, validationLayout,
          validationMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not among the resources of rootView's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException naming the view, rather than
    // later when the field is first used. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
