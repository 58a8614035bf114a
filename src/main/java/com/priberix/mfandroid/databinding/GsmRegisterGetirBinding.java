/*
 * Binds the gsm_register_getir layout, whose root is a ConstraintLayout, to typed references for
 * an N11Button, two ImageViews, two OSTextView fields and one MaskedEditText. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass it to
 * bind. bind resolves the six children in a fixed order and constructs the binding only when every
 * one is found, so all public fields are non-null once an instance exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MaskedEditText;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class GsmRegisterGetirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these public fields is assigned once in the private constructor, which only bind
   * calls.
   */
  @NonNull
  public final N11Button buttonRegisterPhoneNumber;

  @NonNull
  public final ImageView gsmGetirRegisterCloseIV;

  @NonNull
  public final OSTextView gsmVerificationDesc2TV;

  @NonNull
  public final ImageView gsmVerificationLogoIV;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  @NonNull
  public final MaskedEditText paymentCardOwnerNameET;

  private GsmRegisterGetirBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button buttonRegisterPhoneNumber, @NonNull ImageView gsmGetirRegisterCloseIV,
      @NonNull OSTextView gsmVerificationDesc2TV, @NonNull ImageView gsmVerificationLogoIV,
      @NonNull OSTextView gsmVerificationTitleTV, @NonNull MaskedEditText paymentCardOwnerNameET) {
    this.rootView = rootView;
    this.buttonRegisterPhoneNumber = buttonRegisterPhoneNumber;
    this.gsmGetirRegisterCloseIV = gsmGetirRegisterCloseIV;
    this.gsmVerificationDesc2TV = gsmVerificationDesc2TV;
    this.gsmVerificationLogoIV = gsmVerificationLogoIV;
    this.gsmVerificationTitleTV = gsmVerificationTitleTV;
    this.paymentCardOwnerNameET = paymentCardOwnerNameET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsmRegisterGetirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly. Passing the parent to inflate still lets the root pick up that parent's layout
   * parameters.
   */
  @NonNull
  public static GsmRegisterGetirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gsm_register_getir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsmRegisterGetirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block doubles as an exit path: every failed lookup breaks to the code after it
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.buttonRegisterPhoneNumber;
      N11Button buttonRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.gsmGetirRegisterCloseIV;
      ImageView gsmGetirRegisterCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmGetirRegisterCloseIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationDesc2TV;
      OSTextView gsmVerificationDesc2TV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationDesc2TV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationLogoIV;
      ImageView gsmVerificationLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationLogoIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationTitleTV;
      OSTextView gsmVerificationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationTitleTV == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return below means all six children were
      // found.
      id = R.id.paymentCardOwnerNameET;
      MaskedEditText paymentCardOwnerNameET = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardOwnerNameET == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a bound view of another type raises
      // ClassCastException, and only after all the children have been found.
      return new GsmRegisterGetirBinding((ConstraintLayout) rootView, buttonRegisterPhoneNumber,
          gsmGetirRegisterCloseIV, gsmVerificationDesc2TV, gsmVerificationLogoIV,
          gsmVerificationTitleTV, paymentCardOwnerNameET);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the
    // NullPointerException message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
