/*
 * Wires the seller-list header holder's three view fields to views found by id and type in the
 * inflated row, and clears them on unbind. The constructor stores the holder and then fills the
 * image, name and attribute fields. unbind drops its own holder reference before nulling those
 * fields.
 */
package com.priberix.mfandroid.adapter.product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class OtherSellerPriceListAdapter$SellerListHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null once unbind has run.
   */
  private OtherSellerPriceListAdapter.SellerListHeaderHolder target;

  @UiThread
  public OtherSellerPriceListAdapter$SellerListHeaderHolder_ViewBinding(
      OtherSellerPriceListAdapter.SellerListHeaderHolder target, View source) {
    this.target = target;

    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_seller_list_header_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_seller_list_header_product_name, "field 'tvProductName'", HelveticaTextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_seller_list_header_sku, "field 'tvSku'", HelveticaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSellerPriceListAdapter.SellerListHeaderHolder target = this.target;
    // A second unbind finds the reference already null and throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvSku = null;
  }
}
