/*
 * Binds the moda_seller_products_footer_item layout, a LinearLayout root that holds a LinearLayout
 * and a MontserratTextView, both found by id. inflate creates the view tree and passes it to bind.
 * bind checks the two children in order and builds the instance through the private constructor,
 * or it throws an exception that names the first id not found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaSellerProductsFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout with its own id, separate from rootView; bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout sellerProductsShowAllProductsLL;

  @NonNull
  public final MontserratTextView sellerProductsShowAllProductsTV;

  private ModaSellerProductsFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sellerProductsShowAllProductsLL,
      @NonNull MontserratTextView sellerProductsShowAllProductsTV) {
    this.rootView = rootView;
    this.sellerProductsShowAllProductsLL = sellerProductsShowAllProductsLL;
    this.sellerProductsShowAllProductsTV = sellerProductsShowAllProductsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSellerProductsFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerProductsFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the check below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.moda_seller_products_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerProductsFooterItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // If the LinearLayout is missing, the break fires while id still holds its resource id. The
    // text view lookup is then skipped, and the message names the LinearLayout.
    missingId: {
      id = R.id.sellerProductsShowAllProductsLL;
      LinearLayout sellerProductsShowAllProductsLL = (LinearLayout) rootView.findViewById(id);
      if (sellerProductsShowAllProductsLL == null) {
        break missingId;
      }

      id = R.id.sellerProductsShowAllProductsTV;
      MontserratTextView sellerProductsShowAllProductsTV = (MontserratTextView) rootView.findViewById(id);
      if (sellerProductsShowAllProductsTV == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ModaSellerProductsFooterItemBinding((LinearLayout) rootView,
          sellerProductsShowAllProductsLL, sellerProductsShowAllProductsTV);
    }
    // getResourceName gives the package:type/name form, so the message shows the id's name instead
    // of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
