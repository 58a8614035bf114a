/*
 * Binds coupon_image_row, a LinearLayout root with a CardView and an ImageView that bind finds by
 * id. inflate creates the tree and passes it to bind. The instance is built only if both views are
 * found; otherwise bind throws with the missing id's name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class CouponImageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because the constructor is called only after this view's lookup returned a view.
   */
  @NonNull
  public final CardView couponImageRowCV;

  @NonNull
  public final ImageView couponImageRowIV;

  private CouponImageRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView couponImageRowCV, @NonNull ImageView couponImageRowIV) {
    this.rootView = rootView;
    this.couponImageRowCV = couponImageRowCV;
    this.couponImageRowIV = couponImageRowIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.coupon_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponImageRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // The card is looked up first, so if both views are missing the error names couponImageRowCV.
    missingId: {
      id = R.id.couponImageRowCV;
      CardView couponImageRowCV = ViewBindings.findChildViewById(rootView, id);
      if (couponImageRowCV == null) {
        break missingId;
      }

      id = R.id.couponImageRowIV;
      ImageView couponImageRowIV = ViewBindings.findChildViewById(rootView, id);
      if (couponImageRowIV == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new CouponImageRowBinding((LinearLayout) rootView, couponImageRowCV, couponImageRowIV);
    }
    // Reached only by a break; getResourceName gives the full package:id/entry name of whichever
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
