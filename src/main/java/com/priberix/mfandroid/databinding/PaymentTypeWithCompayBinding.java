/*
 * Wraps the inflated payment_type_with_compay layout, whose root is a RelativeLayout, so that its
 * four views are reachable as final fields. Both inflate overloads end in bind. bind looks up each
 * required id in order, stops at the first one it cannot find, and throws a NullPointerException
 * carrying that id's resource name. When every id is found, bind passes the views to the private
 * constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PaymentTypeWithCompayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentTypeSelector;

  /**
   * Held and cast as an ImageView, not a text view.
   */
  @NonNull
  public final ImageView rightTextView;

  @NonNull
  public final HelveticaTextView secondTextViewCompay;

  private PaymentTypeWithCompayBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView paymentTypeSelector,
      @NonNull ImageView rightTextView, @NonNull HelveticaTextView secondTextViewCompay) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextViewCompay = secondTextViewCompay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeWithCompayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeWithCompayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself comes back; the caller's attachToParent
    // choice is applied separately, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.payment_type_with_compay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeWithCompayBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is set just before each search, breaking out leaves it naming the missing view;
    // if only secondTextViewCompay is absent, the first three lookups succeed and the message
    // names it.
    missingId: {
      id = R.id.firstTextView;
      HelveticaTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.paymentTypeSelector;
      ImageView paymentTypeSelector = rootView.findViewById(id);
      if (paymentTypeSelector == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      ImageView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.secondTextViewCompay;
      HelveticaTextView secondTextViewCompay = rootView.findViewById(id);
      if (secondTextViewCompay == null) {
        break missingId;
      }

      // Only reached when all four views exist; a root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new PaymentTypeWithCompayBinding((RelativeLayout) rootView, firstTextView,
          paymentTypeSelector, rightTextView, secondTextViewCompay);
    }
    // Turns the numeric id into its full resource name so that the error names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
