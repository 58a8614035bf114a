/*
 * Binds the pre_request_text_layout layout, holding its description text, its number text and a
 * RelativeLayout inside the LinearLayout root. Inflating reads the layout resource and passes the
 * new root to bind. bind finds the three children in order and throws, naming the first one
 * absent; it also works on a tree inflated elsewhere.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PreRequestTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView preRequestTextLayoutDescTV;

  @NonNull
  public final HelveticaTextView preRequestTextLayoutNumberTV;

  @NonNull
  public final RelativeLayout preRequestTextLayoutRL;

  /**
   * Private, so a binding comes only from bind, after all three lookups have returned non-null
   * views.
   */
  private PreRequestTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView preRequestTextLayoutDescTV,
      @NonNull HelveticaTextView preRequestTextLayoutNumberTV,
      @NonNull RelativeLayout preRequestTextLayoutRL) {
    this.rootView = rootView;
    this.preRequestTextLayoutDescTV = preRequestTextLayoutDescTV;
    this.preRequestTextLayoutNumberTV = preRequestTextLayoutNumberTV;
    this.preRequestTextLayoutRL = preRequestTextLayoutRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreRequestTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRequestTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pre_request_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRequestTextLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Lookups run description, then number, then container. If both text views are missing, the
    // error names preRequestTextLayoutDescTV, because the walk stops at the first failure.
    missingId: {
      id = R.id.preRequestTextLayoutDescTV;
      HelveticaTextView preRequestTextLayoutDescTV = ViewBindings.findChildViewById(rootView, id);
      if (preRequestTextLayoutDescTV == null) {
        break missingId;
      }

      id = R.id.preRequestTextLayoutNumberTV;
      HelveticaTextView preRequestTextLayoutNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (preRequestTextLayoutNumberTV == null) {
        break missingId;
      }

      id = R.id.preRequestTextLayoutRL;
      RelativeLayout preRequestTextLayoutRL = ViewBindings.findChildViewById(rootView, id);
      if (preRequestTextLayoutRL == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another root type throws ClassCastException
      // once all three children have been found.
      return new PreRequestTextLayoutBinding((LinearLayout) rootView, preRequestTextLayoutDescTV,
          preRequestTextLayoutNumberTV, preRequestTextLayoutRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
