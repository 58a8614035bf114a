/*
 * Wraps an inflated view_trendy_products_placeholder layout so callers get typed references to its
 * FrameLayout root, two HorizontalScrollViews, three ImageViews and a ShimmerFrameLayout. Callers
 * either use one of the two inflate overloads, both of which end in bind, or call bind directly on
 * a root they inflated themselves. bind looks up the six children by id in a fixed order and
 * builds the instance only when all six are found. The first id that cannot be found stops the
 * search and is reported by its resource name. A built instance only holds final references and
 * does no further lookups.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewTrendyProductsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvCategoriesTrendyProductsPlaceholder;

  @NonNull
  public final HorizontalScrollView hsvProductTrendingPlaceholder;

  @NonNull
  public final ImageView ivBannerTrendyProductsPlaceholder;

  @NonNull
  public final ImageView ivCategoriesFirstItemPlaceholder;

  @NonNull
  public final ImageView ivTitleTrendyProductsPlaceholder;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerTrendyProducts;

  private ViewTrendyProductsPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView hsvCategoriesTrendyProductsPlaceholder,
      @NonNull HorizontalScrollView hsvProductTrendingPlaceholder,
      @NonNull ImageView ivBannerTrendyProductsPlaceholder,
      @NonNull ImageView ivCategoriesFirstItemPlaceholder,
      @NonNull ImageView ivTitleTrendyProductsPlaceholder,
      @NonNull ShimmerFrameLayout shimmerContainerTrendyProducts) {
    this.rootView = rootView;
    this.hsvCategoriesTrendyProductsPlaceholder = hsvCategoriesTrendyProductsPlaceholder;
    this.hsvProductTrendingPlaceholder = hsvProductTrendingPlaceholder;
    this.ivBannerTrendyProductsPlaceholder = ivBannerTrendyProductsPlaceholder;
    this.ivCategoriesFirstItemPlaceholder = ivCategoriesFirstItemPlaceholder;
    this.ivTitleTrendyProductsPlaceholder = ivTitleTrendyProductsPlaceholder;
    this.shimmerContainerTrendyProducts = shimmerContainerTrendyProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendyProductsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without a parent to supply its
    // LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendyProductsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.view_trendy_products_placeholder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendyProductsPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below can name the
    // view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the throw; only a complete set of six views reaches the constructor.
    missingId: {
      id = R.id.hsvCategoriesTrendyProductsPlaceholder;
      HorizontalScrollView hsvCategoriesTrendyProductsPlaceholder = rootView.findViewById(id);
      if (hsvCategoriesTrendyProductsPlaceholder == null) {
        break missingId;
      }

      id = R.id.hsvProductTrendingPlaceholder;
      HorizontalScrollView hsvProductTrendingPlaceholder = rootView.findViewById(id);
      if (hsvProductTrendingPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivBannerTrendyProductsPlaceholder;
      ImageView ivBannerTrendyProductsPlaceholder = rootView.findViewById(id);
      if (ivBannerTrendyProductsPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivCategoriesFirstItemPlaceholder;
      ImageView ivCategoriesFirstItemPlaceholder = rootView.findViewById(id);
      if (ivCategoriesFirstItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivTitleTrendyProductsPlaceholder;
      ImageView ivTitleTrendyProductsPlaceholder = rootView.findViewById(id);
      if (ivTitleTrendyProductsPlaceholder == null) {
        break missingId;
      }

      id = R.id.shimmerContainerTrendyProducts;
      ShimmerFrameLayout shimmerContainerTrendyProducts = rootView.findViewById(id);
      if (shimmerContainerTrendyProducts == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewTrendyProductsPlaceholderBinding((FrameLayout) rootView,
          hsvCategoriesTrendyProductsPlaceholder, hsvProductTrendingPlaceholder,
          ivBannerTrendyProductsPlaceholder, ivCategoriesFirstItemPlaceholder,
          ivTitleTrendyProductsPlaceholder, shimmerContainerTrendyProducts);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
