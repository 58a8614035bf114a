/*
 * Wraps the pdp_cargo_info_view layout, exposing only its root ConstraintLayout because no child
 * is bound to a field. inflate and bind therefore do no child lookups and never fail over a
 * missing child view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class PdpCargoInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PdpCargoInfoViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpCargoInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpCargoInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_cargo_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpCargoInfoViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just rootView. A
    // non-null View that is not a ConstraintLayout instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PdpCargoInfoViewBinding((ConstraintLayout) rootView);
  }
}
