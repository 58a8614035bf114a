/*
 * Binds the product score section, which holds five parallel groups of views named first to fifth
 * score, each with a RelativeLayout, an image and a text view, plus a title and a selected-score
 * text view. inflate builds the layout and hands it to bind, which looks up all seventeen child
 * views by id and fails on the first absent one. The root LinearLayout itself fills
 * productScoreLayout. The result is a holder of final references whose public fields callers read
 * directly to update each group.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductScoreSectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivFifthScore;

  @NonNull
  public final AppCompatImageView ivFirstScore;

  @NonNull
  public final AppCompatImageView ivFourthScore;

  @NonNull
  public final AppCompatImageView ivSecondScore;

  @NonNull
  public final AppCompatImageView ivThirdScore;

  /**
   * Not looked up: bind assigns the root view itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout productScoreLayout;

  @NonNull
  public final RelativeLayout rlFifthScore;

  @NonNull
  public final RelativeLayout rlFirstScore;

  @NonNull
  public final RelativeLayout rlFourthScore;

  @NonNull
  public final RelativeLayout rlSecondScore;

  @NonNull
  public final RelativeLayout rlThirdScore;

  @NonNull
  public final OSTextView titleTv;

  @NonNull
  public final OSTextView tvFifthScore;

  @NonNull
  public final OSTextView tvFirstScore;

  @NonNull
  public final OSTextView tvFourthScore;

  @NonNull
  public final OSTextView tvSecondScore;

  @NonNull
  public final OSTextView tvSelectedScore;

  @NonNull
  public final OSTextView tvThirdScore;

  /**
   * Takes nineteen views in the exact order bind passes them. Adding or removing a view means
   * changing the parameters, the assignments and the call in bind together.
   */
  private ProductScoreSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivFifthScore, @NonNull AppCompatImageView ivFirstScore,
      @NonNull AppCompatImageView ivFourthScore, @NonNull AppCompatImageView ivSecondScore,
      @NonNull AppCompatImageView ivThirdScore, @NonNull LinearLayout productScoreLayout,
      @NonNull RelativeLayout rlFifthScore, @NonNull RelativeLayout rlFirstScore,
      @NonNull RelativeLayout rlFourthScore, @NonNull RelativeLayout rlSecondScore,
      @NonNull RelativeLayout rlThirdScore, @NonNull OSTextView titleTv,
      @NonNull OSTextView tvFifthScore, @NonNull OSTextView tvFirstScore,
      @NonNull OSTextView tvFourthScore, @NonNull OSTextView tvSecondScore,
      @NonNull OSTextView tvSelectedScore, @NonNull OSTextView tvThirdScore) {
    this.rootView = rootView;
    this.ivFifthScore = ivFifthScore;
    this.ivFirstScore = ivFirstScore;
    this.ivFourthScore = ivFourthScore;
    this.ivSecondScore = ivSecondScore;
    this.ivThirdScore = ivThirdScore;
    this.productScoreLayout = productScoreLayout;
    this.rlFifthScore = rlFifthScore;
    this.rlFirstScore = rlFirstScore;
    this.rlFourthScore = rlFourthScore;
    this.rlSecondScore = rlSecondScore;
    this.rlThirdScore = rlThirdScore;
    this.titleTv = titleTv;
    this.tvFifthScore = tvFifthScore;
    this.tvFirstScore = tvFirstScore;
    this.tvFourthScore = tvFourthScore;
    this.tvSecondScore = tvSecondScore;
    this.tvSelectedScore = tvSelectedScore;
    this.tvThirdScore = tvThirdScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductScoreSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductScoreSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and the attachment happens through
    // the explicit addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_score_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductScoreSectionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, not in group order. If both
      // ivFirstScore and ivFifthScore are absent, ivFifthScore is checked first and is the one
      // named in the exception.
      id = R.id.ivFifthScore;
      AppCompatImageView ivFifthScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthScore == null) {
        break missingId;
      }

      id = R.id.ivFirstScore;
      AppCompatImageView ivFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstScore == null) {
        break missingId;
      }

      id = R.id.ivFourthScore;
      AppCompatImageView ivFourthScore = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthScore == null) {
        break missingId;
      }

      id = R.id.ivSecondScore;
      AppCompatImageView ivSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondScore == null) {
        break missingId;
      }

      id = R.id.ivThirdScore;
      AppCompatImageView ivThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdScore == null) {
        break missingId;
      }

      // This is the cast of the root, not a lookup. If the inflated root is not a LinearLayout, it
      // throws ClassCastException rather than the missing-view NullPointerException, and only
      // after the five image lookups have passed.
      LinearLayout productScoreLayout = (LinearLayout) rootView;

      id = R.id.rlFifthScore;
      RelativeLayout rlFifthScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFifthScore == null) {
        break missingId;
      }

      id = R.id.rlFirstScore;
      RelativeLayout rlFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstScore == null) {
        break missingId;
      }

      id = R.id.rlFourthScore;
      RelativeLayout rlFourthScore = ViewBindings.findChildViewById(rootView, id);
      if (rlFourthScore == null) {
        break missingId;
      }

      id = R.id.rlSecondScore;
      RelativeLayout rlSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondScore == null) {
        break missingId;
      }

      id = R.id.rlThirdScore;
      RelativeLayout rlThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdScore == null) {
        break missingId;
      }

      id = R.id.titleTv;
      OSTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvFifthScore;
      OSTextView tvFifthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthScore == null) {
        break missingId;
      }

      id = R.id.tvFirstScore;
      OSTextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstScore == null) {
        break missingId;
      }

      id = R.id.tvFourthScore;
      OSTextView tvFourthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthScore == null) {
        break missingId;
      }

      id = R.id.tvSecondScore;
      OSTextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      // Unlike the five numbered text views, tvSelectedScore has no matching image or
      // RelativeLayout among the looked-up views.
      id = R.id.tvSelectedScore;
      OSTextView tvSelectedScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedScore == null) {
        break missingId;
      }

      id = R.id.tvThirdScore;
      OSTextView tvThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdScore == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above breaks out on null before
      // reaching this point.
      return new ProductScoreSectionViewBinding((LinearLayout) rootView, ivFifthScore, ivFirstScore,
          ivFourthScore, ivSecondScore, ivThirdScore, productScoreLayout, rlFifthScore, rlFirstScore,
          rlFourthScore, rlSecondScore, rlThirdScore, titleTv, tvFifthScore, tvFirstScore,
          tvFourthScore, tvSecondScore, tvSelectedScore, tvThirdScore);
    }
    // id still holds the lookup that failed. For example, a missing rlThirdScore gives a message
    // ending in "id/rlThirdScore", produced through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
