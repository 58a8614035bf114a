/*
 * Binds the moda_seller_products_item layout, a LinearLayout root holding an image, a name text
 * and two price texts. inflate creates the tree and passes it to bind, which looks up those four
 * children by id before constructing the instance. sellerProductsLL is not looked up; bind sets it
 * to the root itself, so getRoot() and sellerProductsLL return the same object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSellerProductsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratTextView sellerProductsDisplayPriceTV;

  @NonNull
  public final ImageView sellerProductsIV;

  /**
   * Same object as rootView, because bind assigns the root here. Changes made through this field,
   * such as padding or a click listener, apply to the whole item view.
   */
  @NonNull
  public final LinearLayout sellerProductsLL;

  @NonNull
  public final MontserratTextView sellerProductsPriceTV;

  @NonNull
  public final MontserratTextView sellerProductsProductNameTV;

  private ModaSellerProductsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView sellerProductsDisplayPriceTV, @NonNull ImageView sellerProductsIV,
      @NonNull LinearLayout sellerProductsLL, @NonNull MontserratTextView sellerProductsPriceTV,
      @NonNull MontserratTextView sellerProductsProductNameTV) {
    this.rootView = rootView;
    this.sellerProductsDisplayPriceTV = sellerProductsDisplayPriceTV;
    this.sellerProductsIV = sellerProductsIV;
    this.sellerProductsLL = sellerProductsLL;
    this.sellerProductsPriceTV = sellerProductsPriceTV;
    this.sellerProductsProductNameTV = sellerProductsProductNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSellerProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. This keeps bind's
    // argument the layout root, which it must also treat as sellerProductsLL.
    View root = inflater.inflate(R.layout.moda_seller_products_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerProductsItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // Lookups run in the order DisplayPrice, IV, Price, ProductName. If only ProductName is
    // missing, id ends as R.id.sellerProductsProductNameTV, the three views already found are
    // discarded, and no instance is built.
    missingId: {
      id = R.id.sellerProductsDisplayPriceTV;
      MontserratTextView sellerProductsDisplayPriceTV = (MontserratTextView) rootView.findViewById(id);
      if (sellerProductsDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerProductsIV;
      ImageView sellerProductsIV = (ImageView) rootView.findViewById(id);
      if (sellerProductsIV == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup or null check, so this step can never break out
      // of the block. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout sellerProductsLL = (LinearLayout) rootView;

      id = R.id.sellerProductsPriceTV;
      MontserratTextView sellerProductsPriceTV = (MontserratTextView) rootView.findViewById(id);
      if (sellerProductsPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerProductsProductNameTV;
      MontserratTextView sellerProductsProductNameTV = (MontserratTextView) rootView.findViewById(id);
      if (sellerProductsProductNameTV == null) {
        break missingId;
      }

      // rootView and sellerProductsLL receive the same reference in this call.
      return new ModaSellerProductsItemBinding((LinearLayout) rootView,
          sellerProductsDisplayPriceTV, sellerProductsIV, sellerProductsLL, sellerProductsPriceTV,
          sellerProductsProductNameTV);
    }
    // The message carries the resource name of the last id tried, which is always one of the four
    // looked up, never sellerProductsLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
