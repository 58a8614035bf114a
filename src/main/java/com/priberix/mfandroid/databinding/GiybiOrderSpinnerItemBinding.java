/*
 * Binds giybi_order_spinner_item, a layout whose root is a single OSTextView, so bind makes no id
 * lookups and only checks and casts the given view.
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

public final class GiybiOrderSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  private GiybiOrderSpinnerItemBinding(@NonNull OSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiOrderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiOrderSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the OSTextView itself and the cast in bind holds; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.giybi_order_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiOrderSpinnerItemBinding bind(@NonNull View rootView) {
    // Apart from the cast, the only failure path: a null view gets an explicit
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole view is the binding; a root of any other type fails with ClassCastException.
    return new GiybiOrderSpinnerItemBinding((OSTextView) rootView);
  }
}
