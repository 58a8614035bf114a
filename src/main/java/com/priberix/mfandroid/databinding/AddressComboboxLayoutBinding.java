/*
 * Wraps the address_combobox_layout, whose root view is itself a HelveticaTextView, so there are
 * no child lookups: bind checks for null, casts the root and stores the same object as both
 * rootView and standardSpinnerFormat.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddressComboboxLayoutBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView standardSpinnerFormat;

  private AddressComboboxLayoutBinding(@NonNull HelveticaTextView rootView,
      @NonNull HelveticaTextView standardSpinnerFormat) {
    this.rootView = rootView;
    this.standardSpinnerFormat = standardSpinnerFormat;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressComboboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressComboboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the text view itself, and it is added to parent by hand
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.address_combobox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressComboboxLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and this field are one object, so a root of any other view type fails here with
    // ClassCastException.
    HelveticaTextView standardSpinnerFormat = (HelveticaTextView) rootView;

    return new AddressComboboxLayoutBinding((HelveticaTextView) rootView, standardSpinnerFormat);
  }
}
