/*
 * Holds typed references to the eight child views of the dialog_order_cargo_delivery_point_detail
 * layout, so callers need no id lookups of their own. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id and hands all of them to the private
 * constructor. bind is also the entry point when the layout was inflated elsewhere. The binding
 * keeps only references, so its fields point at the same views as the tree returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class DialogOrderCargoDeliveryPointDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCargoDeliveryPointType;

  @NonNull
  public final AppCompatImageView ivCdpWorkingHourArrow;

  @NonNull
  public final ImageView ivCloseCdp;

  @NonNull
  public final LinearLayout llCdpWorkingHoursParent;

  @NonNull
  public final OSTextView tvCargoDeliveryPointAddress;

  @NonNull
  public final HelveticaTextView tvCargoDeliveryPointName;

  @NonNull
  public final OSTextView tvCargoDeliveryPointType;

  @NonNull
  public final OSTextView tvOtherColorCount;

  /**
   * Receives views that bind has already checked for null, so every public field is non-null from
   * construction on.
   */
  private DialogOrderCargoDeliveryPointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCargoDeliveryPointType,
      @NonNull AppCompatImageView ivCdpWorkingHourArrow, @NonNull ImageView ivCloseCdp,
      @NonNull LinearLayout llCdpWorkingHoursParent,
      @NonNull OSTextView tvCargoDeliveryPointAddress,
      @NonNull HelveticaTextView tvCargoDeliveryPointName,
      @NonNull OSTextView tvCargoDeliveryPointType, @NonNull OSTextView tvOtherColorCount) {
    this.rootView = rootView;
    this.ivCargoDeliveryPointType = ivCargoDeliveryPointType;
    this.ivCdpWorkingHourArrow = ivCdpWorkingHourArrow;
    this.ivCloseCdp = ivCloseCdp;
    this.llCdpWorkingHoursParent = llCdpWorkingHoursParent;
    this.tvCargoDeliveryPointAddress = tvCargoDeliveryPointAddress;
    this.tvCargoDeliveryPointName = tvCargoDeliveryPointName;
    this.tvCargoDeliveryPointType = tvCargoDeliveryPointType;
    this.tvOtherColorCount = tvOtherColorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCargoDeliveryPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, so
    // layout_ attributes on the root are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCargoDeliveryPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the add happens below, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_order_cargo_delivery_point_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCargoDeliveryPointDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // findChildViewById searches below the root, not the root itself, and returns null when no
    // view has the id. The order of the lookups decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.ivCargoDeliveryPointType;
      AppCompatImageView ivCargoDeliveryPointType = ViewBindings.findChildViewById(rootView, id);
      if (ivCargoDeliveryPointType == null) {
        break missingId;
      }

      id = R.id.ivCdpWorkingHourArrow;
      AppCompatImageView ivCdpWorkingHourArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCdpWorkingHourArrow == null) {
        break missingId;
      }

      id = R.id.ivCloseCdp;
      ImageView ivCloseCdp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCdp == null) {
        break missingId;
      }

      id = R.id.llCdpWorkingHoursParent;
      LinearLayout llCdpWorkingHoursParent = ViewBindings.findChildViewById(rootView, id);
      if (llCdpWorkingHoursParent == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointAddress;
      OSTextView tvCargoDeliveryPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointAddress == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointName;
      HelveticaTextView tvCargoDeliveryPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointName == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointType;
      OSTextView tvCargoDeliveryPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointType == null) {
        break missingId;
      }

      id = R.id.tvOtherColorCount;
      OSTextView tvOtherColorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherColorCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, even after every child was found.
      return new DialogOrderCargoDeliveryPointDetailBinding((ConstraintLayout) rootView,
          ivCargoDeliveryPointType, ivCdpWorkingHourArrow, ivCloseCdp, llCdpWorkingHoursParent,
          tvCargoDeliveryPointAddress, tvCargoDeliveryPointName, tvCargoDeliveryPointType,
          tvOtherColorCount);
    }
    // getResourceName gives the id in package:type/entry form. For example, a missing arrow image
    // yields <package>:id/ivCdpWorkingHourArrow in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never null, so a layout that lacks one of these views fails at
    // bind time rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
