/*
 * Binds the ask_question_web_view_fragment layout: a LinearLayout root with a WebView and an
 * included layout whose views are wrapped by their own WebviewNoConnectionLayoutBinding. bind
 * finds the include's root by id, delegates it to that class's bind, then finds the WebView. A
 * missing id throws with its resource name, and success returns the root, the nested binding and
 * the WebView together.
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

import com.priberix.mfandroid.R;

public final class AskQuestionWebViewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's children are reached as fields
   * of noConnectionCL.
   */
  @NonNull
  public final WebviewNoConnectionLayoutBinding noConnectionCL;

  @NonNull
  public final WebView webView;

  private AskQuestionWebViewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebviewNoConnectionLayoutBinding noConnectionCL, @NonNull WebView webView) {
    this.rootView = rootView;
    this.noConnectionCL = noConnectionCL;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_question_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionWebViewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.noConnectionCL;
      // Looked up as a plain View because only its id is known here; the nested bind below settles
      // its structure.
      View noConnectionCL = rootView.findViewById(id);
      if (noConnectionCL == null) {
        break missingId;
      }
      // Runs before webView is looked up, so any error raised while binding the included layout
      // surfaces first.
      WebviewNoConnectionLayoutBinding binding_noConnectionCL = WebviewNoConnectionLayoutBinding.bind(noConnectionCL);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new AskQuestionWebViewFragmentBinding((LinearLayout) rootView, binding_noConnectionCL, webView);
    }
    // Reached only on a break; id then holds either noConnectionCL or webView, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
