/*
 * Binds the item_categories_main layout, a ConstraintLayout root holding one ImageView and one
 * OSTextView. The inflate overloads create the layout and pass its root to bind. bind looks up
 * both children by id and constructs the binding only when both are found; otherwise it throws
 * with the first missing id.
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

public final class ItemCategoriesMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built, since bind reaches the constructor only after both lookups succeed.
   */
  @NonNull
  public final ImageView ivCategoryItem;

  @NonNull
  public final OSTextView tvCategoryItem;

  private ItemCategoriesMainBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCategoriesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent;
    // attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_categories_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw, keeping the failed id in id.
    missingId: {
      id = R.id.ivCategoryItem;
      // Only children of rootView are searched; a non-ViewGroup rootView gives null here.
      ImageView ivCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvCategoryItem;
      OSTextView tvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCategoriesMainBinding((ConstraintLayout) rootView, ivCategoryItem,
          tvCategoryItem);
    }
    // For example, a missing ivCategoryItem stops bind at the first lookup, so tvCategoryItem is
    // never searched and the message names ivCategoryItem's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
