/*
 * Wraps one inflated comment cell layout and gives callers direct, typed references to its image
 * and text views. Either inflate method builds the view tree from
 * R.layout.giybi_store_comment_cell and then hands it to bind. bind looks up every required child
 * and throws as soon as one is missing, with that view's resource name in the message. The object
 * holds only final references, so it reflects the tree as it was when bound.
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

/**
 * The constructor is private, so instances come only from bind or the inflate methods. Each field
 * is set once there and never reassigned.
 */
public final class GiybiStoreCommentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this view up by id. It fills this field with the root view itself, so this
   * field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clGiybiStoreComment;

  @NonNull
  public final ImageView ivGiybiStoreCommentImage;

  @NonNull
  public final ImageView ivGiybiStoreCommentThumbsUp;

  @NonNull
  public final OSTextView tvGiybiStoreCommentBody;

  @NonNull
  public final OSTextView tvGiybiStoreCommentDate;

  @NonNull
  public final OSTextView tvGiybiStoreCommentLikeNo;

  @NonNull
  public final OSTextView tvGiybiStoreCommentTitle;

  @NonNull
  public final OSTextView tvGiybiStoreCommentUserName;

  @NonNull
  public final OSTextView tvIsThisHelpFull;

  private GiybiStoreCommentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGiybiStoreComment, @NonNull ImageView ivGiybiStoreCommentImage,
      @NonNull ImageView ivGiybiStoreCommentThumbsUp, @NonNull OSTextView tvGiybiStoreCommentBody,
      @NonNull OSTextView tvGiybiStoreCommentDate, @NonNull OSTextView tvGiybiStoreCommentLikeNo,
      @NonNull OSTextView tvGiybiStoreCommentTitle, @NonNull OSTextView tvGiybiStoreCommentUserName,
      @NonNull OSTextView tvIsThisHelpFull) {
    this.rootView = rootView;
    this.clGiybiStoreComment = clGiybiStoreComment;
    this.ivGiybiStoreCommentImage = ivGiybiStoreCommentImage;
    this.ivGiybiStoreCommentThumbsUp = ivGiybiStoreCommentThumbsUp;
    this.tvGiybiStoreCommentBody = tvGiybiStoreCommentBody;
    this.tvGiybiStoreCommentDate = tvGiybiStoreCommentDate;
    this.tvGiybiStoreCommentLikeNo = tvGiybiStoreCommentLikeNo;
    this.tvGiybiStoreCommentTitle = tvGiybiStoreCommentTitle;
    this.tvGiybiStoreCommentUserName = tvGiybiStoreCommentUserName;
    this.tvIsThisHelpFull = tvIsThisHelpFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiStoreCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout params from the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiStoreCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead. The
    // parent is still passed so the root's layout params are built for that container. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.giybi_store_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiStoreCommentCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as this view. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      ConstraintLayout clGiybiStoreComment = (ConstraintLayout) rootView;

      // Lookups run in a fixed order. If both the image view and the date view were absent, id
      // would still hold ivGiybiStoreCommentImage when the block is left, and only that view is
      // reported.
      id = R.id.ivGiybiStoreCommentImage;
      ImageView ivGiybiStoreCommentImage = rootView.findViewById(id);
      if (ivGiybiStoreCommentImage == null) {
        break missingId;
      }

      id = R.id.ivGiybiStoreCommentThumbsUp;
      ImageView ivGiybiStoreCommentThumbsUp = rootView.findViewById(id);
      if (ivGiybiStoreCommentThumbsUp == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentBody;
      OSTextView tvGiybiStoreCommentBody = rootView.findViewById(id);
      if (tvGiybiStoreCommentBody == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentDate;
      OSTextView tvGiybiStoreCommentDate = rootView.findViewById(id);
      if (tvGiybiStoreCommentDate == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentLikeNo;
      OSTextView tvGiybiStoreCommentLikeNo = rootView.findViewById(id);
      if (tvGiybiStoreCommentLikeNo == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentTitle;
      OSTextView tvGiybiStoreCommentTitle = rootView.findViewById(id);
      if (tvGiybiStoreCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiStoreCommentUserName;
      OSTextView tvGiybiStoreCommentUserName = rootView.findViewById(id);
      if (tvGiybiStoreCommentUserName == null) {
        break missingId;
      }

      id = R.id.tvIsThisHelpFull;
      OSTextView tvIsThisHelpFull = rootView.findViewById(id);
      if (tvIsThisHelpFull == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned non-null views.
      return new GiybiStoreCommentCellBinding((ConstraintLayout) rootView, clGiybiStoreComment,
          ivGiybiStoreCommentImage, ivGiybiStoreCommentThumbsUp, tvGiybiStoreCommentBody,
          tvGiybiStoreCommentDate, tvGiybiStoreCommentLikeNo, tvGiybiStoreCommentTitle,
          tvGiybiStoreCommentUserName, tvIsThisHelpFull);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into a package-qualified name, so a missing date view yields a
    // message ending in tvGiybiStoreCommentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
