/*
 * Binds the order_cancellation_spinner_empty layout, whose root element is a HelveticaTextView
 * exposed as both the root and text1. inflate creates the view without attaching it, adds it to
 * the parent only when asked, then calls bind. bind checks for null and casts the root; it
 * searches no children, so the only failures are a null argument or a root of another class.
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

public final class OrderCancellationSpinnerEmptyBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView text1;

  private OrderCancellationSpinnerEmptyBinding(@NonNull HelveticaTextView rootView,
      @NonNull HelveticaTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancellationSpinnerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationSpinnerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than the parent is why attachToRoot stays false here.
    View root = inflater.inflate(R.layout.order_cancellation_spinner_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancellationSpinnerEmptyBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime; this gives a named exception instead
    // of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if a view from another layout is passed in.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new OrderCancellationSpinnerEmptyBinding((HelveticaTextView) rootView, text1);
  }
}
