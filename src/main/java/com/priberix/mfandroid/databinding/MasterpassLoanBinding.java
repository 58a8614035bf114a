/*
 * Gives typed access to the single MasterPassWebView in the masterpass_loan layout through an
 * inflate-then-bind path. inflate builds the layout, and bind looks up the web view and throws a
 * NullPointerException naming its id if it is absent.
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

import pelriren.masterpass.attributes.MasterPassWebView;

import com.priberix.mfandroid.R;

public final class MasterpassLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a built instance, since bind throws before construction when this view is
   * missing.
   */
  @NonNull
  public final MasterPassWebView webView;

  private MasterpassLoanBinding(@NonNull LinearLayout rootView,
      @NonNull MasterPassWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterpassLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterpassLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded to the inflater as false and applied by hand, so a null parent
    // is only allowed when it is false.
    View root = inflater.inflate(R.layout.masterpass_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterpassLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webView;
      MasterPassWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout's root itself must be a LinearLayout for this cast to hold.
      return new MasterpassLoanBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
