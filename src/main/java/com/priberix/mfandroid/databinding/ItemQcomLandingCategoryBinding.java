/*
 * Binds the item_qcom_landing_category layout, whose top view is a ConstraintLayout, to its image
 * and its OSTextView. inflate loads the layout, attaches it on request and delegates to bind. bind
 * resolves both children and builds the binding only if both exist; otherwise it throws.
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

public final class ItemQcomLandingCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryItem;

  @NonNull
  public final OSTextView tvCategoryItem;

  private ItemQcomLandingCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemQcomLandingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added to it by hand
   * after inflating without attaching.
   */
  @NonNull
  public static ItemQcomLandingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcom_landing_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcomLandingCategoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The image is looked up first. If it is missing, the block is left before the text view is
    // searched, and the error names ivCategoryItem. The lookups cover the root's descendants only,
    // never the root view itself.
    missingId: {
      id = R.id.ivCategoryItem;
      ImageView ivCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryItem == null) {
        break missingId;
      }

      id = R.id.tvCategoryItem;
      OSTextView tvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItem == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws a ClassCastException here, even after both children were found.
      return new ItemQcomLandingCategoryBinding((ConstraintLayout) rootView, ivCategoryItem,
          tvCategoryItem);
    }
    // Reached only through a break, when id holds the resource id of the first child that was not
    // found. The message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
