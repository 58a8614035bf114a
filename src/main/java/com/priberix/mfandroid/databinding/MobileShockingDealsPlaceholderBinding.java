/*
 * Binds the mobile_shocking_deals_placeholder layout, a FrameLayout root holding one
 * ShimmerFrameLayout, to typed fields. inflate creates the view tree and hands it to bind. bind
 * builds the binding only if the shimmer child is found, and throws otherwise.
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

public final class MobileShockingDealsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shockingDealShimmerLayout;

  private MobileShockingDealsPlaceholderBinding(@NonNull FrameLayout rootView,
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
  public static MobileShockingDealsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileShockingDealsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The addView below attaches the root after inflation, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.mobile_shocking_deals_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileShockingDealsPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so the labelled block exits early for that one lookup
    // alone, and id still holds its ID for the message.
    missingId: {
      id = R.id.shockingDealShimmerLayout;
      ShimmerFrameLayout shockingDealShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shockingDealShimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout.
      return new MobileShockingDealsPlaceholderBinding((FrameLayout) rootView,
          shockingDealShimmerLayout);
    }
    // The message carries the full resource name of R.id.shockingDealShimmerLayout, the only ID
    // that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
