/*
 * Wraps the delivery_type_list_item layout, whose root is a ConstraintLayout, in typed fields for
 * a list row. inflate creates the tree detached, optionally adds it to the given parent, then
 * calls bind, which looks up six required children in turn and stops at the first absent one. The
 * included info-message block is delegated to DeliveryInfoMessageBinding.bind, so this binding
 * exposes it as a nested binding rather than a view. The root is exposed twice, as getRoot() and
 * as deliveryTypeContainerCL.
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
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DeliveryTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding; its getRoot() is the included view found by
   * R.id.deliveryInfoMessageLayout.
   */
  @NonNull
  public final DeliveryInfoMessageBinding deliveryInfoMessageLayout;

  @NonNull
  public final ConstraintLayout deliveryTypeCL;

  @NonNull
  public final ConstraintLayout deliveryTypeContainerCL;

  @NonNull
  public final ShapeableImageView deliveryTypeIcon;

  @NonNull
  public final OSTextView deliveryTypeTitleTV;

  @NonNull
  public final OSTextView deliveryTypeValueTV;

  @NonNull
  public final ImageView rightArrowIV;

  private DeliveryTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryInfoMessageBinding deliveryInfoMessageLayout,
      @NonNull ConstraintLayout deliveryTypeCL,
      @NonNull ConstraintLayout deliveryTypeContainerCL,
      @NonNull ShapeableImageView deliveryTypeIcon, @NonNull OSTextView deliveryTypeTitleTV,
      @NonNull OSTextView deliveryTypeValueTV, @NonNull ImageView rightArrowIV) {
    this.rootView = rootView;
    this.deliveryInfoMessageLayout = deliveryInfoMessageLayout;
    this.deliveryTypeCL = deliveryTypeCL;
    this.deliveryTypeContainerCL = deliveryTypeContainerCL;
    this.deliveryTypeIcon = deliveryTypeIcon;
    this.deliveryTypeTitleTV = deliveryTypeTitleTV;
    this.deliveryTypeValueTV = deliveryTypeValueTV;
    this.rightArrowIV = rightArrowIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps root as the layout's own root for
    // bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delivery_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTypeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field-name order, so when several children are missing the exception names
      // the first of them, here the included block.
      id = R.id.deliveryInfoMessageLayout;
      View deliveryInfoMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoMessageLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a child missing inside the
      // include; that exception leaves this method directly, not through the label.
      DeliveryInfoMessageBinding binding_deliveryInfoMessageLayout = DeliveryInfoMessageBinding.bind(deliveryInfoMessageLayout);

      id = R.id.deliveryTypeCL;
      ConstraintLayout deliveryTypeCL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeCL == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, because findChildViewById
      // looks only below rootView.
      ConstraintLayout deliveryTypeContainerCL = (ConstraintLayout) rootView;

      id = R.id.deliveryTypeIcon;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException at this assignment.
      ShapeableImageView deliveryTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeIcon == null) {
        break missingId;
      }

      id = R.id.deliveryTypeTitleTV;
      OSTextView deliveryTypeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTitleTV == null) {
        break missingId;
      }

      id = R.id.deliveryTypeValueTV;
      OSTextView deliveryTypeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeValueTV == null) {
        break missingId;
      }

      id = R.id.rightArrowIV;
      ImageView rightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIV == null) {
        break missingId;
      }

      return new DeliveryTypeListItemBinding((ConstraintLayout) rootView,
          binding_deliveryInfoMessageLayout, deliveryTypeCL, deliveryTypeContainerCL,
          deliveryTypeIcon, deliveryTypeTitleTV, deliveryTypeValueTV, rightArrowIV);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
