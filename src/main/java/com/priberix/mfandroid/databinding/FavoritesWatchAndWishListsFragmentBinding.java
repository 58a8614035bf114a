/*
 * Holds typed references to the views of the favorites_watch_and_wish_lists_fragment layout: an
 * app bar, a tab layout, a view pager, a login button inside a ConstraintLayout, and an included
 * toolbar. The inflate overloads inflate that layout and hand the root to bind. bind finds each
 * required child by id and stops at the first one missing. The included toolbar is wrapped in its
 * own binding object rather than stored as a bare view. The root must be a CoordinatorLayout,
 * because bind casts it, stores it as both rootView and container, and returns it from getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind; every public field is non-null because the private
 * constructor is reached only after all lookups succeed.
 */
public final class FavoritesWatchAndWishListsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Filled with the root view itself, not a separate child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CoordinatorLayout promotionDetailCL;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView6;

  /**
   * A nested binding for the included toolbar rather than the view, so the toolbar's own children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarFavoritesAndWishlistsBinding toolbarFavWish;

  @NonNull
  public final LinearLayout toolbarLL;

  @NonNull
  public final AppCompatButton watchAndWishListLogInBtn;

  @NonNull
  public final ConstraintLayout watchAndWishListLogInCL;

  @NonNull
  public final TabLayout watchAndWishListTabLayout;

  @NonNull
  public final ViewPager watchAndWishListViewPager;

  private FavoritesWatchAndWishListsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout container, @NonNull CoordinatorLayout promotionDetailCL,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView6,
      @NonNull ToolbarFavoritesAndWishlistsBinding toolbarFavWish,
      @NonNull LinearLayout toolbarLL, @NonNull AppCompatButton watchAndWishListLogInBtn,
      @NonNull ConstraintLayout watchAndWishListLogInCL,
      @NonNull TabLayout watchAndWishListTabLayout, @NonNull ViewPager watchAndWishListViewPager) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appbar = appbar;
    this.container = container;
    this.promotionDetailCL = promotionDetailCL;
    this.relativeLayout = relativeLayout;
    this.textView6 = textView6;
    this.toolbarFavWish = toolbarFavWish;
    this.toolbarLL = toolbarLL;
    this.watchAndWishListLogInBtn = watchAndWishListLogInBtn;
    this.watchAndWishListLogInCL = watchAndWishListLogInCL;
    this.watchAndWishListTabLayout = watchAndWishListTabLayout;
    this.watchAndWishListViewPager = watchAndWishListViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesWatchAndWishListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesWatchAndWishListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root,
    // which bind needs; attaching follows separately, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.favorites_watch_and_wish_lists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view inflated from this layout; a root of another type fails the CoordinatorLayout
   * casts with ClassCastException.
   */
  @NonNull
  public static FavoritesWatchAndWishListsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures: the first null lookup breaks out with
    // id still holding that view's id, and only that one is reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this step has no id to check.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.promotionDetailCL;
      CoordinatorLayout promotionDetailCL = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailCL == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbarFavWish;
      // Looked up as a plain View because it is only passed on to the nested binding below, not
      // stored directly.
      View toolbarFavWish = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavWish == null) {
        break missingId;
      }
      // The nested bind runs only after the included view was found, so it always receives a
      // non-null root.
      ToolbarFavoritesAndWishlistsBinding binding_toolbarFavWish = ToolbarFavoritesAndWishlistsBinding.bind(toolbarFavWish);

      id = R.id.toolbarLL;
      LinearLayout toolbarLL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLL == null) {
        break missingId;
      }

      id = R.id.watchAndWishListLogInBtn;
      AppCompatButton watchAndWishListLogInBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchAndWishListLogInBtn == null) {
        break missingId;
      }

      id = R.id.watchAndWishListLogInCL;
      ConstraintLayout watchAndWishListLogInCL = ViewBindings.findChildViewById(rootView, id);
      if (watchAndWishListLogInCL == null) {
        break missingId;
      }

      id = R.id.watchAndWishListTabLayout;
      TabLayout watchAndWishListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchAndWishListTabLayout == null) {
        break missingId;
      }

      id = R.id.watchAndWishListViewPager;
      ViewPager watchAndWishListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (watchAndWishListViewPager == null) {
        break missingId;
      }

      return new FavoritesWatchAndWishListsFragmentBinding((CoordinatorLayout) rootView,
          appCompatImageView, appbar, container, promotionDetailCL, relativeLayout, textView6,
          binding_toolbarFavWish, toolbarLL, watchAndWishListLogInBtn, watchAndWishListLogInCL,
          watchAndWishListTabLayout, watchAndWishListViewPager);
    }
    // getResourceName gives the package-qualified name, for example
    // com.priberix.mfandroid:id/appbar, which makes the failure readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
