/*
 * Binds the privacy_policy_fragment layout, whose LinearLayout root holds a single WebView.
 * inflate reads the layout and passes the root to bind, which fails with a NullPointerException
 * naming the WebView's id when that view is absent.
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

public final class PrivacyPolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView privacyPolicyWV;

  private PrivacyPolicyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView privacyPolicyWV) {
    this.rootView = rootView;
    this.privacyPolicyWV = privacyPolicyWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.privacyPolicyWV;
      WebView privacyPolicyWV = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWV == null) {
        break missingId;
      }

      // A single lookup guards this step. The root cast then assumes a LinearLayout and throws
      // ClassCastException for any other root type.
      return new PrivacyPolicyFragmentBinding((LinearLayout) rootView, privacyPolicyWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
