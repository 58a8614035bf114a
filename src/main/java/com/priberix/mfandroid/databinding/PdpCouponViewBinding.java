/*
 * Wraps the pdp_coupon_view layout in typed references to its info bubble, title text, coupon
 * RecyclerView and root LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. Callers may also call bind on a view they already hold. bind resolves each child by id
 * once and throws if one is absent. The constructor is private and called only from bind after
 * every check passes, so a binding either holds all its views or is never created.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpCouponViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11InfoBubble alerterAdvantageousProduct;

  @NonNull
  public final OSTextView couponsTitleTV;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout productCouponContainerCL;

  @NonNull
  public final RecyclerView productCouponsRV;

  private PdpCouponViewBinding(@NonNull LinearLayout rootView,
      @NonNull N11InfoBubble alerterAdvantageousProduct, @NonNull OSTextView couponsTitleTV,
      @NonNull LinearLayout productCouponContainerCL, @NonNull RecyclerView productCouponsRV) {
    this.rootView = rootView;
    this.alerterAdvantageousProduct = alerterAdvantageousProduct;
    this.couponsTitleTV = couponsTitleTV;
    this.productCouponContainerCL = productCouponContainerCL;
    this.productCouponsRV = productCouponsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested, so the
    // parent only supplies layout params here. The addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCouponViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alerterAdvantageousProduct;
      N11InfoBubble alerterAdvantageousProduct = ViewBindings.findChildViewById(rootView, id);
      if (alerterAdvantageousProduct == null) {
        break missingId;
      }

      id = R.id.couponsTitleTV;
      OSTextView couponsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitleTV == null) {
        break missingId;
      }

      // The cast runs before the RecyclerView lookup. A root that is not a LinearLayout therefore
      // raises ClassCastException even if that child is also missing.
      LinearLayout productCouponContainerCL = (LinearLayout) rootView;

      id = R.id.productCouponsRV;
      RecyclerView productCouponsRV = ViewBindings.findChildViewById(rootView, id);
      if (productCouponsRV == null) {
        break missingId;
      }

      return new PdpCouponViewBinding((LinearLayout) rootView, alerterAdvantageousProduct,
          couponsTitleTV, productCouponContainerCL, productCouponsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
