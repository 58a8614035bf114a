/*
 * Binds the item_seller_product_review_photo layout, a MaterialCardView root with one
 * AppCompatImageView child. inflate creates the tree and bind checks for iv_review_photo. If it is
 * absent, bind throws a NullPointerException that names the resource. Otherwise bind wraps the
 * card and the image in a new instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSellerProductReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Image view found by id below the card, and the only child this layout requires.
   */
  @NonNull
  public final AppCompatImageView ivReviewPhoto;

  private ItemSellerProductReviewPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivReviewPhoto) {
    this.rootView = rootView;
    this.ivReviewPhoto = ivReviewPhoto;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerProductReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerProductReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_seller_product_review_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerProductReviewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_review_photo;
      AppCompatImageView ivReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPhoto == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // MaterialCardView.
      return new ItemSellerProductReviewPhotoBinding((MaterialCardView) rootView, ivReviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
