/*
 * Gives typed access to the views of the fragment_best_of_n layout, whose root is a LinearLayout.
 * Either inflate overload builds the tree and passes it to bind. bind looks up seven required
 * children by ID in declaration order and throws on the first one it cannot find. The private
 * constructor then stores the found views in final fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBestOfNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ChipGroup cgFilterList;

  @NonNull
  public final HorizontalScrollView cgFilterListRoot;

  @NonNull
  public final LinearProgressIndicator lpiListingLoading;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TabLayout tbCategoryList;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a view that was
   * found.
   */
  private FragmentBestOfNBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar baseToolbar,
      @NonNull ChipGroup cgFilterList, @NonNull HorizontalScrollView cgFilterListRoot,
      @NonNull LinearProgressIndicator lpiListingLoading, @NonNull RecyclerView rvProductList,
      @NonNull TabLayout tbCategoryList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseToolbar = baseToolbar;
    this.cgFilterList = cgFilterList;
    this.cgFilterListRoot = cgFilterListRoot;
    this.lpiListingLoading = lpiListingLoading;
    this.rvProductList = rvProductList;
    this.tbCategoryList = tbCategoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestOfNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestOfNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, because the parent only supplies
    // layout params. attachToParent then adds the root explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_best_of_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestOfNBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can name the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.cgFilterList;
      ChipGroup cgFilterList = ViewBindings.findChildViewById(rootView, id);
      if (cgFilterList == null) {
        break missingId;
      }

      // cgFilterListRoot is looked up separately from cgFilterList, and both must exist under the
      // root. The order of the checks only decides which one is named when several are missing.
      id = R.id.cgFilterListRoot;
      HorizontalScrollView cgFilterListRoot = ViewBindings.findChildViewById(rootView, id);
      if (cgFilterListRoot == null) {
        break missingId;
      }

      id = R.id.lpiListingLoading;
      LinearProgressIndicator lpiListingLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiListingLoading == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tbCategoryList;
      TabLayout tbCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (tbCategoryList == null) {
        break missingId;
      }

      // All seven lookups found a view. The cast requires the layout's root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentBestOfNBinding((LinearLayout) rootView, appBarLayout, baseToolbar,
          cgFilterList, cgFilterListRoot, lpiListingLoading, rvProductList, tbCategoryList);
    }
    // For example, if appBarLayout and baseToolbar are found but cgFilterList is not, id is
    // R.id.cgFilterList here. Its resource name is appended to the NullPointerException message,
    // and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
