/*
 * Wraps the root of the item_market_orders_header layout as a CardView. No child views are bound,
 * so bind does nothing beyond a null check and a cast.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemMarketOrdersHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemMarketOrdersHeaderBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but never attaches. The optional addView does
    // that, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_orders_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrdersHeaderBinding bind(@NonNull View rootView) {
    // A null root fails early with a NullPointerException carrying the parameter name, before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException rather than NullPointerException.
    return new ItemMarketOrdersHeaderBinding((CardView) rootView);
  }
}
