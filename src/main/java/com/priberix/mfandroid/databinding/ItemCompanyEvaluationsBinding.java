/*
 * Wraps the item_company_evaluations layout in an object with typed fields. It holds two nested
 * ConstraintLayouts, two text views, a RatingBar and a RecyclerView. inflate builds the tree from
 * the layout resource and hands the root to bind. bind looks up each child by id and calls the
 * private constructor only after all six are found. Callers place the item through getRoot and
 * reach its parts through the public fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCompanyEvaluationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final OSTextView countText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final OSTextView scoreText;

  /**
   * Stores the references without checking them; bind has already rejected any missing view before
   * this runs.
   */
  private ItemCompanyEvaluationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull OSTextView countText,
      @NonNull RatingBar ratingBar, @NonNull ConstraintLayout scoreLayout,
      @NonNull RecyclerView scoreList, @NonNull OSTextView scoreText) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.countText = countText;
    this.ratingBar = ratingBar;
    this.scoreLayout = scoreLayout;
    this.scoreList = scoreList;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no container-derived layout parameters and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and honoured by the addView call
    // below, so the root is attached once at most.
    View root = inflater.inflate(R.layout.item_company_evaluations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyEvaluationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The six lookups run in the order below, and the first null leaves the block. If rating_bar
    // is absent, id holds R.id.rating_bar on exit and score_layout, score_list and score_text are
    // never searched.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.count_text;
      OSTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score_layout;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.score_list;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = R.id.score_text;
      OSTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemCompanyEvaluationsBinding((ConstraintLayout) rootView, constraintLayout5,
          countText, ratingBar, scoreLayout, scoreList, scoreText);
    }
    // This is reached only after a failed lookup. The numeric id is turned into its full resource
    // name for the message, and the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
