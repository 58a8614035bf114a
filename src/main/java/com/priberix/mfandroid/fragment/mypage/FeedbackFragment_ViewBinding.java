/*
 * Routes clicks on three layouts of FeedbackFragment (give feedback, report issue, open support)
 * to matching fragment methods, and requires that supportLayout exists without storing it. No
 * fragment fields are injected; the binder keeps each clicked view itself so that unbind can later
 * detach its listener. Construction must happen on the UI thread, and unbind may run only once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null state is how a repeated unbind is detected.
   */
  private FeedbackFragment target;

  private View giveFeedbackLayoutView;
  private View reportIssueLayoutView;
  private View openSupportLayoutView;
  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Only checks that supportLayout exists; the fragment reaches it through its view binding.
    Utils.findRequiredView(source, R.id.supportLayout, "field 'supportLayout'");
    // The description string names the bound method, which ButterKnife puts into the exception it
    // raises when the id is missing.
    view = Utils.findRequiredView(source, R.id.giveFeedbackLayout, "method 'onGiveFeedbackLayoutClicked'");
    giveFeedbackLayoutView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiveFeedbackLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reportIssueLayout, "method 'onReportIssueLayoutClicked'");
    reportIssueLayoutView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReportIssueLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.openSupportLayout, "method 'onOpenSupportLayoutClicked'");
    openSupportLayoutView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOpenSupportLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // No fragment fields were injected, so unbind only detaches the three listeners and forgets
    // the stored views.
    InstrumentationCallbacks.setOnClickListenerCalled(giveFeedbackLayoutView, null);
    giveFeedbackLayoutView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(reportIssueLayoutView, null);
    reportIssueLayoutView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(openSupportLayoutView, null);
    openSupportLayoutView = null;
  }
}
