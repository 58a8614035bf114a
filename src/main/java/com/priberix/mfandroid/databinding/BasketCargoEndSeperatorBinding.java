/*
 * Wraps the root LinearLayout of the basket_cargo_end_seperator layout, which exposes no child
 * views; inflate builds the layout and bind only checks and casts its root.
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

public final class BasketCargoEndSeperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasketCargoEndSeperatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketCargoEndSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketCargoEndSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.basket_cargo_end_seperator, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketCargoEndSeperatorBinding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null does not throw, so without this
    // check a null root would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BasketCargoEndSeperatorBinding((LinearLayout) rootView);
  }
}
