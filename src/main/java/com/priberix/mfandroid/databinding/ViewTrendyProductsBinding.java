/*
 * Binds the trendy products layout: a FrameLayout root with banner image and texts, a
 * start-shopping button, a horizontally scrolling category row, a product RecyclerView, three
 * empty-state frames and an included placeholder layout. inflate creates the tree and hands it to
 * bind, which looks up all thirteen child views in order and constructs the binding only if every
 * one is found. The placeholder is stored as its own nested binding built from the found view, so
 * callers reach its contents through that object rather than a plain view. The first missing view
 * ends bind with a NullPointerException naming its resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewTrendyProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OSButton btStartShoppingTrendyProducts;

  @NonNull
  public final ConstraintLayout clBannerTrendyProducts;

  @NonNull
  public final FrameLayout flEmptyAllTrendyProducts;

  @NonNull
  public final FrameLayout flEmptyBottomTrendyProducts;

  @NonNull
  public final FrameLayout flEmptyTopTrendyProducts;

  /**
   * Unlike the other fields, this is a binding rather than a view. It wraps the view found under
   * flTrendyProductsPlaceholder.
   */
  @NonNull
  public final ViewTrendyProductsPlaceholderBinding flTrendyProductsPlaceholder;

  @NonNull
  public final HorizontalScrollView hsvCategoriesTrendyProducts;

  @NonNull
  public final ImageView ivBannerTrendyProducts;

  @NonNull
  public final LinearLayout llCategoriesTrendyProducts;

  @NonNull
  public final RecyclerView rvProductTrending;

  @NonNull
  public final OSTextView tvDescBannerTrendingProducts;

  @NonNull
  public final OSTextView tvTitleBannerTrendingProducts;

  @NonNull
  public final OSTextView tvTitleTrendyProducts;

  /**
   * Private, so instances exist only after bind has resolved all thirteen references.
   */
  private ViewTrendyProductsBinding(@NonNull FrameLayout rootView,
      @NonNull OSButton btStartShoppingTrendyProducts,
      @NonNull ConstraintLayout clBannerTrendyProducts,
      @NonNull FrameLayout flEmptyAllTrendyProducts,
      @NonNull FrameLayout flEmptyBottomTrendyProducts,
      @NonNull FrameLayout flEmptyTopTrendyProducts,
      @NonNull ViewTrendyProductsPlaceholderBinding flTrendyProductsPlaceholder,
      @NonNull HorizontalScrollView hsvCategoriesTrendyProducts,
      @NonNull ImageView ivBannerTrendyProducts,
      @NonNull LinearLayout llCategoriesTrendyProducts, @NonNull RecyclerView rvProductTrending,
      @NonNull OSTextView tvDescBannerTrendingProducts,
      @NonNull OSTextView tvTitleBannerTrendingProducts, @NonNull OSTextView tvTitleTrendyProducts) {
    this.rootView = rootView;
    this.btStartShoppingTrendyProducts = btStartShoppingTrendyProducts;
    this.clBannerTrendyProducts = clBannerTrendyProducts;
    this.flEmptyAllTrendyProducts = flEmptyAllTrendyProducts;
    this.flEmptyBottomTrendyProducts = flEmptyBottomTrendyProducts;
    this.flEmptyTopTrendyProducts = flEmptyTopTrendyProducts;
    this.flTrendyProductsPlaceholder = flTrendyProductsPlaceholder;
    this.hsvCategoriesTrendyProducts = hsvCategoriesTrendyProducts;
    this.ivBannerTrendyProducts = ivBannerTrendyProducts;
    this.llCategoriesTrendyProducts = llCategoriesTrendyProducts;
    this.rvProductTrending = rvProductTrending;
    this.tvDescBannerTrendingProducts = tvDescBannerTrendingProducts;
    this.tvTitleBannerTrendingProducts = tvTitleBannerTrendingProducts;
    this.tvTitleTrendyProducts = tvTitleTrendyProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_trendy_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendyProductsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in field-name order and the first null exits. If both
    // clBannerTrendyProducts and rvProductTrending were missing, only clBannerTrendyProducts would
    // be named.
    missingId: {
      id = R.id.btStartShoppingTrendyProducts;
      OSButton btStartShoppingTrendyProducts = rootView.findViewById(id);
      if (btStartShoppingTrendyProducts == null) {
        break missingId;
      }

      id = R.id.clBannerTrendyProducts;
      ConstraintLayout clBannerTrendyProducts = rootView.findViewById(id);
      if (clBannerTrendyProducts == null) {
        break missingId;
      }

      id = R.id.flEmptyAllTrendyProducts;
      FrameLayout flEmptyAllTrendyProducts = rootView.findViewById(id);
      if (flEmptyAllTrendyProducts == null) {
        break missingId;
      }

      id = R.id.flEmptyBottomTrendyProducts;
      FrameLayout flEmptyBottomTrendyProducts = rootView.findViewById(id);
      if (flEmptyBottomTrendyProducts == null) {
        break missingId;
      }

      id = R.id.flEmptyTopTrendyProducts;
      FrameLayout flEmptyTopTrendyProducts = rootView.findViewById(id);
      if (flEmptyTopTrendyProducts == null) {
        break missingId;
      }

      id = R.id.flTrendyProductsPlaceholder;
      // Found as a plain View and passed on, because the field holds a binding rather than a view.
      View flTrendyProductsPlaceholder = rootView.findViewById(id);
      if (flTrendyProductsPlaceholder == null) {
        break missingId;
      }
      // Runs while id still holds the placeholder id. Anything this nested bind throws is not
      // caught here, so it propagates out of this method without reaching the missing-view
      // message.
      ViewTrendyProductsPlaceholderBinding binding_flTrendyProductsPlaceholder = ViewTrendyProductsPlaceholderBinding.bind(flTrendyProductsPlaceholder);

      id = R.id.hsvCategoriesTrendyProducts;
      HorizontalScrollView hsvCategoriesTrendyProducts = rootView.findViewById(id);
      if (hsvCategoriesTrendyProducts == null) {
        break missingId;
      }

      id = R.id.ivBannerTrendyProducts;
      ImageView ivBannerTrendyProducts = rootView.findViewById(id);
      if (ivBannerTrendyProducts == null) {
        break missingId;
      }

      id = R.id.llCategoriesTrendyProducts;
      LinearLayout llCategoriesTrendyProducts = rootView.findViewById(id);
      if (llCategoriesTrendyProducts == null) {
        break missingId;
      }

      id = R.id.rvProductTrending;
      RecyclerView rvProductTrending = rootView.findViewById(id);
      if (rvProductTrending == null) {
        break missingId;
      }

      id = R.id.tvDescBannerTrendingProducts;
      OSTextView tvDescBannerTrendingProducts = rootView.findViewById(id);
      if (tvDescBannerTrendingProducts == null) {
        break missingId;
      }

      id = R.id.tvTitleBannerTrendingProducts;
      OSTextView tvTitleBannerTrendingProducts = rootView.findViewById(id);
      if (tvTitleBannerTrendingProducts == null) {
        break missingId;
      }

      id = R.id.tvTitleTrendyProducts;
      OSTextView tvTitleTrendyProducts = rootView.findViewById(id);
      if (tvTitleTrendyProducts == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout. Any other type throws
      // ClassCastException, and only after all lookups have passed.
      return new ViewTrendyProductsBinding((FrameLayout) rootView, btStartShoppingTrendyProducts,
          clBannerTrendyProducts, flEmptyAllTrendyProducts, flEmptyBottomTrendyProducts,
          flEmptyTopTrendyProducts, binding_flTrendyProductsPlaceholder,
          hsvCategoriesTrendyProducts, ivBannerTrendyProducts, llCategoriesTrendyProducts,
          rvProductTrending, tvDescBannerTrendingProducts, tvTitleBannerTrendingProducts,
          tvTitleTrendyProducts);
    }
    // Turns the id of the failed lookup into its full resource name, so a missing
    // ivBannerTrendyProducts is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
