/*
 * ButterKnife binding for ProductRefundChangeInfoFragment: the constructor assigns the toolbar,
 * web view and progress bar from the inflated view to the fragment's fields, and unbind sets them
 * back to null.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class ProductRefundChangeInfoFragment_ViewBinding implements Unbinder {
  private ProductRefundChangeInfoFragment target;

  @UiThread
  public ProductRefundChangeInfoFragment_ViewBinding(ProductRefundChangeInfoFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view has
    // another type, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRefundChangeInfoFragment target = this.target;
    // Clearing target right after this check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
