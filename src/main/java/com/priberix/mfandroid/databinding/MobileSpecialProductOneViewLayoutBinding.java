/*
 * Binds the mobile_special_product_one_view_layout tree, whose root is a RelativeLayout, to one
 * object. The object holds final references to the root and to twelve descendants: a ProgressBar,
 * a CardView, FrameLayouts, an ImageView, a LinearLayout, a RelativeLayout and HelveticaTextViews.
 * Both inflate overloads pass the inflated root to bind. bind checks the ids one by one and throws
 * NullPointerException naming the first one absent. The root is reachable both through getRoot and
 * as rlSpecialProductArea.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MobileSpecialProductOneViewLayoutBinding implements ViewBinding {
  /**
   * The same object as rlSpecialProductArea; kept separately so getRoot can return it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final CardView cvSpecialProduct;

  @NonNull
  public final FrameLayout flSpecialProductImage;

  @NonNull
  public final ImageView ivSpecialProductImage;

  @NonNull
  public final LinearLayout llSpecialProductDiscountContainer;

  /**
   * Assigned from the root itself rather than found by id, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlSpecialProductArea;

  @NonNull
  public final RelativeLayout rlSpecialProductPriceInfo;

  @NonNull
  public final FrameLayout statusContainer;

  /**
   * Resolved from the camelCase id statusText, while most ids in this layout are snake_case such
   * as tv_special_product_title. Error messages use the id as written in the layout.
   */
  @NonNull
  public final HelveticaTextView statusText;

  @NonNull
  public final HelveticaTextView tvSpecialProductDiscountRate;

  @NonNull
  public final HelveticaTextView tvSpecialProductDiscountedPrice;

  @NonNull
  public final HelveticaTextView tvSpecialProductPrice;

  @NonNull
  public final HelveticaTextView tvSpecialProductTitle;

  private MobileSpecialProductOneViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull CardView cvSpecialProduct,
      @NonNull FrameLayout flSpecialProductImage, @NonNull ImageView ivSpecialProductImage,
      @NonNull LinearLayout llSpecialProductDiscountContainer,
      @NonNull RelativeLayout rlSpecialProductArea, @NonNull RelativeLayout rlSpecialProductPriceInfo,
      @NonNull FrameLayout statusContainer, @NonNull HelveticaTextView statusText,
      @NonNull HelveticaTextView tvSpecialProductDiscountRate,
      @NonNull HelveticaTextView tvSpecialProductDiscountedPrice,
      @NonNull HelveticaTextView tvSpecialProductPrice,
      @NonNull HelveticaTextView tvSpecialProductTitle) {
    this.rootView = rootView;
    this.aqProgress = aqProgress;
    this.cvSpecialProduct = cvSpecialProduct;
    this.flSpecialProductImage = flSpecialProductImage;
    this.ivSpecialProductImage = ivSpecialProductImage;
    this.llSpecialProductDiscountContainer = llSpecialProductDiscountContainer;
    this.rlSpecialProductArea = rlSpecialProductArea;
    this.rlSpecialProductPriceInfo = rlSpecialProductPriceInfo;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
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
  public static MobileSpecialProductOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSpecialProductOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by hand below. A null parent combined with
    // attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.mobile_special_product_one_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSpecialProductOneViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Every failed check below breaks here with id set to the view just looked for.
    missingId: {
      id = R.id.aqProgress;
      ProgressBar aqProgress = ViewBindings.findChildViewById(rootView, id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.cv_special_product;
      CardView cvSpecialProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvSpecialProduct == null) {
        break missingId;
      }

      id = R.id.fl_special_product_image;
      FrameLayout flSpecialProductImage = ViewBindings.findChildViewById(rootView, id);
      if (flSpecialProductImage == null) {
        break missingId;
      }

      id = R.id.iv_special_product_image;
      ImageView ivSpecialProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialProductImage == null) {
        break missingId;
      }

      id = R.id.ll_special_product_discount_container;
      LinearLayout llSpecialProductDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialProductDiscountContainer == null) {
        break missingId;
      }

      // Cast, not lookup. A root other than RelativeLayout throws ClassCastException here, after
      // the first five lookups have succeeded.
      RelativeLayout rlSpecialProductArea = (RelativeLayout) rootView;

      id = R.id.rl_special_product_price_info;
      RelativeLayout rlSpecialProductPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialProductPriceInfo == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      // The local's declared type casts the found view. Any class other than HelveticaTextView (or
      // a subclass) at statusText throws ClassCastException instead of the missing-view error.
      HelveticaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_special_product_discount_rate;
      HelveticaTextView tvSpecialProductDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProductDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_special_product_discounted_price;
      HelveticaTextView tvSpecialProductDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProductDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_product_price;
      HelveticaTextView tvSpecialProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_product_title;
      HelveticaTextView tvSpecialProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialProductTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new MobileSpecialProductOneViewLayoutBinding((RelativeLayout) rootView, aqProgress,
          cvSpecialProduct, flSpecialProductImage, ivSpecialProductImage,
          llSpecialProductDiscountContainer, rlSpecialProductArea, rlSpecialProductPriceInfo,
          statusContainer, statusText, tvSpecialProductDiscountRate,
          tvSpecialProductDiscountedPrice, tvSpecialProductPrice, tvSpecialProductTitle);
    }
    // Worked example: if tv_special_product_price is missing, tv_special_product_title is never
    // looked up. The message ends in a name of the form package:id/tv_special_product_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
