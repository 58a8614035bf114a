/*
 * Binds the item_pet_child_category layout, whose whole tree is a single OSTextView. bind looks up
 * no children: it checks for null and then uses the root both as rootView and as tvChildCategory.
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

public final class ItemPetChildCategoryBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView tvChildCategory;

  private ItemPetChildCategoryBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView tvChildCategory) {
    this.rootView = rootView;
    this.tvChildCategory = tvChildCategory;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_child_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetChildCategoryBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails with the message rootView, instead of surfacing
    // later from the cast or from getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an OSTextView throws ClassCastException; the field and getRoot then
    // return the same object.
    OSTextView tvChildCategory = (OSTextView) rootView;

    return new ItemPetChildCategoryBinding((OSTextView) rootView, tvChildCategory);
  }
}
