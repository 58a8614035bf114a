/*
 * Binds AskQuestionFragment's view fields to their layout ids and wires their click handlers, and
 * unbind undoes both. The constructor looks each view up in source and casts it to the field's
 * type. The four clickable views are also kept in fields so unbind can detach their listeners
 * later.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.OSButton;

public class AskQuestionFragment_ViewBinding implements Unbinder {
  private AskQuestionFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f090c54;

  private View view7f090d3c;

  private View view7f09010d;

  private View view7f09010c;

  @UiThread
  public AskQuestionFragment_ViewBinding(final AskQuestionFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks the id or the view has a different type.
    target.topics = Utils.findRequiredViewAsType(source, R.id.topics, "field 'topics'", Spinner.class);
    target.questionTitleEdit = Utils.findRequiredViewAsType(source, R.id.question_title_edit, "field 'questionTitleEdit'", EditText.class);
    target.questionBodyEdit = Utils.findRequiredViewAsType(source, R.id.question_body_edit, "field 'questionBodyEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.privateBtn, "field 'privateBtn' and method 'privateButtonClicked'");
    target.privateBtn = Utils.castView(view, R.id.privateBtn, "field 'privateBtn'", HelveticaButton.class);
    view7f090c54 = view;
    // The listener is set through InstrumentationCallbacks, and the debouncing wrapper ignores a
    // rapid repeat tap.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.privateButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.publicBtn, "field 'publicBtn' and method 'publicButtonClicked'");
    target.publicBtn = Utils.castView(view, R.id.publicBtn, "field 'publicBtn'", HelveticaButton.class);
    view7f090d3c = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.publicButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_question_product_btn, "field 'askBtn' and method 'askBtnClicked'");
    target.askBtn = Utils.castView(view, R.id.ask_question_product_btn, "field 'askBtn'", HelveticaButton.class);
    view7f09010d = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.askBtnClicked();
      }
    });
    // This button calls the same askBtnClicked as the product button, so whichever one is visible,
    // submission takes the same path.
    view = Utils.findRequiredView(source, R.id.ask_question_moda_btn, "field 'modaAskBtn' and method 'askBtnClicked'");
    target.modaAskBtn = Utils.castView(view, R.id.ask_question_moda_btn, "field 'modaAskBtn'", OSButton.class);
    view7f09010c = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.askBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment holds no bound views after unbind.
    target.topics = null;
    target.questionTitleEdit = null;
    target.questionBodyEdit = null;
    target.privateBtn = null;
    target.publicBtn = null;
    target.askBtn = null;
    target.modaAskBtn = null;

    // Passing null clears each listener, so the views no longer reach the fragment through it.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090c54, null);
    view7f090c54 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090d3c, null);
    view7f090d3c = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f09010d, null);
    view7f09010d = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f09010c, null);
    view7f09010c = null;
  }
}
