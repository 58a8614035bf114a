/*
 * Binds the qcom_landing_page_fragment layout, whose CoordinatorLayout root holds an address bar,
 * a toolbar and an error view, each exposed as its own nested binding, next to a LinearLayout and
 * a RecyclerView. bind walks the five ids in a fixed order. For each included layout it finds the
 * container view and at once calls the nested class's bind on it. The binding is built only after
 * every lookup and nested bind succeeds, so callers reach included views through fields such as
 * addressBar rather than by id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class QcomLandingPageFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemQcomLandingAddressViewBinding addressBar;

  @NonNull
  public final ToolbarN11cabukBinding baseToolbar;

  @NonNull
  public final LinearLayout llLanding;

  @NonNull
  public final ViewQcomLandingErrorBinding qcomLandingErrorLayout;

  @NonNull
  public final RecyclerView qcomLandingRV;

  private QcomLandingPageFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemQcomLandingAddressViewBinding addressBar,
      @NonNull ToolbarN11cabukBinding baseToolbar, @NonNull LinearLayout llLanding,
      @NonNull ViewQcomLandingErrorBinding qcomLandingErrorLayout,
      @NonNull RecyclerView qcomLandingRV) {
    this.rootView = rootView;
    this.addressBar = addressBar;
    this.baseToolbar = baseToolbar;
    this.llLanding = llLanding;
    this.qcomLandingErrorLayout = qcomLandingErrorLayout;
    this.qcomLandingRV = qcomLandingRV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomLandingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomLandingPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qcom_landing_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomLandingPageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressBar;
      // Included layouts are found as plain View by their include id and only then given a type
      // through their own binding class.
      View addressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so a view missing inside the
      // address bar layout throws from that class with its own id, even if later top-level views
      // are also absent.
      ItemQcomLandingAddressViewBinding binding_addressBar = ItemQcomLandingAddressViewBinding.bind(addressBar);

      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      ToolbarN11cabukBinding binding_baseToolbar = ToolbarN11cabukBinding.bind(baseToolbar);

      id = R.id.ll_landing;
      LinearLayout llLanding = ViewBindings.findChildViewById(rootView, id);
      if (llLanding == null) {
        break missingId;
      }

      id = R.id.qcomLandingErrorLayout;
      View qcomLandingErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (qcomLandingErrorLayout == null) {
        break missingId;
      }
      ViewQcomLandingErrorBinding binding_qcomLandingErrorLayout = ViewQcomLandingErrorBinding.bind(qcomLandingErrorLayout);

      id = R.id.qcomLandingRV;
      RecyclerView qcomLandingRV = ViewBindings.findChildViewById(rootView, id);
      if (qcomLandingRV == null) {
        break missingId;
      }

      return new QcomLandingPageFragmentBinding((CoordinatorLayout) rootView, binding_addressBar,
          binding_baseToolbar, llLanding, binding_qcomLandingErrorLayout, qcomLandingRV);
    }
    // id names whichever lookup broke out; for example, with only qcomLandingRV missing, the four
    // earlier checks and nested binds pass and the message ends in id/qcomLandingRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
