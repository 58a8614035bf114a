/*
 * Wraps the item_chip_category layout, whose root is a single Chip. Callers reach that Chip
 * through getRoot, and bind does no child lookups.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.google.android.material.chip.Chip;

public final class ItemChipCategoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipCategoryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by hand when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_chip_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipCategoryBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException named rootView, because
    // the annotation alone stops nothing at run time. The cast below throws ClassCastException for
    // any root that is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChipCategoryBinding((Chip) rootView);
  }
}
