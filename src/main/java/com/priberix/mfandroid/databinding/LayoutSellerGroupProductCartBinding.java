/*
 * Gives typed access to the views of the layout_seller_group_product_cart layout, whose root is a
 * ConstraintLayout, so callers do not look up its fifteen child views by id themselves. Both
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each child by id
 * and stops with a NullPointerException naming the first id it cannot find. If every child is
 * found, bind calls the private constructor, which only stores the root and the views in final
 * fields that are never reassigned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null by the time a caller can read it.
 */
public final class LayoutSellerGroupProductCartBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductDetail;

  @NonNull
  public final MaterialCardView cvDeliveryPoint;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final N11Button n11BtnBuyAgain;

  @NonNull
  public final N11Button n11BtnEvaluate;

  @NonNull
  public final OSTextView osTvDeliveryPointDescInfo;

  @NonNull
  public final OSTextView osTvDeliveryPointTitle;

  @NonNull
  public final OSTextView osTvDeliveryPointTitleInfo;

  @NonNull
  public final OSTextView osTvProduct;

  @NonNull
  public final OSTextView osTvProductPrice;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final RecyclerView rvProductAttr;

  /**
   * Only stores its arguments; all lookups and null checks happen in bind before this runs.
   */
  private LayoutSellerGroupProductCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductDetail, @NonNull MaterialCardView cvDeliveryPoint,
      @NonNull MaterialCardView cvImage, @NonNull View divider, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout llButtons, @NonNull N11Button n11BtnBuyAgain,
      @NonNull N11Button n11BtnEvaluate, @NonNull OSTextView osTvDeliveryPointDescInfo,
      @NonNull OSTextView osTvDeliveryPointTitle, @NonNull OSTextView osTvDeliveryPointTitleInfo,
      @NonNull OSTextView osTvProduct, @NonNull OSTextView osTvProductPrice,
      @NonNull RecyclerView rvActions, @NonNull RecyclerView rvProductAttr) {
    this.rootView = rootView;
    this.clProductDetail = clProductDetail;
    this.cvDeliveryPoint = cvDeliveryPoint;
    this.cvImage = cvImage;
    this.divider = divider;
    this.ivProductImage = ivProductImage;
    this.llButtons = llButtons;
    this.n11BtnBuyAgain = n11BtnBuyAgain;
    this.n11BtnEvaluate = n11BtnEvaluate;
    this.osTvDeliveryPointDescInfo = osTvDeliveryPointDescInfo;
    this.osTvDeliveryPointTitle = osTvDeliveryPointTitle;
    this.osTvDeliveryPointTitleInfo = osTvDeliveryPointTitleInfo;
    this.osTvProduct = osTvProduct;
    this.osTvProductPrice = osTvProductPrice;
    this.rvActions = rvActions;
    this.rvProductAttr = rvProductAttr;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout, which the ViewBinding interface
   * allows in place of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not turned into LayoutParams, and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutSellerGroupProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellerGroupProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build the root's LayoutParams and
    // returns the layout's own root; passing true would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_seller_group_product_cart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and fails fast: the first lookup that returns null
   * breaks out of the labeled block, and the later views are not searched. For example, if
   * cv_image and divider were both absent, the message would name only cv_image.
   */
  @NonNull
  public static LayoutSellerGroupProductCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it already holds the id of the view that was
      // not found.
      id = R.id.cl_product_detail;
      ConstraintLayout clProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (clProductDetail == null) {
        break missingId;
      }

      id = R.id.cv_delivery_point;
      MaterialCardView cvDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryPoint == null) {
        break missingId;
      }

      id = R.id.cv_image;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.n11_btn_buy_again;
      N11Button n11BtnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (n11BtnBuyAgain == null) {
        break missingId;
      }

      id = R.id.n11_btn_evaluate;
      N11Button n11BtnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (n11BtnEvaluate == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_point_desc_info;
      OSTextView osTvDeliveryPointDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryPointDescInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_point_title;
      OSTextView osTvDeliveryPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryPointTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_point_title_info;
      OSTextView osTvDeliveryPointTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryPointTitleInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_product;
      OSTextView osTvProduct = ViewBindings.findChildViewById(rootView, id);
      if (osTvProduct == null) {
        break missingId;
      }

      id = R.id.os_tv_product_price;
      OSTextView osTvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (osTvProductPrice == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.rv_product_attr;
      RecyclerView rvProductAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvProductAttr == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, and
      // that only happens after every child was found.
      return new LayoutSellerGroupProductCartBinding((ConstraintLayout) rootView, clProductDetail,
          cvDeliveryPoint, cvImage, divider, ivProductImage, llButtons, n11BtnBuyAgain,
          n11BtnEvaluate, osTvDeliveryPointDescInfo, osTvDeliveryPointTitle,
          osTvDeliveryPointTitleInfo, osTvProduct, osTvProductPrice, rvActions, rvProductAttr);
    }
    // Converts the numeric id into its resource name, such as "<package>:id/divider", so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
