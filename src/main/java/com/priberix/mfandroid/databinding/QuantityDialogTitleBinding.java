/*
 * Wraps the quantity dialog title layout, whose binding holds only the root LinearLayout because
 * no child view is looked up by id.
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

public final class QuantityDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QuantityDialogTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the new root itself because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.quantity_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityDialogTitleBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is for a null root, reported with the message
    // rootView; a non-null root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuantityDialogTitleBinding((LinearLayout) rootView);
  }
}
