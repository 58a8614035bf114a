/*
 * Binds basket_sku_options, whose root is itself the one bound view: bind casts the root to
 * OSTextView and stores it both as the root and as skuOptionsTV, with no child lookups.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * {@link ViewBinding} implementation for {@code basket_sku_options.xml}.
 */
@SuppressWarnings("all")
public final class BasketSkuOptionsBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView skuOptionsTV;

  private BasketSkuOptionsBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView skuOptionsTV) {
    this.rootView = rootView;
    this.skuOptionsTV = skuOptionsTV;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketSkuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketSkuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_sku_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketSkuOptionsBinding bind(@NonNull View rootView) {
    // Explicit check, since there is no lookup that could report a missing child; a null root gets
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skuOptionsTV and the root are the same object; the cast throws ClassCastException if the
    // layout's top view is not an OSTextView.
    OSTextView skuOptionsTV = (OSTextView) rootView;

    return new BasketSkuOptionsBinding((OSTextView) rootView, skuOptionsTV);
  }
}
