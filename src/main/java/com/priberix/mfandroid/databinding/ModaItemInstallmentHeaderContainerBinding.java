/*
 * Wraps the installment header container layout, whose root LinearLayout is the only view it
 * exposes. Both inflate overloads end in bind, which only checks and casts the root because no
 * child views are looked up.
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

public final class ModaItemInstallmentHeaderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModaItemInstallmentHeaderContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaItemInstallmentHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaItemInstallmentHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the root. If attachToParent is true with a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.moda_item_installment_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaItemInstallmentHeaderContainerBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and yield a binding with a null root, so
    // it fails here at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModaItemInstallmentHeaderContainerBinding((LinearLayout) rootView);
  }
}
