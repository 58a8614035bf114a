/*
 * Binds the views of R.layout.home_fragment to typed fields so callers reach them without their
 * own id lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds a floating action button, a PullToRefresh view, a RecyclerView and two included
 * sub-layouts, in a fixed order. The two included layouts are wrapped in their own binding objects
 * rather than kept as plain views. Every field is set once in the private constructor, so a
 * returned object is fully populated.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.home_pull_to_refresh.PullToRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final PullToRefresh homePullToRefreshView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Nested binding built from the view found under R.id.toolbarHomeFragment; the toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarHomeBinding toolbarHomeFragment;

  @NonNull
  public final UserMailActivationLayoutBinding userMailActivationLayout;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton homeFab, @NonNull PullToRefresh homePullToRefreshView,
      @NonNull RecyclerView homeRecyclerView, @NonNull ToolbarHomeBinding toolbarHomeFragment,
      @NonNull UserMailActivationLayoutBinding userMailActivationLayout) {
    this.rootView = rootView;
    this.homeFab = homeFab;
    this.homePullToRefreshView = homePullToRefreshView;
    this.homeRecyclerView = homeRecyclerView;
    this.toolbarHomeFragment = toolbarHomeFragment;
    this.userMailActivationLayout = userMailActivationLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind always receives the layout's own root rather than
   * parent. The add is done afterwards, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with homeFab found but homePullToRefreshView absent, id holds
    // R.id.homePullToRefreshView when the block is left, and the later views are never looked up.
    missingId: {
      id = R.id.homeFab;
      FloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.homePullToRefreshView;
      PullToRefresh homePullToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (homePullToRefreshView == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarHomeFragment;
      View toolbarHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeFragment == null) {
        break missingId;
      }
      // Reached only once the included view exists; its inner views are resolved by the nested
      // binding's own bind.
      ToolbarHomeBinding binding_toolbarHomeFragment = ToolbarHomeBinding.bind(toolbarHomeFragment);

      id = R.id.user_mail_activation_layout;
      View userMailActivationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMailActivationLayout == null) {
        break missingId;
      }
      UserMailActivationLayoutBinding binding_userMailActivationLayout = UserMailActivationLayoutBinding.bind(userMailActivationLayout);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, homeFab, homePullToRefreshView,
          homeRecyclerView, binding_toolbarHomeFragment, binding_userMailActivationLayout);
    }
    // Turns the numeric id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
