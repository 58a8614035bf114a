/*
 * Wraps the order_detail_action_layout layout, a RelativeLayout root with one required Spinner.
 * The inflate overloads create the layout and pass its root to bind, which finds the spinner or
 * throws naming its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class OrderDetailActionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner orderActionSpinner;

  private OrderDetailActionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner orderActionSpinner) {
    this.rootView = rootView;
    this.orderActionSpinner = orderActionSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.order_detail_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, this block either reaches the return or breaks with id set to
    // orderActionSpinner.
    missingId: {
      id = R.id.orderActionSpinner;
      Spinner orderActionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (orderActionSpinner == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here after the spinner has been found.
      return new OrderDetailActionLayoutBinding((RelativeLayout) rootView, orderActionSpinner);
    }
    // The message ends with the spinner's resource name of the form package:id/orderActionSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
