/*
 * Binds the views of the product_order_container_row layout to typed final fields, so callers
 * reach each view without repeated lookups. Both inflate overloads create the layout from
 * resources and pass its root to bind. bind looks up each required child by id in a fixed order,
 * casts the root to RelativeLayout and builds an immutable holder. getRoot hands that root back
 * for adding to a parent. A missing child makes bind throw a NullPointerException that names the
 * resource id, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ProductOrderContainerRowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind; a root of any other type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton evaluateButton;

  @NonNull
  public final HelveticaTextView orderStatusLabel;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final ImageView productOrderIV;

  @NonNull
  public final RelativeLayout productOrderImageRL;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast;
   * productOrderTopLine is typed the same way.
   */
  @NonNull
  public final View productOrderMiddleLineTV;

  @NonNull
  public final ProgressBar productOrderPB;

  @NonNull
  public final HelveticaTextView productOrderPrice;

  @NonNull
  public final HelveticaTextView productOrderQuantity;

  @NonNull
  public final HelveticaTextView productOrderSkuTitleTV;

  @NonNull
  public final RelativeLayout productOrderStatusLL;

  @NonNull
  public final HelveticaTextView productOrderStatusValue;

  @NonNull
  public final HelveticaTextView productOrderTitleTV;

  @NonNull
  public final View productOrderTopLine;

  /**
   * Private, so instances come only from bind after every child has been found non-null; the
   * arguments are stored as given and never reassigned.
   */
  private ProductOrderContainerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton evaluateButton, @NonNull HelveticaTextView orderStatusLabel,
      @NonNull LinearLayout orderStatusLayout, @NonNull ImageView productOrderIV,
      @NonNull RelativeLayout productOrderImageRL, @NonNull View productOrderMiddleLineTV,
      @NonNull ProgressBar productOrderPB, @NonNull HelveticaTextView productOrderPrice,
      @NonNull HelveticaTextView productOrderQuantity,
      @NonNull HelveticaTextView productOrderSkuTitleTV,
      @NonNull RelativeLayout productOrderStatusLL,
      @NonNull HelveticaTextView productOrderStatusValue, @NonNull HelveticaTextView productOrderTitleTV,
      @NonNull View productOrderTopLine) {
    this.rootView = rootView;
    this.evaluateButton = evaluateButton;
    this.orderStatusLabel = orderStatusLabel;
    this.orderStatusLayout = orderStatusLayout;
    this.productOrderIV = productOrderIV;
    this.productOrderImageRL = productOrderImageRL;
    this.productOrderMiddleLineTV = productOrderMiddleLineTV;
    this.productOrderPB = productOrderPB;
    this.productOrderPrice = productOrderPrice;
    this.productOrderQuantity = productOrderQuantity;
    this.productOrderSkuTitleTV = productOrderSkuTitleTV;
    this.productOrderStatusLL = productOrderStatusLL;
    this.productOrderStatusValue = productOrderStatusValue;
    this.productOrderTitleTV = productOrderTitleTV;
    this.productOrderTopLine = productOrderTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOrderContainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOrderContainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_order_container_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOrderContainerRowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.evaluate_button;
      HelveticaButton evaluateButton = ViewBindings.findChildViewById(rootView, id);
      if (evaluateButton == null) {
        break missingId;
      }

      id = R.id.orderStatusLabel;
      HelveticaTextView orderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLabel == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.productOrderIV;
      ImageView productOrderIV = ViewBindings.findChildViewById(rootView, id);
      if (productOrderIV == null) {
        break missingId;
      }

      id = R.id.productOrderImageRL;
      RelativeLayout productOrderImageRL = ViewBindings.findChildViewById(rootView, id);
      if (productOrderImageRL == null) {
        break missingId;
      }

      id = R.id.productOrderMiddleLineTV;
      View productOrderMiddleLineTV = ViewBindings.findChildViewById(rootView, id);
      if (productOrderMiddleLineTV == null) {
        break missingId;
      }

      id = R.id.productOrderPB;
      ProgressBar productOrderPB = ViewBindings.findChildViewById(rootView, id);
      if (productOrderPB == null) {
        break missingId;
      }

      id = R.id.productOrderPrice;
      HelveticaTextView productOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOrderPrice == null) {
        break missingId;
      }

      id = R.id.productOrderQuantity;
      HelveticaTextView productOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productOrderQuantity == null) {
        break missingId;
      }

      id = R.id.productOrderSkuTitleTV;
      HelveticaTextView productOrderSkuTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productOrderSkuTitleTV == null) {
        break missingId;
      }

      id = R.id.productOrderStatusLL;
      RelativeLayout productOrderStatusLL = ViewBindings.findChildViewById(rootView, id);
      if (productOrderStatusLL == null) {
        break missingId;
      }

      id = R.id.productOrderStatusValue;
      HelveticaTextView productOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (productOrderStatusValue == null) {
        break missingId;
      }

      id = R.id.productOrderTitleTV;
      HelveticaTextView productOrderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productOrderTitleTV == null) {
        break missingId;
      }

      id = R.id.productOrderTopLine;
      View productOrderTopLine = ViewBindings.findChildViewById(rootView, id);
      if (productOrderTopLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root itself is never looked
      // up, only cast.
      return new ProductOrderContainerRowBinding((RelativeLayout) rootView, evaluateButton,
          orderStatusLabel, orderStatusLayout, productOrderIV, productOrderImageRL,
          productOrderMiddleLineTV, productOrderPB, productOrderPrice, productOrderQuantity,
          productOrderSkuTitleTV, productOrderStatusLL, productOrderStatusValue, productOrderTitleTV,
          productOrderTopLine);
    }
    // getResourceName turns the int id into its full package:type/entry name, giving a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers of bind and inflate
    // never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
