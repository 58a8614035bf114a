/*
 * Binds the fb_login_button_layout resource without exposing any child views. bind only checks the
 * root for null and keeps it as a LinearLayout, and inflate creates the tree, optionally adds it
 * to a parent, then binds it.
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

public final class FbLoginButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FbLoginButtonLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_login_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbLoginButtonLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only case rejected here; a root that is
    // not a LinearLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FbLoginButtonLayoutBinding((LinearLayout) rootView);
  }
}
