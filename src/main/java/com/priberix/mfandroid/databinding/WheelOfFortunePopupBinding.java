/*
 * Binds the views of the wheel_of_fortune_popup layout to typed fields so callers can reach the
 * close icon, coupon texts, share text and coupon button without their own lookups. Both inflate
 * overloads end in bind, which looks up each of the six child views by id and builds the binding
 * only when all are found. A missing view stops construction with an exception that names its
 * resource id. The layout root is kept as a LinearLayout and returned by getRoot.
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
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;

public final class WheelOfFortunePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final HelveticaTextView couponDetailText;

  @NonNull
  public final HelveticaTextView couponDetailTitle;

  @NonNull
  public final HelveticaTextView couponMinApplicapleAmountText;

  @NonNull
  public final N11Button seeCouponBtn;

  @NonNull
  public final HelveticaTextView shareText;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private WheelOfFortunePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePopup,
      @NonNull HelveticaTextView couponDetailText, @NonNull HelveticaTextView couponDetailTitle,
      @NonNull HelveticaTextView couponMinApplicapleAmountText, @NonNull N11Button seeCouponBtn,
      @NonNull HelveticaTextView shareText) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.couponDetailText = couponDetailText;
    this.couponDetailTitle = couponDetailTitle;
    this.couponMinApplicapleAmountText = couponMinApplicapleAmountText;
    this.seeCouponBtn = seeCouponBtn;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelOfFortunePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes are not turned into LayoutParams, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelOfFortunePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps inflate returning the layout's own root rather than
    // the parent, so bind searches the right view; the add is then done by hand.
    View root = inflater.inflate(R.layout.wheel_of_fortune_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelOfFortunePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failed id. For example, if seeCouponBtn is absent, id is R.id.seeCouponBtn and shareText
    // is never looked up.
    missingId: {
      id = R.id.closePopup;
      ImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.couponDetailText;
      HelveticaTextView couponDetailText = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailText == null) {
        break missingId;
      }

      id = R.id.couponDetailTitle;
      HelveticaTextView couponDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailTitle == null) {
        break missingId;
      }

      id = R.id.couponMinApplicapleAmountText;
      HelveticaTextView couponMinApplicapleAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponMinApplicapleAmountText == null) {
        break missingId;
      }

      id = R.id.seeCouponBtn;
      N11Button seeCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeCouponBtn == null) {
        break missingId;
      }

      id = R.id.shareText;
      HelveticaTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The cast needs the view passed in to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new WheelOfFortunePopupBinding((LinearLayout) rootView, closePopup, couponDetailText,
          couponDetailTitle, couponMinApplicapleAmountText, seeCouponBtn, shareText);
    }
    // Turns the recorded id into its resource name, for example
    // "com.priberix.mfandroid:id/shareText", so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a successful bind never gets this far.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
