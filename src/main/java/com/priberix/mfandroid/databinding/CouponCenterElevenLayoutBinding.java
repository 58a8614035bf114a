/*
 * Binds coupon_center_eleven_layout, whose LinearLayout root contains a single required text view.
 * The inflate overloads create the hierarchy and pass it to bind, which finds that one child by ID
 * or throws with its resource name.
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

public final class CouponCenterElevenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView couponCenterElevenLayoutTV;

  private CouponCenterElevenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView couponCenterElevenLayoutTV) {
    this.rootView = rootView;
    this.couponCenterElevenLayoutTV = couponCenterElevenLayoutTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterElevenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterElevenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false. Attaching
    // happens separately and only on request.
    View root = inflater.inflate(R.layout.coupon_center_eleven_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterElevenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With just one child, the labeled block has a single exit point, and any break means
    // couponCenterElevenLayoutTV is missing.
    missingId: {
      id = R.id.couponCenterElevenLayoutTV;
      HelveticaTextView couponCenterElevenLayoutTV = rootView.findViewById(id);
      if (couponCenterElevenLayoutTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CouponCenterElevenLayoutBinding((LinearLayout) rootView,
          couponCenterElevenLayoutTV);
    }
    // Resolves the ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
