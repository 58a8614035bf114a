/*
 * Binds the seven child views of the product review layout, including the photo picker, text input
 * and rating bar components, to typed fields under a ConstraintLayout root. inflate creates the
 * layout and delegates to bind, and bind may also be called on a root inflated elsewhere. bind
 * checks each child in a fixed order and stops at the first absent one, throwing with its resource
 * name; otherwise it passes every view to the private constructor. Once built, the binding holds
 * references to the live views, not copies.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.productreview.presentation.components.AddPhotosView;
import com.priberix.mfandroid.productreview.presentation.components.ReviewInputView;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;

public final class ProductReviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own component classes, so the view with each ID must be declared in the
   * layout as that exact class or a subclass for bind to succeed.
   */
  @NonNull
  public final AddPhotosView addPhotoView;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final OSTextView infoText;

  @NonNull
  public final ReviewInputView productReviewInputView;

  @NonNull
  public final OSTextView productReviewTitleText;

  @NonNull
  public final BaseRatingBar ratingBar;

  private ProductReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPhotosView addPhotoView, @NonNull AppCompatImageView infoImage,
      @NonNull ConstraintLayout infoLayout, @NonNull OSTextView infoText,
      @NonNull ReviewInputView productReviewInputView, @NonNull OSTextView productReviewTitleText,
      @NonNull BaseRatingBar ratingBar) {
    this.rootView = rootView;
    this.addPhotoView = addPhotoView;
    this.infoImage = infoImage;
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.productReviewInputView = productReviewInputView;
    this.productReviewTitleText = productReviewTitleText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root itself; when attachToParent is true
    // the root is added manually and parent must not be null.
    View root = inflater.inflate(R.layout.product_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first lookup; a missing add_photo_view means id already holds its value when the break
      // jumps to the exception.
      id = R.id.add_photo_view;
      AddPhotosView addPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      id = R.id.info_image;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // infoLayout is a ConstraintLayout nested inside the root; it is still found by ID from
      // rootView, since the search reaches views below the direct children.
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      OSTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.product_review_input_view;
      ReviewInputView productReviewInputView = ViewBindings.findChildViewById(rootView, id);
      if (productReviewInputView == null) {
        break missingId;
      }

      id = R.id.product_review_title_text;
      OSTextView productReviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productReviewTitleText == null) {
        break missingId;
      }

      // The layout ID rating_bar is bound as a BaseRatingBar, not the platform RatingBar, so its
      // API is whatever that class defines.
      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ProductReviewViewBinding((ConstraintLayout) rootView, addPhotoView, infoImage,
          infoLayout, infoText, productReviewInputView, productReviewTitleText, ratingBar);
    }
    // Turns the integer ID left in id into its full resource name, so the message reads like the
    // layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
