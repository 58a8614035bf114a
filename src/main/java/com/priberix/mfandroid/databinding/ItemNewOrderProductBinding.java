/*
 * Binds an order row made of an included invoice-area layout and a RecyclerView. inflate builds
 * R.layout.item_new_order_product and passes the root to bind, which finds both by id. The
 * included area is wrapped by LayoutOrderStoreFollowInvoiceAreaBinding.bind before the list
 * lookup, so the returned holder exposes a nested binding rather than a raw view.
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

public final class ItemNewOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOrderStoreFollowInvoiceAreaBinding layoutOrderStoreFollowInvoiceArea;

  @NonNull
  public final RecyclerView rvProducts;

  private ItemNewOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOrderStoreFollowInvoiceAreaBinding layoutOrderStoreFollowInvoiceArea,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.layoutOrderStoreFollowInvoiceArea = layoutOrderStoreFollowInvoiceArea;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOrderProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layout_order_store_follow_invoice_area;
      // Typed as plain View because only the included layout's root is needed here; the nested
      // bind reads its children.
      View layoutOrderStoreFollowInvoiceArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStoreFollowInvoiceArea == null) {
        break missingId;
      }
      // No try surrounds this call, so anything it throws passes straight up before rv_products is
      // searched.
      LayoutOrderStoreFollowInvoiceAreaBinding binding_layoutOrderStoreFollowInvoiceArea = LayoutOrderStoreFollowInvoiceAreaBinding.bind(layoutOrderStoreFollowInvoiceArea);

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout for this cast to succeed.
      return new ItemNewOrderProductBinding((ConstraintLayout) rootView,
          binding_layoutOrderStoreFollowInvoiceArea, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNewOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_order_product, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
