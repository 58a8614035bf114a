/*
 * Binds the sku_list_item layout, whose root is itself a HelveticaTextView. bind needs no id
 * lookup because the root is the only view. The inflate overloads inflate the layout and pass that
 * root to bind.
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

public final class SkuListItemBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  /**
   * Refers to the same object as rootView, so changes through text1 and through getRoot() affect
   * one view.
   */
  @NonNull
  public final HelveticaTextView text1;

  private SkuListItemBinding(@NonNull HelveticaTextView rootView,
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
  public static SkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the text view root itself, which bind then casts.
    View root = inflater.inflate(R.layout.sku_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuListItemBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, this one checks rootView for null explicitly, since no
    // findViewById call would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a HelveticaTextView.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new SkuListItemBinding((HelveticaTextView) rootView, text1);
  }
}
