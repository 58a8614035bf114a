/*
 * Binds a header layout with a LinearLayout root and two HelveticaTextViews for a recommendation
 * title and description. Both inflate overloads inflate the header and pass the root to bind. bind
 * takes the container straight from the root and looks up only the two text views by id. The
 * private constructor runs only after both are found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class HeaderEmptyRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, because bind assigns the cast root to both. Changes through either
   * field therefore affect one view.
   */
  @NonNull
  public final LinearLayout recommendationContainer;

  @NonNull
  public final HelveticaTextView recommendationDescriptionTextView;

  @NonNull
  public final HelveticaTextView recommendationTitleTextView;

  private HeaderEmptyRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendationContainer,
      @NonNull HelveticaTextView recommendationDescriptionTextView,
      @NonNull HelveticaTextView recommendationTitleTextView) {
    this.rootView = rootView;
    this.recommendationContainer = recommendationContainer;
    this.recommendationDescriptionTextView = recommendationDescriptionTextView;
    this.recommendationTitleTextView = recommendationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEmptyRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEmptyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_empty_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEmptyRecommendationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so there is no missing-id
      // case for it. A root that is not a LinearLayout throws a ClassCastException here, before
      // any text view is searched.
      LinearLayout recommendationContainer = (LinearLayout) rootView;

      // The description is checked before the title, so a header lacking both reports
      // recommendationDescriptionTextView.
      id = R.id.recommendationDescriptionTextView;
      HelveticaTextView recommendationDescriptionTextView = rootView.findViewById(id);
      if (recommendationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recommendationTitleTextView;
      HelveticaTextView recommendationTitleTextView = rootView.findViewById(id);
      if (recommendationTitleTextView == null) {
        break missingId;
      }

      return new HeaderEmptyRecommendationBinding((LinearLayout) rootView, recommendationContainer,
          recommendationDescriptionTextView, recommendationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
