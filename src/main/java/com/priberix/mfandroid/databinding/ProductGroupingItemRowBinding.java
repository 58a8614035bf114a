/*
 * Binds the product_grouping_item_row layout, keeping its LinearLayout root, two ImageViews and a
 * RelativeLayout as final non-null fields. inflate builds the view tree and optionally attaches it
 * with addView. bind then checks the three ids and either constructs the binding or throws, naming
 * the first absent view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ProductGroupingItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductGroupingOutOfStock;

  @NonNull
  public final ImageView ivProductGroupingPic;

  @NonNull
  public final RelativeLayout rlProductGroupingArea;

  /**
   * Private, with bind as its only caller, and bind passes only arguments already checked for
   * null.
   */
  private ProductGroupingItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductGroupingOutOfStock, @NonNull ImageView ivProductGroupingPic,
      @NonNull RelativeLayout rlProductGroupingArea) {
    this.rootView = rootView;
    this.ivProductGroupingOutOfStock = ivProductGroupingOutOfStock;
    this.ivProductGroupingPic = ivProductGroupingPic;
    this.rlProductGroupingArea = rlProductGroupingArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_* attributes are not
   * applied.
   */
  @NonNull
  public static ProductGroupingItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupingItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_grouping_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupingItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is the out-of-stock image, then the picture, then the area. With the picture and
    // the area both absent, the reported id is ivProductGroupingPic.
    missingId: {
      id = R.id.ivProductGroupingOutOfStock;
      ImageView ivProductGroupingOutOfStock = rootView.findViewById(id);
      if (ivProductGroupingOutOfStock == null) {
        break missingId;
      }

      id = R.id.ivProductGroupingPic;
      ImageView ivProductGroupingPic = rootView.findViewById(id);
      if (ivProductGroupingPic == null) {
        break missingId;
      }

      id = R.id.rlProductGroupingArea;
      RelativeLayout rlProductGroupingArea = rootView.findViewById(id);
      if (rlProductGroupingArea == null) {
        break missingId;
      }

      return new ProductGroupingItemRowBinding((LinearLayout) rootView, ivProductGroupingOutOfStock,
          ivProductGroupingPic, rlProductGroupingArea);
    }
    // Runs only after a break; the exception message carries the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
