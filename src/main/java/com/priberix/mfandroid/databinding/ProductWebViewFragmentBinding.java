/*
 * Binds the product web view screen: a WebView plus two included layouts, a no-connection panel
 * and a toolbar, each wrapped in its own binding class. bind looks them up in the order
 * noConnectionCL, toolbar, webView. It fails with a NullPointerException naming the first one that
 * is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ProductWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included panel. Its inner views are reached through this object, not
   * through the raw view.
   */
  @NonNull
  public final WebviewNoConnectionLayoutBinding noConnectionCL;

  @NonNull
  public final ToolbarWebViewBinding toolbar;

  @NonNull
  public final WebView webView;

  private ProductWebViewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebviewNoConnectionLayoutBinding noConnectionCL,
      @NonNull ToolbarWebViewBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.noConnectionCL = noConnectionCL;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and the attachment is the separate addView.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductWebViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.noConnectionCL;
      View noConnectionCL = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionCL == null) {
        break missingId;
      }
      // Built before the toolbar is checked. If the toolbar is then missing, this nested binding
      // is discarded and the exception names the toolbar id.
      WebviewNoConnectionLayoutBinding binding_noConnectionCL = WebviewNoConnectionLayoutBinding.bind(noConnectionCL);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWebViewBinding binding_toolbar = ToolbarWebViewBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ProductWebViewFragmentBinding((LinearLayout) rootView, binding_noConnectionCL,
          binding_toolbar, webView);
    }
    // Reached only through a break. For example, a missing webView gives a message ending in
    // "id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
