/*
 * Wraps the phone number info layout so callers reach its button, text and image through typed
 * fields instead of repeated lookups. Callers either inflate the layout, which then calls bind, or
 * hand an already inflated root straight to bind. bind finds every required child, and the
 * constructor only stores what it is given. The root doubles as the phoneNumberInfoView field, so
 * both refer to one ConstraintLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class PhoneNumberInfoViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding interface can return the
   * root with its concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button goMyAccountButton;

  @NonNull
  public final OSTextView infoText;

  @NonNull
  public final AppCompatImageView phoneNumberInfoIV;

  @NonNull
  public final ConstraintLayout phoneNumberInfoView;

  private PhoneNumberInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button goMyAccountButton, @NonNull OSTextView infoText,
      @NonNull AppCompatImageView phoneNumberInfoIV,
      @NonNull ConstraintLayout phoneNumberInfoView) {
    this.rootView = rootView;
    this.goMyAccountButton = goMyAccountButton;
    this.infoText = infoText;
    this.phoneNumberInfoIV = phoneNumberInfoIV;
    this.phoneNumberInfoView = phoneNumberInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of the layout root that bind needs. Attaching is done by hand below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.phone_number_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the resource id just tried, so the exception names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.go_my_account_button;
      N11Button goMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (goMyAccountButton == null) {
        break missingId;
      }

      id = R.id.info_text;
      OSTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInfoIV;
      AppCompatImageView phoneNumberInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInfoIV == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing view message.
      ConstraintLayout phoneNumberInfoView = (ConstraintLayout) rootView;

      return new PhoneNumberInfoViewBinding((ConstraintLayout) rootView, goMyAccountButton,
          infoText, phoneNumberInfoIV, phoneNumberInfoView);
    }
    // Only reached by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
