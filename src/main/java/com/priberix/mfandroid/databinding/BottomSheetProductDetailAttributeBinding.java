/*
 * Binds the views of the bottom_sheet_product_detail_attribute layout to typed fields so callers
 * can reach them without looking them up by id. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up the five required children in a fixed order and builds the
 * binding only when all of them exist. The binding is immutable: each field is set once in the
 * private constructor, and getRoot returns the ConstraintLayout that bind received.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetProductDetailAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnContinue;

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final LinearLayout llPdpAttributeInfoLayout;

  @NonNull
  public final OSTextView tvPdpAttributeInfo;

  @NonNull
  public final OSTextView tvPdpAttributeTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every field has already passed its
   * null check there.
   */
  private BottomSheetProductDetailAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnContinue, @NonNull ImageView ivCloseBottomSheet,
      @NonNull LinearLayout llPdpAttributeInfoLayout, @NonNull OSTextView tvPdpAttributeInfo,
      @NonNull OSTextView tvPdpAttributeTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.llPdpAttributeInfoLayout = llPdpAttributeInfoLayout;
    this.tvPdpAttributeInfo = tvPdpAttributeInfo;
    this.tvPdpAttributeTitle = tvPdpAttributeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductDetailAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductDetailAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; parent only supplies layout parameters. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_product_detail_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductDetailAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      N11Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup. If btnContinue was found and this view is not,
      // id holds R.id.iv_close_bottom_sheet when the block is left.
      id = R.id.iv_close_bottom_sheet;
      ImageView ivCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_pdp_attribute_info_layout;
      LinearLayout llPdpAttributeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPdpAttributeInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_pdp_attribute_info;
      OSTextView tvPdpAttributeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpAttributeInfo == null) {
        break missingId;
      }

      id = R.id.tv_pdp_attribute_title;
      OSTextView tvPdpAttributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpAttributeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new BottomSheetProductDetailAttributeBinding((ConstraintLayout) rootView, btnContinue,
          ivCloseBottomSheet, llPdpAttributeInfoLayout, tvPdpAttributeInfo, tvPdpAttributeTitle);
    }
    // Turns the int id into a readable resource name, so the message ends with something like
    // id/tv_pdp_attribute_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
