/*
 * Attaches an OrderCancellationSuccessFragment to three text views and one button in its layout,
 * wiring the button click to onGoDetailClicked; unbind reverses this once.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class OrderCancellationSuccessFragment_ViewBinding implements Unbinder {
  private OrderCancellationSuccessFragment target;

  /**
   * Kept only so that unbind can remove the button's listener; the fragment has no field for this
   * view.
   */
  private View goDetailButtonView;

  @UiThread
  public OrderCancellationSuccessFragment_ViewBinding(
      final OrderCancellationSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.order_cancel_confirmation_title_tv, "field 'tvTitle'", HelveticaTextView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.order_cancel_confirmation_description1_tv, "field 'tvDescription1'", HelveticaTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.order_cancel_confirmation_description2_tv, "field 'tvDescription2'", HelveticaTextView.class);
    // The id cancelConfirmatioButton is bound to onGoDetailClicked. If it is missing from the
    // layout, construction throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.cancelConfirmatioButton, "method 'onGoDetailClicked'");
    goDetailButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGoDetailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancellationSuccessFragment target = this.target;
    // Nulling target before clearing ensures a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;

    InstrumentationCallbacks.setOnClickListenerCalled(goDetailButtonView, null);
    goDetailButtonView = null;
  }
}
