/*
 * Binds the product_coupon_row layout: a LinearLayout root plus a dot ImageView, a nested
 * LinearLayout and three HelveticaTextViews. inflate produces the tree and bind looks up all five
 * children by id in declaration order, then passes them with the root to the private constructor.
 * The first lookup that returns null stops the sequence and leads to an exception naming that id,
 * so no partly filled instance is ever returned.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ProductCouponRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdCouponDotIV;

  /**
   * A LinearLayout found by id inside the root, separate from rootView; it can be any descendant,
   * not only a direct child.
   */
  @NonNull
  public final LinearLayout pdCouponLL;

  @NonNull
  public final HelveticaTextView pdCouponNameTV;

  @NonNull
  public final HelveticaTextView pdCouponShopTV;

  @NonNull
  public final HelveticaTextView pdCouponTitleTV;

  private ProductCouponRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pdCouponDotIV, @NonNull LinearLayout pdCouponLL,
      @NonNull HelveticaTextView pdCouponNameTV, @NonNull HelveticaTextView pdCouponShopTV,
      @NonNull HelveticaTextView pdCouponTitleTV) {
    this.rootView = rootView;
    this.pdCouponDotIV = pdCouponDotIV;
    this.pdCouponLL = pdCouponLL;
    this.pdCouponNameTV = pdCouponNameTV;
    this.pdCouponShopTV = pdCouponShopTV;
    this.pdCouponTitleTV = pdCouponTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false keeps the return value on the
    // row itself. Attaching is done separately, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.product_coupon_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCouponRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups share a single id variable, each writing it before its search. After a
    // break, id names exactly one view: if pdCouponNameTV and pdCouponTitleTV are both absent, the
    // message names pdCouponNameTV, because it is checked first.
    missingId: {
      id = R.id.pdCouponDotIV;
      ImageView pdCouponDotIV = rootView.findViewById(id);
      if (pdCouponDotIV == null) {
        break missingId;
      }

      id = R.id.pdCouponLL;
      LinearLayout pdCouponLL = rootView.findViewById(id);
      if (pdCouponLL == null) {
        break missingId;
      }

      id = R.id.pdCouponNameTV;
      HelveticaTextView pdCouponNameTV = rootView.findViewById(id);
      if (pdCouponNameTV == null) {
        break missingId;
      }

      id = R.id.pdCouponShopTV;
      HelveticaTextView pdCouponShopTV = rootView.findViewById(id);
      if (pdCouponShopTV == null) {
        break missingId;
      }

      id = R.id.pdCouponTitleTV;
      HelveticaTextView pdCouponTitleTV = rootView.findViewById(id);
      if (pdCouponTitleTV == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new ProductCouponRowBinding((LinearLayout) rootView, pdCouponDotIV, pdCouponLL,
          pdCouponNameTV, pdCouponShopTV, pdCouponTitleTV);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the resources of this
    // view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
