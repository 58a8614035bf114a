/*
 * Wraps a list item layout whose only view is its OSTextView root, so the binding holds no child
 * fields. The inflate overloads inflate detached, optionally attach, and delegate to bind, which
 * only checks for null and casts.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ListItemCargoDeliveryPointBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  /**
   * Private; built only by bind after the null check and cast.
   */
  private ListItemCargoDeliveryPointBinding(@NonNull OSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCargoDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCargoDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cargo_delivery_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCargoDeliveryPointBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only source of the
    // NullPointerException, and its message is just "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an OSTextView.
    return new ListItemCargoDeliveryPointBinding((OSTextView) rootView);
  }
}
