/*
 * Binds the account screen's fingerprint row and checkbox into AccountFragment's fields and routes
 * taps on six rows to its handlers: fingerprint row, user agreement, change password, payment
 * methods, address list and logout. Each clickable view is kept in its own field because unbind
 * has to remove the listeners after the fragment's references are cleared. Construction needs a
 * source view containing every id used here, and unbind may be called only once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View touchIdRowView;

  private View userAgreementView;

  private View changePassView;

  private View myPaymentMethodsView;

  private View addressView;

  private View logOutView;

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // The fingerprint row is both a field and a click target, so it is found once and then cast
    // with castView instead of being looked up twice; the description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.accountFragmentTouchIDRL, "field 'touchIDRL' and method 'touchIdRowClicked'");
    target.touchIDRL = Utils.castView(view, R.id.accountFragmentTouchIDRL, "field 'touchIDRL'", RelativeLayout.class);
    touchIdRowView = view;
    // Tapping the row calls touchIdRowClicked, which is separate from the checkbox's own change
    // listener set up by the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.touchIdRowClicked();
      }
    });
    // The checkbox gets no click binding here; its change listener is attached by the fragment
    // only when a finger is enrolled.
    target.touchIDCB = Utils.findRequiredViewAsType(source, R.id.accountFragmentTouchIDCB, "field 'touchIDCB'", CheckBox.class);
    // The remaining rows are click-only: nothing is stored on the fragment, only the view field
    // that unbind later clears.
    view = Utils.findRequiredView(source, R.id.accountFragmentUserAgreementRL, "method 'onUserAgreementClicked'");
    userAgreementView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountFragmentChangePassRL, "method 'openChangePasswordPage'");
    changePassView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChangePasswordPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountFragmentMyPaymentMethodsRL, "method 'openMyPaymentMethodsPage'");
    myPaymentMethodsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMyPaymentMethodsPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountFragmentAddressRL, "method 'openAddressListPage'");
    addressView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openAddressListPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountFragmentLogOutRL, "method 'showLogoutDialog'");
    logOutView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLogoutDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touchIDRL = null;
    target.touchIDCB = null;

    // Listeners are removed in the order they were set, and each view field is nulled right after,
    // so the binding holds no views once unbound.
    InstrumentationCallbacks.setOnClickListenerCalled(touchIdRowView, null);
    touchIdRowView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(userAgreementView, null);
    userAgreementView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(changePassView, null);
    changePassView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(myPaymentMethodsView, null);
    myPaymentMethodsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(addressView, null);
    addressView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(logOutView, null);
    logOutView = null;
  }
}
