/*
 * Wraps a filter chip layout whose root is itself a Material Chip, so the holder keeps just that
 * view and bind does no child lookups.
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

public final class ChipFilterItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipFilterItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ChipFilterItemBinding bind(@NonNull View rootView) {
    // Without this check, the cast would accept null and getRoot would later return null; here it
    // fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipFilterItemBinding((Chip) rootView);
  }

  @NonNull
  public static ChipFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the chip is added to parent only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.chip_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }
}
