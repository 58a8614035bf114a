/*
 * Binds one best-selling product row, rooted in a RelativeLayout, exposing a price container, a
 * progress bar, a product image and two price text views. inflate builds the tree detached and
 * optionally adds it to parent. bind then resolves five IDs in declaration order and stops at the
 * first absent one. The finished object holds direct final references, so later reads need no tree
 * search, but it stays tied to the one view tree it was built from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MainFragmentBestsellingProductsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fashionPromotionProductRowPriceLL;

  @NonNull
  public final ProgressBar mainBestSellingItemPB;

  @NonNull
  public final ImageView mainBestSellingItemProductIV;

  @NonNull
  public final HelveticaTextView productDisplayPriceTV;

  @NonNull
  public final HelveticaTextView productPriceTV;

  private MainFragmentBestsellingProductsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fashionPromotionProductRowPriceLL,
      @NonNull ProgressBar mainBestSellingItemPB,
      @NonNull ImageView mainBestSellingItemProductIV,
      @NonNull HelveticaTextView productDisplayPriceTV,
      @NonNull HelveticaTextView productPriceTV) {
    this.rootView = rootView;
    this.fashionPromotionProductRowPriceLL = fashionPromotionProductRowPriceLL;
    this.mainBestSellingItemPB = mainBestSellingItemPB;
    this.mainBestSellingItemProductIV = mainBestSellingItemProductIV;
    this.productDisplayPriceTV = productDisplayPriceTV;
    this.productPriceTV = productPriceTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBestsellingProductsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, giving a detached root with
    // no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBestsellingProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_bestselling_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBestsellingProductsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if the first three views exist but productDisplayPriceTV does not, id was last
    // set to R.id.productDisplayPriceTV before the break. The message then names that view, and
    // productPriceTV is never searched.
    missingId: {
      id = R.id.fashionPromotionProductRowPriceLL;
      LinearLayout fashionPromotionProductRowPriceLL = rootView.findViewById(id);
      if (fashionPromotionProductRowPriceLL == null) {
        break missingId;
      }

      id = R.id.mainBestSellingItemPB;
      ProgressBar mainBestSellingItemPB = rootView.findViewById(id);
      if (mainBestSellingItemPB == null) {
        break missingId;
      }

      id = R.id.mainBestSellingItemProductIV;
      ImageView mainBestSellingItemProductIV = rootView.findViewById(id);
      if (mainBestSellingItemProductIV == null) {
        break missingId;
      }

      id = R.id.productDisplayPriceTV;
      HelveticaTextView productDisplayPriceTV = rootView.findViewById(id);
      if (productDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.productPriceTV;
      HelveticaTextView productPriceTV = rootView.findViewById(id);
      if (productPriceTV == null) {
        break missingId;
      }

      return new MainFragmentBestsellingProductsRowBinding((RelativeLayout) rootView,
          fashionPromotionProductRowPriceLL, mainBestSellingItemPB, mainBestSellingItemProductIV,
          productDisplayPriceTV, productPriceTV);
    }
    // getResourceName returns the full package:type/entry form, so the exception text names the
    // exact layout ID rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
