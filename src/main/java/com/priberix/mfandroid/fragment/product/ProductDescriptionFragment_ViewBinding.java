/*
 * Binds a ProductDescriptionFragment to its WebView when constructed, on the main thread. unbind()
 * later drops that reference and throws if the binding was already cleared.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class ProductDescriptionFragment_ViewBinding implements Unbinder {
  private ProductDescriptionFragment target;

  @UiThread
  public ProductDescriptionFragment_ViewBinding(ProductDescriptionFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or is not a WebView. The quoted text names
    // the field in that error.
    target.productDescriptionContentWV = Utils.findRequiredViewAsType(source, R.id.productDescripitionWV, "field 'productDescriptionContentWV'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDescriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productDescriptionContentWV = null;
  }
}
