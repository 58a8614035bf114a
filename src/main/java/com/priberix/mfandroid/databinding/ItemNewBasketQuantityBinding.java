/*
 * Wraps a row whose only required child is an OSTextView. inflate builds
 * R.layout.item_new_basket_quantity and hands its root to bind, which finds that view by id and
 * throws at once if it is absent, so a returned holder always has it.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemNewBasketQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView basketQuantityTv;

  private ItemNewBasketQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView basketQuantityTv) {
    this.rootView = rootView;
    this.basketQuantityTv = basketQuantityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBasketQuantityBinding bind(@NonNull View rootView) {
    int id = R.id.basketQuantityTv;
    OSTextView basketQuantityTv = ViewBindings.findChildViewById(rootView, id);
    // With a single child there is no labeled block; the check throws directly, naming the id
    // through getResourceName.
    if (basketQuantityTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemNewBasketQuantityBinding((LinearLayout) rootView, basketQuantityTv);
  }

  @NonNull
  public static ItemNewBasketQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBasketQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_basket_quantity, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
