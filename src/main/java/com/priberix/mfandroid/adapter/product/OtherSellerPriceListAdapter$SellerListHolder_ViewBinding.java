/*
 * Wires the seller-list row holder's container field to its view by id and type, and nulls it
 * again on unbind. The holder reference is cleared first, so calling unbind twice throws.
 */
package com.priberix.mfandroid.adapter.product;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class OtherSellerPriceListAdapter$SellerListHolder_ViewBinding implements Unbinder {
  private OtherSellerPriceListAdapter.SellerListHolder target;

  @UiThread
  public OtherSellerPriceListAdapter$SellerListHolder_ViewBinding(
      OtherSellerPriceListAdapter.SellerListHolder target, View source) {
    this.target = target;

    // The required lookup fails at construction time if the row layout lacks this id or the view
    // is not a RelativeLayout.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.item_other_seller_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSellerPriceListAdapter.SellerListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
  }
}
