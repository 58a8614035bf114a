/*
 * Binds a layout whose FrameLayout root holds a ProgressBar and a WebView. bind finds both by id
 * and builds the binding, or throws naming the first one it cannot find; the inflate methods
 * create the layout and pass it through bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ViewVidyodanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbStream;

  /**
   * Only located here; no settings, client or URL are applied, so callers must configure and load
   * it.
   */
  @NonNull
  public final WebView wbVidyodan;

  private ViewVidyodanBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbStream,
      @NonNull WebView wbVidyodan) {
    this.rootView = rootView;
    this.pbStream = pbStream;
    this.wbVidyodan = wbVidyodan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVidyodanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVidyodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that bind always receives the FrameLayout root,
    // never parent.
    View root = inflater.inflate(R.layout.view_vidyodan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVidyodanBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // For example, with pbStream present and wbVidyodan absent, id is R.id.wbVidyodan when the
      // block is left, so that name appears in the message.
      id = R.id.pbStream;
      ProgressBar pbStream = ViewBindings.findChildViewById(rootView, id);
      if (pbStream == null) {
        break missingId;
      }

      id = R.id.wbVidyodan;
      WebView wbVidyodan = ViewBindings.findChildViewById(rootView, id);
      if (wbVidyodan == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ViewVidyodanBinding((FrameLayout) rootView, pbStream, wbVidyodan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
