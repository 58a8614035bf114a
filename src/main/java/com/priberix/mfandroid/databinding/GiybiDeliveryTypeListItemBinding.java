/*
 * Binds a delivery-type list item: a ConstraintLayout root with a divider LinearLayout and title
 * and value texts. bind looks up the three children in order, stops at the first missing one and
 * reports its resource name in a NullPointerException. On success it builds the binding through
 * the private constructor. Both inflate variants inflate the item layout, optionally attach it and
 * then call bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiDeliveryTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final OSTextView tvDeliveryTypeTitle;

  @NonNull
  public final OSTextView tvDeliveryTypeValue;

  private GiybiDeliveryTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDivider, @NonNull OSTextView tvDeliveryTypeTitle,
      @NonNull OSTextView tvDeliveryTypeValue) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.tvDeliveryTypeTitle = tvDeliveryTypeTitle;
    this.tvDeliveryTypeValue = tvDeliveryTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiDeliveryTypeListItemBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // The labeled block lets each failed check jump straight to the error code, with id already
    // set to the failing lookup. For example, a missing tvDeliveryTypeTitle means
    // tvDeliveryTypeValue is never searched.
    missingId: {
      id = R.id.llDivider;
      LinearLayout llDivider = (LinearLayout) view.findViewById(id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTypeTitle;
      OSTextView tvDeliveryTypeTitle = (OSTextView) view.findViewById(id);
      if (tvDeliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTypeValue;
      OSTextView tvDeliveryTypeValue = (OSTextView) view.findViewById(id);
      if (tvDeliveryTypeValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new GiybiDeliveryTypeListItemBinding((ConstraintLayout) view, llDivider,
          tvDeliveryTypeTitle, tvDeliveryTypeValue);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiDeliveryTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the item root gets no LayoutParams from its layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiDeliveryTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.giybi_delivery_type_list_item, parent, false);
    // This needs a non-null parent, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
