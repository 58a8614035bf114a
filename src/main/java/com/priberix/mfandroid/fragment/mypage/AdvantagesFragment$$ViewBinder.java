/*
 * Connects the advantages fragment to its inflated layout. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target. It also attaches
 * debounced click handlers that call the fragment's checkCodeValidity and popUpBtnClicked. unbind
 * must run after bind and clears the stored view fields so the fragment holds no views afterwards;
 * it does not touch the click handlers.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class AdvantagesFragment$$ViewBinder<T extends AdvantagesFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description text when the id is absent from source, and
   * castView fails when the found view is not of the field's type. A layout change that drops or
   * retypes any of these ids therefore breaks binding here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.advantagesSV, "field 'advantagesSV'");
    target.advantagesSV = finder.castView(view, R.id.advantagesSV, "field 'advantagesSV'");
    view = finder.findRequiredView(source, R.id.couponsAndPointsPopUpLL, "field 'couponsAndPointsPopUpLL'");
    target.couponsAndPointsPopUpLL = finder.castView(view, R.id.couponsAndPointsPopUpLL, "field 'couponsAndPointsPopUpLL'");
    view = finder.findRequiredView(source, R.id.couponsAndPointsPopUpHeaderLL, "field 'couponsAndPointsPopUpHeaderLL'");
    target.couponsAndPointsPopUpHeaderLL = finder.castView(view, R.id.couponsAndPointsPopUpHeaderLL, "field 'couponsAndPointsPopUpHeaderLL'");
    view = finder.findRequiredView(source, R.id.couponsAndPointsFragmentLV, "field 'couponsAndPointsFragmentLV'");
    target.couponsAndPointsFragmentLV = finder.castView(view, R.id.couponsAndPointsFragmentLV, "field 'couponsAndPointsFragmentLV'");
    view = finder.findRequiredView(source, R.id.codeNumberET, "field 'codeNumberET'");
    target.codeNumberET = finder.castView(view, R.id.codeNumberET, "field 'codeNumberET'");
    view = finder.findRequiredView(source, R.id.totalPointsTV, "field 'totalPointsTV'");
    target.totalPointsTV = finder.castView(view, R.id.totalPointsTV, "field 'totalPointsTV'");
    view = finder.findRequiredView(source, R.id.willFinisedPointsTV, "field 'willFinisedPointsTV'");
    target.willFinisedPointsTV = finder.castView(view, R.id.willFinisedPointsTV, "field 'willFinisedPointsTV'");
    view = finder.findRequiredView(source, R.id.mainLL, "field 'mainLL'");
    target.mainLL = finder.castView(view, R.id.mainLL, "field 'mainLL'");
    view = finder.findRequiredView(source, R.id.cardCouponsContainerLL, "field 'cardCouponsContainerLL'");
    target.cardCouponsContainerLL = finder.castView(view, R.id.cardCouponsContainerLL, "field 'cardCouponsContainerLL'");
    // The add-coupon view serves as both a field and a click target, so its lookup description
    // names both, and the same view instance then receives the handler.
    view = finder.findRequiredView(source, R.id.addCouponTV, "field 'addCouponTV' and method 'checkCodeValidity'");
    target.addCouponTV = finder.castView(view, R.id.addCouponTV, "field 'addCouponTV'");
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // moved past the first one, so a quick double tap calls checkCodeValidity once.
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.checkCodeValidity();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_empty_advantages, "field 'mLlEmptyAdvantages'");
    target.mLlEmptyAdvantages = finder.castView(view, R.id.ll_empty_advantages, "field 'mLlEmptyAdvantages'");
    view = finder.findRequiredView(source, R.id.warning_layout, "field 'warningLayout'");
    target.warningLayout = finder.castView(view, R.id.warning_layout, "field 'warningLayout'");
    view = finder.findRequiredView(source, R.id.text_coupon_warning, "field 'warningText'");
    target.warningText = finder.castView(view, R.id.text_coupon_warning, "field 'warningText'");
    // The pop-up close button is bound only for its click, so it has no field and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.couponsAndPointsPopUpBtn, "method 'popUpBtnClicked'");
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.popUpBtnClicked();
      }
    });
  }

  /**
   * Clears the thirteen view fields set in bind; the fragment must not touch them again until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.advantagesSV = null;
    target.couponsAndPointsPopUpLL = null;
    target.couponsAndPointsPopUpHeaderLL = null;
    target.couponsAndPointsFragmentLV = null;
    target.codeNumberET = null;
    target.totalPointsTV = null;
    target.willFinisedPointsTV = null;
    target.mainLL = null;
    target.cardCouponsContainerLL = null;
    target.addCouponTV = null;
    target.mLlEmptyAdvantages = null;
    target.warningLayout = null;
    target.warningText = null;
  }
}
