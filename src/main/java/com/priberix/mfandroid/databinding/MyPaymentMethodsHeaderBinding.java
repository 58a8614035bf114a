/*
 * Binds the my_payment_methods_header layout, exposing its single header text view. inflate
 * creates the layout unattached, optionally adds it to the parent, and passes it to bind, which
 * resolves the one required child.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MyPaymentMethodsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView tvMyPaymentMethodsHeaderText;

  private MyPaymentMethodsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView tvMyPaymentMethodsHeaderText) {
    this.rootView = rootView;
    this.tvMyPaymentMethodsHeaderText = tvMyPaymentMethodsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPaymentMethodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's LinearLayout root is returned because attachToRoot is false. Attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_payment_methods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPaymentMethodsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_my_payment_methods_header_text;
      // The view must sit beneath the root. A matching id on the root itself is not found by this
      // lookup.
      HelveticaTextView tvMyPaymentMethodsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPaymentMethodsHeaderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MyPaymentMethodsHeaderBinding((LinearLayout) rootView,
          tvMyPaymentMethodsHeaderText);
    }
    // With only one lookup, a failure always names tv_my_payment_methods_header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
