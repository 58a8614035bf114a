/*
 * Wraps a layout that is a single HelveticaTextView, which serves as both the root and text1. No
 * child lookups happen, so bind cannot fail on a missing id. It fails only on a null root or on a
 * root of another type.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class DialogItemTextBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView text1;

  private DialogItemTextBinding(@NonNull HelveticaTextView rootView,
      @NonNull HelveticaTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemTextBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java, which would otherwise leave a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object, so text or listeners set through either show up on
    // both.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new DialogItemTextBinding((HelveticaTextView) rootView, text1);
  }
}
