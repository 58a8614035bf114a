/*
 * Binds the product section title layout to its ConstraintLayout root, a ShimmerFrameLayout and an
 * OSTextView for the title. inflate produces the view tree without attaching it, adds it to parent
 * only on request, and delegates to bind. bind requires shimmer_container first and
 * tv_section_title second. Both children are exposed as final fields, so callers work with the
 * same two views for the binding's lifetime.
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
import com.priberix.mfandroid.widget.OSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class InfluencerAdProductSectionTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final OSTextView tvSectionTitle;

  private InfluencerAdProductSectionTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull OSTextView tvSectionTitle) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdProductSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdProductSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.influencer_ad_product_section_title_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdProductSectionTitleItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      OSTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new InfluencerAdProductSectionTitleItemBinding((ConstraintLayout) rootView,
          shimmerContainer, tvSectionTitle);
    }
    // A layout lacking both children reports shimmer_container, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
