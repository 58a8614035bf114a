/*
 * Binds the pdp_recommendation_view layout to three typed children, two OSTextView fields and a
 * RecyclerView, under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * the IDs in order and throws for the first one that is absent. Any returned instance therefore
 * holds all three views.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpRecommendationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView browseAllRecommendationProductsTV;

  @NonNull
  public final OSTextView recommendationProductTitleTV;

  @NonNull
  public final RecyclerView recommendationProductsRV;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PdpRecommendationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView browseAllRecommendationProductsTV,
      @NonNull OSTextView recommendationProductTitleTV,
      @NonNull RecyclerView recommendationProductsRV) {
    this.rootView = rootView;
    this.browseAllRecommendationProductsTV = browseAllRecommendationProductsTV;
    this.recommendationProductTitleTV = recommendationProductTitleTV;
    this.recommendationProductsRV = recommendationProductsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpRecommendationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpRecommendationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.pdp_recommendation_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpRecommendationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.browseAllRecommendationProductsTV;
      // The search covers the views below rootView; a view with this ID but another class throws
      // ClassCastException at this assignment.
      OSTextView browseAllRecommendationProductsTV = ViewBindings.findChildViewById(rootView, id);
      if (browseAllRecommendationProductsTV == null) {
        break missingId;
      }

      id = R.id.recommendationProductTitleTV;
      OSTextView recommendationProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductTitleTV == null) {
        break missingId;
      }

      id = R.id.recommendationProductsRV;
      RecyclerView recommendationProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductsRV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new PdpRecommendationViewBinding((ConstraintLayout) rootView,
          browseAllRecommendationProductsTV, recommendationProductTitleTV, recommendationProductsRV);
    }
    // If only recommendationProductsRV is absent, the first two checks pass and id still holds its
    // ID when the name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
