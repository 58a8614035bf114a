/*
 * Binds the product_detail_sponsored_product_list_layout layout, a ConstraintLayout root
 * containing a LinearLayout and a RecyclerView. inflate creates the tree and passes the root to
 * bind. bind finds linearLayout5, then rvSponsoredProducts, by ID. It returns a binding with both,
 * or throws NullPointerException naming the first one it could not find. The fields are set once
 * in the constructor and never reassigned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ProductDetailSponsoredProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView rvSponsoredProducts;

  private ProductDetailSponsoredProductListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout5, @NonNull RecyclerView rvSponsoredProducts) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.rvSponsoredProducts = rvSponsoredProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSponsoredProductListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSponsoredProductListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, is used only to build LayoutParams for the root. The root is attached
    // afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.product_detail_sponsored_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSponsoredProductListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if linearLayout5 is absent, rvSponsoredProducts is never
    // looked up and the error names linearLayout5.
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rvSponsoredProducts;
      RecyclerView rvSponsoredProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsoredProducts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProductDetailSponsoredProductListLayoutBinding((ConstraintLayout) rootView,
          linearLayout5, rvSponsoredProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
