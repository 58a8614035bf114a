/*
 * Holds direct references to the three views of one inflated layout: an image view, a web view and
 * a text view under a LinearLayout root. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each view by ID once and throws if any is absent, so callers read the
 * public fields instead of searching the tree again.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class FragmentGiybiProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiybiProductDescriptionBack;

  @NonNull
  public final WebView productDescriptionWV;

  @NonNull
  public final OSTextView tvTitle;

  private FragmentGiybiProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiybiProductDescriptionBack, @NonNull WebView productDescriptionWV,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivGiybiProductDescriptionBack = ivGiybiProductDescriptionBack;
    this.productDescriptionWV = productDescriptionWV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiybiProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the false flag keeps addView
    // from ever being reached with that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiybiProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params are made for that container;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_giybi_product_description, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiybiProductDescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivGiybiProductDescriptionBack;
      ImageView ivGiybiProductDescriptionBack = rootView.findViewById(id);
      if (ivGiybiProductDescriptionBack == null) {
        break missingId;
      }

      id = R.id.productDescriptionWV;
      WebView productDescriptionWV = rootView.findViewById(id);
      if (productDescriptionWV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentGiybiProductDescriptionBinding((LinearLayout) rootView,
          ivGiybiProductDescriptionBack, productDescriptionWV, tvTitle);
    }
    // id still holds the last ID tried, so the message names the first absent view in lookup
    // order; a layout lacking tvTitle reports a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
