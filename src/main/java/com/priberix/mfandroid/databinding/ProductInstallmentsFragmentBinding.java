/*
 * Binds the product_installments_fragment layout, a ConstraintLayout root holding an included
 * toolbar, a tab layout, a view pager and a linear layout. inflate produces the root view and
 * passes it to bind, which resolves the four children in order. The toolbar is not kept as a raw
 * view: its view is itself bound with ToolbarTitleCenteredBinding. Callers therefore reach the
 * toolbar's own children through the nested baseToolbar binding rather than through this class.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class ProductInstallmentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, created in bind from the child whose id is baseToolbar.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final TabLayout installmentSlidingTabLayout;

  @NonNull
  public final ViewPager installmentViewPager;

  @NonNull
  public final LinearLayout llEmptyProductInstallments;

  private ProductInstallmentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull TabLayout installmentSlidingTabLayout, @NonNull ViewPager installmentViewPager,
      @NonNull LinearLayout llEmptyProductInstallments) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.installmentSlidingTabLayout = installmentSlidingTabLayout;
    this.installmentViewPager = installmentViewPager;
    this.llEmptyProductInstallments = llEmptyProductInstallments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInstallmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInstallmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // fragment root is returned unattached unless the next step adds it.
    View root = inflater.inflate(R.layout.product_installments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInstallmentsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      // The toolbar is looked up as a plain View first, so a missing toolbar is reported with the
      // baseToolbar id before the nested bind is tried.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup and before the remaining children are checked.
      // Any exception from this call therefore surfaces ahead of the checks for the tab layout,
      // pager and linear layout.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.installmentSlidingTabLayout;
      TabLayout installmentSlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.installmentViewPager;
      ViewPager installmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (installmentViewPager == null) {
        break missingId;
      }

      id = R.id.llEmptyProductInstallments;
      LinearLayout llEmptyProductInstallments = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyProductInstallments == null) {
        break missingId;
      }

      return new ProductInstallmentsFragmentBinding((ConstraintLayout) rootView,
          binding_baseToolbar, installmentSlidingTabLayout, installmentViewPager,
          llEmptyProductInstallments);
    }
    // Reached only through a break; id names the first child not found, in the order toolbar,
    // tabs, pager, linear layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
