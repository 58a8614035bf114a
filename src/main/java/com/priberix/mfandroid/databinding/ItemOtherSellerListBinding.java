/*
 * Binds the item_other_seller_list layout, whose root LinearLayout is itself the only view
 * exposed. No child ids are looked up, so bind cannot fail on a missing view; it only rejects null
 * and casts the root.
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

public final class ItemOtherSellerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout itemOtherSellerContainer;

  private ItemOtherSellerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOtherSellerContainer) {
    this.rootView = rootView;
    this.itemOtherSellerContainer = itemOtherSellerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_seller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSellerListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    LinearLayout itemOtherSellerContainer = (LinearLayout) rootView;

    return new ItemOtherSellerListBinding((LinearLayout) rootView, itemOtherSellerContainer);
  }
}
