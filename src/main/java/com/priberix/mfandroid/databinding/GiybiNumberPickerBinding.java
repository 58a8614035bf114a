/*
 * Binds the giybi_number_picker layout: a ConstraintLayout root, two GiybiNumberPickerButton views
 * and an OSTextView. inflate produces the view tree and defers to bind, which finds decrement,
 * increment and the input text view by id in that order. bind stops with a NullPointerException
 * naming the first missing one, and otherwise returns a binding whose fields are all final.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.GiybiNumberPickerButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GiybiNumberPickerButton decrement;

  /**
   * Refers to the root view itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout giybiNumberPickerBackgroundCL;

  @NonNull
  public final GiybiNumberPickerButton increment;

  @NonNull
  public final OSTextView timepickerInput;

  private GiybiNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiybiNumberPickerButton decrement,
      @NonNull ConstraintLayout giybiNumberPickerBackgroundCL,
      @NonNull GiybiNumberPickerButton increment, @NonNull OSTextView timepickerInput) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.giybiNumberPickerBackgroundCL = giybiNumberPickerBackgroundCL;
    this.increment = increment;
    this.timepickerInput = timepickerInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root rather than parent; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.giybi_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiNumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.decrement;
      GiybiNumberPickerButton decrement = rootView.findViewById(id);
      if (decrement == null) {
        break missingId;
      }

      // Taken from the root by cast, so no null check applies; id keeps R.id.decrement until the
      // next lookup sets it.
      ConstraintLayout giybiNumberPickerBackgroundCL = (ConstraintLayout) rootView;

      id = R.id.increment;
      GiybiNumberPickerButton increment = rootView.findViewById(id);
      if (increment == null) {
        break missingId;
      }

      // The resource id is timepicker_input while the field is timepickerInput; renaming the id in
      // the layout alone makes this lookup return null and bind throw.
      id = R.id.timepicker_input;
      OSTextView timepickerInput = rootView.findViewById(id);
      if (timepickerInput == null) {
        break missingId;
      }

      return new GiybiNumberPickerBinding((ConstraintLayout) rootView, decrement,
          giybiNumberPickerBackgroundCL, increment, timepickerInput);
    }
    // A layout lacking the increment view breaks at that step, and the message ends with
    // id/increment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
