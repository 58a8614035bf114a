/*
 * Gives typed access to the child views of the item_company_review_info layout: four
 * MaterialButton fields, an ImageButton, a BaseRatingBar, a plain View and two OSTextView fields,
 * all under a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind resolves the nine ids in a fixed order and calls the private constructor only once
 * all are found. The first missing id aborts binding with a NullPointerException carrying that
 * id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;
import com.google.android.material.button.MaterialButton;

public final class ItemCompanyReviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final MaterialButton btnSubject;

  @NonNull
  public final MaterialButton btnWithPhoto;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * Found as a plain View, so only View methods are available on it without a cast; any view type
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final OSTextView tvRating;

  @NonNull
  public final OSTextView tvReviewCount;

  private ItemCompanyReviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRating, @NonNull MaterialButton btnSort,
      @NonNull MaterialButton btnSubject, @NonNull MaterialButton btnWithPhoto,
      @NonNull ImageButton ivInfo, @NonNull BaseRatingBar ratingBar, @NonNull View separator,
      @NonNull OSTextView tvRating, @NonNull OSTextView tvReviewCount) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnSort = btnSort;
    this.btnSubject = btnSubject;
    this.btnWithPhoto = btnWithPhoto;
    this.ivInfo = ivInfo;
    this.ratingBar = ratingBar;
    this.separator = separator;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind; parent only supplies
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyReviewInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks here with id still set; if btnWithPhoto is missing, id is
    // R.id.btnWithPhoto and the three buttons before it are dropped.
    missingId: {
      id = R.id.btnRating;
      MaterialButton btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btnSort;
      MaterialButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnSubject;
      MaterialButton btnSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnSubject == null) {
        break missingId;
      }

      id = R.id.btnWithPhoto;
      MaterialButton btnWithPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnWithPhoto == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // Same id name as in the other bindings, typed here as BaseRatingBar; a layout using a
      // different class under this id would fail with ClassCastException at this assignment.
      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvRating;
      OSTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      OSTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemCompanyReviewInfoBinding((ConstraintLayout) rootView, btnRating, btnSort,
          btnSubject, btnWithPhoto, ivInfo, ratingBar, separator, tvRating, tvReviewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return contract holds and no partly bound
    // instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
