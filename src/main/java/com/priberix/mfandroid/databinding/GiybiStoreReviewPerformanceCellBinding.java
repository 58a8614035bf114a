/*
 * Binds the review performance cell layout to typed references. The layout has three groups named
 * AsItIsTold, ContactStatus and PackageStatus. Each group has a like icon, a dislike icon, a like
 * text, a dislike text and a title, and there is one overall title, giving six image views and ten
 * text views. Inflation from R.layout.giybi_store_review_performance_cell always ends in bind.
 * bind looks up all sixteen children and either returns a fully populated binding or throws naming
 * the first one it could not find.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Every public field is final and set from a non-null lookup, so callers can read them without
 * null checks. There is no setter or rebind path.
 */
public final class GiybiStoreReviewPerformanceCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image views come first, grouped as AsItIsTold, ContactStatus, PackageStatus, with Dislike
   * before Like in each group. The constructor parameters and the lookups in bind follow the same
   * order. Adding a view means inserting it at the matching position in the fields, the
   * constructor and bind.
   */
  @NonNull
  public final ImageView ivGiybiStorePerformanceAsItIsToldDislike;

  @NonNull
  public final ImageView ivGiybiStorePerformanceAsItIsToldLike;

  @NonNull
  public final ImageView ivGiybiStorePerformanceContactStatusDislike;

  @NonNull
  public final ImageView ivGiybiStorePerformanceContactStatusLike;

  @NonNull
  public final ImageView ivGiybiStorePerformancePackageStatusDislike;

  @NonNull
  public final ImageView ivGiybiStorePerformancePackageStatusLike;

  /**
   * Text views follow in the same group order: for each group a dislike text, a like text and a
   * title, with the overall title last.
   */
  @NonNull
  public final OSTextView tvGiybiStorePerformanceAsItIsToldDislike;

  @NonNull
  public final OSTextView tvGiybiStorePerformanceAsItIsToldLike;

  @NonNull
  public final OSTextView tvGiybiStorePerformanceAsItIsToldTitle;

  @NonNull
  public final OSTextView tvGiybiStorePerformanceContactStatusDislike;

  @NonNull
  public final OSTextView tvGiybiStorePerformanceContactStatusLike;

  @NonNull
  public final OSTextView tvGiybiStorePerformanceContactStatusTitle;

  @NonNull
  public final OSTextView tvGiybiStorePerformancePackageStatusDislike;

  @NonNull
  public final OSTextView tvGiybiStorePerformancePackageStatusLike;

  @NonNull
  public final OSTextView tvGiybiStorePerformancePackageStatusTitle;

  /**
   * Belongs to none of the three groups. It is the only text view without a Like, Dislike or group
   * Title counterpart.
   */
  @NonNull
  public final OSTextView tvGiybiStorePerformanceTitle;

  /**
   * Private and called only from bind. With up to ten arguments of the same type in a row,
   * swapping two ImageView or OSTextView arguments would still compile and would bind the wrong
   * view.
   */
  private GiybiStoreReviewPerformanceCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiybiStorePerformanceAsItIsToldDislike,
      @NonNull ImageView ivGiybiStorePerformanceAsItIsToldLike,
      @NonNull ImageView ivGiybiStorePerformanceContactStatusDislike,
      @NonNull ImageView ivGiybiStorePerformanceContactStatusLike,
      @NonNull ImageView ivGiybiStorePerformancePackageStatusDislike,
      @NonNull ImageView ivGiybiStorePerformancePackageStatusLike,
      @NonNull OSTextView tvGiybiStorePerformanceAsItIsToldDislike,
      @NonNull OSTextView tvGiybiStorePerformanceAsItIsToldLike,
      @NonNull OSTextView tvGiybiStorePerformanceAsItIsToldTitle,
      @NonNull OSTextView tvGiybiStorePerformanceContactStatusDislike,
      @NonNull OSTextView tvGiybiStorePerformanceContactStatusLike,
      @NonNull OSTextView tvGiybiStorePerformanceContactStatusTitle,
      @NonNull OSTextView tvGiybiStorePerformancePackageStatusDislike,
      @NonNull OSTextView tvGiybiStorePerformancePackageStatusLike,
      @NonNull OSTextView tvGiybiStorePerformancePackageStatusTitle,
      @NonNull OSTextView tvGiybiStorePerformanceTitle) {
    // Stores each argument into the field of the same name. No checks happen here; the null checks
    // were already done in bind.
    this.rootView = rootView;
    this.ivGiybiStorePerformanceAsItIsToldDislike = ivGiybiStorePerformanceAsItIsToldDislike;
    this.ivGiybiStorePerformanceAsItIsToldLike = ivGiybiStorePerformanceAsItIsToldLike;
    this.ivGiybiStorePerformanceContactStatusDislike = ivGiybiStorePerformanceContactStatusDislike;
    this.ivGiybiStorePerformanceContactStatusLike = ivGiybiStorePerformanceContactStatusLike;
    this.ivGiybiStorePerformancePackageStatusDislike = ivGiybiStorePerformancePackageStatusDislike;
    this.ivGiybiStorePerformancePackageStatusLike = ivGiybiStorePerformancePackageStatusLike;
    this.tvGiybiStorePerformanceAsItIsToldDislike = tvGiybiStorePerformanceAsItIsToldDislike;
    this.tvGiybiStorePerformanceAsItIsToldLike = tvGiybiStorePerformanceAsItIsToldLike;
    this.tvGiybiStorePerformanceAsItIsToldTitle = tvGiybiStorePerformanceAsItIsToldTitle;
    this.tvGiybiStorePerformanceContactStatusDislike = tvGiybiStorePerformanceContactStatusDislike;
    this.tvGiybiStorePerformanceContactStatusLike = tvGiybiStorePerformanceContactStatusLike;
    this.tvGiybiStorePerformanceContactStatusTitle = tvGiybiStorePerformanceContactStatusTitle;
    this.tvGiybiStorePerformancePackageStatusDislike = tvGiybiStorePerformancePackageStatusDislike;
    this.tvGiybiStorePerformancePackageStatusLike = tvGiybiStorePerformancePackageStatusLike;
    this.tvGiybiStorePerformancePackageStatusTitle = tvGiybiStorePerformancePackageStatusTitle;
    this.tvGiybiStorePerformanceTitle = tvGiybiStorePerformanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiStoreReviewPerformanceCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiStoreReviewPerformanceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and addView below
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.giybi_store_review_performance_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiStoreReviewPerformanceCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a null result the break leaves id naming
      // that exact view. The first missing view in this order is the one reported: with only the
      // two PackageStatus icons absent, the message names
      // ivGiybiStorePerformancePackageStatusDislike.
      id = R.id.ivGiybiStorePerformanceAsItIsToldDislike;
      ImageView ivGiybiStorePerformanceAsItIsToldDislike = rootView.findViewById(id);
      if (ivGiybiStorePerformanceAsItIsToldDislike == null) {
        break missingId;
      }

      id = R.id.ivGiybiStorePerformanceAsItIsToldLike;
      ImageView ivGiybiStorePerformanceAsItIsToldLike = rootView.findViewById(id);
      if (ivGiybiStorePerformanceAsItIsToldLike == null) {
        break missingId;
      }

      id = R.id.ivGiybiStorePerformanceContactStatusDislike;
      ImageView ivGiybiStorePerformanceContactStatusDislike = rootView.findViewById(id);
      if (ivGiybiStorePerformanceContactStatusDislike == null) {
        break missingId;
      }

      id = R.id.ivGiybiStorePerformanceContactStatusLike;
      ImageView ivGiybiStorePerformanceContactStatusLike = rootView.findViewById(id);
      if (ivGiybiStorePerformanceContactStatusLike == null) {
        break missingId;
      }

      id = R.id.ivGiybiStorePerformancePackageStatusDislike;
      ImageView ivGiybiStorePerformancePackageStatusDislike = rootView.findViewById(id);
      if (ivGiybiStorePerformancePackageStatusDislike == null) {
        break missingId;
      }

      id = R.id.ivGiybiStorePerformancePackageStatusLike;
      ImageView ivGiybiStorePerformancePackageStatusLike = rootView.findViewById(id);
      if (ivGiybiStorePerformancePackageStatusLike == null) {
        break missingId;
      }

      // The ten text views are checked from here on. A missing text view is reported only if all
      // six image views were found first.
      id = R.id.tvGiybiStorePerformanceAsItIsToldDislike;
      OSTextView tvGiybiStorePerformanceAsItIsToldDislike = rootView.findViewById(id);
      if (tvGiybiStorePerformanceAsItIsToldDislike == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformanceAsItIsToldLike;
      OSTextView tvGiybiStorePerformanceAsItIsToldLike = rootView.findViewById(id);
      if (tvGiybiStorePerformanceAsItIsToldLike == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformanceAsItIsToldTitle;
      OSTextView tvGiybiStorePerformanceAsItIsToldTitle = rootView.findViewById(id);
      if (tvGiybiStorePerformanceAsItIsToldTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformanceContactStatusDislike;
      OSTextView tvGiybiStorePerformanceContactStatusDislike = rootView.findViewById(id);
      if (tvGiybiStorePerformanceContactStatusDislike == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformanceContactStatusLike;
      OSTextView tvGiybiStorePerformanceContactStatusLike = rootView.findViewById(id);
      if (tvGiybiStorePerformanceContactStatusLike == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformanceContactStatusTitle;
      OSTextView tvGiybiStorePerformanceContactStatusTitle = rootView.findViewById(id);
      if (tvGiybiStorePerformanceContactStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformancePackageStatusDislike;
      OSTextView tvGiybiStorePerformancePackageStatusDislike = rootView.findViewById(id);
      if (tvGiybiStorePerformancePackageStatusDislike == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformancePackageStatusLike;
      OSTextView tvGiybiStorePerformancePackageStatusLike = rootView.findViewById(id);
      if (tvGiybiStorePerformancePackageStatusLike == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePerformancePackageStatusTitle;
      OSTextView tvGiybiStorePerformancePackageStatusTitle = rootView.findViewById(id);
      if (tvGiybiStorePerformancePackageStatusTitle == null) {
        break missingId;
      }

      // The overall title is checked last, so its absence is reported only when the other fifteen
      // views exist.
      id = R.id.tvGiybiStorePerformanceTitle;
      OSTextView tvGiybiStorePerformanceTitle = rootView.findViewById(id);
      if (tvGiybiStorePerformanceTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast requires the layout's root
      // element to be a ConstraintLayout.
      return new GiybiStoreReviewPerformanceCellBinding((ConstraintLayout) rootView,
          ivGiybiStorePerformanceAsItIsToldDislike, ivGiybiStorePerformanceAsItIsToldLike,
          ivGiybiStorePerformanceContactStatusDislike, ivGiybiStorePerformanceContactStatusLike,
          ivGiybiStorePerformancePackageStatusDislike, ivGiybiStorePerformancePackageStatusLike,
          tvGiybiStorePerformanceAsItIsToldDislike, tvGiybiStorePerformanceAsItIsToldLike,
          tvGiybiStorePerformanceAsItIsToldTitle, tvGiybiStorePerformanceContactStatusDislike,
          tvGiybiStorePerformanceContactStatusLike, tvGiybiStorePerformanceContactStatusTitle,
          tvGiybiStorePerformancePackageStatusDislike, tvGiybiStorePerformancePackageStatusLike,
          tvGiybiStorePerformancePackageStatusTitle, tvGiybiStorePerformanceTitle);
    }
    // Runs only after a break. The message carries the package-qualified resource name of the
    // missing view, so a layout that no longer matches these fields fails here rather than at a
    // later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
