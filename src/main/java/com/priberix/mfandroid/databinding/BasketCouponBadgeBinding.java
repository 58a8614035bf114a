/*
 * Exposes a LinearLayout-rooted layout and three typed views inside it. Both inflate overloads
 * lead into bind, which checks the views in field order and builds a binding only when all three
 * are found, so callers never see a null field.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * View binding for basket_coupon_badge holding the coupon login button, favorite text and badge
 * info text.
 */
public final class BasketCouponBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button couponLoginButton;

  @NonNull
  public final OSTextView favoriteTextTv;

  @NonNull
  public final OSTextView tvBadgeInfo;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private BasketCouponBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button couponLoginButton, @NonNull OSTextView favoriteTextTv,
      @NonNull OSTextView tvBadgeInfo) {
    this.rootView = rootView;
    this.couponLoginButton = couponLoginButton;
    this.favoriteTextTv = favoriteTextTv;
    this.tvBadgeInfo = tvBadgeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCouponBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind receives the layout root
    // itself; passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.basket_coupon_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCouponBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor call, and id keeps the value assigned just before the failed
    // lookup. If tvBadgeInfo is missing, the first two lookups pass and id ends as
    // R.id.tvBadgeInfo.
    missingId: {
      id = R.id.couponLoginButton;
      N11Button couponLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (couponLoginButton == null) {
        break missingId;
      }

      id = R.id.favoriteTextTv;
      OSTextView favoriteTextTv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextTv == null) {
        break missingId;
      }

      id = R.id.tvBadgeInfo;
      OSTextView tvBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeInfo == null) {
        break missingId;
      }

      return new BasketCouponBadgeBinding((LinearLayout) rootView, couponLoginButton,
          favoriteTextTv, tvBadgeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException that carries its resource name rather
    // than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
