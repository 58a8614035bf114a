/*
 * Wraps the inflated payment_type_new_card_element layout in an object whose public final fields
 * hold its card-entry views, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind. bind searches under the root for each required id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. When every id is found, bind
 * passes the views to the private constructor. The nested seller agreement view is wrapped by
 * PaymentAgreementElementBinding.bind, and creditCardContainer is the root view itself rather than
 * a descendant.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * An instance exists only after bind has found every required view, so none of its fields is null.
 */
public final class PaymentTypeNewCardElementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns this the same object as creditCardContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton cardPointBtn;

  @NonNull
  public final LinearLayout cardPointLinearLayout;

  @NonNull
  public final HelveticaTextView cardPointTextView;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout creditCardContainer;

  @NonNull
  public final HelveticaTextView cvvMessageTextView;

  @NonNull
  public final LinearLayout installmentLinearLayout;

  @NonNull
  public final Spinner installmentSpinner;

  @NonNull
  public final EditText paymentFragmentCardCvcET;

  @NonNull
  public final EditText paymentFragmentCardNameET;

  @NonNull
  public final EditText paymentFragmentCardNoET;

  @NonNull
  public final HelveticaButton paymentFragmentExpireDateBtn;

  @NonNull
  public final LinearLayout saveCreditCardContainer;

  /**
   * A nested binding rather than a plain view; its own bind has already checked that included
   * layout's required ids.
   */
  @NonNull
  public final PaymentAgreementElementBinding sellerAgreementLayout;

  @NonNull
  public final LinearLayout use3DContainer;

  @NonNull
  public final ImageView use3DIcon;

  @NonNull
  public final CheckBox user3DCheckBox;

  /**
   * Private so that instances come only from bind, once every view has been found; the argument
   * order must match the call in bind.
   */
  private PaymentTypeNewCardElementBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton cardPointBtn, @NonNull LinearLayout cardPointLinearLayout,
      @NonNull HelveticaTextView cardPointTextView, @NonNull LinearLayout creditCardContainer,
      @NonNull HelveticaTextView cvvMessageTextView, @NonNull LinearLayout installmentLinearLayout,
      @NonNull Spinner installmentSpinner, @NonNull EditText paymentFragmentCardCvcET,
      @NonNull EditText paymentFragmentCardNameET, @NonNull EditText paymentFragmentCardNoET,
      @NonNull HelveticaButton paymentFragmentExpireDateBtn,
      @NonNull LinearLayout saveCreditCardContainer,
      @NonNull PaymentAgreementElementBinding sellerAgreementLayout,
      @NonNull LinearLayout use3DContainer, @NonNull ImageView use3DIcon,
      @NonNull CheckBox user3DCheckBox) {
    this.rootView = rootView;
    this.cardPointBtn = cardPointBtn;
    this.cardPointLinearLayout = cardPointLinearLayout;
    this.cardPointTextView = cardPointTextView;
    this.creditCardContainer = creditCardContainer;
    this.cvvMessageTextView = cvvMessageTextView;
    this.installmentLinearLayout = installmentLinearLayout;
    this.installmentSpinner = installmentSpinner;
    this.paymentFragmentCardCvcET = paymentFragmentCardCvcET;
    this.paymentFragmentCardNameET = paymentFragmentCardNameET;
    this.paymentFragmentCardNoET = paymentFragmentCardNoET;
    this.paymentFragmentExpireDateBtn = paymentFragmentExpireDateBtn;
    this.saveCreditCardContainer = saveCreditCardContainer;
    this.sellerAgreementLayout = sellerAgreementLayout;
    this.use3DContainer = use3DContainer;
    this.use3DIcon = use3DIcon;
    this.user3DCheckBox = user3DCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static PaymentTypeNewCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeNewCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs; a non-null
    // parent here still lets layout params be generated for that parent.
    View root = inflater.inflate(R.layout.payment_type_new_card_element, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the binding rooted at the layout rather than at parent;
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including one inflated elsewhere; the
   * root must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static PaymentTypeNewCardElementBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the missing view; for example, if cardPointBtn is found but cardPointLinearLayout is
    // not, the message names cardPointLinearLayout and the later ids are never searched.
    missingId: {
      id = R.id.cardPointBtn;
      HelveticaButton cardPointBtn = rootView.findViewById(id);
      if (cardPointBtn == null) {
        break missingId;
      }

      id = R.id.cardPointLinearLayout;
      LinearLayout cardPointLinearLayout = rootView.findViewById(id);
      if (cardPointLinearLayout == null) {
        break missingId;
      }

      id = R.id.cardPointTextView;
      HelveticaTextView cardPointTextView = rootView.findViewById(id);
      if (cardPointTextView == null) {
        break missingId;
      }

      // Uses the root itself instead of searching, so this step cannot fail and leaves id
      // unchanged.
      LinearLayout creditCardContainer = (LinearLayout) rootView;

      id = R.id.cvvMessageTextView;
      HelveticaTextView cvvMessageTextView = rootView.findViewById(id);
      if (cvvMessageTextView == null) {
        break missingId;
      }

      id = R.id.installmentLinearLayout;
      LinearLayout installmentLinearLayout = rootView.findViewById(id);
      if (installmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.installmentSpinner;
      Spinner installmentSpinner = rootView.findViewById(id);
      if (installmentSpinner == null) {
        break missingId;
      }

      id = R.id.paymentFragmentCardCvcET;
      EditText paymentFragmentCardCvcET = rootView.findViewById(id);
      if (paymentFragmentCardCvcET == null) {
        break missingId;
      }

      id = R.id.paymentFragmentCardNameET;
      EditText paymentFragmentCardNameET = rootView.findViewById(id);
      if (paymentFragmentCardNameET == null) {
        break missingId;
      }

      id = R.id.paymentFragmentCardNoET;
      EditText paymentFragmentCardNoET = rootView.findViewById(id);
      if (paymentFragmentCardNoET == null) {
        break missingId;
      }

      id = R.id.paymentFragmentExpireDateBtn;
      HelveticaButton paymentFragmentExpireDateBtn = rootView.findViewById(id);
      if (paymentFragmentExpireDateBtn == null) {
        break missingId;
      }

      id = R.id.saveCreditCardContainer;
      LinearLayout saveCreditCardContainer = rootView.findViewById(id);
      if (saveCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.seller_agreement_layout;
      View sellerAgreementLayout = rootView.findViewById(id);
      if (sellerAgreementLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which throws its own NullPointerException if one of its
      // views is absent, before the remaining ids here are checked.
      PaymentAgreementElementBinding binding_sellerAgreementLayout = PaymentAgreementElementBinding.bind(sellerAgreementLayout);

      id = R.id.use3DContainer;
      LinearLayout use3DContainer = rootView.findViewById(id);
      if (use3DContainer == null) {
        break missingId;
      }

      id = R.id.use_3D_icon;
      ImageView use3DIcon = rootView.findViewById(id);
      if (use3DIcon == null) {
        break missingId;
      }

      id = R.id.user3DCheckBox;
      CheckBox user3DCheckBox = rootView.findViewById(id);
      if (user3DCheckBox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new PaymentTypeNewCardElementBinding((LinearLayout) rootView, cardPointBtn,
          cardPointLinearLayout, cardPointTextView, creditCardContainer, cvvMessageTextView,
          installmentLinearLayout, installmentSpinner, paymentFragmentCardCvcET,
          paymentFragmentCardNameET, paymentFragmentCardNoET, paymentFragmentExpireDateBtn,
          saveCreditCardContainer, binding_sellerAgreementLayout, use3DContainer, use3DIcon,
          user3DCheckBox);
    }
    // Turns the numeric id into its package:type/name resource string, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
