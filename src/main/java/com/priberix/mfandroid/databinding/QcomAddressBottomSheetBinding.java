/*
 * Binds the qcom_address_bottom_sheet layout: two text views, two image views, a button and a
 * RecyclerView, each held in a final field after bind finds it. inflate creates the layout and
 * passes the root to bind, which checks the six ids in declaration order and throws on the first
 * one that is absent. The root is cast to ConstraintLayout and returned unchanged by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class QcomAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name as its type. Under Java's obscuring rules, a qualified name such
   * as OSTextView.x inside this class resolves to the field, so static members of the class have
   * to be reached by their full name.
   */
  @NonNull
  public final OSTextView OSTextView;

  @NonNull
  public final OSTextView OSTextView2;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final N11Button btnAddAddress;

  @NonNull
  public final AppCompatImageView ivQcomAddress;

  @NonNull
  public final RecyclerView rvQcomUserAddress;

  private QcomAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView, @NonNull OSTextView OSTextView2,
      @NonNull AppCompatImageView appCompatImageView11, @NonNull N11Button btnAddAddress,
      @NonNull AppCompatImageView ivQcomAddress, @NonNull RecyclerView rvQcomUserAddress) {
    this.rootView = rootView;
    this.OSTextView = OSTextView;
    this.OSTextView2 = OSTextView2;
    this.appCompatImageView11 = appCompatImageView11;
    this.btnAddAddress = btnAddAddress;
    this.ivQcomAddress = ivQcomAddress;
    this.rvQcomUserAddress = rvQcomUserAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcomAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcomAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.qcom_address_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QcomAddressBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    // If the RecyclerView is absent, the five earlier lookups succeed and id still holds
    // R.id.rvQcomUserAddress when the block is left, so the message names that list.
    missingId: {
      id = R.id.OSTextView;
      OSTextView OSTextView = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView == null) {
        break missingId;
      }

      id = R.id.OSTextView2;
      OSTextView OSTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      N11Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.iv_qcom_address;
      AppCompatImageView ivQcomAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivQcomAddress == null) {
        break missingId;
      }

      id = R.id.rvQcomUserAddress;
      RecyclerView rvQcomUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvQcomUserAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new QcomAddressBottomSheetBinding((ConstraintLayout) rootView, OSTextView, OSTextView2,
          appCompatImageView11, btnAddAddress, ivQcomAddress, rvQcomUserAddress);
    }
    // Converts the remembered id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
