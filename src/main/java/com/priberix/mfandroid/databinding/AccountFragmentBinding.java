/*
 * Inflates the account_fragment layout and keeps a typed reference to each required child view, so
 * callers reach them as fields instead of calling findViewById. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up every child by id, in one fixed order, and
 * builds an instance through the private constructor only after every lookup has succeeded.
 * getRoot then returns the same LinearLayout that bind received. An instance holds references only
 * and keeps no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Each public field holds the descendant whose id has the same name as the field. Because the
 * constructor is private and only bind calls it, every field is non-null once an instance exists.
 */
public final class AccountFragmentBinding implements ViewBinding {
  /**
   * Holds the layout's top view, which bind casts to LinearLayout; it is private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountFragmentAddressIV;

  @NonNull
  public final RelativeLayout accountFragmentAddressRL;

  @NonNull
  public final ImageView accountFragmentChangePassIV;

  @NonNull
  public final RelativeLayout accountFragmentChangePassRL;

  @NonNull
  public final ImageView accountFragmentLogOutIV;

  @NonNull
  public final RelativeLayout accountFragmentLogOutRL;

  @NonNull
  public final ImageView accountFragmentMyPaymentMethodsIV;

  @NonNull
  public final RelativeLayout accountFragmentMyPaymentMethodsRL;

  @NonNull
  public final ScrollView accountFragmentSV;

  /**
   * Typed as SwitchCompat, so the view under this id must be that class or a subclass, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final SwitchCompat accountFragmentTouchIDCB;

  @NonNull
  public final ImageView accountFragmentTouchIDIV;

  @NonNull
  public final RelativeLayout accountFragmentTouchIDRL;

  @NonNull
  public final ImageView accountFragmentUserAgreementIV;

  @NonNull
  public final RelativeLayout accountFragmentUserAgreementRL;

  @NonNull
  public final RelativeLayout accountNotificationSettingsRL;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView myAccountNotificationSettingsIV;

  /**
   * The only field typed with this app's own widget class; the view under this id in the layout
   * must be an OSTextView for bind to succeed.
   */
  @NonNull
  public final OSTextView myAccountNotificationSettingsTV;

  @NonNull
  public final FrameLayout tutorialFL;

  @NonNull
  public final ImageView tutorialIV;

  /**
   * Only assigns fields and does no checks of its own; its null-safety depends on the lookups bind
   * performs first.
   */
  private AccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountFragmentAddressIV, @NonNull RelativeLayout accountFragmentAddressRL,
      @NonNull ImageView accountFragmentChangePassIV,
      @NonNull RelativeLayout accountFragmentChangePassRL,
      @NonNull ImageView accountFragmentLogOutIV, @NonNull RelativeLayout accountFragmentLogOutRL,
      @NonNull ImageView accountFragmentMyPaymentMethodsIV,
      @NonNull RelativeLayout accountFragmentMyPaymentMethodsRL,
      @NonNull ScrollView accountFragmentSV, @NonNull SwitchCompat accountFragmentTouchIDCB,
      @NonNull ImageView accountFragmentTouchIDIV, @NonNull RelativeLayout accountFragmentTouchIDRL,
      @NonNull ImageView accountFragmentUserAgreementIV,
      @NonNull RelativeLayout accountFragmentUserAgreementRL,
      @NonNull RelativeLayout accountNotificationSettingsRL, @NonNull ImageView closeBtn,
      @NonNull ImageView myAccountNotificationSettingsIV,
      @NonNull OSTextView myAccountNotificationSettingsTV, @NonNull FrameLayout tutorialFL,
      @NonNull ImageView tutorialIV) {
    this.rootView = rootView;
    this.accountFragmentAddressIV = accountFragmentAddressIV;
    this.accountFragmentAddressRL = accountFragmentAddressRL;
    this.accountFragmentChangePassIV = accountFragmentChangePassIV;
    this.accountFragmentChangePassRL = accountFragmentChangePassRL;
    this.accountFragmentLogOutIV = accountFragmentLogOutIV;
    this.accountFragmentLogOutRL = accountFragmentLogOutRL;
    this.accountFragmentMyPaymentMethodsIV = accountFragmentMyPaymentMethodsIV;
    this.accountFragmentMyPaymentMethodsRL = accountFragmentMyPaymentMethodsRL;
    this.accountFragmentSV = accountFragmentSV;
    this.accountFragmentTouchIDCB = accountFragmentTouchIDCB;
    this.accountFragmentTouchIDIV = accountFragmentTouchIDIV;
    this.accountFragmentTouchIDRL = accountFragmentTouchIDRL;
    this.accountFragmentUserAgreementIV = accountFragmentUserAgreementIV;
    this.accountFragmentUserAgreementRL = accountFragmentUserAgreementRL;
    this.accountNotificationSettingsRL = accountNotificationSettingsRL;
    this.closeBtn = closeBtn;
    this.myAccountNotificationSettingsIV = myAccountNotificationSettingsIV;
    this.myAccountNotificationSettingsTV = myAccountNotificationSettingsTV;
    this.tutorialFL = tutorialFL;
    this.tutorialIV = tutorialIV;
  }

  /**
   * Returns the same root view passed to bind. Inflating again makes a new binding rather than
   * changing this one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container, and the
   * caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. With true, LayoutInflater would
    // return the parent instead of the layout's root, and bind would then search and cast the
    // wrong view. Passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    // Adding the view by hand after inflating keeps root pointing at the layout's own top view,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw the NullPointerException from bind when the inflated layout lacks one of the
    // required ids.
    return bind(root);
  }

  /**
   * Accepts any view, but it only succeeds when rootView is a LinearLayout and has every id below
   * among its descendants. Otherwise it throws instead of returning null.
   */
  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the search
    // and its id is reported in the exception below.
    int id;
    // The return at the end of this block is the only normal exit. Code after the block runs only
    // when a break jumps out, and at that point id still holds the id that was not found.
    missingId: {
      id = R.id.accountFragmentAddressIV;
      // Each lookup searches the views below rootView for the id. The result is assigned straight
      // to the field's type, so a view with a matching id but an unrelated class causes a
      // ClassCastException rather than a null.
      ImageView accountFragmentAddressIV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentAddressIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentAddressRL;
      RelativeLayout accountFragmentAddressRL = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentAddressRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentChangePassIV;
      ImageView accountFragmentChangePassIV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentChangePassIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentChangePassRL;
      RelativeLayout accountFragmentChangePassRL = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentChangePassRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentLogOutIV;
      ImageView accountFragmentLogOutIV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentLogOutIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentLogOutRL;
      RelativeLayout accountFragmentLogOutRL = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentLogOutRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentMyPaymentMethodsIV;
      ImageView accountFragmentMyPaymentMethodsIV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentMyPaymentMethodsIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentMyPaymentMethodsRL;
      RelativeLayout accountFragmentMyPaymentMethodsRL = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentMyPaymentMethodsRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentSV;
      ScrollView accountFragmentSV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentSV == null) {
        break missingId;
      }

      id = R.id.accountFragmentTouchIDCB;
      SwitchCompat accountFragmentTouchIDCB = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentTouchIDCB == null) {
        break missingId;
      }

      id = R.id.accountFragmentTouchIDIV;
      ImageView accountFragmentTouchIDIV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentTouchIDIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentTouchIDRL;
      RelativeLayout accountFragmentTouchIDRL = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentTouchIDRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentUserAgreementIV;
      ImageView accountFragmentUserAgreementIV = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentUserAgreementIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentUserAgreementRL;
      RelativeLayout accountFragmentUserAgreementRL = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentUserAgreementRL == null) {
        break missingId;
      }

      id = R.id.accountNotificationSettingsRL;
      RelativeLayout accountNotificationSettingsRL = ViewBindings.findChildViewById(rootView, id);
      if (accountNotificationSettingsRL == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported. For example, if both closeBtn and
      // tutorialIV are missing, the search stops here and the message names closeBtn, never
      // tutorialIV.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsIV;
      ImageView myAccountNotificationSettingsIV = ViewBindings.findChildViewById(rootView, id);
      if (myAccountNotificationSettingsIV == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsTV;
      OSTextView myAccountNotificationSettingsTV = ViewBindings.findChildViewById(rootView, id);
      if (myAccountNotificationSettingsTV == null) {
        break missingId;
      }

      id = R.id.tutorialFL;
      FrameLayout tutorialFL = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFL == null) {
        break missingId;
      }

      id = R.id.tutorialIV;
      ImageView tutorialIV = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIV == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast requires the layout's top
      // view to be a LinearLayout, or a ClassCastException is thrown.
      return new AccountFragmentBinding((LinearLayout) rootView, accountFragmentAddressIV,
          accountFragmentAddressRL, accountFragmentChangePassIV, accountFragmentChangePassRL,
          accountFragmentLogOutIV, accountFragmentLogOutRL, accountFragmentMyPaymentMethodsIV,
          accountFragmentMyPaymentMethodsRL, accountFragmentSV, accountFragmentTouchIDCB,
          accountFragmentTouchIDIV, accountFragmentTouchIDRL, accountFragmentUserAgreementIV,
          accountFragmentUserAgreementRL, accountNotificationSettingsRL, closeBtn,
          myAccountNotificationSettingsIV, myAccountNotificationSettingsTV, tutorialFL, tutorialIV);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // com.priberix.mfandroid:id/closeBtn, which makes the message readable without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for a missing view, so callers that catch it get a
    // message naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
