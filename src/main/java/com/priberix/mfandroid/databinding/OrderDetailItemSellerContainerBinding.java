/*
 * Wraps the order_detail_item_seller_container layout, a LinearLayout root with a single
 * HelveticaTextView, orderDetailItemSellerTV. inflate builds the tree and hands it to bind, which
 * returns a binding only if that view is found and otherwise throws a NullPointerException naming
 * its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderDetailItemSellerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView orderDetailItemSellerTV;

  private OrderDetailItemSellerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView orderDetailItemSellerTV) {
    this.rootView = rootView;
    this.orderDetailItemSellerTV = orderDetailItemSellerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemSellerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemSellerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_item_seller_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemSellerContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.orderDetailItemSellerTV;
      // The lookup covers rootView and its descendants; a found view of another class fails this
      // cast with ClassCastException instead of reaching the missing-view message.
      HelveticaTextView orderDetailItemSellerTV = (HelveticaTextView) rootView.findViewById(id);
      if (orderDetailItemSellerTV == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new OrderDetailItemSellerContainerBinding((LinearLayout) rootView,
          orderDetailItemSellerTV);
    }
    // Reached only through the break above; getResourceName expands the id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
