/*
 * Binds the two views of the seller_products_footer_item layout, a container and its text, under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds each view by id and throws
 * with the resource name when either is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SellerProductsFooterItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sellerProductsShowAllProductsLL;

  @NonNull
  public final OSTextView sellerProductsShowAllProductsTV;

  private SellerProductsFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sellerProductsShowAllProductsLL,
      @NonNull OSTextView sellerProductsShowAllProductsTV) {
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
  public static SellerProductsFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerProductsFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout parameters. Attaching
    // afterwards by hand keeps the footer root as the view that is bound; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.seller_products_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerProductsFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id naming the first view not found. A success
    // returns from inside the block.
    missingId: {
      id = R.id.sellerProductsShowAllProductsLL;
      LinearLayout sellerProductsShowAllProductsLL = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsShowAllProductsLL == null) {
        break missingId;
      }

      id = R.id.sellerProductsShowAllProductsTV;
      OSTextView sellerProductsShowAllProductsTV = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsShowAllProductsTV == null) {
        break missingId;
      }

      return new SellerProductsFooterItemBinding((LinearLayout) rootView,
          sellerProductsShowAllProductsLL, sellerProductsShowAllProductsTV);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
