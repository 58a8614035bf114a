/*
 * Wraps the game11_fragment layout, exposing a WebView and a ProgressBar under a LinearLayout
 * root. inflate builds the layout and delegates to bind, which finds game11WebView and then
 * progressBar, throwing NullPointerException with the resource name of the first id not found.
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

import com.priberix.mfandroid.R;

public final class Game11FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView game11WebView;

  @NonNull
  public final ProgressBar progressBar;

  private Game11FragmentBinding(@NonNull LinearLayout rootView, @NonNull WebView game11WebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.game11WebView = game11WebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Game11FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Game11FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game11_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Game11FragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.game11WebView;
      WebView game11WebView = rootView.findViewById(id);
      if (game11WebView == null) {
        break missingId;
      }

      // progressBar is only searched after game11WebView was found; if both are missing, the
      // message names game11WebView.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new Game11FragmentBinding((LinearLayout) rootView, game11WebView, progressBar);
    }
    // Resolves the failing numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
