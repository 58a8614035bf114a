/*
 * Gives typed access to the views of a product grouping item: a product image, an out-of-stock
 * image and a divider view. Both inflate methods end in bind, which looks up each child in that
 * order and either returns an instance holding all three or throws naming the first one missing.
 * The RelativeLayout root is private and returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class GiybiProductGroupingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiybiProductGroupingImage;

  @NonNull
  public final ImageView ivOutOfStockGrouping;

  /**
   * Typed as plain View, so only the base View API is reachable through it without a cast.
   */
  @NonNull
  public final View vDividerGroupingSheet;

  private GiybiProductGroupingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiybiProductGroupingImage, @NonNull ImageView ivOutOfStockGrouping,
      @NonNull View vDividerGroupingSheet) {
    this.rootView = rootView;
    this.ivGiybiProductGroupingImage = ivGiybiProductGroupingImage;
    this.ivOutOfStockGrouping = ivOutOfStockGrouping;
    this.vDividerGroupingSheet = vDividerGroupingSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiProductGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiProductGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind needs; a non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.giybi_product_grouping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiProductGroupingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run image, out-of-stock image, then divider, so with both images absent the
      // message names the product image.
      id = R.id.ivGiybiProductGroupingImage;
      ImageView ivGiybiProductGroupingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiybiProductGroupingImage == null) {
        break missingId;
      }

      id = R.id.ivOutOfStockGrouping;
      ImageView ivOutOfStockGrouping = ViewBindings.findChildViewById(rootView, id);
      if (ivOutOfStockGrouping == null) {
        break missingId;
      }

      id = R.id.vDividerGroupingSheet;
      View vDividerGroupingSheet = ViewBindings.findChildViewById(rootView, id);
      if (vDividerGroupingSheet == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other class throws ClassCastException after
      // all three lookups have succeeded.
      return new GiybiProductGroupingItemBinding((RelativeLayout) rootView,
          ivGiybiProductGroupingImage, ivOutOfStockGrouping, vDividerGroupingSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
