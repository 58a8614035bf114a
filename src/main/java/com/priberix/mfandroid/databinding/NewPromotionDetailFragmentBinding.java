/*
 * Binds the new_promotion_detail_fragment layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by resource
 * ID, wraps two included sub-layouts in their own binding classes, and hands everything to the
 * private constructor. Because the constructor is reached only from bind, a returned binding has
 * every field filled, and a missing view ends bind with an exception instead. Callers keep the
 * binding, reach views through its public final fields, and use getRoot for the top
 * CoordinatorLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class NewPromotionDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, while every
   * other view is a public final field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bannerImageIV;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout filterViewContainerRL;

  @NonNull
  public final ConstraintLayout listingSortRL;

  @NonNull
  public final CoordinatorLayout promotionDetailCL;

  @NonNull
  public final OSTextView promotionFilterCountTV;

  @NonNull
  public final LinearLayoutCompat promotionFilterRL;

  @NonNull
  public final OSTextView promotionSortTV;

  @NonNull
  public final TabLayout promotionTabTL;

  @NonNull
  public final ViewPager promotionViewPagerVP;

  @NonNull
  public final HelveticaTextView promotionViewedCountTextView;

  @NonNull
  public final FrameLayout promotionViewedCountView;

  /**
   * Holds a nested binding rather than a view. bind wraps the view found under
   * see_all_campaigns_layout with SeeAllCampaignsLayoutBinding.bind, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final SeeAllCampaignsLayoutBinding seeAllCampaignsLayout;

  @NonNull
  public final AppCompatImageView sortingBadgeIV;

  @NonNull
  public final AppCompatImageView sortingInfoIV;

  @NonNull
  public final LinearLayout toolbarContainerLL;

  /**
   * Also a nested binding, built from the view under toolbarNewPromotionDetail with
   * ToolbarPromotionDetailBinding.bind.
   */
  @NonNull
  public final ToolbarPromotionDetailBinding toolbarNewPromotionDetail;

  /**
   * Private, so bind is the only way to get an instance. It only stores views that bind has
   * already found and does no checks of its own.
   */
  private NewPromotionDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView bannerImageIV,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout filterViewContainerRL, @NonNull ConstraintLayout listingSortRL,
      @NonNull CoordinatorLayout promotionDetailCL, @NonNull OSTextView promotionFilterCountTV,
      @NonNull LinearLayoutCompat promotionFilterRL, @NonNull OSTextView promotionSortTV,
      @NonNull TabLayout promotionTabTL, @NonNull ViewPager promotionViewPagerVP,
      @NonNull HelveticaTextView promotionViewedCountTextView,
      @NonNull FrameLayout promotionViewedCountView,
      @NonNull SeeAllCampaignsLayoutBinding seeAllCampaignsLayout,
      @NonNull AppCompatImageView sortingBadgeIV, @NonNull AppCompatImageView sortingInfoIV,
      @NonNull LinearLayout toolbarContainerLL,
      @NonNull ToolbarPromotionDetailBinding toolbarNewPromotionDetail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerImageIV = bannerImageIV;
    this.collapsingToolbar = collapsingToolbar;
    this.filterViewContainerRL = filterViewContainerRL;
    this.listingSortRL = listingSortRL;
    this.promotionDetailCL = promotionDetailCL;
    this.promotionFilterCountTV = promotionFilterCountTV;
    this.promotionFilterRL = promotionFilterRL;
    this.promotionSortTV = promotionSortTV;
    this.promotionTabTL = promotionTabTL;
    this.promotionViewPagerVP = promotionViewPagerVP;
    this.promotionViewedCountTextView = promotionViewedCountTextView;
    this.promotionViewedCountView = promotionViewedCountView;
    this.seeAllCampaignsLayout = seeAllCampaignsLayout;
    this.sortingBadgeIV = sortingBadgeIV;
    this.sortingInfoIV = sortingInfoIV;
    this.toolbarContainerLL = toolbarContainerLL;
    this.toolbarNewPromotionDetail = toolbarNewPromotionDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent. The root takes no layout params from a container and
    // is not attached, so the caller must add it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPromotionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is always
    // false here and is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_promotion_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static NewPromotionDetailFragmentBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on null. Only a full run reaches the return
    // inside it, and falling out of the block leads to the throw below. Lookups run in a fixed
    // order, so if appbar and bannerImageIV are both absent, the error names appbar.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView and returns the match typed as the local
      // variable. A view of another class under this ID would fail at this assignment with a
      // ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerImageIV;
      ImageView bannerImageIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageIV == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.filterViewContainerRL;
      RelativeLayout filterViewContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (filterViewContainerRL == null) {
        break missingId;
      }

      id = R.id.listingSortRL;
      ConstraintLayout listingSortRL = ViewBindings.findChildViewById(rootView, id);
      if (listingSortRL == null) {
        break missingId;
      }

      id = R.id.promotionDetailCL;
      CoordinatorLayout promotionDetailCL = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailCL == null) {
        break missingId;
      }

      id = R.id.promotionFilterCountTV;
      OSTextView promotionFilterCountTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionFilterCountTV == null) {
        break missingId;
      }

      id = R.id.promotionFilterRL;
      LinearLayoutCompat promotionFilterRL = ViewBindings.findChildViewById(rootView, id);
      if (promotionFilterRL == null) {
        break missingId;
      }

      id = R.id.promotionSortTV;
      OSTextView promotionSortTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionSortTV == null) {
        break missingId;
      }

      id = R.id.promotionTabTL;
      TabLayout promotionTabTL = ViewBindings.findChildViewById(rootView, id);
      if (promotionTabTL == null) {
        break missingId;
      }

      id = R.id.promotionViewPagerVP;
      ViewPager promotionViewPagerVP = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewPagerVP == null) {
        break missingId;
      }

      id = R.id.promotionViewedCountTextView;
      HelveticaTextView promotionViewedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewedCountTextView == null) {
        break missingId;
      }

      id = R.id.promotionViewedCountView;
      FrameLayout promotionViewedCountView = ViewBindings.findChildViewById(rootView, id);
      if (promotionViewedCountView == null) {
        break missingId;
      }

      id = R.id.see_all_campaigns_layout;
      // Typed as plain View because it is the root of an included layout, which is then wrapped in
      // its own binding.
      View seeAllCampaignsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCampaignsLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested bind happens even if a later view
      // turns out to be absent.
      SeeAllCampaignsLayoutBinding binding_seeAllCampaignsLayout = SeeAllCampaignsLayoutBinding.bind(seeAllCampaignsLayout);

      id = R.id.sortingBadgeIV;
      AppCompatImageView sortingBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingBadgeIV == null) {
        break missingId;
      }

      id = R.id.sortingInfoIV;
      AppCompatImageView sortingInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (sortingInfoIV == null) {
        break missingId;
      }

      id = R.id.toolbarContainerLL;
      LinearLayout toolbarContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerLL == null) {
        break missingId;
      }

      id = R.id.toolbarNewPromotionDetail;
      View toolbarNewPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewPromotionDetail == null) {
        break missingId;
      }
      // Same nesting for the toolbar include; it is the last step before construction.
      ToolbarPromotionDetailBinding binding_toolbarNewPromotionDetail = ToolbarPromotionDetailBinding.bind(toolbarNewPromotionDetail);

      // rootView is cast to CoordinatorLayout only here, after every lookup has succeeded. A root
      // of another type would throw ClassCastException at this point.
      return new NewPromotionDetailFragmentBinding((CoordinatorLayout) rootView, appbar, bannerImageIV,
          collapsingToolbar, filterViewContainerRL, listingSortRL, promotionDetailCL,
          promotionFilterCountTV, promotionFilterRL, promotionSortTV, promotionTabTL,
          promotionViewPagerVP, promotionViewedCountTextView, promotionViewedCountView,
          binding_seeAllCampaignsLayout, sortingBadgeIV, sortingInfoIV, toolbarContainerLL,
          binding_toolbarNewPromotionDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. A missing
    // bannerImageIV therefore gives a message ending in id/bannerImageIV rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
