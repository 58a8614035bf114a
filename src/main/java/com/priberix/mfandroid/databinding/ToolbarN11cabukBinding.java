/*
 * Wraps a layout whose root is a Toolbar and exposes only that root. bind casts the root and
 * stores it in both fields, and inflate feeds a freshly inflated tree to bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ToolbarN11cabukBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarN11Cabuk;

  /**
   * Both arguments are the same Toolbar instance when called from bind.
   */
  private ToolbarN11cabukBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarN11Cabuk) {
    this.rootView = rootView;
    this.toolbarN11Cabuk = toolbarN11Cabuk;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarN11cabukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarN11cabukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_n11cabuk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarN11cabukBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast; no child ids are
    // looked up in this class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-Toolbar root throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarN11cabukBinding((Toolbar) rootView, toolbar);
  }
}
