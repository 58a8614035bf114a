/*
 * Binds the layout_not_approved_order layout, whose LinearLayout root holds a Lottie animation
 * view and three text views for the title, host and detail messages. Either inflate overload
 * builds the tree and passes it to bind. bind fetches each child by id, takes the root itself as
 * llLayoutNotApprovedOrder and constructs the binding only after every lookup succeeds. A missing
 * child ends in a NullPointerException naming the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutNotApprovedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lottie's animation view. The binding only exposes it and never starts or changes the animation
   * itself.
   */
  @NonNull
  public final LottieAnimationView lavFailedOrderAnimation;

  @NonNull
  public final LinearLayout llLayoutNotApprovedOrder;

  @NonNull
  public final OSTextView tvFailedOrderDetailMessage;

  @NonNull
  public final OSTextView tvFailedOrderHostMessage;

  @NonNull
  public final OSTextView tvFailedOrderTitle;

  private LayoutNotApprovedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavFailedOrderAnimation,
      @NonNull LinearLayout llLayoutNotApprovedOrder,
      @NonNull OSTextView tvFailedOrderDetailMessage,
      @NonNull OSTextView tvFailedOrderHostMessage, @NonNull OSTextView tvFailedOrderTitle) {
    this.rootView = rootView;
    this.lavFailedOrderAnimation = lavFailedOrderAnimation;
    this.llLayoutNotApprovedOrder = llLayoutNotApprovedOrder;
    this.tvFailedOrderDetailMessage = tvFailedOrderDetailMessage;
    this.tvFailedOrderHostMessage = tvFailedOrderHostMessage;
    this.tvFailedOrderTitle = tvFailedOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotApprovedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotApprovedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so its layout params apply, and addView attaches the
    // root afterwards only on request. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_not_approved_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotApprovedOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lav_failed_order_animation;
      LottieAnimationView lavFailedOrderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavFailedOrderAnimation == null) {
        break missingId;
      }

      // The root is reused under this name rather than found by id. The cast throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout llLayoutNotApprovedOrder = (LinearLayout) rootView;

      id = R.id.tv_failed_order_detail_message;
      OSTextView tvFailedOrderDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedOrderDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_failed_order_host_message;
      OSTextView tvFailedOrderHostMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedOrderHostMessage == null) {
        break missingId;
      }

      id = R.id.tv_failed_order_title;
      OSTextView tvFailedOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedOrderTitle == null) {
        break missingId;
      }

      return new LayoutNotApprovedOrderBinding((LinearLayout) rootView, lavFailedOrderAnimation,
          llLayoutNotApprovedOrder, tvFailedOrderDetailMessage, tvFailedOrderHostMessage,
          tvFailedOrderTitle);
    }
    // Reached only through a break, so id is the first failed lookup. For example, it is
    // tv_failed_order_host_message when the detail message exists but the host message does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
