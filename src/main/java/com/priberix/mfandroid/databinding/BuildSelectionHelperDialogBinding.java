/*
 * Binds the build selection helper dialog layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to a parent only when asked, and passes it to bind. bind looks up
 * each required child by id and throws on the first one that is missing, so a constructed binding
 * holds only non-null view references. The root LinearLayout is stored twice, as the root and as
 * mainLayout.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BuildSelectionHelperDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton continueButton;

  @NonNull
  public final EditText ipAddress;

  @NonNull
  public final TextInputLayout ipAddressLayout;

  /**
   * Same object as the root view: bind assigns it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText portNumber;

  @NonNull
  public final TextInputLayout portNumberLayout;

  private BuildSelectionHelperDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton continueButton, @NonNull EditText ipAddress,
      @NonNull TextInputLayout ipAddressLayout, @NonNull LinearLayout mainLayout,
      @NonNull EditText portNumber, @NonNull TextInputLayout portNumberLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ipAddress = ipAddress;
    this.ipAddressLayout = ipAddressLayout;
    this.mainLayout = mainLayout;
    this.portNumber = portNumber;
    this.portNumberLayout = portNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildSelectionHelperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildSelectionHelperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view; attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.build_selection_helper_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildSelectionHelperDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so after a break id names the view that was not found, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.continueButton;
      HelveticaButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      EditText ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.ipAddressLayout;
      TextInputLayout ipAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressLayout == null) {
        break missingId;
      }

      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.portNumber;
      EditText portNumber = ViewBindings.findChildViewById(rootView, id);
      if (portNumber == null) {
        break missingId;
      }

      id = R.id.portNumberLayout;
      TextInputLayout portNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (portNumberLayout == null) {
        break missingId;
      }

      return new BuildSelectionHelperDialogBinding((LinearLayout) rootView, continueButton,
          ipAddress, ipAddressLayout, mainLayout, portNumber, portNumberLayout);
    }
    // Example: if ipAddress is absent, id still holds R.id.ipAddress here, and the message is the
    // fixed prefix followed by that id's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
