/*
 * Gives typed access to the views of the product coupons modal layout: an apply button, a close
 * image, a description text, a coupon list and a title. Both inflate overloads create the layout
 * and pass its root to bind. bind finds each required view by id and either builds an immutable
 * instance or throws naming the first id it could not find. Callers use the public fields and add
 * getRoot to the screen themselves, unless they asked inflate to attach it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiProductCouponsModalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSButton applyProductCouponButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final OSTextView descriptionTV;

  @NonNull
  public final RecyclerView productCouponsRV;

  @NonNull
  public final OSTextView tvTitle;

  private GiybiProductCouponsModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSButton applyProductCouponButton, @NonNull ImageView closeButton,
      @NonNull OSTextView descriptionTV, @NonNull RecyclerView productCouponsRV,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.applyProductCouponButton = applyProductCouponButton;
    this.closeButton = closeButton;
    this.descriptionTV = descriptionTV;
    this.productCouponsRV = productCouponsRV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductCouponsModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // any layout_ attributes on the root are dropped and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductCouponsModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because the call then returns the new root rather than the
    // parent, which bind needs; a given parent still supplies layout params. Attaching is done
    // next by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.giybi_product_coupons_modal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductCouponsModalFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apply_product_coupon_button;
      OSButton applyProductCouponButton = rootView.findViewById(id);
      if (applyProductCouponButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_tv;
      OSTextView descriptionTV = rootView.findViewById(id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.product_coupons_rv;
      RecyclerView productCouponsRV = rootView.findViewById(id);
      if (productCouponsRV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new GiybiProductCouponsModalFragmentBinding((ConstraintLayout) rootView,
          applyProductCouponButton, closeButton, descriptionTV, productCouponsRV, tvTitle);
    }
    // Reached only by a break, so id still holds the failed lookup; getResourceName turns it into
    // a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
