/*
 * Wraps the view tree of the filter_product_point_row resource, whose RelativeLayout root contains
 * a rating bar, two text views, a LinearLayout and a tick image, and exposes them as typed final
 * fields. inflate builds and optionally attaches the tree, then bind looks up each child by id and
 * either builds the binding or throws, naming the first missing one. The root fills starsRow as
 * well as rootView.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FilterProductPointRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView ratingBarText;

  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final LinearLayout starsMainLL;

  @NonNull
  public final RelativeLayout starsRow;

  @NonNull
  public final HelveticaTextView starsTV;

  @NonNull
  public final ImageView tick;

  private FilterProductPointRowBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView ratingBarText, @NonNull RatingBar reviewRatingBar,
      @NonNull LinearLayout starsMainLL, @NonNull RelativeLayout starsRow,
      @NonNull HelveticaTextView starsTV, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.ratingBarText = ratingBarText;
    this.reviewRatingBar = reviewRatingBar;
    this.starsMainLL = starsMainLL;
    this.starsRow = starsRow;
    this.starsTV = starsTV;
    this.tick = tick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterProductPointRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterProductPointRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row itself; the parent, if any, only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.filter_product_point_row, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterProductPointRowBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.ratingBarText;
      HelveticaTextView ratingBarText = rootView.findViewById(R.id.ratingBarText);
      if (ratingBarText == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = rootView.findViewById(R.id.reviewRatingBar);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.starsMainLL;
      LinearLayout starsMainLL = rootView.findViewById(R.id.starsMainLL);
      if (starsMainLL == null) {
        break missingId;
      }

      // Cast without a lookup or id update. A root that is not a RelativeLayout throws a
      // ClassCastException here, but only once the three earlier lookups have succeeded.
      RelativeLayout starsRow = (RelativeLayout) rootView;

      id = R.id.starsTV;
      HelveticaTextView starsTV = rootView.findViewById(R.id.starsTV);
      if (starsTV == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(R.id.tick);
      if (tick == null) {
        break missingId;
      }

      // Reached after all five lookups found views.
      return new FilterProductPointRowBinding((RelativeLayout) rootView, ratingBarText,
          reviewRatingBar, starsMainLL, starsRow, starsTV, tick);
    }
    // For a row missing only the tick image, the name resolves to an entry ending in id/tick, and
    // the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
