/*
 * Binds the pdp_related_category_list_item layout to its category text view, divider container and
 * arrow image under a ConstraintLayout root. inflate and bind form one path: inflation without
 * attachment, an optional addView, then bind looking up the three IDs in order. bind builds the
 * object only if every lookup succeeds and otherwise throws with the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpRelatedCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView categoryNameTV;

  /**
   * Typed as LinearLayout; bind requires the view under this ID to be one.
   */
  @NonNull
  public final LinearLayout dividerLL;

  @NonNull
  public final ImageView rightArrowIV;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private PdpRelatedCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView categoryNameTV, @NonNull LinearLayout dividerLL,
      @NonNull ImageView rightArrowIV) {
    this.rootView = rootView;
    this.categoryNameTV = categoryNameTV;
    this.dividerLL = dividerLL;
    this.rightArrowIV = rightArrowIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpRelatedCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpRelatedCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater.
    View root = inflater.inflate(R.layout.pdp_related_category_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpRelatedCategoryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.categoryNameTV;
      // Searches the views below rootView, not rootView itself; a view of another class under this
      // ID throws ClassCastException here.
      OSTextView categoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTV == null) {
        break missingId;
      }

      id = R.id.dividerLL;
      LinearLayout dividerLL = ViewBindings.findChildViewById(rootView, id);
      if (dividerLL == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new PdpRelatedCategoryListItemBinding((ConstraintLayout) rootView, categoryNameTV,
          dividerLL, rightArrowIV);
    }
    // If dividerLL is absent, categoryNameTV has already passed, the message names dividerLL, and
    // rightArrowIV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
