/*
 * Binds the fragment's five layout views from the given root view and clears them again on unbind.
 * The constructor looks up each id and casts it to the field's type, failing with the quoted field
 * name if a view is missing; commentEmptyView is taken as a plain View. unbind nulls the stored
 * target and every bound field, and a second call throws because the target is already gone.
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

public class ProductReviewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; non-null means the bindings are still live.
   */
  private ProductReviewFragment target;

  @UiThread
  public ProductReviewFragment_ViewBinding(ProductReviewFragment target, View source) {
    this.target = target;

    target.reviewLV = Utils.findRequiredViewAsType(source, R.id.productReviewFragmentLV, "field 'reviewLV'", ListView.class);
    target.emptyTV = Utils.findRequiredViewAsType(source, R.id.productReviewFragmentEmptyTV, "field 'emptyTV'", HelveticaTextView.class);
    target.stickyFilterLL = Utils.findRequiredViewAsType(source, R.id.productReviewFragmentFilterLL, "field 'stickyFilterLL'", LinearLayout.class);
    target.stickyFilterSP = Utils.findRequiredViewAsType(source, R.id.productReviewFragmentFilterSP, "field 'stickyFilterSP'", Spinner.class);
    target.commentEmptyView = Utils.findRequiredView(source, R.id.commentEmptyView, "field 'commentEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewLV = null;
    target.emptyTV = null;
    target.stickyFilterLL = null;
    target.stickyFilterSP = null;
    target.commentEmptyView = null;
  }
}
