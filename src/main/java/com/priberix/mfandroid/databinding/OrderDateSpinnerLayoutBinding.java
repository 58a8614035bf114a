/*
 * Binds the order_date_spinner_layout layout, whose single view is a HelveticaTextView that serves
 * as both the root and standardSpinnerFormat. The inflate overloads create the view unattached and
 * hand it to bind. bind only checks for null and casts, with no id lookup. A root that is not a
 * HelveticaTextView therefore fails with ClassCastException, not with a missing-view error.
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

public final class OrderDateSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final HelveticaTextView rootView;

  @NonNull
  public final HelveticaTextView standardSpinnerFormat;

  private OrderDateSpinnerLayoutBinding(@NonNull HelveticaTextView rootView,
      @NonNull HelveticaTextView standardSpinnerFormat) {
    this.rootView = rootView;
    this.standardSpinnerFormat = standardSpinnerFormat;
  }

  @Override
  @NonNull
  public HelveticaTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDateSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is returned detached, without parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDateSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the text view itself, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.order_date_spinner_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDateSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is only a lint hint, not a runtime guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field aliases the root, so changes made through standardSpinnerFormat also change the
    // view returned by getRoot.
    HelveticaTextView standardSpinnerFormat = (HelveticaTextView) rootView;

    return new OrderDateSpinnerLayoutBinding((HelveticaTextView) rootView, standardSpinnerFormat);
  }
}
