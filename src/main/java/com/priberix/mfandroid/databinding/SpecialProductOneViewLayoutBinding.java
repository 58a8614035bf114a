/*
 * Wraps one inflated product card layout so callers reach its views through fourteen typed, final
 * public fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.special_product_one_view_layout and hands the root to bind. bind resolves each child by
 * id in a fixed order and stops at the first one absent. The root itself must be a RelativeLayout
 * and is exposed twice, through getRoot and rlSpecialProductArea. Fields are final and set once in
 * the constructor, so a binding keeps the same view references for its whole life.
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

public final class SpecialProductOneViewLayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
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
public final ImageView ivMobileSpecialProductOneViewElevenElevenBadge;

  @NonNull
public final ImageView ivSpecialProductImage;

  @NonNull
public final LinearLayout llSpecialProductDiscountContainer;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
public final RelativeLayout rlSpecialProductArea;

  @NonNull
public final RelativeLayout rlSpecialProductPriceInfo;

  @NonNull
public final FrameLayout statusContainer;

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

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private SpecialProductOneViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull CardView cvSpecialProduct,
      @NonNull FrameLayout flSpecialProductImage,
      @NonNull ImageView ivMobileSpecialProductOneViewElevenElevenBadge,
      @NonNull ImageView ivSpecialProductImage,
      @NonNull LinearLayout llSpecialProductDiscountContainer,
      @NonNull RelativeLayout rlSpecialProductArea,
      @NonNull RelativeLayout rlSpecialProductPriceInfo, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText, @NonNull HelveticaTextView tvSpecialProductDiscountRate,
      @NonNull HelveticaTextView tvSpecialProductDiscountedPrice,
      @NonNull HelveticaTextView tvSpecialProductPrice,
      @NonNull HelveticaTextView tvSpecialProductTitle) {
    this.rootView = rootView;
    this.aqProgress = aqProgress;
    this.cvSpecialProduct = cvSpecialProduct;
    this.flSpecialProductImage = flSpecialProductImage;
    this.ivMobileSpecialProductOneViewElevenElevenBadge = ivMobileSpecialProductOneViewElevenElevenBadge;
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

  /**
   * Returns the layout's top-level view, the one a caller attaches to a hierarchy or displays.
   */
  @Override
  @NonNull
public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialProductOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialProductOneViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false, so LayoutInflater can build the root's layout
    // params for that parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.special_product_one_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null; addView runs before bind, so if a
    // child id is missing the exception comes after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialProductOneViewLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id that failed.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and a complete set of views
    // returns from inside, so control reaches the throw only on a miss.
    missingId: {
      id = R.id.aqProgress;
      // findChildViewById returns null when no child has this id; a view found with a class other
      // than ProgressBar throws ClassCastException at this assignment instead.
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

      id = R.id.iv_mobile_special_product_one_view_eleven_eleven_badge;
      ImageView ivMobileSpecialProductOneViewElevenElevenBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileSpecialProductOneViewElevenElevenBadge == null) {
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

      // The root is the RelativeLayout itself, so there is no lookup and id keeps the previous id;
      // a root of another class throws ClassCastException here.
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

      // rootView and rlSpecialProductArea receive one object, so changes made through either field
      // affect the same view.
      return new SpecialProductOneViewLayoutBinding((RelativeLayout) rootView, aqProgress,
          cvSpecialProduct, flSpecialProductImage, ivMobileSpecialProductOneViewElevenElevenBadge,
          ivSpecialProductImage, llSpecialProductDiscountContainer, rlSpecialProductArea,
          rlSpecialProductPriceInfo, statusContainer, statusText, tvSpecialProductDiscountRate,
          tvSpecialProductDiscountedPrice, tvSpecialProductPrice, tvSpecialProductTitle);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, an absent
    // title view ends up as com.priberix.mfandroid:id/tv_special_product_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, because ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
