/*
 * Connects ChangePasswordFragment to its layout: it injects three password EditText fields and
 * routes clicks on the change button to changeBtnClicked. The button view is kept in changeBtnView
 * only so that unbind can detach its listener. unbind clears the fields and the listener and may
 * be called just once.
 */
package com.priberix.mfandroid.fragment.membership;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View changeBtnView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.currentPassET = Utils.findRequiredViewAsType(source, R.id.currentPasswordET, "field 'currentPassET'", EditText.class);
    target.newPassET = Utils.findRequiredViewAsType(source, R.id.newPasswordET, "field 'newPassET'", EditText.class);
    target.newPassRepeatET = Utils.findRequiredViewAsType(source, R.id.newPasswordAET, "field 'newPassRepeatET'", EditText.class);
    // Only the click binding needs this view, so it is neither cast nor stored on the fragment.
    view = Utils.findRequiredView(source, R.id.changeBtn, "method 'changeBtnClicked'");
    changeBtnView = view;
    // The debouncing listener drops clicks that arrive before the next main-thread pass re-enables
    // it, which guards changeBtnClicked against double taps.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.currentPassET = null;
    target.newPassET = null;
    target.newPassRepeatET = null;

    InstrumentationCallbacks.setOnClickListenerCalled(changeBtnView, null);
    changeBtnView = null;
  }
}
