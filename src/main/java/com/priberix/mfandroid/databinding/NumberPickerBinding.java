/*
 * Binds the number_picker layout: a LinearLayout root with decrement and increment
 * NumberPickerButtons and a HelveticaTextView. inflate creates the layout and forwards to bind.
 * bind finds the three children in order, casts the root, and either builds the binding or throws
 * naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.NumberPickerButton;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerButton decrement;

  @NonNull
  public final NumberPickerButton increment;

  @NonNull
  public final HelveticaTextView timepickerInput;

  private NumberPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPickerButton decrement,
      @NonNull NumberPickerButton increment, @NonNull HelveticaTextView timepickerInput) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.timepickerInput = timepickerInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent requires a non-null parent,
    // because the attach is done here by addView.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run decrement, increment, then timepicker_input. If decrement is missing, the
      // later two are never searched and only decrement is named.
      id = R.id.decrement;
      NumberPickerButton decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      NumberPickerButton increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.timepicker_input;
      HelveticaTextView timepickerInput = ViewBindings.findChildViewById(rootView, id);
      if (timepickerInput == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new NumberPickerBinding((LinearLayout) rootView, decrement, increment,
          timepickerInput);
    }
    // id is the resource id of the failed lookup, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
