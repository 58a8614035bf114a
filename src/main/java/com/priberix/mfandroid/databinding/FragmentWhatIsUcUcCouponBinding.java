/*
 * Binds the fragment_what_is_uc_uc_coupon layout, a LinearLayout root holding an included toolbar,
 * a WebView and an N11Button. The toolbar include is wrapped in a nested
 * ToolbarTitleCenteredBinding, while the other two are plain view references. bind resolves them
 * in order and throws on the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class FragmentWhatIsUcUcCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built in bind from the included toolbar.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final WebView couponWV;

  @NonNull
  public final N11Button seeAllCoupon;

  private FragmentWhatIsUcUcCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull WebView couponWV,
      @NonNull N11Button seeAllCoupon) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.couponWV = couponWV;
    this.seeAllCoupon = seeAllCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatIsUcUcCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatIsUcUcCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; a requested attach is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_what_is_uc_uc_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatIsUcUcCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs before couponWV and see_all_coupon are looked up, so a failure inside
      // the toolbar layout surfaces before either is checked.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.couponWV;
      WebView couponWV = ViewBindings.findChildViewById(rootView, id);
      if (couponWV == null) {
        break missingId;
      }

      id = R.id.see_all_coupon;
      N11Button seeAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCoupon == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentWhatIsUcUcCouponBinding((LinearLayout) rootView, binding_baseToolbar,
          couponWV, seeAllCoupon);
    }
    // id holds the failing lookup, for example R.id.see_all_coupon when only the button is
    // missing, giving a name ending in id/see_all_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
