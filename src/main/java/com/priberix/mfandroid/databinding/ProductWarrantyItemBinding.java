/*
 * Binds one warranty option layout: a checkbox, a ConstraintLayout container and three text views,
 * all required beneath a LinearLayout root that is also exposed as rootViewLL. inflate creates the
 * view tree, and bind collects the five children in turn. bind builds the holder only when all
 * five are present and otherwise throws a NullPointerException naming the first missing id. After
 * construction every field is final, and callers read the public ones directly.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductWarrantyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. rootViewLL references this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox productDetailsWarrantyCB;

  @NonNull
  public final ConstraintLayout productDetailsWarrantyContainerCL;

  @NonNull
  public final OSTextView productDetailsWarrantyDetailTV;

  @NonNull
  public final OSTextView productDetailsWarrantyPriceTV;

  @NonNull
  public final OSTextView productDetailsWarrantyTV;

  /**
   * Filled from the root view itself rather than by an id lookup, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootViewLL;

  private ProductWarrantyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox productDetailsWarrantyCB,
      @NonNull ConstraintLayout productDetailsWarrantyContainerCL,
      @NonNull OSTextView productDetailsWarrantyDetailTV,
      @NonNull OSTextView productDetailsWarrantyPriceTV,
      @NonNull OSTextView productDetailsWarrantyTV, @NonNull LinearLayout rootViewLL) {
    this.rootView = rootView;
    this.productDetailsWarrantyCB = productDetailsWarrantyCB;
    this.productDetailsWarrantyContainerCL = productDetailsWarrantyContainerCL;
    this.productDetailsWarrantyDetailTV = productDetailsWarrantyDetailTV;
    this.productDetailsWarrantyPriceTV = productDetailsWarrantyPriceTV;
    this.productDetailsWarrantyTV = productDetailsWarrantyTV;
    this.rootViewLL = rootViewLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWarrantyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductWarrantyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and the view is attached by the
    // explicit addView below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.product_warranty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductWarrantyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If both the checkbox and the price
      // text are absent, the message names productDetailsWarrantyCB, and the price text is never
      // looked up.
      id = R.id.productDetailsWarrantyCB;
      AppCompatCheckBox productDetailsWarrantyCB = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyCB == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyContainerCL;
      ConstraintLayout productDetailsWarrantyContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyContainerCL == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyDetailTV;
      OSTextView productDetailsWarrantyDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyDetailTV == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyPriceTV;
      OSTextView productDetailsWarrantyPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyPriceTV == null) {
        break missingId;
      }

      id = R.id.productDetailsWarrantyTV;
      OSTextView productDetailsWarrantyTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyTV == null) {
        break missingId;
      }

      // The root is cast after the five lookups. A root of another type throws ClassCastException
      // here, not the missing-view exception.
      LinearLayout rootViewLL = (LinearLayout) rootView;

      return new ProductWarrantyItemBinding((LinearLayout) rootView, productDetailsWarrantyCB,
          productDetailsWarrantyContainerCL, productDetailsWarrantyDetailTV,
          productDetailsWarrantyPriceTV, productDetailsWarrantyTV, rootViewLL);
    }
    // id still holds the lookup that broke out of the block. getResourceName gives the
    // package:id/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
