/*
 * Binds the item_product_review_photo layout, a ConstraintLayout wrapping one image view, to the
 * ivReviewPhoto field. inflate builds the view tree and defers to bind. bind finds iv_review_photo
 * among the root's descendants or throws a NullPointerException naming it.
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

public final class ItemProductReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewPhoto;

  private ItemProductReviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReviewPhoto) {
    this.rootView = rootView;
    this.ivReviewPhoto = ivReviewPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params suited to that parent.
    // The addView below then attaches it only on request, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_product_review_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_review_photo;
      ImageView ivReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProductReviewPhotoBinding((ConstraintLayout) rootView, ivReviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
