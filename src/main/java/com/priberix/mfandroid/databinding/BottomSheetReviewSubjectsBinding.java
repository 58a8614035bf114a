/*
 * Binds the bottom_sheet_review_subjects layout's ConstraintLayout root and its four required
 * children to final fields. Both inflate overloads build the tree and pass it to bind. bind looks
 * the children up in order and either returns a complete binding or throws naming the first
 * missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetReviewSubjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final View separator;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private BottomSheetReviewSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvSubjects, @NonNull View separator,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvSubjects = rvSubjects;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReviewSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReviewSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned as-is because attachToRoot is false. Attaching goes through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_review_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReviewSubjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rvSubjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is a plain View, so only the id matters for this lookup, not the widget
      // class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if no break fired; the cast requires the root to be a ConstraintLayout.
      return new BottomSheetReviewSubjectsBinding((ConstraintLayout) rootView, ibClose, rvSubjects,
          separator, tvTitle);
    }
    // For example, if ibClose and rvSubjects exist but separator does not, id still holds
    // R.id.separator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
