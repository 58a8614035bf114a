/*
 * Wraps the fragment_coupon_list layout in an object whose public final fields hold its toolbar,
 * tab strip, pager and warning views, so callers reach them without repeated id lookups. Both
 * inflate overloads end in bind. bind finds each required child by id and wraps the two included
 * layouts in their own bindings. It throws NullPointerException naming the first id it cannot
 * find, and the root must be a CoordinatorLayout or the cast in bind fails.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included toolbar layout as its own binding rather than a raw View, so its children
   * are reached through this field.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WarningSignupMessageLayoutBinding warningLayout;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded; the fields are
   * set once here and never reassigned.
   */
  private FragmentCouponListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull TabLayout tabs,
      @NonNull View view, @NonNull ViewPager2 viewPager,
      @NonNull WarningSignupMessageLayoutBinding warningLayout) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.tabs = tabs;
    this.view = view;
    this.viewPager = viewPager;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only supplies layout params, and attaching
    // is done by hand below so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        // Jumps past the return to the throw with id still holding R.id.baseToolbar.
        break missingId;
      }
      // Wrapped right after its lookup, before the tabs are searched.
      ToolbarTitleCenteredBinding baseToolbar1 = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      WarningSignupMessageLayoutBinding warningLayout1 = WarningSignupMessageLayoutBinding.bind(warningLayout);

      return new FragmentCouponListBinding((CoordinatorLayout) rootView, baseToolbar1, tabs, view,
          viewPager, warningLayout1);
    }
    // If view_pager were absent, id is R.id.view_pager here and the message ends with its resource
    // name in package:id/view_pager form; only the first absent view is reported, even if later
    // ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
