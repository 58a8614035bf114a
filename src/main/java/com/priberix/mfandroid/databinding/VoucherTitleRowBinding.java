/*
 * Wraps the voucher_title_row layout and exposes only its LinearLayout root, because it binds no
 * child views. Both inflate overloads lead to bind, which rejects null and then casts the root.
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

public final class VoucherTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VoucherTitleRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherTitleRowBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and the binding would store a null root;
    // instead the call fails at once with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups to do, the only remaining failure is a ClassCastException when the
    // root is not a LinearLayout.
    return new VoucherTitleRowBinding((LinearLayout) rootView);
  }
}
