/*
 * Inflates the mobile_connect_item_row layout and wraps only its LinearLayout root. No child view
 * is looked up, so bind cannot fail on a missing id.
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

public final class MobileConnectItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MobileConnectItemRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileConnectItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileConnectItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_connect_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileConnectItemRowBinding bind(@NonNull View rootView) {
    // With no child lookups, there is no missing-id path. This explicit check makes a null root
    // throw at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the row's root is not a LinearLayout.
    return new MobileConnectItemRowBinding((LinearLayout) rootView);
  }
}
