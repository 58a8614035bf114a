/*
 * Wraps the item_company_evaluation_rating layout in an object with typed fields. inflate builds
 * the view tree and passes its root to bind. bind finds the progress bar and the two text views
 * and stores them with the root. The constructor is private, so every instance comes from bind,
 * and each field then holds a view that was actually found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCompanyEvaluationRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar sellerProgressBar;

  @NonNull
  public final OSTextView voteText;

  @NonNull
  public final OSTextView voteTitleText;

  private ItemCompanyEvaluationRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar sellerProgressBar, @NonNull OSTextView voteText,
      @NonNull OSTextView voteTitleText) {
    this.rootView = rootView;
    this.sellerProgressBar = sellerProgressBar;
    this.voteText = voteText;
    this.voteTitleText = voteTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEvaluationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEvaluationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can derive the
    // root's layout parameters from it. When attachToParent is true, the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.item_company_evaluation_rating, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEvaluationRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent view leaves the block with id still set to
    // its id. For example, if vote_text is missing, vote_title_text is never searched and the
    // error names vote_text.
    missingId: {
      id = R.id.seller_progress_bar;
      ProgressBar sellerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sellerProgressBar == null) {
        break missingId;
      }

      id = R.id.vote_text;
      OSTextView voteText = ViewBindings.findChildViewById(rootView, id);
      if (voteText == null) {
        break missingId;
      }

      id = R.id.vote_title_text;
      OSTextView voteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voteTitleText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCompanyEvaluationRatingBinding((ConstraintLayout) rootView, sellerProgressBar,
          voteText, voteTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
