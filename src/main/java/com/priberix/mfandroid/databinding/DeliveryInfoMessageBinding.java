/*
 * Wraps the delivery_info_message layout in typed view fields. The inflate overloads build the
 * view tree without attaching it and add it to the parent only on request. They then hand the root
 * to bind, which resolves the one required child by id and throws, naming the id, if that child is
 * absent. The root itself serves as both getRoot() and deliveryInfoMessageLL.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class DeliveryInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryInfoMessageLL;

  @NonNull
  public final OSTextView deliveryInfoMessageTV;

  private DeliveryInfoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryInfoMessageLL, @NonNull OSTextView deliveryInfoMessageTV) {
    this.rootView = rootView;
    this.deliveryInfoMessageLL = deliveryInfoMessageLL;
    this.deliveryInfoMessageTV = deliveryInfoMessageTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.delivery_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only below
      // rootView; a root of another type throws ClassCastException here.
      LinearLayout deliveryInfoMessageLL = (LinearLayout) rootView;

      id = R.id.deliveryInfoMessageTV;
      OSTextView deliveryInfoMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoMessageTV == null) {
        break missingId;
      }

      return new DeliveryInfoMessageBinding((LinearLayout) rootView, deliveryInfoMessageLL,
          deliveryInfoMessageTV);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
