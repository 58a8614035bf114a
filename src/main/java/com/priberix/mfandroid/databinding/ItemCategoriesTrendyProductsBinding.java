/*
 * Binds the item_categories_trendy_products layout: a FrameLayout root with three ImageViews, a
 * LinearLayout and an OSTextView beneath it. Either inflate overload creates the layout and passes
 * the root to bind. bind first casts the root and then looks up the five children by id in a fixed
 * order, constructing the binding only if all are found. A missing child ends bind with a
 * NullPointerException naming the first missing id, so the layout must keep these ids and types.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCategoriesTrendyProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout flCategoriesItemTrendy;

  /**
   * Like the other public fields, non-null after construction, since bind builds an instance only
   * when every lookup succeeds.
   */
  @NonNull
  public final ImageView ivBackLightCategoriesItemTrendy;

  @NonNull
  public final ImageView ivCategoriesItemTrendyProducts;

  @NonNull
  public final ImageView ivDarkCategoriesItemTrendyProducts;

  @NonNull
  public final LinearLayout llCategoriesItemTrendyProducts;

  @NonNull
  public final OSTextView tvCategoriesItemTrendyProducts;

  /**
   * Private so that bind, having checked every child, is the only source of instances.
   */
  private ItemCategoriesTrendyProductsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCategoriesItemTrendy,
      @NonNull ImageView ivBackLightCategoriesItemTrendy,
      @NonNull ImageView ivCategoriesItemTrendyProducts,
      @NonNull ImageView ivDarkCategoriesItemTrendyProducts,
      @NonNull LinearLayout llCategoriesItemTrendyProducts,
      @NonNull OSTextView tvCategoriesItemTrendyProducts) {
    this.rootView = rootView;
    this.flCategoriesItemTrendy = flCategoriesItemTrendy;
    this.ivBackLightCategoriesItemTrendy = ivBackLightCategoriesItemTrendy;
    this.ivCategoriesItemTrendyProducts = ivCategoriesItemTrendyProducts;
    this.ivDarkCategoriesItemTrendyProducts = ivDarkCategoriesItemTrendyProducts;
    this.llCategoriesItemTrendyProducts = llCategoriesItemTrendyProducts;
    this.tvCategoriesItemTrendyProducts = tvCategoriesItemTrendyProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesTrendyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesTrendyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root, not parent; attaching by
    // hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_categories_trendy_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesTrendyProductsBinding bind(@NonNull View rootView) {
    // The root itself is the flCategoriesItemTrendy frame.
    FrameLayout flCategoriesItemTrendy = (FrameLayout) rootView;

    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw, with id still holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.ivBackLightCategoriesItemTrendy;
      // Only children of rootView are searched, so none of these views can be the root itself.
      ImageView ivBackLightCategoriesItemTrendy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLightCategoriesItemTrendy == null) {
        break missingId;
      }

      id = R.id.ivCategoriesItemTrendyProducts;
      ImageView ivCategoriesItemTrendyProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoriesItemTrendyProducts == null) {
        break missingId;
      }

      id = R.id.ivDarkCategoriesItemTrendyProducts;
      // As an example of a failure, if this view is absent the two earlier lookups have passed, id
      // is R.id.ivDarkCategoriesItemTrendyProducts, and the two later lookups are never tried.
      ImageView ivDarkCategoriesItemTrendyProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkCategoriesItemTrendyProducts == null) {
        break missingId;
      }

      id = R.id.llCategoriesItemTrendyProducts;
      LinearLayout llCategoriesItemTrendyProducts = ViewBindings.findChildViewById(rootView, id);
      if (llCategoriesItemTrendyProducts == null) {
        break missingId;
      }

      id = R.id.tvCategoriesItemTrendyProducts;
      OSTextView tvCategoriesItemTrendyProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesItemTrendyProducts == null) {
        break missingId;
      }

      // The root was already cast above, so a root of the wrong type fails with ClassCastException
      // before any lookup, not here.
      return new ItemCategoriesTrendyProductsBinding((FrameLayout) rootView, flCategoriesItemTrendy,
          ivBackLightCategoriesItemTrendy, ivCategoriesItemTrendyProducts,
          ivDarkCategoriesItemTrendyProducts, llCategoriesItemTrendyProducts,
          tvCategoriesItemTrendyProducts);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
