/*
 * Holds typed references to the views of the account_settings_fragment layout, so screen code can
 * reach each row, icon, switch and divider without looking it up again. Both inflate overloads
 * build the layout and hand its root to bind. The bind method resolves each required child by id
 * and only then calls the private constructor. The included toolbar is kept as its own nested
 * binding rather than a bare view. If any child is absent, binding stops with an exception that
 * names the resource id of the first missing view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, so each public field is assigned once to a view that bind found
 * below the root, and the fields are final so they are never reassigned.
 */
public final class AccountSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout accountCommunicationPreferencesRL;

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
  public final ImageView accountFragmentMemberInformationIV;

  @NonNull
  public final ImageView accountFragmentMyPaymentMethodsIV;

  @NonNull
  public final RelativeLayout accountFragmentMyPaymentMethodsRL;

  @NonNull
  public final ImageView accountFragmentTouchIDIV;

  @NonNull
  public final RelativeLayout accountFragmentTouchIDRL;

  @NonNull
  public final SwitchCompat accountFragmentTouchSC;

  @NonNull
  public final ImageView accountFragmentUserAgreementIV;

  @NonNull
  public final RelativeLayout accountFragmentUserAgreementRL;

  @NonNull
  public final NestedScrollView accountSettingsFragmentSV;

  @NonNull
  public final RelativeLayout accountSettingsMemberInformationRL;

  /**
   * The toolbar is an included layout, so it is exposed as a nested binding through which its own
   * child views are reached, not as a plain View.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView myAccountNotificationSettingsIV;

  @NonNull
  public final OSTextView myAccountNotificationSettingsTV;

  /**
   * This is the same CoordinatorLayout object as rootView, because bind passes its one argument
   * into both slots. The public field lets callers reach the root directly as well as through
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Backs getRoot, which the ViewBinding interface requires; it is the top of the bound view tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Private, so a binding can only be obtained through bind or inflate, which null-check every
   * looked-up child before calling here.
   */
  private AccountSettingsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout accountCommunicationPreferencesRL,
      @NonNull ImageView accountFragmentAddressIV, @NonNull RelativeLayout accountFragmentAddressRL,
      @NonNull ImageView accountFragmentChangePassIV,
      @NonNull RelativeLayout accountFragmentChangePassRL,
      @NonNull ImageView accountFragmentLogOutIV, @NonNull RelativeLayout accountFragmentLogOutRL,
      @NonNull ImageView accountFragmentMemberInformationIV,
      @NonNull ImageView accountFragmentMyPaymentMethodsIV,
      @NonNull RelativeLayout accountFragmentMyPaymentMethodsRL,
      @NonNull ImageView accountFragmentTouchIDIV, @NonNull RelativeLayout accountFragmentTouchIDRL,
      @NonNull SwitchCompat accountFragmentTouchSC,
      @NonNull ImageView accountFragmentUserAgreementIV,
      @NonNull RelativeLayout accountFragmentUserAgreementRL,
      @NonNull NestedScrollView accountSettingsFragmentSV,
      @NonNull RelativeLayout accountSettingsMemberInformationRL,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull View divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5,
      @NonNull ImageView myAccountNotificationSettingsIV,
      @NonNull OSTextView myAccountNotificationSettingsTV, @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.accountCommunicationPreferencesRL = accountCommunicationPreferencesRL;
    this.accountFragmentAddressIV = accountFragmentAddressIV;
    this.accountFragmentAddressRL = accountFragmentAddressRL;
    this.accountFragmentChangePassIV = accountFragmentChangePassIV;
    this.accountFragmentChangePassRL = accountFragmentChangePassRL;
    this.accountFragmentLogOutIV = accountFragmentLogOutIV;
    this.accountFragmentLogOutRL = accountFragmentLogOutRL;
    this.accountFragmentMemberInformationIV = accountFragmentMemberInformationIV;
    this.accountFragmentMyPaymentMethodsIV = accountFragmentMyPaymentMethodsIV;
    this.accountFragmentMyPaymentMethodsRL = accountFragmentMyPaymentMethodsRL;
    this.accountFragmentTouchIDIV = accountFragmentTouchIDIV;
    this.accountFragmentTouchIDRL = accountFragmentTouchIDRL;
    this.accountFragmentTouchSC = accountFragmentTouchSC;
    this.accountFragmentUserAgreementIV = accountFragmentUserAgreementIV;
    this.accountFragmentUserAgreementRL = accountFragmentUserAgreementRL;
    this.accountSettingsFragmentSV = accountSettingsFragmentSV;
    this.accountSettingsMemberInformationRL = accountSettingsMemberInformationRL;
    this.baseToolbar = baseToolbar;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.myAccountNotificationSettingsIV = myAccountNotificationSettingsIV;
    this.myAccountNotificationSettingsTV = myAccountNotificationSettingsTV;
    this.root = root;
  }

  /**
   * Returns the view given to bind, cast to CoordinatorLayout. When one of the inflate overloads
   * was used, this is the top view of the freshly inflated layout.
   */
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  /**
   * Looks up each required child of view by id in a fixed order, storing the id being tried in id
   * before each lookup so that the code after the labeled block knows which one failed. The view
   * must itself be a CoordinatorLayout, otherwise the casts at the end throw ClassCastException
   * even though every lookup succeeded.
   */
  @NonNull
  public static AccountSettingsFragmentBinding bind(@NonNull View view) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break out of this labeled block skips construction and falls through to the exception,
    // so only a full pass returns normally. Because the checks run in declaration order, the first
    // absent id is the one reported: if divider2 and divider5 were both missing, only divider2
    // would appear in the message.
    missingId: {
      id = R.id.accountCommunicationPreferencesRL;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment. An id that exists but belongs to a different widget class therefore fails with
      // ClassCastException rather than reaching the null check.
      RelativeLayout accountCommunicationPreferencesRL = ViewBindings.findChildViewById(view, id);
      if (accountCommunicationPreferencesRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentAddressIV;
      ImageView accountFragmentAddressIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentAddressIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentAddressRL;
      RelativeLayout accountFragmentAddressRL = ViewBindings.findChildViewById(view, id);
      if (accountFragmentAddressRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentChangePassIV;
      ImageView accountFragmentChangePassIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentChangePassIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentChangePassRL;
      RelativeLayout accountFragmentChangePassRL = ViewBindings.findChildViewById(view, id);
      if (accountFragmentChangePassRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentLogOutIV;
      ImageView accountFragmentLogOutIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentLogOutIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentLogOutRL;
      RelativeLayout accountFragmentLogOutRL = ViewBindings.findChildViewById(view, id);
      if (accountFragmentLogOutRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentMemberInformationIV;
      ImageView accountFragmentMemberInformationIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentMemberInformationIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentMyPaymentMethodsIV;
      ImageView accountFragmentMyPaymentMethodsIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentMyPaymentMethodsIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentMyPaymentMethodsRL;
      RelativeLayout accountFragmentMyPaymentMethodsRL = ViewBindings.findChildViewById(view, id);
      if (accountFragmentMyPaymentMethodsRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentTouchIDIV;
      ImageView accountFragmentTouchIDIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentTouchIDIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentTouchIDRL;
      RelativeLayout accountFragmentTouchIDRL = ViewBindings.findChildViewById(view, id);
      if (accountFragmentTouchIDRL == null) {
        break missingId;
      }

      id = R.id.accountFragmentTouchSC;
      SwitchCompat accountFragmentTouchSC = ViewBindings.findChildViewById(view, id);
      if (accountFragmentTouchSC == null) {
        break missingId;
      }

      id = R.id.accountFragmentUserAgreementIV;
      ImageView accountFragmentUserAgreementIV = ViewBindings.findChildViewById(view, id);
      if (accountFragmentUserAgreementIV == null) {
        break missingId;
      }

      id = R.id.accountFragmentUserAgreementRL;
      RelativeLayout accountFragmentUserAgreementRL = ViewBindings.findChildViewById(view, id);
      if (accountFragmentUserAgreementRL == null) {
        break missingId;
      }

      id = R.id.accountSettingsFragmentSV;
      NestedScrollView accountSettingsFragmentSV = ViewBindings.findChildViewById(view, id);
      if (accountSettingsFragmentSV == null) {
        break missingId;
      }

      id = R.id.accountSettingsMemberInformationRL;
      RelativeLayout accountSettingsMemberInformationRL = ViewBindings.findChildViewById(view, id);
      if (accountSettingsMemberInformationRL == null) {
        break missingId;
      }

      // The toolbar root is first looked up as a plain View, so a missing include is reported
      // through the same missingId path as every other child.
      id = R.id.baseToolbar;
      View baseToolbar = ViewBindings.findChildViewById(view, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // The include is handed to ToolbarTitleCenteredBinding.bind only after it is known to exist;
      // that method binds the toolbar's own children from this sub-tree.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(view, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(view, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(view, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(view, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(view, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsIV;
      ImageView myAccountNotificationSettingsIV = ViewBindings.findChildViewById(view, id);
      if (myAccountNotificationSettingsIV == null) {
        break missingId;
      }

      id = R.id.myAccountNotificationSettingsTV;
      OSTextView myAccountNotificationSettingsTV = ViewBindings.findChildViewById(view, id);
      if (myAccountNotificationSettingsTV == null) {
        break missingId;
      }

      // The cast happens only after every child id has been found, so a root of the wrong type
      // surfaces last, as a ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) view;
      // view is passed twice, as rootView and as root, so getRoot and the public root field refer
      // to the same object.
      return new AccountSettingsFragmentBinding((CoordinatorLayout) view,
          accountCommunicationPreferencesRL, accountFragmentAddressIV, accountFragmentAddressRL,
          accountFragmentChangePassIV, accountFragmentChangePassRL, accountFragmentLogOutIV,
          accountFragmentLogOutRL, accountFragmentMemberInformationIV,
          accountFragmentMyPaymentMethodsIV, accountFragmentMyPaymentMethodsRL,
          accountFragmentTouchIDIV, accountFragmentTouchIDRL, accountFragmentTouchSC,
          accountFragmentUserAgreementIV, accountFragmentUserAgreementRL, accountSettingsFragmentSV,
          accountSettingsMemberInformationRL, binding_baseToolbar, divider, divider1, divider2,
          divider3, divider4, divider5, myAccountNotificationSettingsIV,
          myAccountNotificationSettingsTV, root);
    }
    // This line is reached only via break, so id still holds the id whose lookup returned null.
    // getResourceName turns that id into its package:type/entry form for the message.
    String missingId = view.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the new view is attached
   * nowhere.
   */
  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so they share its lookup order and can throw the same
   * missing-view exception.
   */
  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind needs. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.account_settings_fragment, parent, false);
    // Attachment is done by hand after inflation. With attachToParent set, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
