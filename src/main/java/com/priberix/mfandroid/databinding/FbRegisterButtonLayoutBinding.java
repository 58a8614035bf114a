/*
 * Binds the fb_register_button_layout resource and exposes only its root. inflate creates the
 * tree, adds it to the parent when asked, and calls bind, which rejects a null root and casts it
 * to LinearLayout.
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

public final class FbRegisterButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FbRegisterButtonLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbRegisterButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbRegisterButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_register_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbRegisterButtonLayoutBinding bind(@NonNull View rootView) {
    // The only check bind makes, since no children are bound; a non-null root of another type
    // fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FbRegisterButtonLayoutBinding((LinearLayout) rootView);
  }
}
