/*
 * Binds the product_review_and_feedback_fragment layout, a LinearLayout root with eight required
 * child views: two rating bars, two text views, two buttons and two list views. inflate creates
 * the tree and hands the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all eight exist; otherwise it throws, naming the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

/**
 * Fields are final and set once by the private constructor, so one binding stays tied to the
 * single tree it was bound from.
 */
public final class ProductReviewAndFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ReviewAndFeedbackRatingBar;

  @NonNull
  public final RatingBar ReviewAndFeedbackRatingBarModa;

  @NonNull
  public final TextView emptyTextFeedback;

  @NonNull
  public final TextView emptyTextReview;

  @NonNull
  public final HelveticaButton feedbackBtn;

  @NonNull
  public final ListView feedbackListview;

  @NonNull
  public final HelveticaButton reviewBtn;

  @NonNull
  public final ListView reviewListview;

  private ProductReviewAndFeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ReviewAndFeedbackRatingBar, @NonNull RatingBar ReviewAndFeedbackRatingBarModa,
      @NonNull TextView emptyTextFeedback, @NonNull TextView emptyTextReview,
      @NonNull HelveticaButton feedbackBtn, @NonNull ListView feedbackListview,
      @NonNull HelveticaButton reviewBtn, @NonNull ListView reviewListview) {
    this.rootView = rootView;
    this.ReviewAndFeedbackRatingBar = ReviewAndFeedbackRatingBar;
    this.ReviewAndFeedbackRatingBarModa = ReviewAndFeedbackRatingBarModa;
    this.emptyTextFeedback = emptyTextFeedback;
    this.emptyTextReview = emptyTextReview;
    this.feedbackBtn = feedbackBtn;
    this.feedbackListview = feedbackListview;
    this.reviewBtn = reviewBtn;
    this.reviewListview = reviewListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container LayoutParams and is left unattached.
   */
  @NonNull
  public static ProductReviewAndFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, which keeps the returned view the layout root rather than parent.
   * When attachToParent is true the root is then added with addView, and parent must be non-null.
   */
  @NonNull
  public static ProductReviewAndFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_review_and_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from anywhere the eight ids exist; lookups search the root and its
   * descendants in the listed order, and a view of the wrong class under an id throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ProductReviewAndFeedbackFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Example: if both rating bars and empty_text_feedback are found but empty_text_review is not,
    // the break leaves id at R.id.empty_text_review, and that is the name put in the exception;
    // the later lookups never run.
    missingId: {
      id = R.id.ReviewAndFeedbackRatingBar;
      RatingBar ReviewAndFeedbackRatingBar = rootView.findViewById(id);
      if (ReviewAndFeedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.ReviewAndFeedbackRatingBarModa;
      RatingBar ReviewAndFeedbackRatingBarModa = rootView.findViewById(id);
      if (ReviewAndFeedbackRatingBarModa == null) {
        break missingId;
      }

      id = R.id.empty_text_feedback;
      TextView emptyTextFeedback = rootView.findViewById(id);
      if (emptyTextFeedback == null) {
        break missingId;
      }

      id = R.id.empty_text_review;
      TextView emptyTextReview = rootView.findViewById(id);
      if (emptyTextReview == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      HelveticaButton feedbackBtn = rootView.findViewById(id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.feedback_listview;
      ListView feedbackListview = rootView.findViewById(id);
      if (feedbackListview == null) {
        break missingId;
      }

      id = R.id.review_btn;
      HelveticaButton reviewBtn = rootView.findViewById(id);
      if (reviewBtn == null) {
        break missingId;
      }

      id = R.id.review_listview;
      ListView reviewListview = rootView.findViewById(id);
      if (reviewListview == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; this runs only once all eight children
      // were found.
      return new ProductReviewAndFeedbackFragmentBinding((LinearLayout) rootView,
          ReviewAndFeedbackRatingBar, ReviewAndFeedbackRatingBarModa, emptyTextFeedback,
          emptyTextReview, feedbackBtn, feedbackListview, reviewBtn, reviewListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
