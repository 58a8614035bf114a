/*
 * Holds references to the product image, title text and rating bar of the
 * item_product_review_result layout. inflate creates that layout and passes the root to bind. bind
 * looks up the three children under that root and builds the instance, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.ProductImageView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;

public final class ItemProductReviewResultBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductImageView productImage;

  @NonNull
  public final OSTextView productTitleText;

  @NonNull
  public final BaseRatingBar ratingBar;

  private ItemProductReviewResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductImageView productImage, @NonNull OSTextView productTitleText,
      @NonNull BaseRatingBar ratingBar) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productTitleText = productTitleText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflated root, not the parent, reaches bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_review_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks product_image, then product_title_text, then rating_bar, and stops at the first one
   * absent; with both the image and the rating bar missing, the message names product_image.
   */
  @NonNull
  public static ItemProductReviewResultBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.product_image;
      ProductImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title_text;
      OSTextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException.
      return new ItemProductReviewResultBinding((ConstraintLayout) rootView, productImage,
          productTitleText, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
