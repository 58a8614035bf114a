/*
 * Binds a sign-up message layout: an image, a go-to-account button and an info text under a
 * ConstraintLayout root that is also exposed as phoneNumberInfoView. inflate creates the views and
 * passes the root to bind. bind looks up the three children by id in order, then wraps the root,
 * and throws naming the first child that is absent.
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

public final class WarningSignupMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final N11Button goMyAccountButton;

  @NonNull
  public final OSTextView infoText;

  /**
   * The root itself, not a child; bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout phoneNumberInfoView;

  private WarningSignupMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull N11Button goMyAccountButton,
      @NonNull OSTextView infoText, @NonNull ConstraintLayout phoneNumberInfoView) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.goMyAccountButton = goMyAccountButton;
    this.infoText = infoText;
    this.phoneNumberInfoView = phoneNumberInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningSignupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningSignupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.warning_signup_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningSignupMessageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the failed child; with the image
      // and button found but info_text missing, the message names info_text.
      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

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

      // This cast comes after the three lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only when all children exist; a missing child is reported first.
      ConstraintLayout phoneNumberInfoView = (ConstraintLayout) rootView;

      return new WarningSignupMessageLayoutBinding((ConstraintLayout) rootView,
          appCompatImageView10, goMyAccountButton, infoText, phoneNumberInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
