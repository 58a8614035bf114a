/*
 * Wraps the moda_two_view_row layout, a LinearLayout root holding two RelativeLayout product rows
 * and a divider. The inflate overloads create the row and pass its root to bind. Bind resolves the
 * three children by id and throws naming the first one that is absent, so a returned binding has
 * no null fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

public final class ModaTwoViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the divider1 lookup accepts a view of any class with that id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout modaProductRow1;

  @NonNull
  public final RelativeLayout modaProductRow2;

  private ModaTwoViewRowBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull RelativeLayout modaProductRow1, @NonNull RelativeLayout modaProductRow2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.modaProductRow1 = modaProductRow1;
    this.modaProductRow2 = modaProductRow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaTwoViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaTwoViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the row root rather than the parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.moda_two_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaTwoViewRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing id; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.modaProductRow1;
      RelativeLayout modaProductRow1 = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRow1 == null) {
        break missingId;
      }

      id = R.id.modaProductRow2;
      RelativeLayout modaProductRow2 = ViewBindings.findChildViewById(rootView, id);
      if (modaProductRow2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ModaTwoViewRowBinding((LinearLayout) rootView, divider1, modaProductRow1,
          modaProductRow2);
    }
    // Turns the failing id into its resource name, so a missing second row yields a message ending
    // in id/modaProductRow2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
