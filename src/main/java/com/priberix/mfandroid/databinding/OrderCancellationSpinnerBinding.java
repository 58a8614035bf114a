/*
 * Binds the order_cancellation_spinner layout, whose root element is itself a HelveticaTextView.
 * The root and text1 are therefore the same object. The inflate overloads create the view and pass
 * it to bind, which does no id lookup and only checks for null and casts. Nothing fails for
 * missing children, but a root of another class throws ClassCastException.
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

public final class OrderCancellationSpinnerBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView text1;

  private OrderCancellationSpinnerBinding(@NonNull HelveticaTextView rootView,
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
  public static OrderCancellationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the text view itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.order_cancellation_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancellationSpinnerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a clear
    // NullPointerException when null is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The casts succeed only when the root is a HelveticaTextView.
    HelveticaTextView text1 = (HelveticaTextView) rootView;

    return new OrderCancellationSpinnerBinding((HelveticaTextView) rootView, text1);
  }
}
