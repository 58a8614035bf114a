/*
 * Binds the seven views of a layout whose root is a LinearLayoutCompat: a toolbar, a tab layout, a
 * view pager, a text view and two relative layouts, plus the root exposed a second time as
 * searchCategoryPage. inflate creates the tree and passes it to bind. bind looks the child views
 * up by ID and casts the root, then builds the binding or throws, naming the missing ID. Fields
 * are final and set once, in the private constructor that only bind calls.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGiybiSearchCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OSTextView giybiListingSearchTV;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * Holds the same object as rootView, so both getRoot() and this field refer to the layout's
   * root.
   */
  @NonNull
  public final LinearLayoutCompat searchCategoryPage;

  @NonNull
  public final RelativeLayout searchRL;

  @NonNull
  public final TabLayout tlGiybiSearchCategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpGiybiSearhCategories;

  private FragmentGiybiSearchCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OSTextView giybiListingSearchTV, @NonNull RelativeLayout rlTab,
      @NonNull LinearLayoutCompat searchCategoryPage, @NonNull RelativeLayout searchRL,
      @NonNull TabLayout tlGiybiSearchCategories, @NonNull Toolbar toolbar,
      @NonNull ViewPager vpGiybiSearhCategories) {
    this.rootView = rootView;
    this.giybiListingSearchTV = giybiListingSearchTV;
    this.rlTab = rlTab;
    this.searchCategoryPage = searchCategoryPage;
    this.searchRL = searchRL;
    this.tlGiybiSearchCategories = tlGiybiSearchCategories;
    this.toolbar = toolbar;
    this.vpGiybiSearhCategories = vpGiybiSearhCategories;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching lets the parent shape the root's layout
    // params; the next lines attach it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_giybi_search_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiSearchCategoriesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.giybiListingSearchTV;
      OSTextView giybiListingSearchTV = rootView.findViewById(id);
      if (giybiListingSearchTV == null) {
        break missingId;
      }

      id = R.id.rlTab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      // The page is the root itself, cast rather than looked up, so it needs no null check. The
      // cast runs before the remaining lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when later views are also missing.
      LinearLayoutCompat searchCategoryPage = (LinearLayoutCompat) rootView;

      id = R.id.searchRL;
      RelativeLayout searchRL = rootView.findViewById(id);
      if (searchRL == null) {
        break missingId;
      }

      id = R.id.tlGiybiSearchCategories;
      // A view with this ID that is not a TabLayout throws ClassCastException here instead of the
      // missing-view error below.
      TabLayout tlGiybiSearchCategories = rootView.findViewById(id);
      if (tlGiybiSearchCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpGiybiSearhCategories;
      ViewPager vpGiybiSearhCategories = rootView.findViewById(id);
      if (vpGiybiSearhCategories == null) {
        break missingId;
      }

      // This second cast of rootView yields the same reference already held in searchCategoryPage.
      return new FragmentGiybiSearchCategoriesBinding((LinearLayoutCompat) rootView,
          giybiListingSearchTV, rlTab, searchCategoryPage, searchRL, tlGiybiSearchCategories,
          toolbar, vpGiybiSearhCategories);
    }
    // Because id is reassigned before each lookup, it names the first view found absent; for
    // example, a layout without searchRL reports package:id/searchRL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
