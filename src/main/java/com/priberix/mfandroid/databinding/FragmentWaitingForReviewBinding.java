/*
 * Holds typed references to the fragment_waiting_for_review layout. Its ConstraintLayout root
 * contains eight required descendants, among them a RecyclerView, a Spinner and a
 * CoordinatorLayout. inflate always ends in bind, which checks each id in a fixed order and
 * constructs the object only if none is missing. A missing view makes bind throw with the resource
 * name of the first absent id. Fields are final and cannot be replaced after construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentWaitingForReviewBinding implements ViewBinding {
  /**
   * This ConstraintLayout is what getRoot returns; it is a different object from the rootLayout
   * field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView7;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final OSTextView reviewTitleText;

  /**
   * Despite its name this is a descendant found by id, not the binding root, and bind fails if it
   * is absent.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final Spinner yearsSpinner;

  /**
   * Reached only from bind, after all eight views have passed their null checks.
   */
  private FragmentWaitingForReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView7, @NonNull LinearLayout filterLayout,
      @NonNull AppCompatImageView imageView7, @NonNull RecyclerView list,
      @NonNull OSTextView reviewTitleText, @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout sortLayout, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.OSTextView7 = OSTextView7;
    this.filterLayout = filterLayout;
    this.imageView7 = imageView7;
    this.list = list;
    this.reviewTitleText = reviewTitleText;
    this.rootLayout = rootLayout;
    this.sortLayout = sortLayout;
    this.yearsSpinner = yearsSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingForReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingForReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout root;
    // attaching is then done explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_waiting_for_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingForReviewBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so it names the culprit when the labeled block is
    // left early.
    int id;
    // The lookups run in declaration order and stop at the first null; views after it are not
    // searched for.
    missingId: {
      id = R.id.OSTextView7;
      OSTextView OSTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView7 == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.review_title_text;
      OSTextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleText == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Found like any other child; its CoordinatorLayout type is enforced by the cast on the
      // lookup result.
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.years_spinner;
      Spinner yearsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearsSpinner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new FragmentWaitingForReviewBinding((ConstraintLayout) rootView, OSTextView7,
          filterLayout, imageView7, list, reviewTitleText, rootLayout, sortLayout, yearsSpinner);
    }
    // For example, if years_spinner is absent after seven successful lookups, id holds
    // R.id.years_spinner and the message ends in id/years_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
