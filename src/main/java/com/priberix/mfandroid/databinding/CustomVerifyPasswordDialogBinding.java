/*
 * Binds the custom_verify_password_dialog layout, a CardView root with a title, a description, an
 * EditText, a cancel view and a send button. Either inflate overload inflates detached, attaches
 * to parent on request, and calls bind; bind can also be used on a root inflated elsewhere. bind
 * looks up the children in a fixed order and throws a NullPointerException naming the first absent
 * id. The CardView itself is exposed both as the root and as customVerifyPassMainCV.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CustomVerifyPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HelveticaTextView customForgetPassDialogDescTV;

  @NonNull
  public final HelveticaTextView customForgetPassDialogTitleTV;

  /**
   * Declared as a HelveticaTextView, so it offers only TextView methods, unlike the send control,
   * which is a HelveticaButton.
   */
  @NonNull
  public final HelveticaTextView customVerifyPassCancelBtn;

  @NonNull
  public final EditText customVerifyPassET;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final CardView customVerifyPassMainCV;

  @NonNull
  public final HelveticaButton customVerifyPassSendBtn;

  private CustomVerifyPasswordDialogBinding(@NonNull CardView rootView,
      @NonNull HelveticaTextView customForgetPassDialogDescTV,
      @NonNull HelveticaTextView customForgetPassDialogTitleTV,
      @NonNull HelveticaTextView customVerifyPassCancelBtn, @NonNull EditText customVerifyPassET,
      @NonNull CardView customVerifyPassMainCV, @NonNull HelveticaButton customVerifyPassSendBtn) {
    this.rootView = rootView;
    this.customForgetPassDialogDescTV = customForgetPassDialogDescTV;
    this.customForgetPassDialogTitleTV = customForgetPassDialogTitleTV;
    this.customVerifyPassCancelBtn = customVerifyPassCancelBtn;
    this.customVerifyPassET = customVerifyPassET;
    this.customVerifyPassMainCV = customVerifyPassMainCV;
    this.customVerifyPassSendBtn = customVerifyPassSendBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVerifyPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVerifyPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.custom_verify_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVerifyPasswordDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order description, title, cancel, edit text, send. Each sets id first, so
    // a break leaves id on the absent view.
    missingId: {
      id = R.id.customForgetPassDialogDescTV;
      HelveticaTextView customForgetPassDialogDescTV = ViewBindings.findChildViewById(rootView, id);
      if (customForgetPassDialogDescTV == null) {
        break missingId;
      }

      id = R.id.customForgetPassDialogTitleTV;
      HelveticaTextView customForgetPassDialogTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customForgetPassDialogTitleTV == null) {
        break missingId;
      }

      id = R.id.customVerifyPassCancelBtn;
      HelveticaTextView customVerifyPassCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (customVerifyPassCancelBtn == null) {
        break missingId;
      }

      id = R.id.customVerifyPassET;
      EditText customVerifyPassET = ViewBindings.findChildViewById(rootView, id);
      if (customVerifyPassET == null) {
        break missingId;
      }

      // The root carries this id itself, so the view is taken by casting rather than searched for
      // among the children, and id is not updated. A root that is not a CardView throws
      // ClassCastException here.
      CardView customVerifyPassMainCV = (CardView) rootView;

      id = R.id.customVerifyPassSendBtn;
      HelveticaButton customVerifyPassSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (customVerifyPassSendBtn == null) {
        break missingId;
      }

      return new CustomVerifyPasswordDialogBinding((CardView) rootView,
          customForgetPassDialogDescTV, customForgetPassDialogTitleTV, customVerifyPassCancelBtn,
          customVerifyPassET, customVerifyPassMainCV, customVerifyPassSendBtn);
    }
    // Reached only by a break, so id is one of the five searched ids and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
