/*
 * Binds the influencer_ads_info_item layout: a ConstraintLayout root holding an N11InfoBubble and
 * a ShimmerFrameLayout. The inflate overloads build the views and bind checks that both ids exist
 * before the private constructor stores them.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class InfluencerAdsInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11InfoBubble ibInfoBubble;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private InfluencerAdsInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11InfoBubble ibInfoBubble, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.ibInfoBubble = ibInfoBubble;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens afterwards through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.influencer_ads_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The bubble is checked first, so if both views are missing, the exception names
      // ib_info_bubble.
      id = R.id.ib_info_bubble;
      N11InfoBubble ibInfoBubble = ViewBindings.findChildViewById(rootView, id);
      if (ibInfoBubble == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Both children were found non-null above. The root cast still throws ClassCastException if
      // bind is given a view that is not a ConstraintLayout.
      return new InfluencerAdsInfoItemBinding((ConstraintLayout) rootView, ibInfoBubble, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
