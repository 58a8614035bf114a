/*
 * Binds the item_order_detail_product layout: a divider view, an included seller group information
 * section wrapped in its own binding, a RecyclerView and a SellerGroupFrameProgressComponent. Both
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, and
 * finish in bind. bind requires all four children, and if one is missing it throws, naming the
 * first absent id in lookup order.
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
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.SellerGroupFrameProgressComponent;

public final class ItemOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lastItemDivider;

  @NonNull
  public final LayoutSellerGroupInformationBinding layoutSellerGroupInformation;

  @NonNull
  public final RecyclerView rvProductCart;

  @NonNull
  public final SellerGroupFrameProgressComponent sellerGroup;

  private ItemOrderDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lastItemDivider,
      @NonNull LayoutSellerGroupInformationBinding layoutSellerGroupInformation,
      @NonNull RecyclerView rvProductCart, @NonNull SellerGroupFrameProgressComponent sellerGroup) {
    this.rootView = rootView;
    this.lastItemDivider = lastItemDivider;
    // This field is stored as a binding, so the views of the included section are reached through
    // its own fields.
    this.layoutSellerGroupInformation = layoutSellerGroupInformation;
    this.rvProductCart = rvProductCart;
    this.sellerGroup = sellerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams, and attaching happens in the check
    // below.
    View root = inflater.inflate(R.layout.item_order_detail_product, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.last_item_divider;
      View lastItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastItemDivider == null) {
        break missingId;
      }

      id = R.id.layout_seller_group_information;
      View layoutSellerGroupInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerGroupInformation == null) {
        break missingId;
      }
      // The include is bound right after it is found, before rv_product_cart and seller_group are
      // looked up.
      LayoutSellerGroupInformationBinding binding_layoutSellerGroupInformation = LayoutSellerGroupInformationBinding.bind(layoutSellerGroupInformation);

      id = R.id.rv_product_cart;
      RecyclerView rvProductCart = ViewBindings.findChildViewById(rootView, id);
      if (rvProductCart == null) {
        break missingId;
      }

      id = R.id.seller_group;
      // The generic lookup takes its type from this variable, so a view of another class under
      // this id fails with a ClassCastException at the assignment.
      SellerGroupFrameProgressComponent sellerGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerGroup == null) {
        break missingId;
      }

      // All four lookups succeeded, and the root must be a ConstraintLayout or the cast throws.
      return new ItemOrderDetailProductBinding((ConstraintLayout) rootView, lastItemDivider,
          binding_layoutSellerGroupInformation, rvProductCart, sellerGroup);
    }
    // For example, if only seller_group is missing, id still holds R.id.seller_group, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
