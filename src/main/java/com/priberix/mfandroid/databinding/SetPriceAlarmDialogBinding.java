/*
 * Binds the set_price_alarm_dialog layout to typed fields: a CardView holding a value input, a
 * currency label, title and description texts, a negative text view and a positive button. inflate
 * creates the tree and forwards it to bind. bind treats the root itself as the container field,
 * then looks up six children by id and throws with the first id it cannot find. The container
 * field and the private root refer to one object, so changes made through either affect the same
 * view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaEditText;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SetPriceAlarmDialogBinding implements ViewBinding {
  /**
   * Same object as cvSetPriceAlarmDialogContainer; both come from casting the view handed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvSetPriceAlarmDialogContainer;

  @NonNull
  public final HelveticaEditText etSetPriceAlarmValue;

  @NonNull
  public final HelveticaTextView tvSetPriceAlarmCurrency;

  @NonNull
  public final HelveticaTextView tvSetPriceAlarmDesc;

  @NonNull
  public final HelveticaTextView tvSetPriceAlarmNegative;

  @NonNull
  public final HelveticaButton tvSetPriceAlarmPositive;

  @NonNull
  public final HelveticaTextView tvSetPriceAlarmTitle;

  private SetPriceAlarmDialogBinding(@NonNull CardView rootView,
      @NonNull CardView cvSetPriceAlarmDialogContainer,
      @NonNull HelveticaEditText etSetPriceAlarmValue,
      @NonNull HelveticaTextView tvSetPriceAlarmCurrency,
      @NonNull HelveticaTextView tvSetPriceAlarmDesc,
      @NonNull HelveticaTextView tvSetPriceAlarmNegative,
      @NonNull HelveticaButton tvSetPriceAlarmPositive,
      @NonNull HelveticaTextView tvSetPriceAlarmTitle) {
    this.rootView = rootView;
    this.cvSetPriceAlarmDialogContainer = cvSetPriceAlarmDialogContainer;
    this.etSetPriceAlarmValue = etSetPriceAlarmValue;
    this.tvSetPriceAlarmCurrency = tvSetPriceAlarmCurrency;
    this.tvSetPriceAlarmDesc = tvSetPriceAlarmDesc;
    this.tvSetPriceAlarmNegative = tvSetPriceAlarmNegative;
    this.tvSetPriceAlarmPositive = tvSetPriceAlarmPositive;
    this.tvSetPriceAlarmTitle = tvSetPriceAlarmTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPriceAlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPriceAlarmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root,
    // which bind needs, while still sizing it from the parent's layout params.
    View root = inflater.inflate(R.layout.set_price_alarm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPriceAlarmDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root doubles as the container, so it needs no lookup or null check. A root that is not
      // a CardView fails here with ClassCastException before any child is searched.
      CardView cvSetPriceAlarmDialogContainer = (CardView) rootView;

      // Checks run in this order and stop at the first null. If both the input and the title are
      // missing, only the input's id is reported.
      id = R.id.et_set_price_alarm_value;
      HelveticaEditText etSetPriceAlarmValue = rootView.findViewById(R.id.et_set_price_alarm_value);
      if (etSetPriceAlarmValue == null) {
        break missingId;
      }

      id = R.id.tv_set_price_alarm_currency;
      HelveticaTextView tvSetPriceAlarmCurrency = rootView.findViewById(R.id.tv_set_price_alarm_currency);
      if (tvSetPriceAlarmCurrency == null) {
        break missingId;
      }

      id = R.id.tv_set_price_alarm_desc;
      HelveticaTextView tvSetPriceAlarmDesc = rootView.findViewById(R.id.tv_set_price_alarm_desc);
      if (tvSetPriceAlarmDesc == null) {
        break missingId;
      }

      id = R.id.tv_set_price_alarm_negative;
      HelveticaTextView tvSetPriceAlarmNegative = rootView.findViewById(R.id.tv_set_price_alarm_negative);
      if (tvSetPriceAlarmNegative == null) {
        break missingId;
      }

      id = R.id.tv_set_price_alarm_positive;
      HelveticaButton tvSetPriceAlarmPositive = rootView.findViewById(R.id.tv_set_price_alarm_positive);
      if (tvSetPriceAlarmPositive == null) {
        break missingId;
      }

      id = R.id.tv_set_price_alarm_title;
      HelveticaTextView tvSetPriceAlarmTitle = rootView.findViewById(R.id.tv_set_price_alarm_title);
      if (tvSetPriceAlarmTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, which yields the same reference
      // already held in the container variable.
      return new SetPriceAlarmDialogBinding((CardView) rootView, cvSetPriceAlarmDialogContainer,
          etSetPriceAlarmValue, tvSetPriceAlarmCurrency, tvSetPriceAlarmDesc,
          tvSetPriceAlarmNegative, tvSetPriceAlarmPositive, tvSetPriceAlarmTitle);
    }
    // Converts the int id to its resource name so the exception message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
