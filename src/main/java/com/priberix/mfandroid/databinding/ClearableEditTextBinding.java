/*
 * Gives typed access to a clearable text field layout: a RelativeLayout root holding an
 * AppCompatEditText and a Button. inflate builds the view and calls bind, which resolves the
 * button before the edit text. Bind throws with the first missing id's resource name; otherwise it
 * returns a holder whose two child fields and root are all non-null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ClearableEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearableButtonClear;

  @NonNull
  public final AppCompatEditText clearableEdit;

  private ClearableEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearableButtonClear, @NonNull AppCompatEditText clearableEdit) {
    this.rootView = rootView;
    this.clearableButtonClear = clearableButtonClear;
    this.clearableEdit = clearableEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods here, parent only shapes layout params during inflation, and
    // addView on parent runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.clearable_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearableEditTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clearable_button_clear;
      // If neither child exists, the button's id is reported, since lookups stop at the first
      // failure.
      Button clearableButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (clearableButtonClear == null) {
        break missingId;
      }

      id = R.id.clearable_edit;
      AppCompatEditText clearableEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearableEdit == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class fails this cast.
      return new ClearableEditTextBinding((RelativeLayout) rootView, clearableButtonClear,
          clearableEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
