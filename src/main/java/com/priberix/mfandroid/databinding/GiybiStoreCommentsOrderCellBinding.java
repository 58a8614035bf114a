/*
 * Gives typed access to the views of the comments ordering cell: a RelativeLayout container and
 * three text views. Inflation from R.layout.giybi_store_comments_order_cell always goes through
 * bind. bind checks the four children in declaration order. On the first null it throws a
 * NullPointerException carrying that view's resource name, rather than letting a later field
 * access fail.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Holds only final references. A tree that is inflated again needs a new instance, since nothing
 * here rebinds.
 */
public final class GiybiStoreCommentsOrderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlGiybiSortContainer;

  @NonNull
  public final OSTextView tvGiybiStoreCommentsOrderCellTitle;

  @NonNull
  public final OSTextView tvGiybiStoreCommentsOrderCommentsCount;

  @NonNull
  public final OSTextView tvGiybiStoreCommentsSortTitle;

  private GiybiStoreCommentsOrderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlGiybiSortContainer,
      @NonNull OSTextView tvGiybiStoreCommentsOrderCellTitle,
      @NonNull OSTextView tvGiybiStoreCommentsOrderCommentsCount,
      @NonNull OSTextView tvGiybiStoreCommentsSortTitle) {
    this.rootView = rootView;
    this.rlGiybiSortContainer = rlGiybiSortContainer;
    this.tvGiybiStoreCommentsOrderCellTitle = tvGiybiStoreCommentsOrderCellTitle;
    this.tvGiybiStoreCommentsOrderCommentsCount = tvGiybiStoreCommentsOrderCommentsCount;
    this.tvGiybiStoreCommentsSortTitle = tvGiybiStoreCommentsSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiStoreCommentsOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is created detached and without
    // layout params based on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiStoreCommentsOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater, so the root is already
    // attached when bind runs. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.giybi_store_comments_order_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiStoreCommentsOrderCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order affects only which view is reported. If the container and the count view were both
      // absent, the message names rlGiybiSortContainer, because the block is left at the first
      // null.
      id = R.id.rlGiybiSortContainer;
      RelativeLayout rlGiybiSortContainer = rootView.findViewById(id);
      if (rlGiybiSortContainer == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentsOrderCellTitle;
      OSTextView tvGiybiStoreCommentsOrderCellTitle = rootView.findViewById(id);
      if (tvGiybiStoreCommentsOrderCellTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentsOrderCommentsCount;
      OSTextView tvGiybiStoreCommentsOrderCommentsCount = rootView.findViewById(id);
      if (tvGiybiStoreCommentsOrderCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentsSortTitle;
      OSTextView tvGiybiStoreCommentsSortTitle = rootView.findViewById(id);
      if (tvGiybiStoreCommentsSortTitle == null) {
        break missingId;
      }

      // Casting the root ties this binding to layouts whose root element is a ConstraintLayout.
      return new GiybiStoreCommentsOrderCellBinding((ConstraintLayout) rootView, rlGiybiSortContainer,
          tvGiybiStoreCommentsOrderCellTitle, tvGiybiStoreCommentsOrderCommentsCount,
          tvGiybiStoreCommentsSortTitle);
    }
    // id still holds the value assigned just before the failed lookup. That value becomes the
    // package-qualified name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
