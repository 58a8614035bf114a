/*
 * Binds a RelativeLayout-rooted row to its first, second, third and right text views plus an icon
 * and a selector image. inflate builds its layout resource under an optional parent and passes the
 * result to bind. bind resolves the six required children by id in a fixed order and throws on the
 * first one that is absent. Callers then use the public final fields instead of calling
 * findViewById themselves.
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

/**
 * Every field is assigned once in the private constructor, so later changes to the view tree do
 * not update these references.
 */
public final class PaymentTypeMasterpassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView firstTextView;

  @NonNull
  public final ImageView masterPassIcon;

  @NonNull
  public final ImageView paymentTypeSelector;

  @NonNull
  public final HelveticaTextView rightTextView;

  @NonNull
  public final HelveticaTextView secondTextView;

  @NonNull
  public final HelveticaTextView thirdTextView;

  private PaymentTypeMasterpassBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView firstTextView, @NonNull ImageView masterPassIcon,
      @NonNull ImageView paymentTypeSelector, @NonNull HelveticaTextView rightTextView,
      @NonNull HelveticaTextView secondTextView, @NonNull HelveticaTextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.masterPassIcon = masterPassIcon;
    this.paymentTypeSelector = paymentTypeSelector;
    this.rightTextView = rightTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeMasterpassBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which is what bind and the
    // RelativeLayout cast below expect, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.payment_type_masterpass, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeMasterpassBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstTextView;
      // The declared type acts as a cast. A view with this id that is not a HelveticaTextView
      // raises ClassCastException here, not the missing-view exception below.
      HelveticaTextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.masterPassIcon;
      ImageView masterPassIcon = rootView.findViewById(id);
      if (masterPassIcon == null) {
        break missingId;
      }

      id = R.id.paymentTypeSelector;
      ImageView paymentTypeSelector = rootView.findViewById(id);
      if (paymentTypeSelector == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      HelveticaTextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      HelveticaTextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.thirdTextView;
      HelveticaTextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all six lookups have passed.
      return new PaymentTypeMasterpassBinding((RelativeLayout) rootView, firstTextView,
          masterPassIcon, paymentTypeSelector, rightTextView, secondTextView, thirdTextView);
    }
    // If masterPassIcon is found but paymentTypeSelector is not, id still equals
    // R.id.paymentTypeSelector, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
