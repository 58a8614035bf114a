/*
 * Binds the R.layout.influencer_performance_reports_fragment tree, whose ConstraintLayout root
 * holds a toolbar subtree and a RecyclerView. The toolbar is found as a plain view and wrapped in
 * a ToolbarTitleCenteredBinding, so callers reach its children through that nested object. The
 * RecyclerView is stored directly. inflate and bind both end in either one constructor call or a
 * NullPointerException naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class InfluencerPerformanceReportsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view that bind finds under the
   * baseToolbar id.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final RecyclerView rvInfluencerLinks;

  private InfluencerPerformanceReportsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull RecyclerView rvInfluencerLinks) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.rvInfluencerLinks = rvInfluencerLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerPerformanceReportsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerPerformanceReportsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent supply layout parameters without attaching the view. The explicit
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.influencer_performance_reports_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerPerformanceReportsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs after the null check but before the RecyclerView lookup. The toolbar is therefore
      // bound even when rv_influencer_links turns out to be missing and the method then throws.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.rv_influencer_links;
      RecyclerView rvInfluencerLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvInfluencerLinks == null) {
        break missingId;
      }

      return new InfluencerPerformanceReportsFragmentBinding((ConstraintLayout) rootView,
          binding_baseToolbar, rvInfluencerLinks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
