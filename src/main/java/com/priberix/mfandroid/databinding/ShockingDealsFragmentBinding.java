/*
 * Binds the shocking deals fragment layout: a LinearLayout root with a toolbar, bound through its
 * own binding class, and a FrameLayout. inflate() inflates and optionally attaches the layout,
 * then bind() finds both children by ID and throws if either is missing.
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

public final class ShockingDealsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Holds a binding, not a view: the toolbar's own children are reached through it, and its root
   * through baseToolbar.getRoot().
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;
  @NonNull
  public final FrameLayout flDynamicLandingPage;

  private ShockingDealsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull FrameLayout flDynamicLandingPage) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.flDynamicLandingPage = flDynamicLandingPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShockingDealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShockingDealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind() always receives the inflated root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shocking_deals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShockingDealsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Runs before flDynamicLandingPage is looked up, so anything the nested bind throws reaches
      // the caller before that lookup happens.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.flDynamicLandingPage;
      FrameLayout flDynamicLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicLandingPage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different class fails here with
      // ClassCastException.
      return new ShockingDealsFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          flDynamicLandingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
