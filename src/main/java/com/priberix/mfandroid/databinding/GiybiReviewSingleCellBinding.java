/*
 * Gives typed access to the views of a single review cell: a rating bar, an image and six text
 * views. Both inflate methods finish in bind; the shorter one delegates with no parent and no
 * attachment. bind resolves each child by id in field order and throws naming the first one it
 * cannot find. Otherwise it builds the instance, whose final fields keep those references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiReviewSingleCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view whose hierarchy bind searched for the eight fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiybiReviewThumbsUp;

  @NonNull
  public final RatingBar rbGiybiProductReview;

  @NonNull
  public final OSTextView tvGiybiReviewBody;

  @NonNull
  public final OSTextView tvGiybiReviewDate;

  @NonNull
  public final OSTextView tvGiybiReviewLikeNo;

  @NonNull
  public final OSTextView tvGiybiReviewTitle;

  @NonNull
  public final OSTextView tvGiybiReviewUserName;

  @NonNull
  public final OSTextView tvIsThisHelpFull;

  /**
   * Private, so instances only come from bind with all eight children already found.
   */
  private GiybiReviewSingleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiybiReviewThumbsUp, @NonNull RatingBar rbGiybiProductReview,
      @NonNull OSTextView tvGiybiReviewBody, @NonNull OSTextView tvGiybiReviewDate,
      @NonNull OSTextView tvGiybiReviewLikeNo, @NonNull OSTextView tvGiybiReviewTitle,
      @NonNull OSTextView tvGiybiReviewUserName, @NonNull OSTextView tvIsThisHelpFull) {
    this.rootView = rootView;
    this.ivGiybiReviewThumbsUp = ivGiybiReviewThumbsUp;
    this.rbGiybiProductReview = rbGiybiProductReview;
    this.tvGiybiReviewBody = tvGiybiReviewBody;
    this.tvGiybiReviewDate = tvGiybiReviewDate;
    this.tvGiybiReviewLikeNo = tvGiybiReviewLikeNo;
    this.tvGiybiReviewTitle = tvGiybiReviewTitle;
    this.tvGiybiReviewUserName = tvGiybiReviewUserName;
    this.tvIsThisHelpFull = tvIsThisHelpFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiReviewSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiReviewSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit layout params to it, while false keeps the returned
    // view this layout's root, which is what bind needs to search.
    View root = inflater.inflate(R.layout.giybi_review_single_cell, parent, false);
    // Requires a non-null parent when the flag is true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiReviewSingleCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the return to the throw. For example, if
    // tvGiybiReviewDate is absent, the four lookups before it succeed, id is left at
    // R.id.tvGiybiReviewDate, and the break skips the last four lookups and the constructor.
    missingId: {
      id = R.id.ivGiybiReviewThumbsUp;
      ImageView ivGiybiReviewThumbsUp = rootView.findViewById(id);
      if (ivGiybiReviewThumbsUp == null) {
        break missingId;
      }

      id = R.id.rbGiybiProductReview;
      // findViewById casts to the declared type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      RatingBar rbGiybiProductReview = rootView.findViewById(id);
      if (rbGiybiProductReview == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewBody;
      OSTextView tvGiybiReviewBody = rootView.findViewById(id);
      if (tvGiybiReviewBody == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewDate;
      OSTextView tvGiybiReviewDate = rootView.findViewById(id);
      if (tvGiybiReviewDate == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewLikeNo;
      OSTextView tvGiybiReviewLikeNo = rootView.findViewById(id);
      if (tvGiybiReviewLikeNo == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewTitle;
      OSTextView tvGiybiReviewTitle = rootView.findViewById(id);
      if (tvGiybiReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewUserName;
      OSTextView tvGiybiReviewUserName = rootView.findViewById(id);
      if (tvGiybiReviewUserName == null) {
        break missingId;
      }

      id = R.id.tvIsThisHelpFull;
      OSTextView tvIsThisHelpFull = rootView.findViewById(id);
      if (tvIsThisHelpFull == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new GiybiReviewSingleCellBinding((ConstraintLayout) rootView, ivGiybiReviewThumbsUp,
          rbGiybiProductReview, tvGiybiReviewBody, tvGiybiReviewDate, tvGiybiReviewLikeNo,
          tvGiybiReviewTitle, tvGiybiReviewUserName, tvIsThisHelpFull);
    }
    // Only reached when some lookup returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
