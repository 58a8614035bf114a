/*
 * Binds a RelativeLayout-rooted row holding two text views, an icon, a selector image and a
 * right-side TextView. inflate builds the layout under an optional parent and hands the root to
 * bind. bind resolves the five children by id and throws on the first one that is absent, so
 * getRoot() and every field are non-null once an instance exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class PaymentTypeNewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final ImageView paymentTypeSelector;

  /**
   * This is a plain TextView, unlike the other text fields, so the lookup accepts any TextView
   * subclass for this id.
   */
  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final HelveticaTextView secondTextView;

  private PaymentTypeNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView paymentIcon,
      @NonNull ImageView paymentTypeSelector, @NonNull TextView rightTextView,
      @NonNull HelveticaTextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.paymentIcon = paymentIcon;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached anywhere; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row's own root, which the RelativeLayout cast in bind
    // needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.payment_type_new_card, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeNewCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstTextView;
      // A view with this id that is not a HelveticaTextView throws ClassCastException at this
      // assignment rather than reaching the break.
      HelveticaTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentTypeSelector;
      ImageView paymentTypeSelector = rootView.findViewById(id);
      if (paymentTypeSelector == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      HelveticaTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws after all five lookups have
      // passed.
      return new PaymentTypeNewCardBinding((RelativeLayout) rootView, firstTextView, paymentIcon,
          paymentTypeSelector, rightTextView, secondTextView);
    }
    // For example, if paymentIcon and secondTextView are both missing, the search stops at
    // paymentIcon, so only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
