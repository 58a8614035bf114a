/*
 * Binds the register button and category ListView of NotificationFragment and routes button clicks
 * to onRegisterClick. The button is both a field and a click target, so the binder keeps the raw
 * view to clear its listener in unbind. unbind also nulls both fields and throws if it runs twice.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View registerBtnView;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_notification_register, "field 'mBtnRegister' and method 'onRegisterClick'");
    // castView throws if the found view is not a HelveticaButton, and the message names the field.
    target.mBtnRegister = Utils.castView(view, R.id.btn_notification_register, "field 'mBtnRegister'", HelveticaButton.class);
    registerBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick();
      }
    });
    target.mLvCategories = Utils.findRequiredViewAsType(source, R.id.lv_categories, "field 'mLvCategories'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBtnRegister = null;
    target.mLvCategories = null;

    // The listener is detached through the stored view rather than mBtnRegister, which was already
    // set to null above.
    InstrumentationCallbacks.setOnClickListenerCalled(registerBtnView, null);
    registerBtnView = null;
  }
}
