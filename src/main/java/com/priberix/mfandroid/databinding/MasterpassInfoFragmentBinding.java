/*
 * Gives typed access to the views of the masterpass_info_fragment layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds the web view and the included toolbar,
 * wraps the toolbar in its own binding, and only then constructs the object, so an instance exists
 * only when both views were found.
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

public final class MasterpassInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView masterpassInfoWV;

  /**
   * Holds a binding for the included toolbar rather than the raw view, and the toolbar's children
   * are reached through that binding.
   */
  @NonNull
  public final ToolbarGeneralPaymentBinding toolbarGeneralPayment;

  private MasterpassInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView masterpassInfoWV, @NonNull ToolbarGeneralPaymentBinding toolbarGeneralPayment) {
    this.rootView = rootView;
    this.masterpassInfoWV = masterpassInfoWV;
    this.toolbarGeneralPayment = toolbarGeneralPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterpassInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterpassInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.masterpass_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterpassInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are missing, the first check breaks out and the error names masterpassInfoWV.
    missingId: {
      id = R.id.masterpassInfoWV;
      WebView masterpassInfoWV = ViewBindings.findChildViewById(rootView, id);
      if (masterpassInfoWV == null) {
        break missingId;
      }

      id = R.id.toolbar_general_payment;
      View toolbarGeneralPayment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGeneralPayment == null) {
        break missingId;
      }
      ToolbarGeneralPaymentBinding binding_toolbarGeneralPayment = ToolbarGeneralPaymentBinding.bind(toolbarGeneralPayment);

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new MasterpassInfoFragmentBinding((LinearLayout) rootView, masterpassInfoWV,
          binding_toolbarGeneralPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
