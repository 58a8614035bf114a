/*
 * Holds the item_chip_inf_ad_product_category layout, which is a lone Chip root. inflate builds it
 * from the resource, and bind only checks and casts that root, because there are no child views to
 * find.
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

public final class ItemChipInfAdProductCategoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemChipInfAdProductCategoryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipInfAdProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipInfAdProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent size the chip. addView then attaches it only on
    // request, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_chip_inf_ad_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipInfAdProductCategoryBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView. A root of any class other than Chip fails
    // at the cast on the return line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChipInfAdProductCategoryBinding((Chip) rootView);
  }
}
