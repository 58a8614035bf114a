/*
 * Binds a QuestionAnswerProductFragment's root layout, list and question input to views under a
 * source view, and makes the send button call sendQuestion. unbind clears those fields and removes
 * the send listener. It throws if called a second time.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class QuestionAnswerProductFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the bindings as cleared.
   */
  private QuestionAnswerProductFragment target;

  private View sendButtonView;

  @UiThread
  public QuestionAnswerProductFragment_ViewBinding(final QuestionAnswerProductFragment target,
      View source) {
    this.target = target;

    target.mainRL = Utils.findRequiredViewAsType(source, R.id.questionAnswerProductFragmentMainRL, "field 'mainRL'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.questionAnswerProductFragmentLV, "field 'listView'", ListView.class);
    target.askET = Utils.findRequiredViewAsType(source, R.id.questionAnswerProductFragmentAskET, "field 'askET'", EditText.class);
    View view;
    // The send button has no fragment field. Only its listener is bound, and the view is kept here
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.questionAnswerProductFragmentSendBtn, "method 'sendQuestion'");
    sendButtonView = view;
    // A debouncing listener, so fast repeated taps send at most one question per burst.
    InstrumentationCallbacks.setOnClickListenerCalled(sendButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerProductFragment target = this.target;
    // Guards against a double unbind, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRL = null;
    target.listView = null;
    target.askET = null;

    InstrumentationCallbacks.setOnClickListenerCalled(sendButtonView, null);
    sendButtonView = null;
  }
}
