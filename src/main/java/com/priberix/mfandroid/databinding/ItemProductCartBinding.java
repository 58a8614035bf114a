/*
 * Binds the item_product_cart layout, whose single named child is an included seller-group layout
 * wrapped in its own nested binding. inflate creates the view tree and hands it to bind. bind
 * finds the included view by id and passes it to LayoutSellerGroupProductCartBinding.bind, so
 * callers reach the inner views through layoutSellerGroupProductCart.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ItemProductCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSellerGroupProductCartBinding layoutSellerGroupProductCart;

  private ItemProductCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSellerGroupProductCartBinding layoutSellerGroupProductCart) {
    this.rootView = rootView;
    this.layoutSellerGroupProductCart = layoutSellerGroupProductCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_seller_group_product_cart;
      // The included layout is looked up as a plain View because its concrete type is handled by
      // the nested binding rather than by this one.
      View layoutSellerGroupProductCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerGroupProductCart == null) {
        break missingId;
      }
      // Any lookups inside the included layout happen in this nested bind call, after this class
      // has confirmed that the included root exists.
      LayoutSellerGroupProductCartBinding binding_layoutSellerGroupProductCart = LayoutSellerGroupProductCartBinding.bind(layoutSellerGroupProductCart);

      return new ItemProductCartBinding((ConstraintLayout) rootView,
          binding_layoutSellerGroupProductCart);
    }
    // Reached only through the break, when no descendant of the root carries the included layout's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
