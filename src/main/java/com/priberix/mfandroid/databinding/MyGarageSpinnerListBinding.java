/*
 * Binds the my_garage_spinner_list layout, whose root is itself the only exposed view. The root is
 * returned both by getRoot and as text1, so bind needs no child lookups.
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

public final class MyGarageSpinnerListBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView text1;

  private MyGarageSpinnerListBinding(@NonNull HelveticaTextView rootView,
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
  public static MyGarageSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_garage_spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageSpinnerListBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView" instead of failing
    // inside a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so text1 and rootView are the same object. A root
    // of any other type throws ClassCastException.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new MyGarageSpinnerListBinding((HelveticaTextView) rootView, text1);
  }
}
