/*
 * Finds the WebView and ProgressBar in the given layout and stores them in
 * LegalAgreementWebViewFragment's fields. unbind nulls both fields and is allowed to run only
 * once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class LegalAgreementWebViewFragment_ViewBinding implements Unbinder {
  private LegalAgreementWebViewFragment target;

  @UiThread
  public LegalAgreementWebViewFragment_ViewBinding(LegalAgreementWebViewFragment target,
      View source) {
    this.target = target;

    // Both ids must be present in the inflated layout, otherwise findRequiredViewAsType throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalAgreementWebViewFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
