/*
 * Binds the quantity dialog. inflate builds R.layout.new_basket_quantity_dialog, and bind picks
 * out the cancel text view and then the RecyclerView from under the LinearLayout root. If either
 * is absent, bind throws a NullPointerException naming it, so a returned binding always holds
 * both.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class NewBasketQuantityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView cancelTv;

  @NonNull
  public final RecyclerView quantityRv;

  /**
   * Reached only through bind, once both child views have been found.
   */
  private NewBasketQuantityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView cancelTv, @NonNull RecyclerView quantityRv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.quantityRv = quantityRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBasketQuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBasketQuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only yields layout params, and addView does the attach, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_basket_quantity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBasketQuantityDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // cancelTv is checked before quantityRv, so if both are missing the message names cancelTv.
    missingId: {
      id = R.id.cancelTv;
      OSTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.quantityRv;
      RecyclerView quantityRv = ViewBindings.findChildViewById(rootView, id);
      if (quantityRv == null) {
        break missingId;
      }

      return new NewBasketQuantityDialogBinding((LinearLayout) rootView, cancelTv, quantityRv);
    }
    // Only a break gets here, and the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
