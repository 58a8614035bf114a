/*
 * Binds the layout_failed_payment layout to typed fields: an image view, the root LinearLayout
 * under a second name, and three text views for the title, host message and detail message.
 * inflate builds the view tree and hands it to bind, which looks up each child by id in a fixed
 * order and constructs the binding only once all of them are found. The instance holds the views
 * and nothing else.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutFailedPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lavSuccessPaymentAnimation;

  /**
   * Same object as the root view; bind takes it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llLayoutFailedPayment;

  @NonNull
  public final OSTextView tvFailedPaymentDetailMessage;

  @NonNull
  public final OSTextView tvFailedPaymentHostMessage;

  @NonNull
  public final OSTextView tvFailedPaymentTitle;

  private LayoutFailedPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lavSuccessPaymentAnimation,
      @NonNull LinearLayout llLayoutFailedPayment,
      @NonNull OSTextView tvFailedPaymentDetailMessage,
      @NonNull OSTextView tvFailedPaymentHostMessage, @NonNull OSTextView tvFailedPaymentTitle) {
    this.rootView = rootView;
    this.lavSuccessPaymentAnimation = lavSuccessPaymentAnimation;
    this.llLayoutFailedPayment = llLayoutFailedPayment;
    this.tvFailedPaymentDetailMessage = tvFailedPaymentDetailMessage;
    this.tvFailedPaymentHostMessage = tvFailedPaymentHostMessage;
    this.tvFailedPaymentTitle = tvFailedPaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFailedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFailedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, and attaching through
    // addView means bind always receives the layout's own root. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_failed_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFailedPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order, and the first child found missing decides the reported id, since
    // id holds the last value assigned. For example, if the detail message and the title are both
    // absent, the exception names tv_failed_payment_detail_message.
    missingId: {
      id = R.id.lav_success_payment_animation;
      AppCompatImageView lavSuccessPaymentAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccessPaymentAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before any text view is
      // looked up.
      LinearLayout llLayoutFailedPayment = (LinearLayout) rootView;

      id = R.id.tv_failed_payment_detail_message;
      OSTextView tvFailedPaymentDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedPaymentDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_failed_payment_host_message;
      OSTextView tvFailedPaymentHostMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedPaymentHostMessage == null) {
        break missingId;
      }

      id = R.id.tv_failed_payment_title;
      OSTextView tvFailedPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedPaymentTitle == null) {
        break missingId;
      }

      return new LayoutFailedPaymentBinding((LinearLayout) rootView, lavSuccessPaymentAnimation,
          llLayoutFailedPayment, tvFailedPaymentDetailMessage, tvFailedPaymentHostMessage,
          tvFailedPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
