/*
 * Binds the order_detail_item_action_container layout: inflate builds it and optionally attaches
 * it, and bind requires three child views, a button, a plain View and a RelativeLayout, before
 * building the instance. A missing child stops binding with a NullPointerException naming the
 * first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class OrderDetailItemActionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton orderDetailItemActionBtn;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View orderDetailItemActionLine;

  @NonNull
  public final RelativeLayout showReturnDetailRL;

  private OrderDetailItemActionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton orderDetailItemActionBtn, @NonNull View orderDetailItemActionLine,
      @NonNull RelativeLayout showReturnDetailRL) {
    this.rootView = rootView;
    this.orderDetailItemActionBtn = orderDetailItemActionBtn;
    this.orderDetailItemActionLine = orderDetailItemActionLine;
    this.showReturnDetailRL = showReturnDetailRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemActionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemActionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the header binding, attaching is done by hand so bind gets the layout root rather than
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.order_detail_item_action_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemActionContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order; after a break, id names the first missing view, for example
    // R.id.orderDetailItemActionLine if the button was found but that view was not.
    missingId: {
      id = R.id.orderDetailItemActionBtn;
      HelveticaButton orderDetailItemActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemActionBtn == null) {
        break missingId;
      }

      id = R.id.orderDetailItemActionLine;
      View orderDetailItemActionLine = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemActionLine == null) {
        break missingId;
      }

      id = R.id.showReturnDetailRL;
      RelativeLayout showReturnDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (showReturnDetailRL == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new OrderDetailItemActionContainerBinding((LinearLayout) rootView,
          orderDetailItemActionBtn, orderDetailItemActionLine, showReturnDetailRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
