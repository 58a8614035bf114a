/*
 * Binds the order_detail_row_container layout, whose LinearLayout root must contain a LinearLayout
 * child with ID orderDetailRowContainer. inflate creates the view tree and passes it to bind,
 * which looks up that one child, throws if it is absent and otherwise stores it together with the
 * root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class OrderDetailRowContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderDetailRowContainer;

  private OrderDetailRowContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderDetailRowContainer) {
    this.rootView = rootView;
    this.orderDetailRowContainer = orderDetailRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned. Attaching
    // follows by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_row_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailRowContainerBinding bind(@NonNull View rootView) {
    LinearLayout orderDetailRowContainer = ViewBindings.findChildViewById(rootView,
        R.id.orderDetailRowContainer);
    // With only one view to check, the error is raised in place; the message carries the full
    // resource name of R.id.orderDetailRowContainer.
    if (orderDetailRowContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.orderDetailRowContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrderDetailRowContainerBinding((LinearLayout) rootView, orderDetailRowContainer);
  }
}
