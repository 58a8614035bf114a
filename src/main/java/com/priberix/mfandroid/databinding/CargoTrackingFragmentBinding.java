/*
 * Binds the cargo_tracking_fragment layout: a LinearLayout root containing one WebView, exposed as
 * cargoTrackingWebview. Callers either inflate the layout or pass an existing view to bind. Both
 * paths check that the WebView is present and throw with its resource name if it is not.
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

public final class CargoTrackingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView cargoTrackingWebview;

  private CargoTrackingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView cargoTrackingWebview) {
    this.rootView = rootView;
    this.cargoTrackingWebview = cargoTrackingWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent only shapes layout params and the
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cargo_tracking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoTrackingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cargoTrackingWebview;
      WebView cargoTrackingWebview = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingWebview == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the getRoot return type.
      return new CargoTrackingFragmentBinding((LinearLayout) rootView, cargoTrackingWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
