/*
 * Holds direct references to the views of the order_return_form layout, so callers can reach its
 * spinners, edit texts, card view, image view and button without doing their own lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each of the 27
 * child views by id in a fixed order and stops at the first one it cannot find. Only bind calls
 * the private constructor, so an instance exists only when every lookup succeeded, and each final
 * field is then non-null. getRoot hands back the inflated root LinearLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderReturnFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is never looked up by id, so the layout's
   * root needs no id of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field below has one required id in bind; none is optional, so the layout must
   * contain every one of them for binding to succeed.
   */
  @NonNull
  public final Spinner cargoCompanySpinner;

  @NonNull
  public final RelativeLayout cargoCompanySpinnerRL;

  @NonNull
  public final HelveticaTextView cargoCompanyTV;

  @NonNull
  public final HelveticaTextView cargoCompanyTitle;

  @NonNull
  public final LinearLayout cargoInfoLL;

  @NonNull
  public final HelveticaTextView cargoInfoText;

  @NonNull
  public final HelveticaTextView cargoPriceAmount;

  @NonNull
  public final RelativeLayout cargoPriceAmountRL;

  @NonNull
  public final EditText cargoTrackingNoET;

  @NonNull
  public final HelveticaTextView installmentValue;

  @NonNull
  public final Spinner orderItemQuantitySpinner;

  @NonNull
  public final RelativeLayout orderItemQuantitySpinnerRL;

  @NonNull
  public final HelveticaTextView orderItemQuantityTV;

  /**
   * Typed as RelativeLayout, so the view under this id must be a RelativeLayout or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout orderReturnFormMainLL;

  @NonNull
  public final CardView paymentInfoArea;

  @NonNull
  public final HelveticaTextView quantityOfReturnTitle;

  @NonNull
  public final Spinner reasonOfReturnSpinner;

  @NonNull
  public final RelativeLayout reasonOfReturnSpinnerRL;

  @NonNull
  public final HelveticaTextView reasonOfReturnTV;

  @NonNull
  public final HelveticaTextView reasonOfReturnTitle;

  @NonNull
  public final HelveticaTextView returnCardPoint;

  @NonNull
  public final HelveticaButton returnContinueBtn;

  @NonNull
  public final EditText returnExplanationET;

  @NonNull
  public final HelveticaTextView returnMoney;

  @NonNull
  public final HelveticaTextView returnTotalAmount;

  @NonNull
  public final ImageView trackingNoIV;

  @NonNull
  public final LinearLayout trackingNoLL;

  /**
   * Stores the views exactly as bind found them. Because the constructor is private, the null
   * checks in bind are the only way in, and the argument order must match the order bind passes
   * them.
   */
  private OrderReturnFormBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner cargoCompanySpinner, @NonNull RelativeLayout cargoCompanySpinnerRL,
      @NonNull HelveticaTextView cargoCompanyTV, @NonNull HelveticaTextView cargoCompanyTitle,
      @NonNull LinearLayout cargoInfoLL, @NonNull HelveticaTextView cargoInfoText,
      @NonNull HelveticaTextView cargoPriceAmount, @NonNull RelativeLayout cargoPriceAmountRL,
      @NonNull EditText cargoTrackingNoET, @NonNull HelveticaTextView installmentValue,
      @NonNull Spinner orderItemQuantitySpinner, @NonNull RelativeLayout orderItemQuantitySpinnerRL,
      @NonNull HelveticaTextView orderItemQuantityTV, @NonNull RelativeLayout orderReturnFormMainLL,
      @NonNull CardView paymentInfoArea, @NonNull HelveticaTextView quantityOfReturnTitle,
      @NonNull Spinner reasonOfReturnSpinner, @NonNull RelativeLayout reasonOfReturnSpinnerRL,
      @NonNull HelveticaTextView reasonOfReturnTV, @NonNull HelveticaTextView reasonOfReturnTitle,
      @NonNull HelveticaTextView returnCardPoint, @NonNull HelveticaButton returnContinueBtn,
      @NonNull EditText returnExplanationET, @NonNull HelveticaTextView returnMoney,
      @NonNull HelveticaTextView returnTotalAmount, @NonNull ImageView trackingNoIV,
      @NonNull LinearLayout trackingNoLL) {
    this.rootView = rootView;
    this.cargoCompanySpinner = cargoCompanySpinner;
    this.cargoCompanySpinnerRL = cargoCompanySpinnerRL;
    this.cargoCompanyTV = cargoCompanyTV;
    this.cargoCompanyTitle = cargoCompanyTitle;
    this.cargoInfoLL = cargoInfoLL;
    this.cargoInfoText = cargoInfoText;
    this.cargoPriceAmount = cargoPriceAmount;
    this.cargoPriceAmountRL = cargoPriceAmountRL;
    this.cargoTrackingNoET = cargoTrackingNoET;
    this.installmentValue = installmentValue;
    this.orderItemQuantitySpinner = orderItemQuantitySpinner;
    this.orderItemQuantitySpinnerRL = orderItemQuantitySpinnerRL;
    this.orderItemQuantityTV = orderItemQuantityTV;
    this.orderReturnFormMainLL = orderReturnFormMainLL;
    this.paymentInfoArea = paymentInfoArea;
    this.quantityOfReturnTitle = quantityOfReturnTitle;
    this.reasonOfReturnSpinner = reasonOfReturnSpinner;
    this.reasonOfReturnSpinnerRL = reasonOfReturnSpinnerRL;
    this.reasonOfReturnTV = reasonOfReturnTV;
    this.reasonOfReturnTitle = reasonOfReturnTitle;
    this.returnCardPoint = returnCardPoint;
    this.returnContinueBtn = returnContinueBtn;
    this.returnExplanationET = returnExplanationET;
    this.returnMoney = returnMoney;
    this.returnTotalAmount = returnTotalAmount;
    this.trackingNoIV = trackingNoIV;
    this.trackingNoLL = trackingNoLL;
  }

  /**
   * Returns the same LinearLayout passed to bind, typed narrower than the View that ViewBinding
   * declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
   * result is attached nowhere.
   */
  @NonNull
  public static OrderReturnFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach. This lets parent supply
    // LayoutParams for the root, while inflate still returns the layout's own root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.order_return_form, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from order_return_form and checks each expected child in turn.
   * Nothing is stored until every check passes.
   */
  @NonNull
  public static OrderReturnFormBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // The labelled block lets each failed check jump straight to the error path with id still set.
    // Code after the block can be reached only through a break, because the block's normal end is
    // a return.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // in the tree is accepted. Each cast throws ClassCastException if the view found there is
      // not of that type or a subclass.
      id = R.id.cargoCompanySpinner;
      Spinner cargoCompanySpinner = (Spinner) rootView.findViewById(id);
      if (cargoCompanySpinner == null) {
        break missingId;
      }

      id = R.id.cargoCompanySpinnerRL;
      RelativeLayout cargoCompanySpinnerRL = (RelativeLayout) rootView.findViewById(id);
      if (cargoCompanySpinnerRL == null) {
        break missingId;
      }

      id = R.id.cargoCompanyTV;
      HelveticaTextView cargoCompanyTV = (HelveticaTextView) rootView.findViewById(id);
      if (cargoCompanyTV == null) {
        break missingId;
      }

      id = R.id.cargoCompanyTitle;
      HelveticaTextView cargoCompanyTitle = (HelveticaTextView) rootView.findViewById(id);
      if (cargoCompanyTitle == null) {
        break missingId;
      }

      id = R.id.cargoInfoLL;
      LinearLayout cargoInfoLL = (LinearLayout) rootView.findViewById(id);
      if (cargoInfoLL == null) {
        break missingId;
      }

      id = R.id.cargoInfoText;
      HelveticaTextView cargoInfoText = (HelveticaTextView) rootView.findViewById(id);
      if (cargoInfoText == null) {
        break missingId;
      }

      id = R.id.cargoPriceAmount;
      HelveticaTextView cargoPriceAmount = (HelveticaTextView) rootView.findViewById(id);
      if (cargoPriceAmount == null) {
        break missingId;
      }

      id = R.id.cargoPriceAmountRL;
      RelativeLayout cargoPriceAmountRL = (RelativeLayout) rootView.findViewById(id);
      if (cargoPriceAmountRL == null) {
        break missingId;
      }

      id = R.id.cargoTrackingNoET;
      EditText cargoTrackingNoET = (EditText) rootView.findViewById(id);
      if (cargoTrackingNoET == null) {
        break missingId;
      }

      id = R.id.installmentValue;
      HelveticaTextView installmentValue = (HelveticaTextView) rootView.findViewById(id);
      if (installmentValue == null) {
        break missingId;
      }

      id = R.id.orderItemQuantitySpinner;
      Spinner orderItemQuantitySpinner = (Spinner) rootView.findViewById(id);
      if (orderItemQuantitySpinner == null) {
        break missingId;
      }

      id = R.id.orderItemQuantitySpinnerRL;
      RelativeLayout orderItemQuantitySpinnerRL = (RelativeLayout) rootView.findViewById(id);
      if (orderItemQuantitySpinnerRL == null) {
        break missingId;
      }

      id = R.id.orderItemQuantityTV;
      HelveticaTextView orderItemQuantityTV = (HelveticaTextView) rootView.findViewById(id);
      if (orderItemQuantityTV == null) {
        break missingId;
      }

      id = R.id.orderReturnFormMainLL;
      RelativeLayout orderReturnFormMainLL = (RelativeLayout) rootView.findViewById(id);
      if (orderReturnFormMainLL == null) {
        break missingId;
      }

      id = R.id.paymentInfoArea;
      CardView paymentInfoArea = (CardView) rootView.findViewById(id);
      if (paymentInfoArea == null) {
        break missingId;
      }

      id = R.id.quantityOfReturnTitle;
      HelveticaTextView quantityOfReturnTitle = (HelveticaTextView) rootView.findViewById(id);
      if (quantityOfReturnTitle == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnSpinner;
      Spinner reasonOfReturnSpinner = (Spinner) rootView.findViewById(id);
      if (reasonOfReturnSpinner == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnSpinnerRL;
      RelativeLayout reasonOfReturnSpinnerRL = (RelativeLayout) rootView.findViewById(id);
      if (reasonOfReturnSpinnerRL == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnTV;
      HelveticaTextView reasonOfReturnTV = (HelveticaTextView) rootView.findViewById(id);
      if (reasonOfReturnTV == null) {
        break missingId;
      }

      id = R.id.reasonOfReturnTitle;
      HelveticaTextView reasonOfReturnTitle = (HelveticaTextView) rootView.findViewById(id);
      if (reasonOfReturnTitle == null) {
        break missingId;
      }

      id = R.id.returnCardPoint;
      HelveticaTextView returnCardPoint = (HelveticaTextView) rootView.findViewById(id);
      if (returnCardPoint == null) {
        break missingId;
      }

      id = R.id.returnContinueBtn;
      HelveticaButton returnContinueBtn = (HelveticaButton) rootView.findViewById(id);
      if (returnContinueBtn == null) {
        break missingId;
      }

      id = R.id.returnExplanationET;
      EditText returnExplanationET = (EditText) rootView.findViewById(id);
      if (returnExplanationET == null) {
        break missingId;
      }

      id = R.id.returnMoney;
      HelveticaTextView returnMoney = (HelveticaTextView) rootView.findViewById(id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.returnTotalAmount;
      HelveticaTextView returnTotalAmount = (HelveticaTextView) rootView.findViewById(id);
      if (returnTotalAmount == null) {
        break missingId;
      }

      id = R.id.trackingNoIV;
      ImageView trackingNoIV = (ImageView) rootView.findViewById(id);
      if (trackingNoIV == null) {
        break missingId;
      }

      id = R.id.trackingNoLL;
      LinearLayout trackingNoLL = (LinearLayout) rootView.findViewById(id);
      if (trackingNoLL == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new OrderReturnFormBinding((LinearLayout) rootView, cargoCompanySpinner,
          cargoCompanySpinnerRL, cargoCompanyTV, cargoCompanyTitle, cargoInfoLL, cargoInfoText,
          cargoPriceAmount, cargoPriceAmountRL, cargoTrackingNoET, installmentValue,
          orderItemQuantitySpinner, orderItemQuantitySpinnerRL, orderItemQuantityTV,
          orderReturnFormMainLL, paymentInfoArea, quantityOfReturnTitle, reasonOfReturnSpinner,
          reasonOfReturnSpinnerRL, reasonOfReturnTV, reasonOfReturnTitle, returnCardPoint,
          returnContinueBtn, returnExplanationET, returnMoney, returnTotalAmount, trackingNoIV,
          trackingNoLL);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // the first five views exist but cargoInfoText does not, id was last set to R.id.cargoInfoText
    // and the message ends in id/cargoInfoText. Only the first missing view in lookup order is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
