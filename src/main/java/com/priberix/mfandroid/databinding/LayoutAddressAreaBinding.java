/*
 * Holds typed references to the views of the layout_address_area layout: two nested
 * ConstraintLayouts and seven OSTextViews. inflate creates the layout and delegates to bind. bind
 * resolves all nine children by id in a fixed order, stopping at the first missing one and
 * throwing with its resource name. On success the root is cast to ConstraintLayout and every field
 * is filled once through the private constructor. Callers then read the public final fields
 * directly; nothing in the class changes them later.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class LayoutAddressAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeliveryAddress;

  @NonNull
  public final ConstraintLayout clTextArea;

  @NonNull
  public final OSTextView osTvAddressType;

  @NonNull
  public final OSTextView osTvChangeAddress;

  @NonNull
  public final OSTextView osTvDeliveryAddressDesc;

  @NonNull
  public final OSTextView osTvDeliveryAddressTitle;

  @NonNull
  public final OSTextView osTvDeliveryOwner;

  @NonNull
  public final OSTextView osTvDeliveryOwnerTel;

  @NonNull
  public final OSTextView osTvDeliveryOwnerTelNo;

  /**
   * Private and only reached from bind after all nine lookups succeed; the argument order must
   * match the order bind passes them, since several parameters share the OSTextView type and a
   * swap would still compile.
   */
  private LayoutAddressAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeliveryAddress, @NonNull ConstraintLayout clTextArea,
      @NonNull OSTextView osTvAddressType, @NonNull OSTextView osTvChangeAddress,
      @NonNull OSTextView osTvDeliveryAddressDesc, @NonNull OSTextView osTvDeliveryAddressTitle,
      @NonNull OSTextView osTvDeliveryOwner, @NonNull OSTextView osTvDeliveryOwnerTel,
      @NonNull OSTextView osTvDeliveryOwnerTelNo) {
    this.rootView = rootView;
    this.clDeliveryAddress = clDeliveryAddress;
    this.clTextArea = clTextArea;
    this.osTvAddressType = osTvAddressType;
    this.osTvChangeAddress = osTvChangeAddress;
    this.osTvDeliveryAddressDesc = osTvDeliveryAddressDesc;
    this.osTvDeliveryAddressTitle = osTvDeliveryAddressTitle;
    this.osTvDeliveryOwner = osTvDeliveryOwner;
    this.osTvDeliveryOwnerTel = osTvDeliveryOwnerTel;
    this.osTvDeliveryOwnerTelNo = osTvDeliveryOwnerTelNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent; the root
    // is added manually when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_address_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressAreaBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first child that was not found.
    int id;
    missingId: {
      // The nine lookups run in this order, so with several views absent the first in this
      // sequence is the one named in the error.
      id = R.id.cl_delivery_address;
      // The two container views are looked up as ConstraintLayout, so the layout must declare that
      // class under these ids.
      ConstraintLayout clDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.cl_text_area;
      ConstraintLayout clTextArea = ViewBindings.findChildViewById(rootView, id);
      if (clTextArea == null) {
        break missingId;
      }

      id = R.id.os_tv_address_type;
      OSTextView osTvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (osTvAddressType == null) {
        break missingId;
      }

      id = R.id.os_tv_change_address;
      OSTextView osTvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (osTvChangeAddress == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_address_desc;
      OSTextView osTvDeliveryAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryAddressDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_address_title;
      OSTextView osTvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_owner;
      OSTextView osTvDeliveryOwner = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryOwner == null) {
        break missingId;
      }

      id = R.id.os_tv_delivery_owner_tel;
      OSTextView osTvDeliveryOwnerTel = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryOwnerTel == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means id went through all nine ids without a
      // null result.
      id = R.id.os_tv_delivery_owner_tel_no;
      OSTextView osTvDeliveryOwnerTelNo = ViewBindings.findChildViewById(rootView, id);
      if (osTvDeliveryOwnerTelNo == null) {
        break missingId;
      }

      // Unlike the other bindings in this package that cast the root first, this layout has no
      // separate root field, so the ConstraintLayout cast happens only here, after all children
      // are found.
      return new LayoutAddressAreaBinding((ConstraintLayout) rootView, clDeliveryAddress, clTextArea,
          osTvAddressType, osTvChangeAddress, osTvDeliveryAddressDesc, osTvDeliveryAddressTitle,
          osTvDeliveryOwner, osTvDeliveryOwnerTel, osTvDeliveryOwnerTelNo);
    }
    // For example, if every view up to os_tv_delivery_owner is found but os_tv_delivery_owner_tel
    // is absent, id holds R.id.os_tv_delivery_owner_tel, and its resource name appears after the
    // fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
