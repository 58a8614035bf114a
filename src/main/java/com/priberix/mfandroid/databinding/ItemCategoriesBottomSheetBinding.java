/*
 * Binds the item_categories_bottom_sheet layout, a ConstraintLayout root holding one ImageView and
 * one OSTextView. The inflate overloads create the layout and hand the root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCategoriesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction because bind builds an instance only when both lookups succeed.
   */
  @NonNull
  public final ImageView ivCategoryItem;

  @NonNull
  public final OSTextView tvCategoryItem;

  private ItemCategoriesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryItem, @NonNull OSTextView tvCategoryItem) {
    this.rootView = rootView;
    this.ivCategoryItem = ivCategoryItem;
    this.tvCategoryItem = tvCategoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_categories_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.ivCategoryItem;
      // Searches only the children of rootView, and yields null if rootView is not a ViewGroup.
      ImageView ivCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvCategoryItem;
      OSTextView tvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCategoriesBottomSheetBinding((ConstraintLayout) rootView, ivCategoryItem,
          tvCategoryItem);
    }
    // For example, if ivCategoryItem is found but tvCategoryItem is not, id is R.id.tvCategoryItem
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
