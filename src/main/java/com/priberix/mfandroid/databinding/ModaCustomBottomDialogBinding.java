/*
 * Inflates the moda_custom_bottom_dialog layout and binds seven children under a LinearLayout
 * root: six MontserratTextViews and one ImageView. bind finds each child by id in a fixed order.
 * It either returns the holder or throws a NullPointerException naming the first id it could not
 * find. Callers inflate or bind once and then read the fields, none of which is reassigned
 * afterwards.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.MontserratTextView;

public final class ModaCustomBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratTextView customBottomDialogBusinessNameTV;

  /**
   * This is typed as an ImageView and no listener is set here, so callers attach any click
   * handling themselves.
   */
  @NonNull
  public final ImageView customBottomDialogCloseBTN;

  @NonNull
  public final MontserratTextView customBottomDialogCompanyNameTV;

  @NonNull
  public final MontserratTextView customBottomDialogMersisNoTV;

  @NonNull
  public final MontserratTextView customBottomDialogRegisteredEmailTV;

  @NonNull
  public final MontserratTextView customBottomDialogRegisteredTradeMarkTV;

  @NonNull
  public final MontserratTextView customBottomDialogTaxNumberTV;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view argument is non-null.
   */
  private ModaCustomBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratTextView customBottomDialogBusinessNameTV,
      @NonNull ImageView customBottomDialogCloseBTN,
      @NonNull MontserratTextView customBottomDialogCompanyNameTV,
      @NonNull MontserratTextView customBottomDialogMersisNoTV,
      @NonNull MontserratTextView customBottomDialogRegisteredEmailTV,
      @NonNull MontserratTextView customBottomDialogRegisteredTradeMarkTV,
      @NonNull MontserratTextView customBottomDialogTaxNumberTV) {
    this.rootView = rootView;
    this.customBottomDialogBusinessNameTV = customBottomDialogBusinessNameTV;
    this.customBottomDialogCloseBTN = customBottomDialogCloseBTN;
    this.customBottomDialogCompanyNameTV = customBottomDialogCompanyNameTV;
    this.customBottomDialogMersisNoTV = customBottomDialogMersisNoTV;
    this.customBottomDialogRegisteredEmailTV = customBottomDialogRegisteredEmailTV;
    this.customBottomDialogRegisteredTradeMarkTV = customBottomDialogRegisteredTradeMarkTV;
    this.customBottomDialogTaxNumberTV = customBottomDialogTaxNumberTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModaCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModaCustomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that parent can still supply layout params. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.moda_custom_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModaCustomBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups follow declaration order. With both the mersis and tax-number views missing, the
    // message names customBottomDialogMersisNoTV.
    missingId: {
      id = R.id.customBottomDialogBusinessNameTV;
      MontserratTextView customBottomDialogBusinessNameTV = rootView.findViewById(id);
      if (customBottomDialogBusinessNameTV == null) {
        break missingId;
      }

      id = R.id.customBottomDialogCloseBTN;
      ImageView customBottomDialogCloseBTN = rootView.findViewById(id);
      if (customBottomDialogCloseBTN == null) {
        break missingId;
      }

      id = R.id.customBottomDialogCompanyNameTV;
      MontserratTextView customBottomDialogCompanyNameTV = rootView.findViewById(id);
      if (customBottomDialogCompanyNameTV == null) {
        break missingId;
      }

      id = R.id.customBottomDialogMersisNoTV;
      MontserratTextView customBottomDialogMersisNoTV = rootView.findViewById(id);
      if (customBottomDialogMersisNoTV == null) {
        break missingId;
      }

      id = R.id.customBottomDialogRegisteredEmailTV;
      MontserratTextView customBottomDialogRegisteredEmailTV = rootView.findViewById(id);
      if (customBottomDialogRegisteredEmailTV == null) {
        break missingId;
      }

      id = R.id.customBottomDialogRegisteredTradeMarkTV;
      MontserratTextView customBottomDialogRegisteredTradeMarkTV = rootView.findViewById(id);
      if (customBottomDialogRegisteredTradeMarkTV == null) {
        break missingId;
      }

      id = R.id.customBottomDialogTaxNumberTV;
      MontserratTextView customBottomDialogTaxNumberTV = rootView.findViewById(id);
      if (customBottomDialogTaxNumberTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new ModaCustomBottomDialogBinding((LinearLayout) rootView,
          customBottomDialogBusinessNameTV, customBottomDialogCloseBTN,
          customBottomDialogCompanyNameTV, customBottomDialogMersisNoTV,
          customBottomDialogRegisteredEmailTV, customBottomDialogRegisteredTradeMarkTV,
          customBottomDialogTaxNumberTV);
    }
    // The id of the first missing view is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
