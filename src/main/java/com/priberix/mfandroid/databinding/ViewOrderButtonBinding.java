/*
 * Gives typed access to an order button layout: an icon and a text label under a LinearLayout
 * root. inflate builds R.layout.view_order_button and passes its root to bind, which requires both
 * children and otherwise throws, naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewOrderButtonBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrdersIcon;

  @NonNull
  public final OSTextView tvOrdersText;

  private ViewOrderButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrdersIcon,
      @NonNull OSTextView tvOrdersText) {
    this.rootView = rootView;
    this.ivOrdersIcon = ivOrdersIcon;
    this.tvOrdersText = tvOrdersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the manual addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids in this layout are snake_case, unlike the field names, so the layout must declare
      // iv_orders_icon and tv_orders_text exactly as looked up here.
      id = R.id.iv_orders_icon;
      ImageView ivOrdersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdersIcon == null) {
        break missingId;
      }

      id = R.id.tv_orders_text;
      OSTextView tvOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersText == null) {
        break missingId;
      }

      return new ViewOrderButtonBinding((LinearLayout) rootView, ivOrdersIcon, tvOrdersText);
    }
    // For example, if only the label is missing, id holds R.id.tv_orders_text and the message ends
    // with its package:id/tv_orders_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
