/*
 * Holds direct references to the views of the item_compatible_pet_list layout, whose root is a
 * NestedScrollView containing an ImageView, a RecyclerView and an OSTextView. Callers either use
 * one of the two inflate methods, which both end in bind, or call bind on a view tree they already
 * have. bind looks up each required child by ID and then either builds the immutable holder or
 * throws, so a returned instance has all three fields set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCompatiblePetListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPetItem;

  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final OSTextView tvPetCategoryName;

  private ItemCompatiblePetListBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivPetItem, @NonNull RecyclerView rvCategoryItem,
      @NonNull OSTextView tvPetCategoryName) {
    this.rootView = rootView;
    this.ivPetItem = ivPetItem;
    this.rvCategoryItem = rvCategoryItem;
    this.tvPetCategoryName = tvPetCategoryName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompatiblePetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompatiblePetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching is done by
    // hand below. With attachToParent true the parent must be non-null, or the addView call throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_compatible_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompatiblePetListBinding bind(@NonNull View rootView) {
    // The ID being searched is recorded before each lookup. When a lookup fails and control breaks
    // out of the labelled block, the exception names that view. Lookups run in field order and
    // stop at the first missing one.
    int id;
    missingId: {
      id = R.id.ivPetItem;
      ImageView ivPetItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPetItem == null) {
        break missingId;
      }

      id = R.id.rvCategoryItem;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvPetCategoryName;
      OSTextView tvPetCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCategoryName == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a NestedScrollView; any other root type
      // throws ClassCastException.
      return new ItemCompatiblePetListBinding((NestedScrollView) rootView, ivPetItem,
          rvCategoryItem, tvPetCategoryName);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a failed
    // rvCategoryItem lookup yields a message ending in id/rvCategoryItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
