/*
 * Wraps the basket_product_separator_layout root as a LinearLayout-typed ViewBinding with no child
 * fields. The inflate overloads inflate the layout, add it to parent by hand when asked, and hand
 * it to bind, which rejects null and casts.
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

public final class BasketProductSeparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasketProductSeparatorLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketProductSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketProductSeparatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_product_separator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketProductSeparatorLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: a layout whose root is not a LinearLayout throws
    // ClassCastException here, and the same root object is then returned by every getRoot call.
    return new BasketProductSeparatorLayoutBinding((LinearLayout) rootView);
  }
}
