/*
 * Holds the views of the qcom_landing_product_listing_view layout: a LinearLayout root containing
 * a shimmer frame, a RecyclerView and a title text view. The inflate overloads both lead into bind
 * after optionally adding the root to a parent. bind resolves the three children in the order
 * shimmer, list, title and stops at the first one that is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class QcomLandingProductListingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout flQcomLandingProductListingShimmer;

  @NonNull
  public final RecyclerView rvQcomLandingProductListing;

  @NonNull
  public final OSTextView tvQcomLandingProductListingTitle;

  private QcomLandingProductListingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout flQcomLandingProductListingShimmer,
      @NonNull RecyclerView rvQcomLandingProductListing,
      @NonNull OSTextView tvQcomLandingProductListingTitle) {
    this.rootView = rootView;
    this.flQcomLandingProductListingShimmer = flQcomLandingProductListingShimmer;
    this.rvQcomLandingProductListing = rvQcomLandingProductListing;
    this.tvQcomLandingProductListingTitle = tvQcomLandingProductListingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingProductListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout_ attributes are
    // not resolved against any parent, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingProductListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qcom_landing_product_listing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingProductListingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run shimmer, list, title; if both the list and the title were missing, only the
      // list's id would be reported, because the first miss breaks out.
      id = R.id.flQcomLandingProductListingShimmer;
      ShimmerFrameLayout flQcomLandingProductListingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flQcomLandingProductListingShimmer == null) {
        break missingId;
      }

      id = R.id.rvQcomLandingProductListing;
      RecyclerView rvQcomLandingProductListing = ViewBindings.findChildViewById(rootView, id);
      if (rvQcomLandingProductListing == null) {
        break missingId;
      }

      id = R.id.tvQcomLandingProductListingTitle;
      OSTextView tvQcomLandingProductListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcomLandingProductListingTitle == null) {
        break missingId;
      }

      // Construction happens only after all three lookups returned non-null, which is what lets
      // the public fields carry @NonNull.
      return new QcomLandingProductListingViewBinding((LinearLayout) rootView,
          flQcomLandingProductListingShimmer, rvQcomLandingProductListing,
          tvQcomLandingProductListingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
