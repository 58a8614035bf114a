/*
 * Binds the pdp_comment_tag_row layout, a ConstraintLayout root holding a tag name text and an
 * image, into two typed fields. Either inflate method produces the root and passes it to bind.
 * bind requires both children before the private constructor runs, so a missing child raises a
 * NullPointerException naming its id.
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

public final class PdpCommentTagRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView commentTagNameTV;

  @NonNull
  public final ImageView commentWithPhotoIV;

  private PdpCommentTagRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView commentTagNameTV, @NonNull ImageView commentWithPhotoIV) {
    this.rootView = rootView;
    this.commentTagNameTV = commentTagNameTV;
    this.commentWithPhotoIV = commentWithPhotoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpCommentTagRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCommentTagRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params suited to it, even though the row is
    // left detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_comment_tag_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCommentTagRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If commentTagNameTV is present but commentWithPhotoIV is not, id has already moved on to
    // R.id.commentWithPhotoIV when the block is left, so that is the id reported.
    missingId: {
      id = R.id.commentTagNameTV;
      OSTextView commentTagNameTV = ViewBindings.findChildViewById(rootView, id);
      if (commentTagNameTV == null) {
        break missingId;
      }

      id = R.id.commentWithPhotoIV;
      ImageView commentWithPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (commentWithPhotoIV == null) {
        break missingId;
      }

      // Both children were found, so only the cast of the root to ConstraintLayout can still fail
      // here.
      return new PdpCommentTagRowBinding((ConstraintLayout) rootView, commentTagNameTV,
          commentWithPhotoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
