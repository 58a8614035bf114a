/*
 * Holds typed references to the section title item layout: a ConstraintLayout root, a
 * ShimmerFrameLayout bound as shimmerContainer, and two OSTextViews bound as shimmerContent and
 * tvSectionTitle. Both inflate methods end in bind, which looks up the three children in that
 * order. It throws a NullPointerException naming the first one absent.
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

public final class InfluencerAdsSectionTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final OSTextView shimmerContent;

  @NonNull
  public final OSTextView tvSectionTitle;

  private InfluencerAdsSectionTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull OSTextView shimmerContent,
      @NonNull OSTextView tvSectionTitle) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContent = shimmerContent;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerAdsSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerAdsSectionTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.influencer_ads_section_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerAdsSectionTitleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The shimmer container is checked before the shimmer content and the title. A layout missing
    // both shimmer views therefore reports shimmer_container.
    missingId: {
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_content;
      OSTextView shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      OSTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new InfluencerAdsSectionTitleItemBinding((ConstraintLayout) rootView, shimmerContainer,
          shimmerContent, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
