/*
 * Gives typed access to the views of the layout_success_payment layout, whose root is a
 * LinearLayout. The two inflate overloads inflate that layout and both end in bind. bind resolves
 * eighteen child ids one after another and throws a NullPointerException naming the first missing
 * id. One of the nineteen public fields, llLayoutSuccessPayment, is not looked up at all and
 * refers to the root itself. The constructor runs only after every lookup succeeded and stores the
 * views in final fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Only bind creates instances, so holders of this object can rely on every public field being
 * non-null.
 */
public final class LayoutSuccessPaymentBinding implements ViewBinding {
  /**
   * Same object as llLayoutSuccessPayment; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryAddressProducts;

  @NonNull
  public final HelveticaTextView htvPaymentResultPageRecommendationTitle;

  @NonNull
  public final ImageView ivCopyOrderNumber;

  /**
   * Declared as AppCompatImageView, so the view under lav_success_payment_animation must be an
   * AppCompatImageView or a subclass of it, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView lavSuccessPaymentAnimation;

  @NonNull
  public final LinearLayout llDeliveryAddressArea;

  @NonNull
  public final LinearLayout llDeliveryAddressWarning;

  @NonNull
  public final LinearLayoutCompat llDeliveryPoints;

  /**
   * Refers to the root view itself rather than to a child, so it needs no lookup and cannot be
   * missing.
   */
  @NonNull
  public final LinearLayout llLayoutSuccessPayment;

  @NonNull
  public final LinearLayout llPaymentResultPageRecommendation;

  @NonNull
  public final LinearLayoutCompat llcDeliveryAddressProducts;

  @NonNull
  public final RecyclerView rvPaymentResultPageRecommendation;

  @NonNull
  public final OSTextView tvDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressOtherProductCount;

  @NonNull
  public final OSTextView tvDeliveryAddressTotalProduct;

  @NonNull
  public final OSTextView tvDeliveryAddressWarning;

  @NonNull
  public final OSTextView tvOrderNo;

  @NonNull
  public final OSTextView tvOrderNoTitle;

  @NonNull
  public final OSTextView tvSuccessPaymentInfo;

  @NonNull
  public final OSTextView tvSuccessPaymentTitle;

  /**
   * Only stores its arguments; bind has already checked each of them for null.
   */
  private LayoutSuccessPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeliveryAddressProducts,
      @NonNull HelveticaTextView htvPaymentResultPageRecommendationTitle,
      @NonNull ImageView ivCopyOrderNumber, @NonNull AppCompatImageView lavSuccessPaymentAnimation,
      @NonNull LinearLayout llDeliveryAddressArea, @NonNull LinearLayout llDeliveryAddressWarning,
      @NonNull LinearLayoutCompat llDeliveryPoints, @NonNull LinearLayout llLayoutSuccessPayment,
      @NonNull LinearLayout llPaymentResultPageRecommendation,
      @NonNull LinearLayoutCompat llcDeliveryAddressProducts,
      @NonNull RecyclerView rvPaymentResultPageRecommendation,
      @NonNull OSTextView tvDeliveryAddress,
      @NonNull AppCompatTextView tvDeliveryAddressOtherProductCount,
      @NonNull OSTextView tvDeliveryAddressTotalProduct,
      @NonNull OSTextView tvDeliveryAddressWarning, @NonNull OSTextView tvOrderNo,
      @NonNull OSTextView tvOrderNoTitle, @NonNull OSTextView tvSuccessPaymentInfo,
      @NonNull OSTextView tvSuccessPaymentTitle) {
    this.rootView = rootView;
    this.clDeliveryAddressProducts = clDeliveryAddressProducts;
    this.htvPaymentResultPageRecommendationTitle = htvPaymentResultPageRecommendationTitle;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.lavSuccessPaymentAnimation = lavSuccessPaymentAnimation;
    this.llDeliveryAddressArea = llDeliveryAddressArea;
    this.llDeliveryAddressWarning = llDeliveryAddressWarning;
    this.llDeliveryPoints = llDeliveryPoints;
    this.llLayoutSuccessPayment = llLayoutSuccessPayment;
    this.llPaymentResultPageRecommendation = llPaymentResultPageRecommendation;
    this.llcDeliveryAddressProducts = llcDeliveryAddressProducts;
    this.rvPaymentResultPageRecommendation = rvPaymentResultPageRecommendation;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressOtherProductCount = tvDeliveryAddressOtherProductCount;
    this.tvDeliveryAddressTotalProduct = tvDeliveryAddressTotalProduct;
    this.tvDeliveryAddressWarning = tvDeliveryAddressWarning;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvSuccessPaymentInfo = tvSuccessPaymentInfo;
    this.tvSuccessPaymentTitle = tvSuccessPaymentTitle;
  }

  /**
   * Returns the root bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not turned into LayoutParams
   * and the root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static LayoutSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than parent, while parent still
    // supplies the LayoutParams type; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_success_payment, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children after any attach, so a failure here can leave root already added to
    // parent.
    return bind(root);
  }

  /**
   * Stops at the first child that cannot be found: the break leaves the labeled block with id
   * still set to that child's id, and the lookups after it are skipped. For example, if
   * tv_order_no and tv_order_no_title were both absent, only tv_order_no would be reported.
   */
  @NonNull
  public static LayoutSuccessPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null, id already names
      // the view that is missing.
      id = R.id.cl_delivery_address_products;
      ConstraintLayout clDeliveryAddressProducts = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryAddressProducts == null) {
        break missingId;
      }

      id = R.id.htv_payment_result_page_recommendation_title;
      // The lookup result is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException here instead of the missing-view
      // NullPointerException.
      HelveticaTextView htvPaymentResultPageRecommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (htvPaymentResultPageRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.iv_copy_order_number;
      ImageView ivCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNumber == null) {
        break missingId;
      }

      id = R.id.lav_success_payment_animation;
      AppCompatImageView lavSuccessPaymentAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccessPaymentAnimation == null) {
        break missingId;
      }

      id = R.id.ll_delivery_address_area;
      LinearLayout llDeliveryAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddressArea == null) {
        break missingId;
      }

      id = R.id.ll_delivery_address_warning;
      LinearLayout llDeliveryAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddressWarning == null) {
        break missingId;
      }

      id = R.id.ll_delivery_points;
      LinearLayoutCompat llDeliveryPoints = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryPoints == null) {
        break missingId;
      }

      // The root is used directly and id is left unchanged, so this step can never trigger the
      // missing-view path; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout llLayoutSuccessPayment = (LinearLayout) rootView;

      id = R.id.ll_payment_result_page_recommendation;
      LinearLayout llPaymentResultPageRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentResultPageRecommendation == null) {
        break missingId;
      }

      id = R.id.llc_delivery_address_products;
      LinearLayoutCompat llcDeliveryAddressProducts = ViewBindings.findChildViewById(rootView, id);
      if (llcDeliveryAddressProducts == null) {
        break missingId;
      }

      id = R.id.rv_payment_result_page_recommendation;
      RecyclerView rvPaymentResultPageRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentResultPageRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      OSTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      // This id's resource name is tvDeliveryAddressOtherProductCount, not a snake-case name like
      // its neighbours, so a missing view is reported under that spelling.
      id = R.id.tvDeliveryAddressOtherProductCount;
      AppCompatTextView tvDeliveryAddressOtherProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressOtherProductCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_total_product;
      OSTextView tvDeliveryAddressTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTotalProduct == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_warning;
      OSTextView tvDeliveryAddressWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressWarning == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      OSTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      OSTextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_payment_info;
      OSTextView tvSuccessPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tv_success_payment_title;
      OSTextView tvSuccessPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPaymentTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llLayoutSuccessPayment, so the two
      // fields refer to the same view.
      return new LayoutSuccessPaymentBinding((LinearLayout) rootView, clDeliveryAddressProducts,
          htvPaymentResultPageRecommendationTitle, ivCopyOrderNumber, lavSuccessPaymentAnimation,
          llDeliveryAddressArea, llDeliveryAddressWarning, llDeliveryPoints, llLayoutSuccessPayment,
          llPaymentResultPageRecommendation, llcDeliveryAddressProducts,
          rvPaymentResultPageRecommendation, tvDeliveryAddress, tvDeliveryAddressOtherProductCount,
          tvDeliveryAddressTotalProduct, tvDeliveryAddressWarning, tvOrderNo, tvOrderNoTitle,
          tvSuccessPaymentInfo, tvSuccessPaymentTitle);
    }
    // Turns the numeric id into a resource name such as "<package>:id/tv_order_no" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
