/*
 * Holds typed references to a deals section with a countdown: a ConstraintLayout root holding a
 * background ImageView, nested ConstraintLayouts, a placeholder RelativeLayout, a product
 * RecyclerView, a Space, a ShockingDealsCountdownView and two OSTextViews. Several ids
 * (clSuperDeal, homeCarouselPlaceholderRL, llSuperDealsShowAllRecommendation,
 * tv_see_all_recommendation_product, tvTitleRecommendationProduct) match those bound by
 * ViewSuperDealsBinding. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves all nine children in field order, returning a complete instance or throwing for the
 * first one absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.countdownview.ShockingDealsCountdownView;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewSuperDealsWithCountdownBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout clSuperDeal;

  @NonNull
  public final RelativeLayout homeCarouselPlaceholderRL;

  /**
   * Typed ConstraintLayout here, while ViewSuperDealsBinding types the field of the same name as
   * LinearLayout; code that handles both bindings cannot treat the two fields as one type.
   */
  @NonNull
  public final ConstraintLayout llSuperDealsShowAllRecommendation;

  @NonNull
  public final RecyclerView rvShockingDealsProducts;

  @NonNull
  public final Space space;

  @NonNull
  public final ShockingDealsCountdownView superDealCountdownView;

  @NonNull
  public final OSTextView tvSeeAllRecommendationProduct;

  @NonNull
  public final OSTextView tvTitleRecommendationProduct;

  /**
   * Private, so every instance comes from bind with all nine views found.
   */
  private ViewSuperDealsWithCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ConstraintLayout clSuperDeal,
      @NonNull RelativeLayout homeCarouselPlaceholderRL,
      @NonNull ConstraintLayout llSuperDealsShowAllRecommendation,
      @NonNull RecyclerView rvShockingDealsProducts, @NonNull Space space,
      @NonNull ShockingDealsCountdownView superDealCountdownView,
      @NonNull OSTextView tvSeeAllRecommendationProduct,
      @NonNull OSTextView tvTitleRecommendationProduct) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.clSuperDeal = clSuperDeal;
    this.homeCarouselPlaceholderRL = homeCarouselPlaceholderRL;
    this.llSuperDealsShowAllRecommendation = llSuperDealsShowAllRecommendation;
    this.rvShockingDealsProducts = rvShockingDealsProducts;
    this.space = space;
    this.superDealCountdownView = superDealCountdownView;
    this.tvSeeAllRecommendationProduct = tvSeeAllRecommendationProduct;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuperDealsWithCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuperDealsWithCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.view_super_deals_with_countdown, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuperDealsWithCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the view being sought, so a break leaves it naming the first
    // absent view, which is the only one reported.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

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

      // The generic lookup result is cast on assignment, so a view under this id that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      id = R.id.llSuperDealsShowAllRecommendation;
      ConstraintLayout llSuperDealsShowAllRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (llSuperDealsShowAllRecommendation == null) {
        break missingId;
      }

      id = R.id.rvShockingDealsProducts;
      RecyclerView rvShockingDealsProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvShockingDealsProducts == null) {
        break missingId;
      }

      // The Space is checked like every other view, so removing it from the layout makes bind
      // throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.superDealCountdownView;
      ShockingDealsCountdownView superDealCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (superDealCountdownView == null) {
        break missingId;
      }

      // Snake_case resource id behind a camelCase field; the error message shows the resource
      // name, not the field name.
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

      // rootView is cast only after all nine lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ViewSuperDealsWithCountdownBinding((ConstraintLayout) rootView, backgroundImageView,
          clSuperDeal, homeCarouselPlaceholderRL, llSuperDealsShowAllRecommendation,
          rvShockingDealsProducts, space, superDealCountdownView, tvSeeAllRecommendationProduct,
          tvTitleRecommendationProduct);
    }
    // Turns the stored numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
