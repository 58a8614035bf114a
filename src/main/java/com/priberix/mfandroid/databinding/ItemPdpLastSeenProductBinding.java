/*
 * Binds the item_pdp_last_seen_product layout: a ConstraintLayout root holding an image, a rating
 * bar and four text views. inflate builds the tree and defers to bind. bind resolves each child by
 * id in declaration order and throws a NullPointerException naming the first one it cannot find.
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
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind. Fields are final and public for direct access by callers.
 */
public final class ItemPdpLastSeenProductBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the incoming root to ConstraintLayout,
   * so another root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendationProduct;

  /**
   * Declared as OSRatingBar, so the view with this id in the layout must be that widget or a
   * subclass; bind's assignment casts to this type.
   */
  @NonNull
  public final OSRatingBar rbRecommendationProduct;

  @NonNull
  public final OSTextView tvDisplayPriceRecommendationProduct;

  @NonNull
  public final OSTextView tvPriceRecommendationProduct;

  @NonNull
  public final OSTextView tvReviewCountRecommendationProduct;

  @NonNull
  public final OSTextView tvTitleRecommendationProduct;

  /**
   * Only copies its arguments; null rejection has already happened in bind.
   */
  private ItemPdpLastSeenProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendationProduct, @NonNull OSRatingBar rbRecommendationProduct,
      @NonNull OSTextView tvDisplayPriceRecommendationProduct,
      @NonNull OSTextView tvPriceRecommendationProduct,
      @NonNull OSTextView tvReviewCountRecommendationProduct,
      @NonNull OSTextView tvTitleRecommendationProduct) {
    this.rootView = rootView;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.rbRecommendationProduct = rbRecommendationProduct;
    this.tvDisplayPriceRecommendationProduct = tvDisplayPriceRecommendationProduct;
    this.tvPriceRecommendationProduct = tvPriceRecommendationProduct;
    this.tvReviewCountRecommendationProduct = tvReviewCountRecommendationProduct;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies layout params and the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPdpLastSeenProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpLastSeenProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. The parent only shapes the root's layout
    // params, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.item_pdp_last_seen_product, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpLastSeenProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named on failure.
    int id;
    // Any null lookup breaks out of this labelled block. id then still holds the id being looked
    // up, which is used to build the error.
    missingId: {
      id = R.id.ivRecommendationProduct;
      ImageView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.rbRecommendationProduct;
      OSRatingBar rbRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceRecommendationProduct;
      OSTextView tvDisplayPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceRecommendationProduct;
      OSTextView tvPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountRecommendationProduct;
      OSTextView tvReviewCountRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationProduct;
      OSTextView tvTitleRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationProduct == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new ItemPdpLastSeenProductBinding((ConstraintLayout) rootView,
          ivRecommendationProduct, rbRecommendationProduct, tvDisplayPriceRecommendationProduct,
          tvPriceRecommendationProduct, tvReviewCountRecommendationProduct,
          tvTitleRecommendationProduct);
    }
    // Example: if the layout lacks rbRecommendationProduct, the image lookup succeeds, id stays at
    // R.id.rbRecommendationProduct, and the message names a resource of the form
    // package:id/rbRecommendationProduct. Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
