/*
 * Turns the fragment_review_list layout into typed references to its views: inflate builds the
 * tree and passes it to bind, which finds each of eight required children by id and hands them,
 * with the root, to the private constructor. The first absent id ends the search with a
 * NullPointerException naming that id. Apart from these final references the class holds no state.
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

public final class FragmentReviewListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to ConstraintLayout.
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
  public final RecyclerView reviewList;

  @NonNull
  public final OSTextView reviewTitleText;

  /**
   * A CoordinatorLayout found by id inside the root, not the root itself; getRoot returns the
   * ConstraintLayout instead.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final Spinner yearsSpinner;

  private FragmentReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView7, @NonNull LinearLayout filterLayout,
      @NonNull AppCompatImageView imageView7, @NonNull RecyclerView reviewList,
      @NonNull OSTextView reviewTitleText, @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout sortLayout, @NonNull Spinner yearsSpinner) {
    this.rootView = rootView;
    this.OSTextView7 = OSTextView7;
    this.filterLayout = filterLayout;
    this.imageView7 = imageView7;
    this.reviewList = reviewList;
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
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView; the parent, if given, only supplies layout
    // parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view.
    missingId: {
      id = R.id.OSTextView7;
      // Only descendants of the root are searched. A found view of another type throws
      // ClassCastException here rather than breaking out.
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

      id = R.id.review_list;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.review_title_text;
      OSTextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleText == null) {
        break missingId;
      }

      id = R.id.root_layout;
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

      // Reached only after all eight lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentReviewListBinding((ConstraintLayout) rootView, OSTextView7, filterLayout,
          imageView7, reviewList, reviewTitleText, rootLayout, sortLayout, yearsSpinner);
    }
    // For example, if review_list is absent, the three lookups before it succeed and the message
    // ends in :id/review_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
