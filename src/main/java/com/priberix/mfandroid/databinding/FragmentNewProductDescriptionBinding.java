/*
 * Binds the views of the fragment_new_product_description layout to typed fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass the root to
 * bind, and a caller with an already inflated root can call bind directly. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A built instance holds only final references and keeps no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TabLayout productDescriptionTabLayout;

  @NonNull
  public final ViewPager productDescriptionViewPager;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentNewProductDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull CoordinatorLayout container, @NonNull TabLayout productDescriptionTabLayout,
      @NonNull ViewPager productDescriptionViewPager, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseToolbar = baseToolbar;
    this.container = container;
    this.productDescriptionTabLayout = productDescriptionTabLayout;
    this.productDescriptionViewPager = productDescriptionViewPager;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // A break from this labeled block skips the constructor and reaches the error below with id
    // still holding the failed lookup. For example, if appbar is found but baseToolbar is not, the
    // message names R.id.baseToolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding type, and its contents are reached
      // through that binding.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      // container is the root itself, not a child lookup, so container and getRoot() are the same
      // object. The cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.productDescriptionTabLayout;
      TabLayout productDescriptionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTabLayout == null) {
        break missingId;
      }

      id = R.id.productDescriptionViewPager;
      ViewPager productDescriptionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionViewPager == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new FragmentNewProductDescriptionBinding((CoordinatorLayout) rootView, appbar,
          binding_baseToolbar, container, productDescriptionTabLayout, productDescriptionViewPager,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
