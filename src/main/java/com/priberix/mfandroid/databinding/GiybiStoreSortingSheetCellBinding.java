/*
 * Binds one cell of the store sorting sheet to typed final fields; the cell is a ConstraintLayout
 * holding an ImageView and an OSTextView. Both inflate overloads inflate the cell layout and hand
 * the root to bind. bind looks up the two children by id in a fixed order and builds the binding.
 * A missing child ends in a NullPointerException naming its resource id.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiStoreSortingSheetCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGiybiSortItemContainer;

  @NonNull
  public final ImageView ivGiybiStoreSortingLick;

  @NonNull
  public final OSTextView tvGiybiStoreCellTitle;

  private GiybiStoreSortingSheetCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiybiSortItemContainer,
      @NonNull ImageView ivGiybiStoreSortingLick, @NonNull OSTextView tvGiybiStoreCellTitle) {
    this.rootView = rootView;
    this.clGiybiSortItemContainer = clGiybiSortItemContainer;
    this.ivGiybiStoreSortingLick = ivGiybiStoreSortingLick;
    this.tvGiybiStoreCellTitle = tvGiybiStoreCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiStoreSortingSheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiStoreSortingSheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giybi_store_sorting_sheet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiStoreSortingSheetCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than found by id, so this step cannot report a missing view. A
      // root of any other type fails here with a ClassCastException instead.
      ConstraintLayout clGiybiSortItemContainer = (ConstraintLayout) rootView;

      id = R.id.ivGiybiStoreSortingLick;
      ImageView ivGiybiStoreSortingLick = rootView.findViewById(id);
      if (ivGiybiStoreSortingLick == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCellTitle;
      OSTextView tvGiybiStoreCellTitle = rootView.findViewById(id);
      if (tvGiybiStoreCellTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and
      // clGiybiSortItemContainer end up as the same instance.
      return new GiybiStoreSortingSheetCellBinding((ConstraintLayout) rootView,
          clGiybiSortItemContainer, ivGiybiStoreSortingLick, tvGiybiStoreCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
