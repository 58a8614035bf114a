/*
 * Wraps an inflated seller_no_comment_layout root in a typed binding. Both inflate overloads build
 * the view and pass it to bind, which does the only checking. The layout's children are never
 * looked up by id, so the binding keeps nothing but the root.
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

/**
 * Binds seller_no_comment_layout, the note shown when a seller has no reviews yet.
 */
public final class SellerNoCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SellerNoCommentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerNoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerNoCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so the returned binding
    // always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.seller_no_comment_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerNoCommentLayoutBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException whose message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new SellerNoCommentLayoutBinding((LinearLayout) rootView);
  }
}
