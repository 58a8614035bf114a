/*
 * Gives callers the ticketing_payment_info_layout root as a typed LinearLayout. Both inflate
 * overloads end in bind, and bind never looks a child up by id, so the root is the binding's only
 * state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * Binds ticketing_payment_info_layout, the payment note of the flight pages.
 */
public final class TicketingPaymentInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TicketingPaymentInfoLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketingPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketingPaymentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.ticketing_payment_info_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketingPaymentInfoLayoutBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException carrying the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails with ClassCastException before a binding exists.
    return new TicketingPaymentInfoLayoutBinding((LinearLayout) rootView);
  }
}
