/*
 * ButterKnife binding that fills the question fragment's list, empty card and pending container
 * from the inflated layout and routes ask-button clicks to askButtonClicked. unbind reverses this
 * by clearing the fields and the click listener, and it may run only once.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class ProductQuestionFragment_ViewBinding implements Unbinder {
  private ProductQuestionFragment target;

  private View viewAskQuestionBtn;

  @UiThread
  public ProductQuestionFragment_ViewBinding(final ProductQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", ListView.class);
    target.emptyCV = Utils.findRequiredViewAsType(source, R.id.questionEmptyCV, "field 'emptyCV'", CardView.class);
    target.questionPendingViewContainer = Utils.findRequiredViewAsType(source, R.id.llQuestionPagePending, "field 'questionPendingViewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ask_question_btn, "method 'askButtonClicked'");
    viewAskQuestionBtn = view;
    // The listener is set through InstrumentationCallbacks and is a DebouncingOnClickListener, so
    // a second tap in quick succession is ignored before it reaches askButtonClicked.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.askButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQuestionFragment target = this.target;
    // A second unbind finds target null and throws, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionList = null;
    target.emptyCV = null;
    target.questionPendingViewContainer = null;

    // The button is kept in viewAskQuestionBtn so that its listener can be removed here.
    InstrumentationCallbacks.setOnClickListenerCalled(viewAskQuestionBtn, null);
    viewAskQuestionBtn = null;
  }
}
