/*
 * Fills the public view fields of a coupon card holder from its row layout and empties them again
 * on unbind. The constructor looks up every field in one pass and unbind nulls the same fields in
 * the same order, so the two lists must stay in step whenever the holder gains or loses a view.
 */
package com.priberix.mfandroid.adapter.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingCouponsAdapter$TicketingCouponItemViewHolder_ViewBinding implements Unbinder {
  private TicketingCouponsAdapter.TicketingCouponItemViewHolder target;

  @UiThread
  public TicketingCouponsAdapter$TicketingCouponItemViewHolder_ViewBinding(TicketingCouponsAdapter.TicketingCouponItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, leaving earlier fields
    // set and later ones untouched.
    target.couponCV = Utils.findRequiredViewAsType(source, R.id.couponCV, "field 'couponCV'", CardView.class);
    target.inactiveCouponExpandLL = Utils.findRequiredViewAsType(source, R.id.inactiveCouponExpandLL, "field 'inactiveCouponExpandLL'", LinearLayout.class);
    target.inactiveCouponDetail = Utils.findRequiredViewAsType(source, R.id.inactiveCouponDetail, "field 'inactiveCouponDetail'", TextView.class);
    target.inactiveCouponLl = Utils.findRequiredViewAsType(source, R.id.inactiveCouponLl, "field 'inactiveCouponLl'", LinearLayout.class);
    // The arrow field is read from the cartItemDetailIcon id, not an id matching its own name, so
    // renaming either side breaks this lookup.
    target.arrowIView = Utils.findRequiredViewAsType(source, R.id.cartItemDetailIcon, "field 'arrowIView'", ImageView.class);
    target.discountImage = Utils.findRequiredViewAsType(source, R.id.discountImage, "field 'discountImage'", RelativeLayout.class);
    // These four fields are requested as HelveticaTextView, so a plain TextView at any of these
    // ids fails the type check.
    target.cartCouponDiscountTV = Utils.findRequiredViewAsType(source, R.id.cartCouponDiscountTV, "field 'cartCouponDiscountTV'", HelveticaTextView.class);
    target.cartCouponTitleTv = Utils.findRequiredViewAsType(source, R.id.cartCouponTitleTv, "field 'cartCouponTitleTv'", HelveticaTextView.class);
    target.cartCouponDescTv = Utils.findRequiredViewAsType(source, R.id.cartCouponDescTv, "field 'cartCouponDescTv'", HelveticaTextView.class);
    target.benefitCriteriaTV = Utils.findRequiredViewAsType(source, R.id.benefitCriteriaTV, "field 'benefitCriteriaTV'", HelveticaTextView.class);
    target.couponDefinitionBottomRL = Utils.findRequiredViewAsType(source, R.id.couponDefinitionBottomRL, "field 'couponDefinitionBottomRL'", RelativeLayout.class);
    target.couponBenefitTV = Utils.findRequiredViewAsType(source, R.id.couponBenefitTV, "field 'couponBenefitTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingCouponsAdapter.TicketingCouponItemViewHolder target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views even if the holder
    // object stays alive.
    target.couponCV = null;
    target.inactiveCouponExpandLL = null;
    target.inactiveCouponDetail = null;
    target.inactiveCouponLl = null;
    target.arrowIView = null;
    target.discountImage = null;
    target.cartCouponDiscountTV = null;
    target.cartCouponTitleTv = null;
    target.cartCouponDescTv = null;
    target.benefitCriteriaTV = null;
    target.couponDefinitionBottomRL = null;
    target.couponBenefitTV = null;
  }
}
