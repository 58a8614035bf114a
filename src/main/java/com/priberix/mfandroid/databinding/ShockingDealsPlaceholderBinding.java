/*
 * Binds the shocking deals placeholder layout, a FrameLayout root with one shimmer layout child.
 * inflate() builds the layout and optionally attaches it to parent. bind() then looks up the child
 * by ID and, if it is absent, throws with its resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShockingDealsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; found beneath the root by ID rather than being the root itself.
   */
  @NonNull
  public final ShimmerFrameLayout shockingDealShimmerLayout;

  private ShockingDealsPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shockingDealShimmerLayout) {
    this.rootView = rootView;
    this.shockingDealShimmerLayout = shockingDealShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShockingDealsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShockingDealsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent by hand, so bind() gets the placeholder's
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.shocking_deals_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShockingDealsPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.shockingDealShimmerLayout;
      ShimmerFrameLayout shockingDealShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shockingDealShimmerLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another class fails here with
      // ClassCastException.
      return new ShockingDealsPlaceholderBinding((FrameLayout) rootView, shockingDealShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
