/*
 * Wraps combobox_layout, whose root is a single HelveticaTextView, so no child lookups are needed.
 * bind checks the root for null, casts it, and stores that one view as both rootView and
 * standardSpinnerFormat.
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

public final class ComboboxLayoutBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  /**
   * Same instance as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final HelveticaTextView standardSpinnerFormat;

  private ComboboxLayoutBinding(@NonNull HelveticaTextView rootView,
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
  public static ComboboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combobox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboboxLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    HelveticaTextView standardSpinnerFormat = (HelveticaTextView) rootView;

    return new ComboboxLayoutBinding((HelveticaTextView) rootView, standardSpinnerFormat);
  }
}
