/*
 * Binds the review_row layout by finding its two rating bars and four HelveticaTextView children
 * by id and holding them in public final fields next to the LinearLayout root. Callers either
 * inflate the layout through an inflate overload or pass an existing row to bind. Both paths end
 * in bind, which fails with the missing view's name instead of returning a binding with gaps.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ReviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar commentScore;

  @NonNull
  public final RatingBar commentScoreModa;

  @NonNull
  public final HelveticaTextView commentTextView;

  @NonNull
  public final HelveticaTextView commentTitleView;

  @NonNull
  public final HelveticaTextView reviewRowCommentDateTV;

  @NonNull
  public final HelveticaTextView reviewRowCommentUserTV;

  /**
   * Only called from bind, after all six lookups returned non-null views.
   */
  private ReviewRowBinding(@NonNull LinearLayout rootView, @NonNull RatingBar commentScore,
      @NonNull RatingBar commentScoreModa, @NonNull HelveticaTextView commentTextView,
      @NonNull HelveticaTextView commentTitleView,
      @NonNull HelveticaTextView reviewRowCommentDateTV,
      @NonNull HelveticaTextView reviewRowCommentUserTV) {
    this.rootView = rootView;
    this.commentScore = commentScore;
    this.commentScoreModa = commentScoreModa;
    this.commentTextView = commentTextView;
    this.commentTitleView = commentTitleView;
    this.reviewRowCommentDateTV = reviewRowCommentDateTV;
    this.reviewRowCommentUserTV = reviewRowCommentUserTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which then receives the row through addView.
   */
  @NonNull
  public static ReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root, not parent, which is
    // what bind must receive; parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.review_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast before construction. Ids are checked in
   * field order, so a row lacking both comment_title_view and reviewRowCommentUserTV reports
   * comment_title_view.
   */
  @NonNull
  public static ReviewRowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the first id that was not found.
    int id;
    missingId: {
      // Assigned ahead of each lookup so the break carries the id that failed.
      id = R.id.comment_score;
      RatingBar commentScore = rootView.findViewById(R.id.comment_score);
      if (commentScore == null) {
        break missingId;
      }

      id = R.id.comment_score_moda;
      RatingBar commentScoreModa = rootView.findViewById(R.id.comment_score_moda);
      if (commentScoreModa == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      HelveticaTextView commentTextView = rootView.findViewById(R.id.comment_text_view);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.comment_title_view;
      HelveticaTextView commentTitleView = rootView.findViewById(R.id.comment_title_view);
      if (commentTitleView == null) {
        break missingId;
      }

      id = R.id.reviewRowCommentDateTV;
      HelveticaTextView reviewRowCommentDateTV = rootView.findViewById(R.id.reviewRowCommentDateTV);
      if (reviewRowCommentDateTV == null) {
        break missingId;
      }

      id = R.id.reviewRowCommentUserTV;
      HelveticaTextView reviewRowCommentUserTV = rootView.findViewById(R.id.reviewRowCommentUserTV);
      if (reviewRowCommentUserTV == null) {
        break missingId;
      }

      return new ReviewRowBinding((LinearLayout) rootView, commentScore, commentScoreModa,
          commentTextView, commentTitleView, reviewRowCommentDateTV, reviewRowCommentUserTV);
    }
    // Converts the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
