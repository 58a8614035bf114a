/*
 * Binds the listing_sponsored_product_list_layout layout, a ConstraintLayout holding a title text
 * view and the RecyclerView for sponsored products, to typed fields. inflate builds the tree and
 * delegates to bind, which requires both children under the root before returning a binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListingSponsoredProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSponsoredProducts;

  @NonNull
  public final OSTextView tvSponsoredProductTitle;

  private ListingSponsoredProductListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSponsoredProducts, @NonNull OSTextView tvSponsoredProductTitle) {
    this.rootView = rootView;
    this.rvSponsoredProducts = rvSponsoredProducts;
    this.tvSponsoredProductTitle = tvSponsoredProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSponsoredProductListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the returned view is the layout root and not
   * parent. When attachToParent is true, the root is added with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ListingSponsoredProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_sponsored_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvSponsoredProducts is looked up first, so if both children are missing the message names that
   * one. This method attaches no adapter to the RecyclerView.
   */
  @NonNull
  public static ListingSponsoredProductListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rvSponsoredProducts;
      RecyclerView rvSponsoredProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsoredProducts == null) {
        break missingId;
      }

      id = R.id.tvSponsoredProductTitle;
      OSTextView tvSponsoredProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsoredProductTitle == null) {
        break missingId;
      }

      return new ListingSponsoredProductListLayoutBinding((ConstraintLayout) rootView,
          rvSponsoredProducts, tvSponsoredProductTitle);
    }
    // Reachable only through break missingId, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
