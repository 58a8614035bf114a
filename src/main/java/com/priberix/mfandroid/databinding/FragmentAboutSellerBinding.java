/*
 * Wraps a view inflated from the fragment_about_seller layout in one object with a typed final
 * field per child view, so callers skip repeated ID lookups. The inflate methods inflate the
 * layout and pass the new view to bind. Callers can also call bind on a view already inflated from
 * that layout. bind checks each required child in a fixed order and throws on the first one it
 * does not find, so any returned binding has every looked-up view present. The header include is
 * held as its own SellerPageHeaderBinding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAboutSellerBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts it to FrameLayout only after every lookup
   * succeeds, so a layout with a different root type fails with ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alertView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout campaignLayout;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Holds a binding over the included header view rather than the view itself; the header's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final SellerPageHeaderBinding sellerPageHeaderLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAboutSellerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alertView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout campaignLayout, @NonNull RecyclerView campaignRecyclerView,
      @NonNull LinearLayout couponLayout, @NonNull RecyclerView couponRecyclerView,
      @NonNull CoordinatorLayout rootLayout,
      @NonNull SellerPageHeaderBinding sellerPageHeaderLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.appBarLayout = appBarLayout;
    this.campaignLayout = campaignLayout;
    this.campaignRecyclerView = campaignRecyclerView;
    this.couponLayout = couponLayout;
    this.couponRecyclerView = couponRecyclerView;
    this.rootLayout = rootLayout;
    this.sellerPageHeaderLayout = sellerPageHeaderLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot stays
    // false so the returned view is the layout root that bind needs. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutSellerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID to report it.
    int id;
    // A failed lookup breaks out of this labeled block past the return, and id still holds the ID
    // being looked up. Because the lookups run in this order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.alertView;
      FrameLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.campaignLayout;
      LinearLayout campaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLayout == null) {
        break missingId;
      }

      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponRecyclerView;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seller_page_header_layout;
      View sellerPageHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerPageHeaderLayout == null) {
        break missingId;
      }
      // The header view is passed to SellerPageHeaderBinding.bind so the field holds a binding;
      // any checks on the header's own children happen inside that call.
      SellerPageHeaderBinding binding_sellerPageHeaderLayout = SellerPageHeaderBinding.bind(sellerPageHeaderLayout);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups found their views.
      return new FragmentAboutSellerBinding((FrameLayout) rootView, alertView, appBarLayout,
          campaignLayout, campaignRecyclerView, couponLayout, couponRecyclerView, rootLayout,
          binding_sellerPageHeaderLayout, tabs, viewPager);
    }
    // This line is reached only through a break. It turns the failing ID into its resource name,
    // so if only tabs is absent, the message names the tabs ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
