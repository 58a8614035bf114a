/*
 * Binds coupon_image_layout, a LinearLayout root holding one RecyclerView exposed as
 * couponImageLayoutRV. inflate builds the tree and passes it to bind, which throws, naming the id,
 * if that RecyclerView is absent.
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

public final class CouponImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponImageLayoutRV;

  private CouponImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponImageLayoutRV) {
    this.rootView = rootView;
    this.couponImageLayoutRV = couponImageLayoutRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately through addView when
    // requested.
    View root = inflater.inflate(R.layout.coupon_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponImageLayoutBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the error path after the block can resolve its name.
    int id;
    // A null lookup breaks past the return to the throw; otherwise the block returns and the throw
    // is never reached.
    missingId: {
      id = R.id.couponImageLayoutRV;
      RecyclerView couponImageLayoutRV = ViewBindings.findChildViewById(rootView, id);
      if (couponImageLayoutRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CouponImageLayoutBinding((LinearLayout) rootView, couponImageLayoutRV);
    }
    // With a single lookup, the message here always names couponImageLayoutRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
