/*
 * Binds the home screen layout, whose root is a CoordinatorLayout holding an AppBarLayout, two
 * Toolbars, a RelativeLayout, an image, a TabLayout, an OSTextView and a ViewPager. inflate
 * inflates the layout and hands the root to bind, which fills every field by id lookup except the
 * main layout, which it takes from the root itself. A missing view makes bind throw with that
 * view's resource name instead of returning.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGiybiHomeBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView: bind assigns the root here, so both getRoot and this field return one
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clGiybiHomePageMainLayout;

  @NonNull
  public final Toolbar dummyToolbar;

  @NonNull
  public final ImageView giybiHomeCategoryIV;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tlGiybiHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView tvOpenSearchPage;

  @NonNull
  public final ViewPager vpGiybiHome;

  private FragmentGiybiHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clGiybiHomePageMainLayout,
      @NonNull Toolbar dummyToolbar, @NonNull ImageView giybiHomeCategoryIV,
      @NonNull RelativeLayout rlSearch, @NonNull TabLayout tlGiybiHome, @NonNull Toolbar toolbar,
      @NonNull OSTextView tvOpenSearchPage, @NonNull ViewPager vpGiybiHome) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clGiybiHomePageMainLayout = clGiybiHomePageMainLayout;
    this.dummyToolbar = dummyToolbar;
    this.giybiHomeCategoryIV = giybiHomeCategoryIV;
    this.rlSearch = rlSearch;
    this.tlGiybiHome = tlGiybiHome;
    this.toolbar = toolbar;
    this.tvOpenSearchPage = tvOpenSearchPage;
    this.vpGiybiHome = vpGiybiHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only provides layout parameters; when
    // attaching is asked for, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_giybi_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first that returns null breaks out with id still set to its
    // resource id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup or null check here because the root is this layout; the cast fails with
      // ClassCastException if the inflated root is some other type.
      CoordinatorLayout clGiybiHomePageMainLayout = (CoordinatorLayout) rootView;

      // Both dummyToolbar and toolbar are required; a layout keeping only one of them fails bind.
      id = R.id.dummyToolbar;
      Toolbar dummyToolbar = rootView.findViewById(id);
      if (dummyToolbar == null) {
        break missingId;
      }

      id = R.id.giybiHomeCategoryIV;
      ImageView giybiHomeCategoryIV = rootView.findViewById(id);
      if (giybiHomeCategoryIV == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tlGiybiHome;
      TabLayout tlGiybiHome = rootView.findViewById(id);
      if (tlGiybiHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOpenSearchPage;
      OSTextView tvOpenSearchPage = rootView.findViewById(id);
      if (tvOpenSearchPage == null) {
        break missingId;
      }

      id = R.id.vpGiybiHome;
      ViewPager vpGiybiHome = rootView.findViewById(id);
      if (vpGiybiHome == null) {
        break missingId;
      }

      // The constructor takes views by position, so the argument order here must match its
      // parameter list.
      return new FragmentGiybiHomeBinding((CoordinatorLayout) rootView, appbar,
          clGiybiHomePageMainLayout, dummyToolbar, giybiHomeCategoryIV, rlSearch, tlGiybiHome,
          toolbar, tvOpenSearchPage, vpGiybiHome);
    }
    // Example: a layout without tvOpenSearchPage passes the first six lookups, then breaks with id
    // at R.id.tvOpenSearchPage, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
