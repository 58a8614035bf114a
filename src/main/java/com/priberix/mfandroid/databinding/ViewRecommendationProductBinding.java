/*
 * Binds the views of the view_recommendation_product layout to typed fields. inflate creates the
 * tree and bind collects six children by ID in a fixed order, casting the root to
 * ConstraintLayout. If any child is absent, bind throws a NullPointerException naming the first
 * missing resource instead of returning a partly filled binding. Only lookups happen here, and any
 * further setup of the found views is left to the caller.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewRecommendationProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout homeCarouselPlaceholderRL;

  @NonNull
  public final LinearLayout llShowAllRecommendation;

  @NonNull
  public final ConstraintLayout recommendationContainerCL;

  /**
   * Only located by bind, which attaches no adapter or layout manager, so the caller must set
   * these before it shows items.
   */
  @NonNull
  public final RecyclerView rvRecommendationProduct;

  @NonNull
  public final OSTextView tvSeeAllRecommendationProduct;

  @NonNull
  public final OSTextView tvTitleRecommendationProduct;

  private ViewRecommendationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout homeCarouselPlaceholderRL,
      @NonNull LinearLayout llShowAllRecommendation,
      @NonNull ConstraintLayout recommendationContainerCL,
      @NonNull RecyclerView rvRecommendationProduct,
      @NonNull OSTextView tvSeeAllRecommendationProduct,
      @NonNull OSTextView tvTitleRecommendationProduct) {
    this.rootView = rootView;
    this.homeCarouselPlaceholderRL = homeCarouselPlaceholderRL;
    this.llShowAllRecommendation = llShowAllRecommendation;
    this.recommendationContainerCL = recommendationContainerCL;
    this.rvRecommendationProduct = rvRecommendationProduct;
    this.tvSeeAllRecommendationProduct = tvSeeAllRecommendationProduct;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. The optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_recommendation_product, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendationProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID first, so a break exits the block with id holding the ID that
    // failed, and the checks that follow are skipped.
    missingId: {
      id = R.id.homeCarouselPlaceholderRL;
      RelativeLayout homeCarouselPlaceholderRL = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselPlaceholderRL == null) {
        break missingId;
      }

      id = R.id.llShowAllRecommendation;
      LinearLayout llShowAllRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llShowAllRecommendation == null) {
        break missingId;
      }

      id = R.id.recommendationContainerCL;
      ConstraintLayout recommendationContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (recommendationContainerCL == null) {
        break missingId;
      }

      id = R.id.rvRecommendationProduct;
      RecyclerView rvRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendationProduct == null) {
        break missingId;
      }

      // This ID uses the resource name tv_see_all_recommendation_product, which differs in form
      // from the field name. A failure here reports
      // com.priberix.mfandroid:id/tv_see_all_recommendation_product rather than the field name.
      id = R.id.tv_see_all_recommendation_product;
      OSTextView tvSeeAllRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationProduct;
      OSTextView tvTitleRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationProduct == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ViewRecommendationProductBinding((ConstraintLayout) rootView,
          homeCarouselPlaceholderRL, llShowAllRecommendation, recommendationContainerCL,
          rvRecommendationProduct, tvSeeAllRecommendationProduct, tvTitleRecommendationProduct);
    }
    // Resolves the failing ID to its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
