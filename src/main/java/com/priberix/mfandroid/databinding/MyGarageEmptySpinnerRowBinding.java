/*
 * Wraps my_garage_empty_spinner_row, a layout whose root is itself a HelveticaTextView, so bind
 * does no child lookup. Both fields end up referring to the same view: text1 is the root under a
 * second name.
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

public final class MyGarageEmptySpinnerRowBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView text1;

  private MyGarageEmptySpinnerRowBinding(@NonNull HelveticaTextView rootView,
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
  public static MyGarageEmptySpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageEmptySpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_garage_empty_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageEmptySpinnerRowBinding bind(@NonNull View rootView) {
    // The explicit null check gives the exception the message "rootView" instead of failing later
    // on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made: the root itself becomes text1, and a root of any other class throws
    // ClassCastException here.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new MyGarageEmptySpinnerRowBinding((HelveticaTextView) rootView, text1);
  }
}
