/*
 * Binds the item_basket layout, whose root LinearLayout is the only view referenced. bind checks
 * nothing beyond null and the root's type. llBasketItem and getRoot refer to the same view.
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

public final class ItemBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBasketItem;

  private ItemBasketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBasketItem) {
    this.rootView = rootView;
    this.llBasketItem = llBasketItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View rootView) {
    // No child lookups exist for this layout, so this null test and the cast below are the only
    // checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout. The same object fills both
    // constructor arguments.
    LinearLayout llBasketItem = (LinearLayout) rootView;

    return new ItemBasketBinding((LinearLayout) rootView, llBasketItem);
  }
}
