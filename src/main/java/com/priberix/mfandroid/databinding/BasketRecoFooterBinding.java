/*
 * Wraps the root LinearLayout of the basket_reco_footer layout, which exposes no child views;
 * inflate builds it and bind only null-checks and casts the root.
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

public final class BasketRecoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BasketRecoFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketRecoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketRecoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the footer root rather than the parent.
    View root = inflater.inflate(R.layout.basket_reco_footer, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketRecoFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference it, and a null cast not throwing, a null root would
    // otherwise produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new BasketRecoFooterBinding((LinearLayout) rootView);
  }
}
