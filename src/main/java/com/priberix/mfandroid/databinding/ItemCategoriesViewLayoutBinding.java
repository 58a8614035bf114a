/*
 * Binds the item_categories_view_layout layout, a ConstraintLayout root holding one ImageView and
 * one OSTextView. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up the two children by id and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemCategoriesViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, since bind calls the constructor only after both lookups succeed.
   */
  @NonNull
  public final ImageView ivCategoryItem;

  @NonNull
  public final OSTextView tvCategoryItem;

  private ItemCategoriesViewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCategoriesViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root, not parent, is passed to bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_categories_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw, keeping the failed id in id.
    missingId: {
      id = R.id.ivCategoryItem;
      // Searches only the children of rootView, returning null when rootView is not a ViewGroup.
      ImageView ivCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvCategoryItem;
      OSTextView tvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCategoriesViewLayoutBinding((ConstraintLayout) rootView, ivCategoryItem,
          tvCategoryItem);
    }
    // For example, if tvCategoryItem alone is missing, id is R.id.tvCategoryItem and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
