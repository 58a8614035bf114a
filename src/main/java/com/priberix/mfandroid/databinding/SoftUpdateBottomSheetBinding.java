/*
 * Inflates, or wraps, a layout with a LinearLayout root and resolves its four required children
 * into public final fields: a button, a close image and two text views. Both inflate overloads
 * optionally attach the root and then delegate to bind. bind checks each child in turn and either
 * returns a complete binding or throws, so a holder never sees a partly filled one.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class SoftUpdateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView txtDescription;

  @NonNull
  public final OSTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private SoftUpdateBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnUpdate, @NonNull ImageView ivClose,
      @NonNull OSTextView txtDescription, @NonNull OSTextView txtTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is also used for layout params when attachToParent is false. When attachToParent is
   * true, parent must not be null, because the root is added to it with addView.
   */
  @NonNull
  public static SoftUpdateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soft_update_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftUpdateBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Checks run in the order btnUpdate, iv_close, txtDescription, txtTitle. If iv_close and
      // txtTitle are both absent, only iv_close is reported.
      id = R.id.btnUpdate;
      N11Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      OSTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      OSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-LinearLayout root that
      // has every child fails here with ClassCastException.
      return new SoftUpdateBottomSheetBinding((LinearLayout) rootView, btnUpdate, ivClose,
          txtDescription, txtTitle);
    }
    // getResourceName converts the numeric id into its readable resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
