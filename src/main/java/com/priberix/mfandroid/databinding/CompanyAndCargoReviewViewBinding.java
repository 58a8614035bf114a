/*
 * Binds the company_and_cargo_review_view layout to typed fields. inflate creates the view tree
 * and passes its root to bind. bind looks up ten children in a fixed order, among them text views,
 * a rating bar, a review input view and a list, and stores them with the ConstraintLayout root. If
 * any lookup fails, no binding is built and a NullPointerException names the first missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.productreview.presentation.components.ReviewInputView;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.review.reviewratingbar.BaseRatingBar;

public final class CompanyAndCargoReviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView cargoNameText;

  /**
   * A Barrier only positions other views and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Barrier companyNameBarrier;

  @NonNull
  public final OSTextView companyNameText;

  /**
   * Bound as a RecyclerView only; no adapter or layout manager is set here, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final ReviewInputView reviewInputView;

  @NonNull
  public final OSTextView sellerGradeText;

  /**
   * Typed as a plain View, so no subclass methods are reachable without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final OSTextView titleText;

  @NonNull
  public final View view;

  private CompanyAndCargoReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView cargoNameText, @NonNull Barrier companyNameBarrier,
      @NonNull OSTextView companyNameText, @NonNull RecyclerView list,
      @NonNull BaseRatingBar ratingBar, @NonNull ReviewInputView reviewInputView,
      @NonNull OSTextView sellerGradeText, @NonNull View space, @NonNull OSTextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.cargoNameText = cargoNameText;
    this.companyNameBarrier = companyNameBarrier;
    this.companyNameText = companyNameText;
    this.list = list;
    this.ratingBar = ratingBar;
    this.reviewInputView = reviewInputView;
    this.sellerGradeText = sellerGradeText;
    this.space = space;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyAndCargoReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAndCargoReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when a parent is given. The parent only shapes the layout params,
    // and the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.company_and_cargo_review_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyAndCargoReviewViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Each step first stores the ID in id, so if the lookup that follows fails, the message
      // after the block reports exactly that ID.
      id = R.id.cargo_name_text;
      OSTextView cargoNameText = ViewBindings.findChildViewById(rootView, id);
      if (cargoNameText == null) {
        break missingId;
      }

      id = R.id.company_name_barrier;
      Barrier companyNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (companyNameBarrier == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      OSTextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The generic lookup casts to BaseRatingBar at this assignment. A view with this ID of
      // another class throws ClassCastException rather than the missing-view error.
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_input_view;
      ReviewInputView reviewInputView = ViewBindings.findChildViewById(rootView, id);
      if (reviewInputView == null) {
        break missingId;
      }

      id = R.id.seller_grade_text;
      OSTextView sellerGradeText = ViewBindings.findChildViewById(rootView, id);
      if (sellerGradeText == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so each @NonNull field is filled.
      return new CompanyAndCargoReviewViewBinding((ConstraintLayout) rootView, cargoNameText,
          companyNameBarrier, companyNameText, list, ratingBar, reviewInputView, sellerGradeText,
          space, titleText, view);
    }
    // For example, if space and view are both missing, the break happens at space, so only space's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
