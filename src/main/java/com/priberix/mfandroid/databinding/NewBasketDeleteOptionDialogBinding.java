/*
 * Wraps the delete-option dialog layout. inflate builds the view tree from
 * R.layout.new_basket_delete_option_dialog and hands its root to bind, which looks up five child
 * views by id and stores them with the root in final fields. A caller can either inflate a fresh
 * tree or bind a root that is already inflated, and both paths end in bind. If any of the views is
 * absent, bind throws a NullPointerException that names the missing id, and the root must be a
 * LinearLayout.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class NewBasketDeleteOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView cancelTv;

  @NonNull
  public final OSTextView deleteAndAddFavoriteTv;

  @NonNull
  public final OSTextView deleteTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final OSTextView tvCongrats;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private NewBasketDeleteOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView cancelTv, @NonNull OSTextView deleteAndAddFavoriteTv,
      @NonNull OSTextView deleteTv, @NonNull View divider1, @NonNull OSTextView tvCongrats) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteAndAddFavoriteTv = deleteAndAddFavoriteTv;
    this.deleteTv = deleteTv;
    this.divider1 = divider1;
    this.tvCongrats = tvCongrats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBasketDeleteOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so the root receives layout params that suit it; addView
   * does the actual attach, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static NewBasketDeleteOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_basket_delete_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasketDeleteOptionDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // Lookups run in field order, and each failure breaks out of this block past the return, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.cancelTv;
      OSTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.deleteAndAddFavoriteTv;
      OSTextView deleteAndAddFavoriteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAndAddFavoriteTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      OSTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      OSTextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NewBasketDeleteOptionDialogBinding((LinearLayout) rootView, cancelTv,
          deleteAndAddFavoriteTv, deleteTv, divider1, tvCongrats);
    }
    // getResourceName gives the full package:type/entry name of the id for the message, for
    // example one ending in id/deleteTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
