/*
 * Binds the product_cargo_details_fragment layout: a toolbar and a no-connection panel, each held
 * as its own nested binding, plus a ProgressBar and a WebView. bind finds the views in the order
 * toolbar, panel, progress bar, web view. For the two nested parts, it passes the found view to
 * that part's own bind, which handles that part's inner views. The first missing id ends binding
 * with a NullPointerException.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ProductCargoDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the nested binding rather than a plain View, so the toolbar's inner views are reached
   * through baseToolbar's own fields.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final WebviewNoConnectionLayoutBinding noConnectionCL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ProductCargoDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull WebviewNoConnectionLayoutBinding noConnectionCL, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.noConnectionCL = noConnectionCL;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCargoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCargoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_cargo_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCargoDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any failure from
      // ToolbarTitleCenteredBinding.bind surfaces here, before the no-connection panel is even
      // searched.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.noConnectionCL;
      View noConnectionCL = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionCL == null) {
        break missingId;
      }
      // Same two steps as the toolbar: locate the included root by id in this tree, then bind its
      // inner views through the nested class.
      WebviewNoConnectionLayoutBinding binding_noConnectionCL = WebviewNoConnectionLayoutBinding.bind(noConnectionCL);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ProductCargoDetailsFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          binding_noConnectionCL, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
