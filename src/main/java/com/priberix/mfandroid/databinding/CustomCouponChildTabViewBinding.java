/*
 * Binds the single required descendant llSubTabList of the custom_coupon_child_tab_view layout,
 * next to its LinearLayout root. Both inflate overloads inflate the layout and pass the root to
 * bind, which throws a NullPointerException naming llSubTabList if that id is not found below the
 * root.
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

public final class CustomCouponChildTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even if both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSubTabList;

  private CustomCouponChildTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubTabList) {
    this.rootView = rootView;
    this.llSubTabList = llSubTabList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCouponChildTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCouponChildTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent limited to supplying layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_coupon_child_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCouponChildTabViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.llSubTabList;
      // A match must be a LinearLayout or the assignment throws ClassCastException; the root
      // itself is never matched.
      LinearLayout llSubTabList = ViewBindings.findChildViewById(rootView, id);
      if (llSubTabList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomCouponChildTabViewBinding((LinearLayout) rootView, llSubTabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
