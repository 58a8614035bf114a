/*
 * Binds the comment sorting sheet layout to typed references for its close icon and its
 * RecyclerView. The inflate methods build the tree from
 * R.layout.giybi_store_comment_sorting_bottom_sheet_fragment and delegate to bind. bind resolves
 * both children in order and throws with the resource name of the first missing one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class GiybiStoreCommentSortingBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiybiSortingSheetClose;

  @NonNull
  public final RecyclerView rvStoreCommentsSort;

  private GiybiStoreCommentSortingBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiybiSortingSheetClose, @NonNull RecyclerView rvStoreCommentsSort) {
    this.rootView = rootView;
    this.ivGiybiSortingSheetClose = ivGiybiSortingSheetClose;
    this.rvStoreCommentsSort = rvStoreCommentsSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiStoreCommentSortingBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiStoreCommentSortingBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve layout params. Attachment happens below, and
    // only when attachToParent is true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.giybi_store_comment_sorting_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiStoreCommentSortingBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close icon is checked first, so if both views were missing the error names
      // ivGiybiSortingSheetClose.
      id = R.id.ivGiybiSortingSheetClose;
      ImageView ivGiybiSortingSheetClose = rootView.findViewById(id);
      if (ivGiybiSortingSheetClose == null) {
        break missingId;
      }

      id = R.id.rvStoreCommentsSort;
      RecyclerView rvStoreCommentsSort = rootView.findViewById(id);
      if (rvStoreCommentsSort == null) {
        break missingId;
      }

      // The root is not looked up by id. The cast requires it to be a ConstraintLayout, otherwise
      // a ClassCastException is thrown after both lookups have succeeded.
      return new GiybiStoreCommentSortingBottomSheetFragmentBinding((ConstraintLayout) rootView,
          ivGiybiSortingSheetClose, rvStoreCommentsSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
