/*
 * Binds the seller_products_item layout to an image, three text views and its LinearLayout root.
 * Both inflate overloads pass the inflated root to bind. bind looks up four child views by id, and
 * any absent one stops it with an exception naming that resource. The root itself fills the
 * sellerProductsLL field rather than being found by id.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerProductsItemBinding implements ViewBinding {
  /**
   * Because bind passes the cast root for both this field and sellerProductsLL, the two refer to
   * one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView sellerProductsDisplayPriceTV;

  @NonNull
  public final ImageView sellerProductsIV;

  @NonNull
  public final LinearLayout sellerProductsLL;

  @NonNull
  public final OSTextView sellerProductsPriceTV;

  @NonNull
  public final OSTextView sellerProductsProductNameTV;

  private SellerProductsItemBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView sellerProductsDisplayPriceTV, @NonNull ImageView sellerProductsIV,
      @NonNull LinearLayout sellerProductsLL, @NonNull OSTextView sellerProductsPriceTV,
      @NonNull OSTextView sellerProductsProductNameTV) {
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
  public static SellerProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is done by hand so the item root
    // is what gets bound. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.seller_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProductsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups assign id just before searching, so on a break id names the view that was absent.
    // The root assignment needs no check, since the root is never null.
    missingId: {
      id = R.id.sellerProductsDisplayPriceTV;
      OSTextView sellerProductsDisplayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerProductsIV;
      ImageView sellerProductsIV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsIV == null) {
        break missingId;
      }

      // The root layout itself is the sellerProductsLL view
      LinearLayout sellerProductsLL = (LinearLayout) rootView;

      // The root cast above involved no lookup, so id is overwritten here before any further break
      // can report it.
      id = R.id.sellerProductsPriceTV;
      OSTextView sellerProductsPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerProductsProductNameTV;
      OSTextView sellerProductsProductNameTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsProductNameTV == null) {
        break missingId;
      }

      // Reached only when all four looked-up views exist. The root cast here and the earlier one
      // for sellerProductsLL apply to the same view.
      return new SellerProductsItemBinding((LinearLayout) rootView,
          sellerProductsDisplayPriceTV, sellerProductsIV, sellerProductsLL, sellerProductsPriceTV,
          sellerProductsProductNameTV);
    }
    // The thrown exception is unchecked, so a layout lacking one of these views fails as soon as
    // it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
