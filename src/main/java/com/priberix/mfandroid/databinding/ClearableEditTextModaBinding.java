/*
 * Wraps the clearable_edit_text_moda layout in typed references. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind finds the clear button and the edit field by
 * ID and keeps them in final fields next to the RelativeLayout root, so callers reach both
 * children without their own lookups.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ClearableEditTextModaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearableButtonClear;

  @NonNull
  public final EditText clearableEdit;

  private ClearableEditTextModaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button clearableButtonClear, @NonNull EditText clearableEdit) {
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
  public static ClearableEditTextModaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearableEditTextModaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.clearable_edit_text_moda, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearableEditTextModaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.clearable_button_clear;
      Button clearableButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (clearableButtonClear == null) {
        break missingId;
      }

      id = R.id.clearable_edit;
      EditText clearableEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearableEdit == null) {
        break missingId;
      }

      return new ClearableEditTextModaBinding((RelativeLayout) rootView, clearableButtonClear,
          clearableEdit);
    }
    // Reached only through a break, so id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
