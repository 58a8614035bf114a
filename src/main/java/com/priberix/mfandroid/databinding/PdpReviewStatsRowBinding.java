/*
 * Binds the pdp_review_stats_row layout and exposes fifteen typed views under its ConstraintLayout
 * root, among them three ConstraintLayout containers and one LinearLayout. Callers either use an
 * inflate overload or pass an existing root to bind, and both paths end in bind. bind resolves
 * every id, throws on the first one it cannot find and otherwise returns a fully populated
 * instance. Because every field is checked before construction, code holding a binding can use
 * each field without null checks.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpReviewStatsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like any other child. findChildViewById searches below each direct child of the root, so
   * views nested inside this container are still found by their own ids.
   */
  @NonNull
  public final ConstraintLayout commentSummaryLayout;

  @NonNull
  public final ImageView ivCommentSummary;

  /**
   * Declared as ImageButton, not ImageView, so the element with this id must be an ImageButton or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final ImageView ivReadMore;

  @NonNull
  public final LinearLayout lnrReadMore;

  @NonNull
  public final ConstraintLayout noCommentContainerCL;

  @NonNull
  public final ImageView noCommentIV;

  @NonNull
  public final OSTextView numberOfCommentsTV;

  @NonNull
  public final OSTextView numberOfReviewsTV;

  @NonNull
  public final OSTextView ratingTV;

  @NonNull
  public final ConstraintLayout ratingsContainerCL;

  @NonNull
  public final OSRatingBar reviewScoreRB;

  @NonNull
  public final OSTextView tvAiSummary;

  @NonNull
  public final OSTextView tvWhatUserSay;

  @NonNull
  public final OSTextView txtReadMore;

  /**
   * Every argument has already been checked for null by bind; the constructor only stores them.
   */
  private PdpReviewStatsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentSummaryLayout, @NonNull ImageView ivCommentSummary,
      @NonNull ImageButton ivInfo, @NonNull ImageView ivReadMore,
      @NonNull LinearLayout lnrReadMore, @NonNull ConstraintLayout noCommentContainerCL,
      @NonNull ImageView noCommentIV, @NonNull OSTextView numberOfCommentsTV,
      @NonNull OSTextView numberOfReviewsTV, @NonNull OSTextView ratingTV,
      @NonNull ConstraintLayout ratingsContainerCL, @NonNull OSRatingBar reviewScoreRB,
      @NonNull OSTextView tvAiSummary, @NonNull OSTextView tvWhatUserSay,
      @NonNull OSTextView txtReadMore) {
    this.rootView = rootView;
    this.commentSummaryLayout = commentSummaryLayout;
    this.ivCommentSummary = ivCommentSummary;
    this.ivInfo = ivInfo;
    this.ivReadMore = ivReadMore;
    this.lnrReadMore = lnrReadMore;
    this.noCommentContainerCL = noCommentContainerCL;
    this.noCommentIV = noCommentIV;
    this.numberOfCommentsTV = numberOfCommentsTV;
    this.numberOfReviewsTV = numberOfReviewsTV;
    this.ratingTV = ratingTV;
    this.ratingsContainerCL = ratingsContainerCL;
    this.reviewScoreRB = reviewScoreRB;
    this.tvAiSummary = tvAiSummary;
    this.tvWhatUserSay = tvWhatUserSay;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpReviewStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpReviewStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater without attaching lets it derive layout params; a true
    // attachToParent then calls addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pdp_review_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpReviewStatsRowBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field declaration order. Each stores its id first, so the exception
    // after the block names exactly the view that failed.
    missingId: {
      id = R.id.commentSummaryLayout;
      ConstraintLayout commentSummaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentSummaryLayout == null) {
        break missingId;
      }

      id = R.id.ivCommentSummary;
      ImageView ivCommentSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSummary == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageButton ivInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivReadMore;
      ImageView ivReadMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadMore == null) {
        break missingId;
      }

      id = R.id.lnrReadMore;
      LinearLayout lnrReadMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnrReadMore == null) {
        break missingId;
      }

      id = R.id.noCommentContainerCL;
      // noCommentContainerCL and ratingsContainerCL are both required, so a layout that lacks
      // either one fails here at bind time rather than at first use.
      ConstraintLayout noCommentContainerCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noCommentContainerCL == null) {
        break missingId;
      }

      id = R.id.noCommentIV;
      ImageView noCommentIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noCommentIV == null) {
        break missingId;
      }

      id = R.id.numberOfCommentsTV;
      OSTextView numberOfCommentsTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfCommentsTV == null) {
        break missingId;
      }

      id = R.id.numberOfReviewsTV;
      OSTextView numberOfReviewsTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviewsTV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      OSTextView ratingTV = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.ratingsContainerCL;
      ConstraintLayout ratingsContainerCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainerCL == null) {
        break missingId;
      }

      id = R.id.reviewScoreRB;
      // The view under this id must be an OSRatingBar; a plain rating bar of another class fails
      // the cast with ClassCastException.
      OSRatingBar reviewScoreRB = (OSRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (reviewScoreRB == null) {
        break missingId;
      }

      id = R.id.tvAiSummary;
      OSTextView tvAiSummary = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiSummary == null) {
        break missingId;
      }

      id = R.id.tvWhatUserSay;
      OSTextView tvWhatUserSay = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatUserSay == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      OSTextView txtReadMore = (OSTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // The root cast happens after all children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PdpReviewStatsRowBinding((ConstraintLayout) rootView, commentSummaryLayout,
          ivCommentSummary, ivInfo, ivReadMore, lnrReadMore, noCommentContainerCL, noCommentIV,
          numberOfCommentsTV, numberOfReviewsTV, ratingTV, ratingsContainerCL, reviewScoreRB,
          tvAiSummary, tvWhatUserSay, txtReadMore);
    }
    // Example: with every view present except tvAiSummary, the first twelve lookups succeed and
    // the thirteenth breaks. tvWhatUserSay and txtReadMore are never searched, and the message
    // names tvAiSummary's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
