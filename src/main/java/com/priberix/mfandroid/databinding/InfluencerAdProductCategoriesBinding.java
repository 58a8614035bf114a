/*
 * Binds the influencer ad product categories layout to its FrameLayout root, a ChipGroup and a
 * LinearLayout exposed as shimmer. The inflate overloads build the view tree and call bind, which
 * checks chip_group first and shimmer second and throws for the first one missing. The field named
 * shimmer is typed LinearLayout, so callers get no ShimmerFrameLayout methods through it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.chip.ChipGroup;

public final class InfluencerAdProductCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout shimmer;

  private InfluencerAdProductCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout shimmer) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.influencer_ad_product_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdProductCategoriesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Lookups go by the resource id chip_group, not by the field name chipGroup, so the layout
      // must keep this id.
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new InfluencerAdProductCategoriesBinding((FrameLayout) rootView, chipGroup, shimmer);
    }
    // If both children are missing, the message names chip_group, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
