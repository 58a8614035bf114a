/*
 * Wraps the item_filter_attr_header layout, whose root is a single OSTextView with no child views
 * bound by ID. Both inflate overloads build the layout and hand it to bind, which only null-checks
 * and casts the root.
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
 * Exposes nothing but the root, so callers work with the header text through getRoot().
 */
public final class ItemFilterAttrHeaderBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  private ItemFilterAttrHeaderBinding(@NonNull OSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterAttrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterAttrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_filter_attr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterAttrHeaderBinding bind(@NonNull View rootView) {
    // An explicit null guard, because the annotation does not stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an OSTextView.
    return new ItemFilterAttrHeaderBinding((OSTextView) rootView);
  }
}
