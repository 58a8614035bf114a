/*
 * Binds a layout with a toolbar, a close image, a title text and a WebView under a LinearLayout
 * root. inflate creates it and passes the root to bind. bind resolves the four children by id in
 * order and returns a binding only when all exist, otherwise throwing with the resource name of
 * the first one absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final WebView customWebview;

  @NonNull
  public final OSTextView titleTV;

  private WebviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar baseToolbar,
      @NonNull AppCompatImageView closeIV, @NonNull WebView customWebview,
      @NonNull OSTextView titleTV) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.closeIV = closeIV;
    this.customWebview = customWebview;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the one view in this binding not looked up by id.
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root while parent still provides layout params; a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The toolbar is checked first, so if it and customWebview are both missing only baseToolbar
      // is named.
      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.customWebview;
      WebView customWebview = ViewBindings.findChildViewById(rootView, id);
      if (customWebview == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed; a root that is not a
      // LinearLayout then throws ClassCastException.
      return new WebviewFragmentBinding((LinearLayout) rootView, baseToolbar, closeIV, customWebview,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
