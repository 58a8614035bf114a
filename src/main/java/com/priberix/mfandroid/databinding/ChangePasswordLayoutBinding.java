/*
 * Wraps change_password_layout, a LinearLayout root holding one button and three EditText fields.
 * The inflate overloads build the hierarchy and then hand it to bind. bind resolves the four
 * children by ID in a fixed order and constructs the holder only after every lookup succeeds. The
 * first view that cannot be found ends the lookup with a NullPointerException naming its resource.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;

public final class ChangePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaButton changeBtn;

  @NonNull
  public final EditText currentPasswordET;

  @NonNull
  public final EditText newPasswordAET;

  @NonNull
  public final EditText newPasswordET;

  private ChangePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaButton changeBtn, @NonNull EditText currentPasswordET,
      @NonNull EditText newPasswordAET, @NonNull EditText newPasswordET) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.currentPasswordET = currentPasswordET;
    this.newPasswordAET = newPasswordAET;
    this.newPasswordET = newPasswordET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout itself, and the optional addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.change_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break on any missing child jumps to the error path with id still naming
    // that child.
    missingId: {
      id = R.id.changeBtn;
      HelveticaButton changeBtn = rootView.findViewById(id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.currentPasswordET;
      EditText currentPasswordET = rootView.findViewById(id);
      if (currentPasswordET == null) {
        break missingId;
      }

      id = R.id.newPasswordAET;
      EditText newPasswordAET = rootView.findViewById(id);
      if (newPasswordAET == null) {
        break missingId;
      }

      id = R.id.newPasswordET;
      EditText newPasswordET = rootView.findViewById(id);
      if (newPasswordET == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new ChangePasswordLayoutBinding((LinearLayout) rootView, changeBtn, currentPasswordET,
          newPasswordAET, newPasswordET);
    }
    // Reports only the first missing ID; views later in the order are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
