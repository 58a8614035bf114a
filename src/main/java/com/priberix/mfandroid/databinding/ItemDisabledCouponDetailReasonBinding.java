/*
 * Wraps a layout made of a single OSTextView, so one view serves as both the root and the text
 * field.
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
 * rootView and text point to the same object, so anything set through text shows through getRoot()
 * too.
 */
public final class ItemDisabledCouponDetailReasonBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView text;

  private ItemDisabledCouponDetailReasonBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisabledCouponDetailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisabledCouponDetailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_disabled_coupon_detail_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisabledCouponDetailReasonBinding bind(@NonNull View rootView) {
    // Guards explicitly against null, because the annotation alone does not stop callers from
    // passing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is the text view, and a root of another type throws
    // ClassCastException here.
    OSTextView text = (OSTextView) rootView;

    return new ItemDisabledCouponDetailReasonBinding((OSTextView) rootView, text);
  }
}
