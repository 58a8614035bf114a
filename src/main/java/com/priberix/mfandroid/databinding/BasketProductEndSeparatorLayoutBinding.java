/*
 * Wraps the basket_product_end_separator_layout root, a LinearLayout with no child views
 * referenced, in a ViewBinding. Inflation flows through the three-argument inflate into bind,
 * which only checks for null and casts the root. There are no IDs to look up, so the only failures
 * are a null view or a root of another class.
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

public final class BasketProductEndSeparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasketProductEndSeparatorLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketProductEndSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketProductEndSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_product_end_separator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketProductEndSeparatorLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, since with no child lookups nothing else would touch rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasketProductEndSeparatorLayoutBinding((LinearLayout) rootView);
  }
}
