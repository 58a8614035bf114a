/*
 * Wraps the custom_text_moda_group_main_layout layout, whose LinearLayout root has no children
 * bound by id, so the binding holds only the root. The two-argument inflate inflates detached,
 * attaches to parent if requested, and passes the root to bind.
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

public final class CustomTextModaGroupMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomTextModaGroupMainLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextModaGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextModaGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_moda_group_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextModaGroupMainLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding holding
    // null. A non-null root that is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomTextModaGroupMainLayoutBinding((LinearLayout) rootView);
  }
}
