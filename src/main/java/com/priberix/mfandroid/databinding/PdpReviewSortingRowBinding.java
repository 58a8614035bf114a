/*
 * Gives typed access to the three MaterialButton controls and two CheckBox controls of the
 * pdp_review_sorting_row layout. inflate creates the row and defers to bind. bind finds each
 * control by id and throws NullPointerException naming the first id that is not found; otherwise
 * it wraps the controls and the root in a new instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.button.MaterialButton;

public final class PdpReviewSortingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final MaterialButton btnSort;

  @NonNull
  public final MaterialButton btnSubject;

  @NonNull
  public final CheckBox commentsFromThisStore;

  @NonNull
  public final CheckBox commentsWithPhoto;

  private PdpReviewSortingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRating, @NonNull MaterialButton btnSort,
      @NonNull MaterialButton btnSubject, @NonNull CheckBox commentsFromThisStore,
      @NonNull CheckBox commentsWithPhoto) {
    this.rootView = rootView;
    this.btnRating = btnRating;
    this.btnSort = btnSort;
    this.btnSubject = btnSubject;
    this.commentsFromThisStore = commentsFromThisStore;
    this.commentsWithPhoto = commentsWithPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpReviewSortingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflation with no parent whose root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpReviewSortingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. The optional addView below does that and
    // assumes parent is not null.
    View root = inflater.inflate(R.layout.pdp_review_sorting_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpReviewSortingRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnRating, btnSort, btnSubject, then the two check boxes. When
    // several views are absent, this order decides which id is reported.
    missingId: {
      id = R.id.btnRating;
      MaterialButton btnRating = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btnSort;
      MaterialButton btnSort = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnSubject;
      MaterialButton btnSubject = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubject == null) {
        break missingId;
      }

      id = R.id.commentsFromThisStore;
      // If a view with this id exists but is not a CheckBox, the cast throws ClassCastException
      // before the null check is reached.
      CheckBox commentsFromThisStore = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (commentsFromThisStore == null) {
        break missingId;
      }

      id = R.id.commentsWithPhoto;
      CheckBox commentsWithPhoto = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (commentsWithPhoto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five children were found, so a
      // wrong root type surfaces as ClassCastException rather than as a missing-view error.
      return new PdpReviewSortingRowBinding((ConstraintLayout) rootView, btnRating, btnSort,
          btnSubject, commentsFromThisStore, commentsWithPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
