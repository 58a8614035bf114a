/*
 * Wires FeedbackDetailFragment to its form. It injects the type spinner, detail text, info label,
 * image preview views and their containers, and routes three clicks (add picture, delete image,
 * confirm) to fragment methods. Each clickable view is also kept in a private field, because
 * unbind needs it to remove the listener after the fragment fields are nulled. The constructor
 * must run on the UI thread against the inflated layout, and unbind may run once; a second call
 * throws.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public class FeedbackDetailFragment_ViewBinding implements Unbinder {
  private FeedbackDetailFragment target;

  /**
   * These views are held only for unbind; addPictureView is the same object as the fragment's
   * addPictureTextView.
   */
  private View addPictureView;
  private View deleteBtnView;
  private View confirmButtonView;
  @UiThread
  public FeedbackDetailFragment_ViewBinding(final FeedbackDetailFragment target, View source) {
    this.target = target;

    View view;
    target.imageSelectedLayout = Utils.findRequiredView(source, R.id.imageSelectedLayout, "field 'imageSelectedLayout'");
    target.feedbackTypeSpinner = Utils.findRequiredViewAsType(source, R.id.feedbackTypeSpinner, "field 'feedbackTypeSpinner'", Spinner.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selectedImageView, "field 'selectedImageView'", ImageView.class);
    // addPictureTextView has both a field binding and a click binding, so it is found once as a
    // plain View and then cast, keeping the untyped reference for the listener.
    view = Utils.findRequiredView(source, R.id.addPictureTextView, "field 'addPictureTextView' and method 'onAddPictureClicked'");
    target.addPictureTextView = Utils.castView(view, R.id.addPictureTextView, "field 'addPictureTextView'", TextView.class);
    addPictureView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddPictureClicked();
      }
    });
    target.feedbackDetailEditText = Utils.findRequiredViewAsType(source, R.id.feedbackDetailEditText, "field 'feedbackDetailEditText'", TextView.class);
    target.feedBackInfoLabel = Utils.findRequiredViewAsType(source, R.id.feedBackInfoLabel, "field 'feedBackInfoLabel'", TextView.class);
    target.feedbackDetailLayout = Utils.findRequiredViewAsType(source, R.id.feedbackDetailLayout, "field 'feedbackDetailLayout'", TextInputLayout.class);
    // Only View is required here, so a widget of any type with this id is accepted.
    target.feedbackTypeLayout = Utils.findRequiredView(source, R.id.feedbackTypeLayout, "field 'feedbackTypeLayout'");
    // deleteBtn and confirmButton are bound for clicks only and are never assigned to fragment
    // fields.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'deleteSelectedImage'");
    deleteBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteSelectedImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmButton, "method 'onConfirmButtonClicked'");
    confirmButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageSelectedLayout = null;
    target.feedbackTypeSpinner = null;
    target.selectedImageView = null;
    target.addPictureTextView = null;
    target.feedbackDetailEditText = null;
    target.feedBackInfoLabel = null;
    target.feedbackDetailLayout = null;
    target.feedbackTypeLayout = null;

    // Listeners are detached after the fragment fields are cleared by passing null for each stored
    // view, and then the stored views are dropped as well.
    InstrumentationCallbacks.setOnClickListenerCalled(addPictureView, null);
    addPictureView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(deleteBtnView, null);
    deleteBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, null);
    confirmButtonView = null;
  }
}
