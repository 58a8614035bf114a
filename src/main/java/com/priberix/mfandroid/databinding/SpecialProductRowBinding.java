/*
 * Gives typed access to the views of one special product row. inflate builds the row tree and
 * passes it to bind. bind looks up seven required child views by ID, takes the root itself as the
 * product area, and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first absent ID. A caller can either inflate a fresh row or bind a tree already
 * inflated elsewhere, and in both cases the fields keep pointing at that one tree.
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
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SpecialProductRowBinding implements ViewBinding {
  /**
   * The same object as rlSpecialProductArea, because bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpecialProductImage;

  @NonNull
  public final LinearLayout llSpecialProductDiscountContainer;

  /**
   * Not looked up by ID. It is the root view, so it covers the whole row rather than being a child
   * of it.
   */
  @NonNull
  public final RelativeLayout rlSpecialProductArea;

  @NonNull
  public final RelativeLayout rlSpecialProductPriceInfo;

  @NonNull
  public final HelveticaTextView tvSpecialProductDiscountRate;

  @NonNull
  public final HelveticaTextView tvSpecialProductDiscountedPrice;

  @NonNull
  public final HelveticaTextView tvSpecialProductPrice;

  @NonNull
  public final HelveticaTextView tvSpecialProductTitle;

  private SpecialProductRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpecialProductImage,
      @NonNull LinearLayout llSpecialProductDiscountContainer,
      @NonNull RelativeLayout rlSpecialProductArea,
      @NonNull RelativeLayout rlSpecialProductPriceInfo,
      @NonNull HelveticaTextView tvSpecialProductDiscountRate,
      @NonNull HelveticaTextView tvSpecialProductDiscountedPrice,
      @NonNull HelveticaTextView tvSpecialProductPrice,
      @NonNull HelveticaTextView tvSpecialProductTitle) {
    this.rootView = rootView;
    this.ivSpecialProductImage = ivSpecialProductImage;
    this.llSpecialProductDiscountContainer = llSpecialProductDiscountContainer;
    this.rlSpecialProductArea = rlSpecialProductArea;
    this.rlSpecialProductPriceInfo = rlSpecialProductPriceInfo;
    this.tvSpecialProductDiscountRate = tvSpecialProductDiscountRate;
    this.tvSpecialProductDiscountedPrice = tvSpecialProductDiscountedPrice;
    this.tvSpecialProductPrice = tvSpecialProductPrice;
    this.tvSpecialProductTitle = tvSpecialProductTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.special_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialProductRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null and breaks out of this
    // block, id still holds that view's ID for the message below.
    missingId: {
      id = R.id.iv_special_product_image;
      ImageView ivSpecialProductImage = (ImageView) rootView.findViewById(id);
      if (ivSpecialProductImage == null) {
        break missingId;
      }

      id = R.id.ll_special_product_discount_container;
      LinearLayout llSpecialProductDiscountContainer = (LinearLayout) rootView.findViewById(id);
      if (llSpecialProductDiscountContainer == null) {
        break missingId;
      }

      // Cast directly from the root, with no ID and no null check. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout rlSpecialProductArea = (RelativeLayout) rootView;

      id = R.id.rl_special_product_price_info;
      RelativeLayout rlSpecialProductPriceInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlSpecialProductPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_special_product_discount_rate;
      HelveticaTextView tvSpecialProductDiscountRate = (HelveticaTextView) rootView.findViewById(id);
      if (tvSpecialProductDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_special_product_discounted_price;
      HelveticaTextView tvSpecialProductDiscountedPrice = (HelveticaTextView) rootView.findViewById(id);
      if (tvSpecialProductDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_product_price;
      HelveticaTextView tvSpecialProductPrice = (HelveticaTextView) rootView.findViewById(id);
      if (tvSpecialProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_product_title;
      HelveticaTextView tvSpecialProductTitle = (HelveticaTextView) rootView.findViewById(id);
      if (tvSpecialProductTitle == null) {
        break missingId;
      }

      // The root is cast again here, which gives getRoot and rlSpecialProductArea the same
      // instance.
      return new SpecialProductRowBinding((RelativeLayout) rootView, ivSpecialProductImage,
          llSpecialProductDiscountContainer, rlSpecialProductArea, rlSpecialProductPriceInfo,
          tvSpecialProductDiscountRate, tvSpecialProductDiscountedPrice, tvSpecialProductPrice,
          tvSpecialProductTitle);
    }
    // Reached only after a break. For example, if tv_special_product_price is absent, id still
    // equals R.id.tv_special_product_price and its resource name goes into the message; the title
    // lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
