/*
 * Binds the categories_view_placeholder layout, a FrameLayout root holding eight
 * AppCompatImageViews, a ShimmerFrameLayout and one ImageView. bind checks the ten ids in field
 * order: appCompatImageView2 up to appCompatImageView9, then the shimmer layout, then the title
 * image. It stops at the first one not found. Only when all ten exist is an instance built;
 * otherwise a NullPointerException carries the missing id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class CategoriesViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The eight numbered image fields run from 2 to 9, and bind looks them up in that ascending
   * order.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout. The element with this id must be that class
   * or a subclass, or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout categoryViewShimmerLayout;

  /**
   * Declared as a plain ImageView, unlike the numbered fields, so any ImageView subclass with this
   * id is accepted.
   */
  @NonNull
  public final ImageView ivTitleCategoryPlaceholder;

  /**
   * Private and reached only from bind, which passes it ten views already checked non-null plus
   * the cast root.
   */
  private CategoriesViewPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatImageView appCompatImageView9,
      @NonNull ShimmerFrameLayout categoryViewShimmerLayout,
      @NonNull ImageView ivTitleCategoryPlaceholder) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.categoryViewShimmerLayout = categoryViewShimmerLayout;
    this.ivTitleCategoryPlaceholder = ivTitleCategoryPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. The addView below attaches when asked and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.categories_view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesViewPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves the missing one in it. For example, if
    // appCompatImageView5 is absent, id is R.id.appCompatImageView5 at the break. The remaining
    // four image views, the shimmer layout and the title image are then never looked up.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.categoryViewShimmerLayout;
      ShimmerFrameLayout categoryViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewShimmerLayout == null) {
        break missingId;
      }

      id = R.id.ivTitleCategoryPlaceholder;
      ImageView ivTitleCategoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCategoryPlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, as getRoot returns.
      return new CategoriesViewPlaceholderBinding((FrameLayout) rootView, appCompatImageView2,
          appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6,
          appCompatImageView7, appCompatImageView8, appCompatImageView9, categoryViewShimmerLayout,
          ivTitleCategoryPlaceholder);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // rather than printing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
