/*
 * Binds the fragment_partner_listing_filter layout: a LinearLayoutCompat root with an included
 * centered-title toolbar, a RecyclerView of filters, a close icon and a bottom bar with clear and
 * show-results buttons. Both inflate overloads reduce to bind, which resolves six children by ID
 * in order, wraps the toolbar include in ToolbarTitleCenteredBinding, and only then calls the
 * private constructor. A missing child makes bind throw a NullPointerException naming the first
 * missing ID.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;

public final class FragmentPartnerListingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a View; the toolbar's inner views are read through it.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final N11Button clearFilterBTN;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final N11Button giybiFilterShowResultsBTN;

  @NonNull
  public final AppCompatImageView ivCloseFilterPage;

  @NonNull
  public final LinearLayout llBottomFilterUnification;

  /**
   * Private, so instances come only from bind after all six lookups succeeded.
   */
  private FragmentPartnerListingFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull N11Button clearFilterBTN,
      @NonNull RecyclerView filtersRv, @NonNull N11Button giybiFilterShowResultsBTN,
      @NonNull AppCompatImageView ivCloseFilterPage,
      @NonNull LinearLayout llBottomFilterUnification) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clearFilterBTN = clearFilterBTN;
    this.filtersRv = filtersRv;
    this.giybiFilterShowResultsBTN = giybiFilterShowResultsBTN;
    this.ivCloseFilterPage = ivCloseFilterPage;
    this.llBottomFilterUnification = llBottomFilterUnification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerListingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerListingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner_listing_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerListingFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The toolbar is checked first, so a layout missing several views reports baseToolbar before
    // any later one.
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // This nested bind runs before the other five lookups; an exception from it escapes directly
      // instead of through the missing-ID message below.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.clearFilterBTN;
      N11Button clearFilterBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBTN == null) {
        break missingId;
      }

      id = R.id.filters_rv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.giybiFilterShowResultsBTN;
      N11Button giybiFilterShowResultsBTN = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterShowResultsBTN == null) {
        break missingId;
      }

      id = R.id.ivCloseFilterPage;
      AppCompatImageView ivCloseFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilterPage == null) {
        break missingId;
      }

      id = R.id.llBottomFilterUnification;
      LinearLayout llBottomFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFilterUnification == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, after
      // every child was found.
      return new FragmentPartnerListingFilterBinding((LinearLayoutCompat) rootView,
          binding_baseToolbar, clearFilterBTN, filtersRv, giybiFilterShowResultsBTN,
          ivCloseFilterPage, llBottomFilterUnification);
    }
    // Reached only after a break; id holds the first missing child, which getResourceName turns
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
