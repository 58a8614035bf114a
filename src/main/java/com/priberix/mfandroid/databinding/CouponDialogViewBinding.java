/*
 * Holds typed references to the views of the coupon_dialog_view layout: title, description, coupon
 * container, close icon and button. inflate builds the layout and passes its root to bind, which
 * looks up each child by id in a fixed order and constructs the binding. The root must be a
 * LinearLayout, and it also serves as couponDialogMainLL. A missing child stops the lookup at once
 * and is reported by its resource name in a NullPointerException.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CouponDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton couponDialogBTN;

  @NonNull
  public final ImageView couponDialogCloseIV;

  @NonNull
  public final LinearLayout couponDialogCouponsLL;

  @NonNull
  public final HelveticaTextView couponDialogDescTV;

  /**
   * Same object as the root view; bind assigns it directly rather than finding it by id.
   */
  @NonNull
  public final LinearLayout couponDialogMainLL;

  @NonNull
  public final HelveticaTextView couponDialogTitleTV;

  private CouponDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton couponDialogBTN, @NonNull ImageView couponDialogCloseIV,
      @NonNull LinearLayout couponDialogCouponsLL, @NonNull HelveticaTextView couponDialogDescTV,
      @NonNull LinearLayout couponDialogMainLL, @NonNull HelveticaTextView couponDialogTitleTV) {
    this.rootView = rootView;
    this.couponDialogBTN = couponDialogBTN;
    this.couponDialogCloseIV = couponDialogCloseIV;
    this.couponDialogCouponsLL = couponDialogCouponsLL;
    this.couponDialogDescTV = couponDialogDescTV;
    this.couponDialogMainLL = couponDialogMainLL;
    this.couponDialogTitleTV = couponDialogTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so parent only supplies layout params; attaching happens by hand
    // when requested.
    View root = inflater.inflate(R.layout.coupon_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id left at the failing view, which the code
    // after the block reports.
    missingId: {
      id = R.id.couponDialogBTN;
      HelveticaButton couponDialogBTN = (HelveticaButton) rootView.findViewById(id);
      if (couponDialogBTN == null) {
        break missingId;
      }

      id = R.id.couponDialogCloseIV;
      ImageView couponDialogCloseIV = (ImageView) rootView.findViewById(id);
      if (couponDialogCloseIV == null) {
        break missingId;
      }

      id = R.id.couponDialogCouponsLL;
      LinearLayout couponDialogCouponsLL = (LinearLayout) rootView.findViewById(id);
      if (couponDialogCouponsLL == null) {
        break missingId;
      }

      id = R.id.couponDialogDescTV;
      HelveticaTextView couponDialogDescTV = (HelveticaTextView) rootView.findViewById(id);
      if (couponDialogDescTV == null) {
        break missingId;
      }

      // The root layout itself is the main container
      LinearLayout couponDialogMainLL = (LinearLayout) rootView;

      id = R.id.couponDialogTitleTV;
      HelveticaTextView couponDialogTitleTV = (HelveticaTextView) rootView.findViewById(id);
      if (couponDialogTitleTV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as couponDialogMainLL.
      return new CouponDialogViewBinding((LinearLayout) rootView, couponDialogBTN,
          couponDialogCloseIV, couponDialogCouponsLL, couponDialogDescTV, couponDialogMainLL,
          couponDialogTitleTV);
    }
    // Reached only by a break, so id always names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
