/*
 * Holds the root of the basket_product_margined_separator_layout, a LinearLayout whose children
 * are not bound, behind the ViewBinding interface. Both inflate overloads end in bind, which
 * throws a NullPointerException with message rootView for a null argument and otherwise casts and
 * wraps it, with no ID lookups.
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

public final class BasketProductMarginedSeparatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasketProductMarginedSeparatorLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketProductMarginedSeparatorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketProductMarginedSeparatorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build the root's layout parameters for it;
    // attaching is left to the following check.
    View root = inflater.inflate(R.layout.basket_product_margined_separator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketProductMarginedSeparatorLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasketProductMarginedSeparatorLayoutBinding((LinearLayout) rootView);
  }
}
