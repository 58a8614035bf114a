/*
 * Binds the views of the pdp_add_to_cart_and_buy_now_layout resource into typed fields, so callers
 * can reach the price texts, the down-price card and the add-to-cart button without their own
 * lookups. Callers either inflate the layout through one of the inflate methods, which end in
 * bind, or pass an already inflated root straight to bind. bind finds each of the ten required
 * children by id in a fixed order, and only then calls the private constructor. As a result every
 * instance holds non-null references in all fields. The root must be a LinearLayout, because bind
 * casts it before returning.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpAddToCartAndBuyNowLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the View given to bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDownPrice;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvDownPrice;

  @NonNull
  public final OSTextView finalPriceBadgeTV;

  @NonNull
  public final OSTextView finalPriceTV;

  @NonNull
  public final OSTextView lastStockTV;

  @NonNull
  public final OSTextView oldPriceTV;

  @NonNull
  public final OSTextView osTvDownPriceText;

  @NonNull
  public final AppCompatButton pdpAddToCartButton;

  @NonNull
  public final OSTextView productClosedForSaleTV;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * arguments are stored as given.
   */
  private PdpAddToCartAndBuyNowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDownPrice, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CardView cvDownPrice, @NonNull OSTextView finalPriceBadgeTV,
      @NonNull OSTextView finalPriceTV, @NonNull OSTextView lastStockTV,
      @NonNull OSTextView oldPriceTV, @NonNull OSTextView osTvDownPriceText,
      @NonNull AppCompatButton pdpAddToCartButton, @NonNull OSTextView productClosedForSaleTV) {
    this.rootView = rootView;
    this.clDownPrice = clDownPrice;
    this.constraintLayout2 = constraintLayout2;
    this.cvDownPrice = cvDownPrice;
    this.finalPriceBadgeTV = finalPriceBadgeTV;
    this.finalPriceTV = finalPriceTV;
    this.lastStockTV = lastStockTV;
    this.oldPriceTV = oldPriceTV;
    this.osTvDownPriceText = osTvDownPriceText;
    this.pdpAddToCartButton = pdpAddToCartButton;
    this.productClosedForSaleTV = productClosedForSaleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PdpAddToCartAndBuyNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAddToCartAndBuyNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // parent from the root's XML attributes while the root stays detached. It is added below only
    // when attachToParent is true, and in that case parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.pdp_add_to_cart_and_buy_now_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAddToCartAndBuyNowLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id just tried.
    // The block cannot be left by falling off its end, because it ends in a return.
    missingId: {
      id = R.id.cl_down_price;
      ConstraintLayout clDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (clDownPrice == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cv_down_price;
      CardView cvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvDownPrice == null) {
        break missingId;
      }

      id = R.id.finalPriceBadgeTV;
      OSTextView finalPriceBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceBadgeTV == null) {
        break missingId;
      }

      id = R.id.finalPriceTV;
      OSTextView finalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTV == null) {
        break missingId;
      }

      id = R.id.lastStockTV;
      OSTextView lastStockTV = ViewBindings.findChildViewById(rootView, id);
      if (lastStockTV == null) {
        break missingId;
      }

      id = R.id.oldPriceTV;
      OSTextView oldPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTV == null) {
        break missingId;
      }

      id = R.id.os_tv_down_price_text;
      OSTextView osTvDownPriceText = ViewBindings.findChildViewById(rootView, id);
      if (osTvDownPriceText == null) {
        break missingId;
      }

      id = R.id.pdpAddToCartButton;
      AppCompatButton pdpAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (pdpAddToCartButton == null) {
        break missingId;
      }

      id = R.id.productClosedForSaleTV;
      OSTextView productClosedForSaleTV = ViewBindings.findChildViewById(rootView, id);
      if (productClosedForSaleTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PdpAddToCartAndBuyNowLayoutBinding((LinearLayout) rootView, clDownPrice,
          constraintLayout2, cvDownPrice, finalPriceBadgeTV, finalPriceTV, lastStockTV, oldPriceTV,
          osTvDownPriceText, pdpAddToCartButton, productClosedForSaleTV);
    }
    // getResourceName gives the full name in package:type/entry form. If only constraintLayout2 is
    // absent, the message ends in id/constraintLayout2, even though clDownPrice was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
