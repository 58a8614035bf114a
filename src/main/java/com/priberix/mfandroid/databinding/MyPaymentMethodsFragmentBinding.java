/*
 * Binds the my_payment_methods_fragment layout, exposing a nested toolbar binding and a
 * RecyclerView. The inflate overloads inflate without attaching and then call bind. bind finds the
 * toolbar include first, wraps it in ToolbarTitleCenteredBinding, and then finds the list. If
 * either is missing, it throws a NullPointerException naming that id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class MyPaymentMethodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding for the included toolbar layout, so the toolbar's views are reached through
   * its fields.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final RecyclerView myPaymentMethodsFragmentRV;

  private MyPaymentMethodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar,
      @NonNull RecyclerView myPaymentMethodsFragmentRV) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.myPaymentMethodsFragmentRV = myPaymentMethodsFragmentRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's LinearLayout rather than the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_payment_methods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPaymentMethodsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the list is looked up, so an exception from it
      // leaves the list unchecked.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.myPaymentMethodsFragmentRV;
      RecyclerView myPaymentMethodsFragmentRV = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentMethodsFragmentRV == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one, or ClassCastException is
      // thrown.
      return new MyPaymentMethodsFragmentBinding((LinearLayout) rootView, binding_baseToolbar,
          myPaymentMethodsFragmentRV);
    }
    // If the RecyclerView is missing, id still holds myPaymentMethodsFragmentRV, so the message
    // names that id rather than the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
