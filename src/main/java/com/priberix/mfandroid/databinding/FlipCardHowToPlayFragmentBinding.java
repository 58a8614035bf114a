/*
 * Ties the how-to-play layout to a typed holder. inflate builds the view tree and always hands it
 * to bind, which finds the single WebView and wraps it together with the root, so callers reach
 * the WebView through a field instead of searching by id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds flip_card_how_to_play_fragment, the rules page shown in a WebView.
 */
public final class FlipCardHowToPlayFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView howToPlayWV;

  private FlipCardHowToPlayFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull WebView howToPlayWV) {
    this.rootView = rootView;
    this.howToPlayWV = howToPlayWV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardHowToPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardHowToPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent only shapes
    // the root's layout params; attaching is left to addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.flip_card_how_to_play_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardHowToPlayFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      id = R.id.howToPlayWV;
      WebView howToPlayWV = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayWV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FlipCardHowToPlayFragmentBinding((FrameLayout) rootView, howToPlayWV);
    }
    // Runs only after a break; getResourceName turns the kept int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
