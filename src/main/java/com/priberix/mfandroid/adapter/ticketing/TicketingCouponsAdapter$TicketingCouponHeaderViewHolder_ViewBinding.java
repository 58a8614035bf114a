/*
 * Binds the add-code header row's code input and add button from its layout, and clears both
 * references again on unbind.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class TicketingCouponsAdapter$TicketingCouponHeaderViewHolder_ViewBinding implements Unbinder {
  private TicketingCouponsAdapter.TicketingCouponHeaderViewHolder target;

  @UiThread
  public TicketingCouponsAdapter$TicketingCouponHeaderViewHolder_ViewBinding(TicketingCouponsAdapter.TicketingCouponHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.codeET = Utils.findRequiredViewAsType(source, R.id.codeET, "field 'codeET'", EditText.class);
    target.couponAddTV = Utils.findRequiredViewAsType(source, R.id.couponAddTV, "field 'couponAddTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingCouponsAdapter.TicketingCouponHeaderViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeET = null;
    target.couponAddTV = null;
  }
}
