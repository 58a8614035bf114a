/*
 * Binds the order_detail_row_layout view tree, holding its LinearLayout root and five child views:
 * two LinearLayouts, a ConstraintLayout and two HelveticaTextViews. Instances come only from bind,
 * called directly or through inflate once the layout is inflated. bind checks the children in a
 * fixed order and throws for the first one missing, so every field of a returned binding is set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderDetailRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderDetailRowLayout;

  @NonNull
  public final HelveticaTextView sellerInfo;

  @NonNull
  public final ConstraintLayout sellerInfoLayout;

  @NonNull
  public final HelveticaTextView sellerInfoText;

  @NonNull
  public final LinearLayout sellerInvoiceLayout;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private OrderDetailRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderDetailRowLayout, @NonNull HelveticaTextView sellerInfo,
      @NonNull ConstraintLayout sellerInfoLayout, @NonNull HelveticaTextView sellerInfoText,
      @NonNull LinearLayout sellerInvoiceLayout) {
    this.rootView = rootView;
    this.orderDetailRowLayout = orderDetailRowLayout;
    this.sellerInfo = sellerInfo;
    this.sellerInfoLayout = sellerInfoLayout;
    this.sellerInfoText = sellerInfoText;
    this.sellerInvoiceLayout = sellerInvoiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is created detached and without layout
   * parameters derived from a parent.
   */
  @NonNull
  public static OrderDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that inflate returns the layout root. The requested
    // attachment happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_detail_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return with id still naming the view just tried. For
    // instance, if sellerInfoText is absent, then orderDetailRowLayout, sellerInfo and
    // sellerInfoLayout were found, and the exception reports sellerInfoText.
    missingId: {
      id = R.id.orderDetailRowLayout;
      LinearLayout orderDetailRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRowLayout == null) {
        break missingId;
      }

      id = R.id.sellerInfo;
      HelveticaTextView sellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfo == null) {
        break missingId;
      }

      id = R.id.sellerInfoLayout;
      ConstraintLayout sellerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLayout == null) {
        break missingId;
      }

      id = R.id.sellerInfoText;
      HelveticaTextView sellerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoText == null) {
        break missingId;
      }

      id = R.id.sellerInvoiceLayout;
      LinearLayout sellerInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerInvoiceLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, matching this layout's root; any other
      // root type throws ClassCastException, but only after all lookups have passed.
      return new OrderDetailRowLayoutBinding((LinearLayout) rootView, orderDetailRowLayout,
          sellerInfo, sellerInfoLayout, sellerInfoText, sellerInvoiceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
