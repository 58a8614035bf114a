/*
 * Keeps the ConstraintLayout root of the bottom_sheet_import_product_cart_validation layout
 * together with seven child views. inflate creates the tree and passes it to bind. bind finds each
 * child by ID and builds the binding through the private constructor once all are present, and
 * throws otherwise. The object holds only these final references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetImportProductCartValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnReturnBasket;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final OSTextView tvHeader;

  @NonNull
  public final OSTextView tvMessage;

  @NonNull
  public final OSTextView tvPriceWarning;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this ID.
   */
  @NonNull
  public final View view;

  private BottomSheetImportProductCartValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnReturnBasket, @NonNull ImageView icClose, @NonNull ImageView ivBadge,
      @NonNull OSTextView tvHeader, @NonNull OSTextView tvMessage,
      @NonNull OSTextView tvPriceWarning, @NonNull View view) {
    this.rootView = rootView;
    this.btnReturnBasket = btnReturnBasket;
    this.icClose = icClose;
    this.ivBadge = ivBadge;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvPriceWarning = tvPriceWarning;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImportProductCartValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is built without parent layout params and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImportProductCartValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root is handled below so that
    // bind always gets this layout's root. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_import_product_cart_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImportProductCartValidationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups run top to bottom, and id keeps the last ID tried. If tv_header is missing, the
    // message names tv_header and the later lookups are skipped.
    missingId: {
      id = R.id.btn_return_basket;
      N11Button btnReturnBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnBasket == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_header;
      OSTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      OSTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_price_warning;
      OSTextView tvPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWarning == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; a different root type makes this cast
      // throw ClassCastException.
      return new BottomSheetImportProductCartValidationBinding((ConstraintLayout) rootView,
          btnReturnBasket, icClose, ivBadge, tvHeader, tvMessage, tvPriceWarning, view);
    }
    // Only reached through a break, with id holding the first ID whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
