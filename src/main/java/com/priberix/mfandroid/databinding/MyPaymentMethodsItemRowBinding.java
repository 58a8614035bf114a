/*
 * Binds the my_payment_methods_item_row layout, giving callers eight required children as typed
 * fields. Both inflate overloads inflate the row unattached and pass its root to bind. bind checks
 * the ids one after another and stores each into id before the lookup, so that the shared failure
 * path can report which one was absent. The instance is created only when every view was found and
 * the root casts to LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MyPaymentMethodsItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RelativeLayout, so the lookup in bind assigns it to that type.
   */
  @NonNull
  public final RelativeLayout myPaymentMethodsRowLL;

  @NonNull
  public final ImageView paymentRowExpandIV;

  /**
   * Like paymentTypeMainButton, this is a HelveticaButton looked up under its own id. The two are
   * distinct fields even though they share a type.
   */
  @NonNull
  public final HelveticaButton paymentTypeBasketButton;

  @NonNull
  public final LinearLayout paymentTypeDescriptionLL;

  @NonNull
  public final HelveticaTextView paymentTypeDescriptionTV;

  @NonNull
  public final ImageView paymentTypeIV;

  @NonNull
  public final HelveticaButton paymentTypeMainButton;

  @NonNull
  public final HelveticaTextView tvPaymentType;

  private MyPaymentMethodsItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myPaymentMethodsRowLL, @NonNull ImageView paymentRowExpandIV,
      @NonNull HelveticaButton paymentTypeBasketButton,
      @NonNull LinearLayout paymentTypeDescriptionLL,
      @NonNull HelveticaTextView paymentTypeDescriptionTV, @NonNull ImageView paymentTypeIV,
      @NonNull HelveticaButton paymentTypeMainButton, @NonNull HelveticaTextView tvPaymentType) {
    this.rootView = rootView;
    this.myPaymentMethodsRowLL = myPaymentMethodsRowLL;
    this.paymentRowExpandIV = paymentRowExpandIV;
    this.paymentTypeBasketButton = paymentTypeBasketButton;
    this.paymentTypeDescriptionLL = paymentTypeDescriptionLL;
    this.paymentTypeDescriptionTV = paymentTypeDescriptionTV;
    this.paymentTypeIV = paymentTypeIV;
    this.paymentTypeMainButton = paymentTypeMainButton;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPaymentMethodsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPaymentMethodsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row's own view, which bind needs for its LinearLayout cast.
    // A parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.my_payment_methods_item_row, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPaymentMethodsItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.myPaymentMethodsRowLL;
      // Each findChildViewById result is assigned to the declared field type. A view under this id
      // of an incompatible type fails with ClassCastException, not the missing-view error.
      RelativeLayout myPaymentMethodsRowLL = ViewBindings.findChildViewById(rootView, id);
      if (myPaymentMethodsRowLL == null) {
        break missingId;
      }

      id = R.id.paymentRowExpandIV;
      ImageView paymentRowExpandIV = ViewBindings.findChildViewById(rootView, id);
      if (paymentRowExpandIV == null) {
        break missingId;
      }

      id = R.id.paymentTypeBasketButton;
      HelveticaButton paymentTypeBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeBasketButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeDescriptionLL;
      LinearLayout paymentTypeDescriptionLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeDescriptionLL == null) {
        break missingId;
      }

      id = R.id.paymentTypeDescriptionTV;
      HelveticaTextView paymentTypeDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeDescriptionTV == null) {
        break missingId;
      }

      id = R.id.paymentTypeIV;
      ImageView paymentTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIV == null) {
        break missingId;
      }

      id = R.id.paymentTypeMainButton;
      HelveticaButton paymentTypeMainButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeMainButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all eight views were found.
      id = R.id.tv_payment_type;
      HelveticaTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // The constructor receives the views in declaration order. Adding a view to the layout means
      // adding a lookup here and a matching parameter.
      return new MyPaymentMethodsItemRowBinding((LinearLayout) rootView, myPaymentMethodsRowLL,
          paymentRowExpandIV, paymentTypeBasketButton, paymentTypeDescriptionLL,
          paymentTypeDescriptionTV, paymentTypeIV, paymentTypeMainButton, tvPaymentType);
    }
    // Only reached after a break. For example, if paymentTypeIV is missing, the message ends with
    // com.priberix.mfandroid:id/paymentTypeIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
