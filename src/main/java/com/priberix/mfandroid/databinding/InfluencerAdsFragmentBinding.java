/*
 * Binds the influencer_ads_fragment layout: the screen's toolbar, back icon and title, a search
 * bar with its input, clear button and shimmer placeholder, a sort button with a notification icon
 * and shimmer, and the ads list. inflate creates the view tree and passes it to bind. bind
 * resolves fifteen child ids in a fixed order and builds the instance only when every id is found,
 * so all public fields are non-null for as long as the binding is held.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11TextInputEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class InfluencerAdsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilterSortArea;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearchBarShimmer;

  @NonNull
  public final ConstraintLayout clSortBtn;

  @NonNull
  public final N11TextInputEditText etSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearchInputBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSortBtn;

  @NonNull
  public final ImageView ivSortNotification;

  @NonNull
  public final RecyclerView rvInfluencerAds;

  @NonNull
  public final ShimmerFrameLayout shimmerSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerSort;

  @NonNull
  public final Toolbar toolbarInfluencerAds;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so instances come only from bind after all fifteen views are found, and the fields
   * are final, so they stay fixed for the life of the binding.
   */
  private InfluencerAdsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterSortArea, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearchBarShimmer, @NonNull ConstraintLayout clSortBtn,
      @NonNull N11TextInputEditText etSearchInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearSearchInputBtn, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSortBtn, @NonNull ImageView ivSortNotification,
      @NonNull RecyclerView rvInfluencerAds, @NonNull ShimmerFrameLayout shimmerSearch,
      @NonNull ShimmerFrameLayout shimmerSort, @NonNull Toolbar toolbarInfluencerAds,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.clFilterSortArea = clFilterSortArea;
    this.clSearch = clSearch;
    this.clSearchBarShimmer = clSearchBarShimmer;
    this.clSortBtn = clSortBtn;
    this.etSearchInput = etSearchInput;
    this.ivBack = ivBack;
    this.ivClearSearchInputBtn = ivClearSearchInputBtn;
    this.ivIcon = ivIcon;
    this.ivSortBtn = ivSortBtn;
    this.ivSortNotification = ivSortNotification;
    this.rvInfluencerAds = rvInfluencerAds;
    this.shimmerSearch = shimmerSearch;
    this.shimmerSort = shimmerSort;
    this.toolbarInfluencerAds = toolbarInfluencerAds;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was bound. A host that shows this screen would return
    // it as its content view.
    return rootView;
  }

  @NonNull
  public static InfluencerAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is built with no container layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches. When
    // attachToParent is true, addView is called on parent afterwards, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.influencer_ads_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Fifteen lookups follow. For example, if only shimmer_sort is missing, the first twelve
      // succeed, the thirteenth breaks out, and toolbarInfluencerAds and tv_title are never looked
      // up.
      id = R.id.cl_filter_sort_area;
      ConstraintLayout clFilterSortArea = ViewBindings.findChildViewById(rootView, id);
      if (clFilterSortArea == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search_bar_shimmer;
      ConstraintLayout clSearchBarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBarShimmer == null) {
        break missingId;
      }

      id = R.id.cl_sort_btn;
      ConstraintLayout clSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (clSortBtn == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      // The lookup's result is assigned to an N11TextInputEditText, so a view of a different class
      // with this id throws ClassCastException here instead of being reported as missing.
      N11TextInputEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_input_btn;
      ImageView ivClearSearchInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchInputBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sort_btn;
      ImageView ivSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBtn == null) {
        break missingId;
      }

      id = R.id.iv_sort_notification;
      ImageView ivSortNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivSortNotification == null) {
        break missingId;
      }

      id = R.id.rv_influencer_ads;
      RecyclerView rvInfluencerAds = ViewBindings.findChildViewById(rootView, id);
      if (rvInfluencerAds == null) {
        break missingId;
      }

      id = R.id.shimmer_search;
      ShimmerFrameLayout shimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSearch == null) {
        break missingId;
      }

      id = R.id.shimmer_sort;
      ShimmerFrameLayout shimmerSort = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSort == null) {
        break missingId;
      }

      id = R.id.toolbarInfluencerAds;
      Toolbar toolbarInfluencerAds = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfluencerAds == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, even when
      // every child id has been found.
      return new InfluencerAdsFragmentBinding((ConstraintLayout) rootView, clFilterSortArea,
          clSearch, clSearchBarShimmer, clSortBtn, etSearchInput, ivBack, ivClearSearchInputBtn,
          ivIcon, ivSortBtn, ivSortNotification, rvInfluencerAds, shimmerSearch, shimmerSort,
          toolbarInfluencerAds, tvTitle);
    }
    // Reached only by a break, with id still holding the first id that failed, so exactly one
    // missing view is named even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
