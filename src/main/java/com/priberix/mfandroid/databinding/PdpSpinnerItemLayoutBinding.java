/*
 * Binds the pdp_spinner_item_layout layout, whose root view is also the only bound view. Both
 * inflate methods end in bind, which casts the root to OSTextView and stores it as both the root
 * and pdpSpinnerListLayoutTV. No id lookup happens, so bind fails only on a null root or on a root
 * of another class.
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

public final class PdpSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView pdpSpinnerListLayoutTV;

  private PdpSpinnerItemLayoutBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView pdpSpinnerListLayoutTV) {
    this.rootView = rootView;
    this.pdpSpinnerListLayoutTV = pdpSpinnerListLayoutTV;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind needs as its OSTextView.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pdp_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would pass the cast
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the text view is the root itself. A root of any other
    // class throws ClassCastException here.
    OSTextView pdpSpinnerListLayoutTV = (OSTextView) rootView;

    return new PdpSpinnerItemLayoutBinding((OSTextView) rootView, pdpSpinnerListLayoutTV);
  }
}
