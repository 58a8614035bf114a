/*
 * Binds the most-popular campaign fragment layout. inflate builds
 * R.layout.new_most_popular_campaign_fragment, and bind finds a TabLayout and a ViewPager under
 * the LinearLayout root and stores them beside it. Both views are required: the first one missing
 * makes bind throw a NullPointerException with its resource name, so a returned binding holds
 * both.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class NewMostPopularCampaignFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlMostPopularCategory;

  @NonNull
  public final ViewPager vpMostPopular;

  private NewMostPopularCampaignFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlMostPopularCategory, @NonNull ViewPager vpMostPopular) {
    this.rootView = rootView;
    this.tlMostPopularCategory = tlMostPopularCategory;
    this.vpMostPopular = vpMostPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMostPopularCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMostPopularCampaignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView does the attach, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_most_popular_campaign_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMostPopularCampaignFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      // The ids tl_mostPopularCategory and vp_mostPopular carry prefixes and underscores that the
      // field names drop.
      id = R.id.tl_mostPopularCategory;
      TabLayout tlMostPopularCategory = ViewBindings.findChildViewById(rootView, id);
      if (tlMostPopularCategory == null) {
        break missingId;
      }

      id = R.id.vp_mostPopular;
      ViewPager vpMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (vpMostPopular == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new NewMostPopularCampaignFragmentBinding((LinearLayout) rootView, tlMostPopularCategory, vpMostPopular);
    }
    // Only a break reaches here, with id still set to the view that was not found, for example
    // vp_mostPopular if the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
