/*
 * Wires a BenefitFragment's views and click handlers from an inflated root view, then clears them
 * on unbind. The constructor looks up each required view by id, casts it into a fragment field,
 * and attaches debounced click listeners for continue and toolbar back through an instrumentation
 * hook that registers them. The two clicked views are kept here so unbind can detach their
 * listeners. Unbind works once only: a second call finds target null and throws.
 */
package com.priberix.mfandroid.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public class BenefitFragment_ViewBinding implements Unbinder {
  private BenefitFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; toolbarBackView below serves the
   * same purpose.
   */
  private View continueBtnView;

  private View toolbarBackView;

  @UiThread
  public BenefitFragment_ViewBinding(final BenefitFragment target, View source) {
    this.target = target;

    View view;
    target.ticketingToolBarLL = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_summary_page_toolbar, "field 'ticketingToolBarLL'", LinearLayout.class);
    target.benefitFragmentRV = Utils.findRequiredViewAsType(source, R.id.benefitFragmentRV, "field 'benefitFragmentRV'", RecyclerView.class);
    // Fetched as a plain View first so one instance serves as both the cast continueBtn field and
    // the click source kept in continueBtnView.
    view = Utils.findRequiredView(source, R.id.benefitContinueBtn, "field 'continueBtn' and method 'onContinueButtonClicked'");
    target.continueBtn = Utils.castView(view, R.id.benefitContinueBtn, "field 'continueBtn'", HelveticaButton.class);
    continueBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap doesn't run
    // onContinueButtonClicked twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClicked();
      }
    });
    target.warningLayout = Utils.findRequiredViewAsType(source, 2131301514, "field 'warningLayout'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, 2131301519, "field 'warningText'", TextView.class);
    // The back icon is bound only as a click source and gets no fragment field, so unbind has no
    // field to null for it.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_summary_page_back, "method 'onTicketingToolbarBackClicked'");
    toolbarBackView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTicketingToolbarBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitFragment target = this.target;
    // Nulling this.target right after the check makes any later unbind fail here rather than touch
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketingToolBarLL = null;
    target.benefitFragmentRV = null;
    target.continueBtn = null;
    target.warningLayout = null;
    target.warningText = null;

    // Each listener is detached before its view reference is dropped, because continueBtnView and
    // toolbarBackView are the only handles left for it.
    InstrumentationCallbacks.setOnClickListenerCalled(continueBtnView, null);
    continueBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(toolbarBackView, null);
    toolbarBackView = null;
  }
}
