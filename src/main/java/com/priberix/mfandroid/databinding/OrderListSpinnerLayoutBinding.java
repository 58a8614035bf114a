/*
 * Binds a layout whose root is itself the only view, a HelveticaTextView, so no child lookup is
 * needed and bind cannot fail on a missing id.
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

public final class OrderListSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  /**
   * The same object as rootView; both names reach the one text view.
   */
  @NonNull
  public final HelveticaTextView text1;

  private OrderListSpinnerLayoutBinding(@NonNull HelveticaTextView rootView,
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
  public static OrderListSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the cast below
    // and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new OrderListSpinnerLayoutBinding((HelveticaTextView) rootView, text1);
  }
}
