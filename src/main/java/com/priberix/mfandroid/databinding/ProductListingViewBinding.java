/*
 * Binds the product_listing_view layout, a LinearLayout root with a show-all button, a shimmer
 * container, a recycler view and a title text view. Either inflate overload creates the root and
 * passes it to bind. bind can also be called on a root the caller inflated elsewhere. It checks
 * the four children in declaration order and either returns a binding with every field non-null or
 * throws a NullPointerException naming the first missing id.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProductListingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnProductListingShowAll;

  @NonNull
  public final ShimmerFrameLayout flProductListingShimmer;

  /**
   * Only located here; this class sets no adapter or layout manager on the recycler view, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rvProductListing;

  @NonNull
  public final OSTextView tvProductListingTitle;

  private ProductListingViewBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnProductListingShowAll,
      @NonNull ShimmerFrameLayout flProductListingShimmer,
      @NonNull RecyclerView rvProductListing, @NonNull OSTextView tvProductListingTitle) {
    this.rootView = rootView;
    this.btnProductListingShowAll = btnProductListingShowAll;
    this.flProductListingShimmer = flProductListingShimmer;
    this.rvProductListing = rvProductListing;
    this.tvProductListingTitle = tvProductListingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's own root; parent, if non-null, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.product_listing_view, parent, false);
    // A null parent combined with attachToParent true fails on this call, since addView is invoked
    // on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnProductListingShowAll;
      // findChildViewById is generic, so the found view is assigned as N11Button with no written
      // cast. A view of another class under this id would fail here with a ClassCastException
      // rather than a null result.
      N11Button btnProductListingShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnProductListingShowAll == null) {
        break missingId;
      }

      id = R.id.flProductListingShimmer;
      ShimmerFrameLayout flProductListingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flProductListingShimmer == null) {
        break missingId;
      }

      id = R.id.rvProductListing;
      RecyclerView rvProductListing = ViewBindings.findChildViewById(rootView, id);
      if (rvProductListing == null) {
        break missingId;
      }

      id = R.id.tvProductListingTitle;
      OSTextView tvProductListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductListingTitle == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point; the root must be a LinearLayout, or
      // this cast throws.
      return new ProductListingViewBinding((LinearLayout) rootView, btnProductListingShowAll,
          flProductListingShimmer, rvProductListing, tvProductListingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
