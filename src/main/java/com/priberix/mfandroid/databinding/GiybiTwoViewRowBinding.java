/*
 * Binds a row to typed final fields; the row is a LinearLayout root holding two RelativeLayouts
 * and a divider View. Both inflate overloads inflate the row layout and hand it to bind. bind
 * resolves divider1, modaProductRow1 and modaProductRow2 by id in that order before constructing
 * the binding, and the first one missing ends in a NullPointerException naming its id.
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

import com.priberix.mfandroid.R;

public final class GiybiTwoViewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View divider1;

  /**
   * The two slots are separate RelativeLayouts whose contents this class does not bind. Callers
   * fill or inspect them through these containers.
   */
  @NonNull
  public final RelativeLayout modaProductRow1;

  @NonNull
  public final RelativeLayout modaProductRow2;

  private GiybiTwoViewRowBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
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
  public static GiybiTwoViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiTwoViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.giybi_two_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiybiTwoViewRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // When a layout lacks several of the three ids, only the first in this order reaches the
      // error. For example, a layout missing both divider1 and modaProductRow2 reports divider1.
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.modaProductRow1;
      RelativeLayout modaProductRow1 = rootView.findViewById(id);
      if (modaProductRow1 == null) {
        break missingId;
      }

      id = R.id.modaProductRow2;
      RelativeLayout modaProductRow2 = rootView.findViewById(id);
      if (modaProductRow2 == null) {
        break missingId;
      }

      return new GiybiTwoViewRowBinding((LinearLayout) rootView, divider1, modaProductRow1,
          modaProductRow2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
