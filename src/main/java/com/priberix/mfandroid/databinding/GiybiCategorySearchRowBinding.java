/*
 * Binds a category search row whose LinearLayout root contains an arrow image, a keyword text, a
 * RecyclerView of sub-categories and a LinearLayout that contains it. bind looks up the four
 * children in a fixed order and builds the binding through the private constructor. Both inflate
 * methods inflate the row layout and then delegate to bind. The binding does not set an adapter or
 * layout manager on rvSubCategory.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiCategorySearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryItemArrow;

  @NonNull
  public final OSTextView keywordTV;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final LinearLayout subCategory;

  private GiybiCategorySearchRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryItemArrow, @NonNull OSTextView keywordTV,
      @NonNull RecyclerView rvSubCategory, @NonNull LinearLayout subCategory) {
    this.rootView = rootView;
    this.ivCategoryItemArrow = ivCategoryItemArrow;
    this.keywordTV = keywordTV;
    this.rvSubCategory = rvSubCategory;
    this.subCategory = subCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiCategorySearchRowBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // Checks run in order, and the break leaves id at the first failed lookup. If both
    // rvSubCategory and subCategory are absent, only rvSubCategory is named.
    missingId: {
      id = R.id.ivCategoryItemArrow;
      ImageView ivCategoryItemArrow = (ImageView) view.findViewById(id);
      if (ivCategoryItemArrow == null) {
        break missingId;
      }

      id = R.id.keywordTV;
      OSTextView keywordTV = (OSTextView) view.findViewById(id);
      if (keywordTV == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      // If a view with this id exists but is not a RecyclerView, the cast throws
      // ClassCastException and the missing-id path is not reached.
      RecyclerView rvSubCategory = (RecyclerView) view.findViewById(id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.subCategory;
      LinearLayout subCategory = (LinearLayout) view.findViewById(id);
      if (subCategory == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new GiybiCategorySearchRowBinding((LinearLayout) view, ivCategoryItemArrow,
          keywordTV, rvSubCategory, subCategory);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiCategorySearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiCategorySearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row root, and the manual addView below does the attaching, so
    // bind always receives the row and not the parent.
    View root = inflater.inflate(R.layout.giybi_category_search_row, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
