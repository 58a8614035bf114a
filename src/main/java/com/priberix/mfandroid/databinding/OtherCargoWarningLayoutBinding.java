/*
 * Binds other_cargo_warning_layout: its root LinearLayout is exposed both through getRoot and as
 * orderReturnLimitationContainerLL, and one text view is found by id. inflate passes the new root
 * to bind, which builds the binding only if that text view exists.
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
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OtherCargoWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned in bind without any lookup, so changes through either
   * field affect the one view.
   */
  @NonNull
  public final LinearLayout orderReturnLimitationContainerLL;

  @NonNull
  public final HelveticaTextView orderReturnLimitationTV;

  private OtherCargoWarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderReturnLimitationContainerLL,
      @NonNull HelveticaTextView orderReturnLimitationTV) {
    this.rootView = rootView;
    this.orderReturnLimitationContainerLL = orderReturnLimitationContainerLL;
    this.orderReturnLimitationTV = orderReturnLimitationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCargoWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherCargoWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.other_cargo_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before the text view is searched for.
   */
  @NonNull
  public static OtherCargoWarningLayoutBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    LinearLayout orderReturnLimitationContainerLL = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.orderReturnLimitationTV;
      HelveticaTextView orderReturnLimitationTV = (HelveticaTextView) rootView.findViewById(id);
      if (orderReturnLimitationTV == null) {
        break missingId;
      }

      return new OtherCargoWarningLayoutBinding((LinearLayout) rootView,
          orderReturnLimitationContainerLL, orderReturnLimitationTV);
    }
    // orderReturnLimitationTV is the only id that can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
