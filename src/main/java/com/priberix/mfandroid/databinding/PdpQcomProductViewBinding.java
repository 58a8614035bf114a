/*
 * Wraps the views of the pdp_qcom_product_view layout in one object, so callers reach each child
 * through a typed final field instead of doing their own lookups. Both inflate overloads end in
 * bind, and callers with an already inflated root can call bind directly. bind looks up eleven
 * child views in a fixed order and builds the binding only once every one is found, so no
 * constructed instance holds a null view. The root must be a ConstraintLayout, because bind casts
 * it to one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class PdpQcomProductViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pdpQcomProductTopViewCL;

  @NonNull
  public final OSTextView qComAddToCartCtaTV;

  @NonNull
  public final OSTextView qComInfoAddressTitleTV;

  @NonNull
  public final ImageView qComNewBadgeIV;

  @NonNull
  public final AppCompatButton qComProductAddToCartButton;

  @NonNull
  public final MaterialCardView qComProductImageContainerLL;

  @NonNull
  public final ImageView qComProductImageIV;

  @NonNull
  public final OSTextView qComProductInfoTitleTV;

  @NonNull
  public final OSTextView qComProductPriceTV;

  @NonNull
  public final ConstraintLayout qComProductSuggestionCardCL;

  @NonNull
  public final OSTextView qComProductTitleTV;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no null checks are
   * repeated here.
   */
  private PdpQcomProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pdpQcomProductTopViewCL, @NonNull OSTextView qComAddToCartCtaTV,
      @NonNull OSTextView qComInfoAddressTitleTV, @NonNull ImageView qComNewBadgeIV,
      @NonNull AppCompatButton qComProductAddToCartButton,
      @NonNull MaterialCardView qComProductImageContainerLL, @NonNull ImageView qComProductImageIV,
      @NonNull OSTextView qComProductInfoTitleTV, @NonNull OSTextView qComProductPriceTV,
      @NonNull ConstraintLayout qComProductSuggestionCardCL,
      @NonNull OSTextView qComProductTitleTV) {
    this.rootView = rootView;
    this.pdpQcomProductTopViewCL = pdpQcomProductTopViewCL;
    this.qComAddToCartCtaTV = qComAddToCartCtaTV;
    this.qComInfoAddressTitleTV = qComInfoAddressTitleTV;
    this.qComNewBadgeIV = qComNewBadgeIV;
    this.qComProductAddToCartButton = qComProductAddToCartButton;
    this.qComProductImageContainerLL = qComProductImageContainerLL;
    this.qComProductImageIV = qComProductImageIV;
    this.qComProductInfoTitleTV = qComProductInfoTitleTV;
    this.qComProductPriceTV = qComProductPriceTV;
    this.qComProductSuggestionCardCL = qComProductSuggestionCardCL;
    this.qComProductTitleTV = qComProductTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpQcomProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpQcomProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over parent lets the inflater build the root's layout
    // params from parent without attaching it. Passing true would make inflate return the parent
    // instead of the new view, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.pdp_qcom_product_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpQcomProductViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // Each step stores the id before its lookup, so leaving the block keeps the id of the lookup
    // that failed. For example, if the badge image is absent, the top view, CTA text and address
    // title are found, the fourth lookup fails, and id still holds R.id.qComNewBadgeIV at the
    // throw.
    missingId: {
      id = R.id.pdpQcomProductTopViewCL;
      ConstraintLayout pdpQcomProductTopViewCL = ViewBindings.findChildViewById(rootView, id);
      if (pdpQcomProductTopViewCL == null) {
        break missingId;
      }

      id = R.id.qComAddToCartCtaTV;
      OSTextView qComAddToCartCtaTV = ViewBindings.findChildViewById(rootView, id);
      if (qComAddToCartCtaTV == null) {
        break missingId;
      }

      id = R.id.qComInfoAddressTitleTV;
      OSTextView qComInfoAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (qComInfoAddressTitleTV == null) {
        break missingId;
      }

      id = R.id.qComNewBadgeIV;
      ImageView qComNewBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (qComNewBadgeIV == null) {
        break missingId;
      }

      id = R.id.qComProductAddToCartButton;
      AppCompatButton qComProductAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (qComProductAddToCartButton == null) {
        break missingId;
      }

      id = R.id.qComProductImageContainerLL;
      MaterialCardView qComProductImageContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (qComProductImageContainerLL == null) {
        break missingId;
      }

      id = R.id.qComProductImageIV;
      ImageView qComProductImageIV = ViewBindings.findChildViewById(rootView, id);
      if (qComProductImageIV == null) {
        break missingId;
      }

      id = R.id.qComProductInfoTitleTV;
      OSTextView qComProductInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (qComProductInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.qComProductPriceTV;
      OSTextView qComProductPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (qComProductPriceTV == null) {
        break missingId;
      }

      id = R.id.qComProductSuggestionCardCL;
      ConstraintLayout qComProductSuggestionCardCL = ViewBindings.findChildViewById(rootView, id);
      if (qComProductSuggestionCardCL == null) {
        break missingId;
      }

      id = R.id.qComProductTitleTV;
      OSTextView qComProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (qComProductTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all eleven lookups pass.
      return new PdpQcomProductViewBinding((ConstraintLayout) rootView, pdpQcomProductTopViewCL,
          qComAddToCartCtaTV, qComInfoAddressTitleTV, qComNewBadgeIV, qComProductAddToCartButton,
          qComProductImageContainerLL, qComProductImageIV, qComProductInfoTitleTV,
          qComProductPriceTV, qComProductSuggestionCardCL, qComProductTitleTV);
    }
    // Turns the numeric id into its package:id/name form, so the message names the view, for
    // example ending in id/qComNewBadgeIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
