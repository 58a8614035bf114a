/*
 * Wraps the moda_seller_products_header_item layout, whose LinearLayout root holds one required
 * MontserratTextView. inflate builds the views and passes the root to bind. bind finds that single
 * child by id and returns a new instance, or it throws a NullPointerException when the child is
 * absent.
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

public final class ModaSellerProductsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratTextView sellerProductsCommentsCountTV;

  private ModaSellerProductsHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView sellerProductsCommentsCountTV) {
    this.rootView = rootView;
    this.sellerProductsCommentsCountTV = sellerProductsCommentsCountTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaSellerProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaSellerProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root layout params from the
    // container, and inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.moda_seller_products_header_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaSellerProductsHeaderItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // With a single lookup, the only id a failure can report is
    // R.id.sellerProductsCommentsCountTV. findViewById searches only inside rootView, so another
    // layout that uses the same id name does not affect this one.
    missingId: {
      id = R.id.sellerProductsCommentsCountTV;
      MontserratTextView sellerProductsCommentsCountTV = (MontserratTextView) rootView.findViewById(id);
      if (sellerProductsCommentsCountTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ModaSellerProductsHeaderItemBinding((LinearLayout) rootView,
          sellerProductsCommentsCountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
