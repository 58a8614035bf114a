/*
 * Collects the views of a review summary cell: a rating bar, a main text, a count text, five
 * numbered progress bars with five numbered text views, and a plain spacer view. The inflate
 * methods build the layout and pass its root to bind. bind finds fourteen children by id in order,
 * stops at the first missing one and throws with its name, and otherwise stores them all in a new
 * instance. Unlike the ConstraintLayout-rooted bindings beside it, its root is a RelativeLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiReviewTopCellBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind requires the view it receives to be one, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five numbered progress bars are separate fields rather than an array, so code that walks
   * them by number must pick each field itself; the numbered text views follow the same pattern.
   */
  @NonNull
  public final ProgressBar pbGiybi1Stars;

  @NonNull
  public final ProgressBar pbGiybi2Stars;

  @NonNull
  public final ProgressBar pbGiybi3Stars;

  @NonNull
  public final ProgressBar pbGiybi4Stars;

  @NonNull
  public final ProgressBar pbGiybi5Stars;

  @NonNull
  public final RatingBar rbGiybiProductReview;

  @NonNull
  public final OSTextView tvGiybiReviewMainRate;

  @NonNull
  public final OSTextView tvGiybiReviewNo1Stars;

  @NonNull
  public final OSTextView tvGiybiReviewNo2Stars;

  @NonNull
  public final OSTextView tvGiybiReviewNo3Stars;

  @NonNull
  public final OSTextView tvGiybiReviewNo4Stars;

  @NonNull
  public final OSTextView tvGiybiReviewNo5Stars;

  @NonNull
  public final OSTextView tvNumberOfReviews;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View vEmptyArea;

  /**
   * Private, so the only instances are those bind creates after all fourteen lookups succeed.
   */
  private GiybiReviewTopCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbGiybi1Stars, @NonNull ProgressBar pbGiybi2Stars,
      @NonNull ProgressBar pbGiybi3Stars, @NonNull ProgressBar pbGiybi4Stars,
      @NonNull ProgressBar pbGiybi5Stars, @NonNull RatingBar rbGiybiProductReview,
      @NonNull OSTextView tvGiybiReviewMainRate, @NonNull OSTextView tvGiybiReviewNo1Stars,
      @NonNull OSTextView tvGiybiReviewNo2Stars, @NonNull OSTextView tvGiybiReviewNo3Stars,
      @NonNull OSTextView tvGiybiReviewNo4Stars, @NonNull OSTextView tvGiybiReviewNo5Stars,
      @NonNull OSTextView tvNumberOfReviews, @NonNull View vEmptyArea) {
    this.rootView = rootView;
    this.pbGiybi1Stars = pbGiybi1Stars;
    this.pbGiybi2Stars = pbGiybi2Stars;
    this.pbGiybi3Stars = pbGiybi3Stars;
    this.pbGiybi4Stars = pbGiybi4Stars;
    this.pbGiybi5Stars = pbGiybi5Stars;
    this.rbGiybiProductReview = rbGiybiProductReview;
    this.tvGiybiReviewMainRate = tvGiybiReviewMainRate;
    this.tvGiybiReviewNo1Stars = tvGiybiReviewNo1Stars;
    this.tvGiybiReviewNo2Stars = tvGiybiReviewNo2Stars;
    this.tvGiybiReviewNo3Stars = tvGiybiReviewNo3Stars;
    this.tvGiybiReviewNo4Stars = tvGiybiReviewNo4Stars;
    this.tvGiybiReviewNo5Stars = tvGiybiReviewNo5Stars;
    this.tvNumberOfReviews = tvNumberOfReviews;
    this.vEmptyArea = vEmptyArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiReviewTopCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiReviewTopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below so the returned view is always this layout's root; with
    // true the inflater would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.giybi_review_top_cell, parent, false);
    // If attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiReviewTopCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so whichever lookup fails leaves its own id behind. For
    // example, if pbGiybi1Stars through pbGiybi3Stars are found but pbGiybi4Stars is not, the
    // break fires with id equal to R.id.pbGiybi4Stars, and the ten later lookups never run.
    missingId: {
      id = R.id.pbGiybi1Stars;
      ProgressBar pbGiybi1Stars = rootView.findViewById(id);
      if (pbGiybi1Stars == null) {
        break missingId;
      }

      id = R.id.pbGiybi2Stars;
      ProgressBar pbGiybi2Stars = rootView.findViewById(id);
      if (pbGiybi2Stars == null) {
        break missingId;
      }

      id = R.id.pbGiybi3Stars;
      ProgressBar pbGiybi3Stars = rootView.findViewById(id);
      if (pbGiybi3Stars == null) {
        break missingId;
      }

      id = R.id.pbGiybi4Stars;
      ProgressBar pbGiybi4Stars = rootView.findViewById(id);
      if (pbGiybi4Stars == null) {
        break missingId;
      }

      id = R.id.pbGiybi5Stars;
      ProgressBar pbGiybi5Stars = rootView.findViewById(id);
      if (pbGiybi5Stars == null) {
        break missingId;
      }

      id = R.id.rbGiybiProductReview;
      RatingBar rbGiybiProductReview = rootView.findViewById(id);
      if (rbGiybiProductReview == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewMainRate;
      OSTextView tvGiybiReviewMainRate = rootView.findViewById(id);
      if (tvGiybiReviewMainRate == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewNo1Stars;
      OSTextView tvGiybiReviewNo1Stars = rootView.findViewById(id);
      if (tvGiybiReviewNo1Stars == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewNo2Stars;
      OSTextView tvGiybiReviewNo2Stars = rootView.findViewById(id);
      if (tvGiybiReviewNo2Stars == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewNo3Stars;
      OSTextView tvGiybiReviewNo3Stars = rootView.findViewById(id);
      if (tvGiybiReviewNo3Stars == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewNo4Stars;
      OSTextView tvGiybiReviewNo4Stars = rootView.findViewById(id);
      if (tvGiybiReviewNo4Stars == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewNo5Stars;
      OSTextView tvGiybiReviewNo5Stars = rootView.findViewById(id);
      if (tvGiybiReviewNo5Stars == null) {
        break missingId;
      }

      id = R.id.tvNumberOfReviews;
      OSTextView tvNumberOfReviews = rootView.findViewById(id);
      if (tvNumberOfReviews == null) {
        break missingId;
      }

      id = R.id.vEmptyArea;
      // Still checked for null even though its type is View, so a layout without this id fails
      // here like any other.
      View vEmptyArea = rootView.findViewById(id);
      if (vEmptyArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even after
      // every child was found.
      return new GiybiReviewTopCellBinding((RelativeLayout) rootView, pbGiybi1Stars,
          pbGiybi2Stars, pbGiybi3Stars, pbGiybi4Stars, pbGiybi5Stars, rbGiybiProductReview,
          tvGiybiReviewMainRate, tvGiybiReviewNo1Stars, tvGiybiReviewNo2Stars,
          tvGiybiReviewNo3Stars, tvGiybiReviewNo4Stars, tvGiybiReviewNo5Stars, tvNumberOfReviews,
          vEmptyArea);
    }
    // Only reached through a break; the recorded id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
