/*
 * Gives typed references to the child views of the item_company_product_evaluation layout: a
 * Group, a BaseRatingBar, a RecyclerView and seven OSTextView fields, all under a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind resolves the ten
 * ids in a fixed order and calls the private constructor only when every one is found. The first
 * missing id ends binding with a NullPointerException naming that view's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;

public final class ItemCompanyProductEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * field shows or hides them together rather than acting on a view of its own.
   */
  @NonNull
  public final Group productGroup;

  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * Only located here; this class sets no adapter or layout manager, so callers must attach both
   * before items appear.
   */
  @NonNull
  public final RecyclerView rvEvaluationPics;

  @NonNull
  public final OSTextView tvBuyerName;

  @NonNull
  public final OSTextView tvComment;

  @NonNull
  public final OSTextView tvDate;

  @NonNull
  public final OSTextView tvProductName;

  @NonNull
  public final OSTextView tvRating;

  @NonNull
  public final OSTextView tvVoteCount;

  @NonNull
  public final OSTextView tvVoteSuccess;

  private ItemCompanyProductEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group productGroup, @NonNull BaseRatingBar ratingBar,
      @NonNull RecyclerView rvEvaluationPics, @NonNull OSTextView tvBuyerName,
      @NonNull OSTextView tvComment, @NonNull OSTextView tvDate, @NonNull OSTextView tvProductName,
      @NonNull OSTextView tvRating, @NonNull OSTextView tvVoteCount,
      @NonNull OSTextView tvVoteSuccess) {
    this.rootView = rootView;
    this.productGroup = productGroup;
    this.ratingBar = ratingBar;
    this.rvEvaluationPics = rvEvaluationPics;
    this.tvBuyerName = tvBuyerName;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvVoteCount = tvVoteCount;
    this.tvVoteSuccess = tvVoteSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyProductEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches and casts the
    // right view; parent is used only to turn the root's layout attributes into layout params.
    View root = inflater.inflate(R.layout.item_company_product_evaluation, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyProductEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks here with id holding that lookup's id; for example, if tvDate is
    // absent, id is R.id.tvDate and the five views found before it are dropped.
    missingId: {
      id = R.id.productGroup;
      Group productGroup = ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvEvaluationPics;
      RecyclerView rvEvaluationPics = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluationPics == null) {
        break missingId;
      }

      id = R.id.tvBuyerName;
      OSTextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      OSTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OSTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      OSTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      OSTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvVoteCount;
      OSTextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.tvVoteSuccess;
      OSTextView tvVoteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteSuccess == null) {
        break missingId;
      }

      // Reached only when all ten views were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemCompanyProductEvaluationBinding((ConstraintLayout) rootView, productGroup,
          ratingBar, rvEvaluationPics, tvBuyerName, tvComment, tvDate, tvProductName, tvRating,
          tvVoteCount, tvVoteSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
