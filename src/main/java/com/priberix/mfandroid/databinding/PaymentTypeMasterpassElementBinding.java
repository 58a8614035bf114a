/*
 * Binds a larger form block to its views: a save control and its container, a card point button,
 * text and container, a CVC field with its layout and message, an installment spinner and
 * container, a 3D container, icon and checkbox, a loan view, and a nested agreement binding.
 * inflate creates the layout and passes it to bind. bind resolves fifteen children by id, reuses
 * the root itself as creditCardContainer, and wraps the seller agreement subtree in a
 * PaymentAgreementElementBinding. Any absent child aborts with an exception naming its id, so a
 * returned binding holds no null field. Views inside the agreement block are reached through
 * sellerAgreementLayout, not through direct fields here.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.payment.MasterPassLoanView;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * All seventeen fields are final and set once in the private constructor, so the binding keeps the
 * references bind found even if the tree changes later.
 */
public final class PaymentTypeMasterpassElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView btnSaveMasterpass;

  @NonNull
  public final HelveticaButton cardPointBtn;

  @NonNull
  public final LinearLayout cardPointLinearLayout;

  @NonNull
  public final HelveticaTextView cardPointTextView;

  /**
   * This holds the same object as rootView, so getRoot() and creditCardContainer are one view; it
   * is never looked up by id.
   */
  @NonNull
  public final LinearLayout creditCardContainer;

  @NonNull
  public final MasterPassEditText cvcEditText;

  @NonNull
  public final LinearLayout cvcLayout;

  @NonNull
  public final HelveticaTextView cvvMessageTextView;

  @NonNull
  public final LinearLayout installmentLinearLayout;

  @NonNull
  public final Spinner installmentSpinner;

  @NonNull
  public final LinearLayout llSaveMasterpass;

  /**
   * This field is a binding, not a View. It wraps the subtree found at
   * R.id.seller_agreement_layout.
   */
  @NonNull
  public final PaymentAgreementElementBinding sellerAgreementLayout;

  @NonNull
  public final LinearLayout use3DContainer;

  @NonNull
  public final ImageView use3DIcon;

  @NonNull
  public final CheckBox user3DCheckBox;

  @NonNull
  public final MasterPassLoanView viewMasterpassLoan;

  private PaymentTypeMasterpassElementBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView btnSaveMasterpass, @NonNull HelveticaButton cardPointBtn,
      @NonNull LinearLayout cardPointLinearLayout, @NonNull HelveticaTextView cardPointTextView,
      @NonNull LinearLayout creditCardContainer, @NonNull MasterPassEditText cvcEditText,
      @NonNull LinearLayout cvcLayout, @NonNull HelveticaTextView cvvMessageTextView,
      @NonNull LinearLayout installmentLinearLayout, @NonNull Spinner installmentSpinner,
      @NonNull LinearLayout llSaveMasterpass,
      @NonNull PaymentAgreementElementBinding sellerAgreementLayout,
      @NonNull LinearLayout use3DContainer, @NonNull ImageView use3DIcon,
      @NonNull CheckBox user3DCheckBox, @NonNull MasterPassLoanView viewMasterpassLoan) {
    this.rootView = rootView;
    this.btnSaveMasterpass = btnSaveMasterpass;
    this.cardPointBtn = cardPointBtn;
    this.cardPointLinearLayout = cardPointLinearLayout;
    this.cardPointTextView = cardPointTextView;
    this.creditCardContainer = creditCardContainer;
    this.cvcEditText = cvcEditText;
    this.cvcLayout = cvcLayout;
    this.cvvMessageTextView = cvvMessageTextView;
    this.installmentLinearLayout = installmentLinearLayout;
    this.installmentSpinner = installmentSpinner;
    this.llSaveMasterpass = llSaveMasterpass;
    this.sellerAgreementLayout = sellerAgreementLayout;
    this.use3DContainer = use3DContainer;
    this.use3DIcon = use3DIcon;
    this.user3DCheckBox = user3DCheckBox;
    this.viewMasterpassLoan = viewMasterpassLoan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeMasterpassElementBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeMasterpassElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root, which bind needs for
    // the LinearLayout casts, while parent only supplies layout params.
    View root = inflater.inflate(R.layout.payment_type_masterpass_element, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeMasterpassElementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save_masterpass;
      // findViewById searches the whole tree under rootView, and its result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of breaking out.
      HelveticaTextView btnSaveMasterpass = rootView.findViewById(id);
      if (btnSaveMasterpass == null) {
        break missingId;
      }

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

      // There is no lookup and no null check here: the root is reused as creditCardContainer. id
      // keeps R.id.cardPointTextView until the next assignment, so this step can never be the one
      // named in the exception.
      LinearLayout creditCardContainer = (LinearLayout) rootView;

      id = R.id.cvcEditText;
      MasterPassEditText cvcEditText = rootView.findViewById(id);
      if (cvcEditText == null) {
        break missingId;
      }

      id = R.id.cvcLayout;
      LinearLayout cvcLayout = rootView.findViewById(id);
      if (cvcLayout == null) {
        break missingId;
      }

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

      id = R.id.ll_save_masterpass;
      LinearLayout llSaveMasterpass = rootView.findViewById(id);
      if (llSaveMasterpass == null) {
        break missingId;
      }

      id = R.id.seller_agreement_layout;
      // The lookup is typed as a plain View because this method only checks that the view is
      // present; its contents are left to PaymentAgreementElementBinding.bind on the next line.
      View sellerAgreementLayout = rootView.findViewById(id);
      if (sellerAgreementLayout == null) {
        break missingId;
      }
      // No exception is caught here, so anything this nested bind throws propagates straight out
      // of this method without reaching the missing-view message below, and the lookups from
      // use3DContainer on never run.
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

      id = R.id.view_masterpass_loan;
      // MasterPassLoanView is a custom view class, so the layout must declare that exact type or a
      // subclass under this id.
      MasterPassLoanView viewMasterpassLoan = rootView.findViewById(id);
      if (viewMasterpassLoan == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as creditCardContainer, and both
      // uses require a LinearLayout.
      return new PaymentTypeMasterpassElementBinding((LinearLayout) rootView, btnSaveMasterpass,
          cardPointBtn, cardPointLinearLayout, cardPointTextView, creditCardContainer, cvcEditText,
          cvcLayout, cvvMessageTextView, installmentLinearLayout, installmentSpinner,
          llSaveMasterpass, binding_sellerAgreementLayout, use3DContainer, use3DIcon, user3DCheckBox,
          viewMasterpassLoan);
    }
    // For example, if cardPointTextView is found and cvcEditText is missing, id was last set to
    // R.id.cvcEditText, so the message names that id. The creditCardContainer step between them
    // never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
