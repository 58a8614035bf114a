/*
 * Fills the title, info and error-link TextViews of FeedbackDetailResultFragment from the given
 * view and clears them again on unbind. It binds no clicks, so unbind only nulls fields; the guard
 * at its start makes a second call throw instead of passing silently.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class FeedbackDetailResultFragment_ViewBinding implements Unbinder {
  private FeedbackDetailResultFragment target;

  @UiThread
  public FeedbackDetailResultFragment_ViewBinding(FeedbackDetailResultFragment target, View source) {
    this.target = target;

    // If any of the three ids is missing or is not a TextView, the constructor throws before the
    // fragment is usable.
    target.feedbackDetailResultTitle = Utils.findRequiredViewAsType(source, R.id.feedbackDetailResultTitle, "field 'feedbackDetailResultTitle'", TextView.class);
    target.feedbackDetailResultInfo = Utils.findRequiredViewAsType(source, R.id.feedbackDetailResultInfo, "field 'feedbackDetailResultInfo'", TextView.class);
    target.feedbackDetailResultErrorLink = Utils.findRequiredViewAsType(source, R.id.feedbackDetailResultErrorLink, "field 'feedbackDetailResultErrorLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDetailResultFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.feedbackDetailResultTitle = null;
    target.feedbackDetailResultInfo = null;
    target.feedbackDetailResultErrorLink = null;
  }
}
