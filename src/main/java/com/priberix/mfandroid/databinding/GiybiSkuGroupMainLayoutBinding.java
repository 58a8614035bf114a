/*
 * Binds a layout whose LinearLayout root is kept with no child references, so the binding only
 * wraps the root for getRoot. Both inflate overloads end in bind, which casts the view.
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

public final class GiybiSkuGroupMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GiybiSkuGroupMainLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiSkuGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiSkuGroupMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giybi_sku_group_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiSkuGroupMainLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, and a non-null view of another type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GiybiSkuGroupMainLayoutBinding((LinearLayout) rootView);
  }
}
