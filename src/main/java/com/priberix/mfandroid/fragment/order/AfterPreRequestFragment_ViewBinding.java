/*
 * Attaches an AfterPreRequestFragment to its layout: eight views are looked up by id into fragment
 * fields, and the returnContinueBtn click is wired to onReturnContinueClicked. unbind reverses
 * this and may be called only once.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class AfterPreRequestFragment_ViewBinding implements Unbinder {
  private AfterPreRequestFragment target;

  /**
   * The only clickable view. It is kept so that unbind can detach its listener, because the
   * fragment has no field for it.
   */
  private View returnContinueBtnView;

  @UiThread
  public AfterPreRequestFragment_ViewBinding(final AfterPreRequestFragment target, View source) {
    this.target = target;

    View view;
    target.mainAfterPreRequestLL = Utils.findRequiredViewAsType(source, R.id.mainAfterPreRequestLL, "field 'mainAfterPreRequestLL'", LinearLayout.class);
    target.returnTextContainer = Utils.findRequiredViewAsType(source, R.id.returnTextContainer, "field 'returnTextContainer'", LinearLayout.class);
    target.returnTextContainerTitle = Utils.findRequiredViewAsType(source, R.id.returnTextContainerTitle, "field 'returnTextContainerTitle'", HelveticaTextView.class);
    target.cargoCodeExpireDate = Utils.findRequiredViewAsType(source, R.id.cargoCodeExpireDate, "field 'cargoCodeExpireDate'", HelveticaTextView.class);
    target.cargoCodeTV = Utils.findRequiredViewAsType(source, R.id.cargoCodeTV, "field 'cargoCodeTV'", HelveticaTextView.class);
    target.cargoNameTV = Utils.findRequiredViewAsType(source, R.id.cargoNameTV, "field 'cargoNameTV'", HelveticaTextView.class);
    target.cargoTitleTV = Utils.findRequiredViewAsType(source, R.id.cargoTitleTV, "field 'cargoTitleTV'", HelveticaTextView.class);
    target.cargoDescTV = Utils.findRequiredViewAsType(source, R.id.cargoDescTV, "field 'cargoDescTV'", HelveticaTextView.class);
    view = Utils.findRequiredView(source, R.id.returnContinueBtn, "method 'onReturnContinueClicked'");
    returnContinueBtnView = view;
    // The listener is debounced, so a rapid second tap before the main thread re-enables clicks
    // does not call onReturnContinueClicked again.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onReturnContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterPreRequestFragment target = this.target;
    // Nulling target first makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainAfterPreRequestLL = null;
    target.returnTextContainer = null;
    target.returnTextContainerTitle = null;
    target.cargoCodeExpireDate = null;
    target.cargoCodeTV = null;
    target.cargoNameTV = null;
    target.cargoTitleTV = null;
    target.cargoDescTV = null;

    // Removing the listener drops the anonymous class that captures target, so the button no
    // longer keeps the fragment reachable.
    InstrumentationCallbacks.setOnClickListenerCalled(returnContinueBtnView, null);
    returnContinueBtnView = null;
  }
}
