/*
 * Binds a ReturnSuccessFragment to its layout. The constructor fills the description and help-page
 * text fields and routes debounced clicks on returnSuccessBtn to onReturnSuccessButtonClicked.
 * unbind reverses that and throws if called twice.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class ReturnSuccessFragment_ViewBinding implements Unbinder {
  private ReturnSuccessFragment target;

  /**
   * Button kept only so unbind can clear its listener; the fragment has no field for it.
   */
  private View returnSuccessBtnView;

  @UiThread
  public ReturnSuccessFragment_ViewBinding(final ReturnSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.returnSuccessDescTV = Utils.findRequiredViewAsType(source, R.id.returnSuccessDescTV, "field 'returnSuccessDescTV'", TextView.class);
    target.helpPageTV = Utils.findRequiredViewAsType(source, R.id.helpPageTV, "field 'helpPageTV'", HelveticaTextView.class);
    view = Utils.findRequiredView(source, R.id.returnSuccessBtn, "method 'onReturnSuccessButtonClicked'");
    returnSuccessBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnSuccessButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnSuccessFragment target = this.target;
    // this.target is set to null right after this check, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnSuccessDescTV = null;
    target.helpPageTV = null;

    // Clearing the listener stops a late click from reaching the fragment after its views are
    // gone.
    InstrumentationCallbacks.setOnClickListenerCalled(returnSuccessBtnView, null);
    returnSuccessBtnView = null;
  }
}
