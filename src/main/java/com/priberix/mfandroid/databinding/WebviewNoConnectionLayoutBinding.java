/*
 * Binds a no-connection layout: an icon image and a message text under a ConstraintLayout root.
 * inflate creates the views and calls bind, which finds both children by id and throws
 * NullPointerException with the resource name of the first absent one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class WebviewNoConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noConnectionIconIV;

  @NonNull
  public final OSTextView noConnectionTV;

  private WebviewNoConnectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noConnectionIconIV, @NonNull OSTextView noConnectionTV) {
    this.rootView = rootView;
    this.noConnectionIconIV = noConnectionIconIV;
    this.noConnectionTV = noConnectionTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewNoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewNoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, so bind gets that view; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.webview_no_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewNoConnectionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The icon is looked up first, so if both children are missing the message names
      // noConnectionIconIV.
      id = R.id.noConnectionIconIV;
      ImageView noConnectionIconIV = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionIconIV == null) {
        break missingId;
      }

      id = R.id.noConnectionTV;
      OSTextView noConnectionTV = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionTV == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found.
      return new WebviewNoConnectionLayoutBinding((ConstraintLayout) rootView, noConnectionIconIV,
          noConnectionTV);
    }
    // id still holds the id of the failed lookup, because it is set just before each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
