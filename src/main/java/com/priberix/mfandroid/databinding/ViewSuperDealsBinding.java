/*
 * Holds typed references to a deals section: a ConstraintLayout root containing a nested
 * ConstraintLayout, a placeholder RelativeLayout, a LinearLayout show-all area, a product
 * RecyclerView and two OSTextViews for title and see-all text. Both inflate overloads inflate the
 * layout and pass the inflated root to bind. bind resolves all six children or throws naming the
 * first absent one, so a returned instance never has a null field.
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

public final class ViewSuperDealsBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSuperDeal;

  @NonNull
  public final RelativeLayout homeCarouselPlaceholderRL;

  @NonNull
  public final LinearLayout llSuperDealsShowAllRecommendation;

  @NonNull
  public final RecyclerView rvSuperDealProduct;

  @NonNull
  public final OSTextView tvSeeAllRecommendationProduct;

  @NonNull
  public final OSTextView tvTitleRecommendationProduct;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ViewSuperDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuperDeal, @NonNull RelativeLayout homeCarouselPlaceholderRL,
      @NonNull LinearLayout llSuperDealsShowAllRecommendation,
      @NonNull RecyclerView rvSuperDealProduct,
      @NonNull OSTextView tvSeeAllRecommendationProduct,
      @NonNull OSTextView tvTitleRecommendationProduct) {
    this.rootView = rootView;
    this.clSuperDeal = clSuperDeal;
    this.homeCarouselPlaceholderRL = homeCarouselPlaceholderRL;
    this.llSuperDealsShowAllRecommendation = llSuperDealsShowAllRecommendation;
    this.rvSuperDealProduct = rvSuperDealProduct;
    this.tvSeeAllRecommendationProduct = tvSeeAllRecommendationProduct;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching, if requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.view_super_deals, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperDealsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found; the checks stop at the first absence.
    missingId: {
      id = R.id.clSuperDeal;
      ConstraintLayout clSuperDeal = ViewBindings.findChildViewById(rootView, id);
      if (clSuperDeal == null) {
        break missingId;
      }

      id = R.id.homeCarouselPlaceholderRL;
      RelativeLayout homeCarouselPlaceholderRL = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselPlaceholderRL == null) {
        break missingId;
      }

      id = R.id.llSuperDealsShowAllRecommendation;
      LinearLayout llSuperDealsShowAllRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llSuperDealsShowAllRecommendation == null) {
        break missingId;
      }

      id = R.id.rvSuperDealProduct;
      RecyclerView rvSuperDealProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperDealProduct == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so renaming one does not
      // rename the other, and a missing view is reported as tv_see_all_recommendation_product.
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

      // The root cast happens only after all lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException instead of the missing-view error.
      return new ViewSuperDealsBinding((ConstraintLayout) rootView, clSuperDeal,
          homeCarouselPlaceholderRL, llSuperDealsShowAllRecommendation, rvSuperDealProduct,
          tvSeeAllRecommendationProduct, tvTitleRecommendationProduct);
    }
    // Converts the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
