/*
 * Binds the agreement_control_dialog layout, a LinearLayout root holding three typed child views.
 * inflate creates the tree and passes it to bind, which looks up the three child ids in order.
 * bind throws with the resource name of the first missing id, and otherwise builds the immutable
 * binding through the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AgreementControlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView agreementLink;

  @NonNull
  public final HelveticaButton closeButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final HelveticaTextView titleTextView;

  private AgreementControlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView agreementLink, @NonNull HelveticaButton closeButton,
      @NonNull LinearLayout mainLayout, @NonNull HelveticaTextView titleTextView) {
    this.rootView = rootView;
    this.agreementLink = agreementLink;
    this.closeButton = closeButton;
    this.mainLayout = mainLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the LinearLayout itself; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.agreement_control_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementControlDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.agreement_link;
      HelveticaTextView agreementLink = rootView.findViewById(id);
      if (agreementLink == null) {
        break missingId;
      }

      id = R.id.closeButton;
      HelveticaButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast rather than looked up, so it needs no null check and
      // no id update; it and rootView are the same object, and a root of another type throws
      // ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.titleTextView;
      HelveticaTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AgreementControlDialogBinding((LinearLayout) rootView, agreementLink, closeButton,
          mainLayout, titleTextView);
    }
    // getResourceName converts the int id to its full name, for example one ending in
    // id/titleTextView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
