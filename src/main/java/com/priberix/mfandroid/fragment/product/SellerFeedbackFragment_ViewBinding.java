/*
 * Binds the five annotated view fields of SellerFeedbackFragment from the inflated layout and sets
 * them to null again on unbind. The binder holds the fragment only until unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class SellerFeedbackFragment_ViewBinding implements Unbinder {
  private SellerFeedbackFragment target;

  @UiThread
  public SellerFeedbackFragment_ViewBinding(SellerFeedbackFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.stickyFilterLL = Utils.findRequiredViewAsType(source, R.id.sellerFeedbackFragmentFilterLL, "field 'stickyFilterLL'", LinearLayout.class);
    target.stickyFilterSP = Utils.findRequiredViewAsType(source, R.id.sellerFeedbackFragmentFilterSP, "field 'stickyFilterSP'", Spinner.class);
    target.feedbackLV = Utils.findRequiredViewAsType(source, R.id.sellerFeedbackFragmentLV, "field 'feedbackLV'", ListView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.sellerFeedbackFragmentEmptyTV, "field 'emptyTV'", HelveticaTextView.class);
    // emptyView only has to exist; it is kept as a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.sellerFeedbackFragmentEmptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerFeedbackFragment target = this.target;
    // target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickyFilterLL = null;
    target.stickyFilterSP = null;
    target.feedbackLV = null;
    target.emptyTV = null;
    target.emptyView = null;
  }
}
