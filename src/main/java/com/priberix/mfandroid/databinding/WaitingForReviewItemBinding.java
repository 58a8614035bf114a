/*
 * Binds a layout that shows a product's image, name, description, score text and a rating bar,
 * plus an evaluate button, under a ConstraintLayout root. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up each of the six children by id in a fixed
 * order and either returns a binding holding all of them or throws, naming the first one that is
 * absent.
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
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.ProductImageView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;

public final class WaitingForReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to this declared type, so a view of another class under the same
   * id fails in bind with ClassCastException.
   */
  @NonNull
  public final N11Button evaluateButton;

  @NonNull
  public final HelveticaTextView productDescriptionText;

  @NonNull
  public final ProductImageView productImage;

  @NonNull
  public final HelveticaTextView productNameText;

  @NonNull
  public final BaseRatingBar productRatingBar;

  @NonNull
  public final HelveticaTextView productScoreText;

  private WaitingForReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button evaluateButton, @NonNull HelveticaTextView productDescriptionText,
      @NonNull ProductImageView productImage, @NonNull HelveticaTextView productNameText,
      @NonNull BaseRatingBar productRatingBar, @NonNull HelveticaTextView productScoreText) {
    this.rootView = rootView;
    this.evaluateButton = evaluateButton;
    this.productDescriptionText = productDescriptionText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productRatingBar = productRatingBar;
    this.productScoreText = productScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate created or that bind received; every public field is one of
    // its descendants.
    return rootView;
  }

  @NonNull
  public static WaitingForReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingForReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view as the layout root; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.waiting_for_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingForReviewItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if both product_image and product_score_text are missing,
      // only product_image is reported.
      id = R.id.evaluate_button;
      N11Button evaluateButton = ViewBindings.findChildViewById(rootView, id);
      if (evaluateButton == null) {
        break missingId;
      }

      id = R.id.product_description_text;
      HelveticaTextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.product_image;
      ProductImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      HelveticaTextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.product_rating_bar;
      BaseRatingBar productRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.product_score_text;
      HelveticaTextView productScoreText = ViewBindings.findChildViewById(rootView, id);
      if (productScoreText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new WaitingForReviewItemBinding((ConstraintLayout) rootView, evaluateButton,
          productDescriptionText, productImage, productNameText, productRatingBar,
          productScoreText);
    }
    // Reached only by a break; getResourceName turns the int id into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
