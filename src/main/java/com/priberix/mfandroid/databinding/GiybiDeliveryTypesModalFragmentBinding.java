/*
 * Exposes the views of a delivery-types modal (a close image, a title, a HelveticaTextView named
 * helveticaTextView3 and a RecyclerView of delivery types) under a ConstraintLayout root. bind
 * resolves the four children by id and passes them to the private constructor. The inflate methods
 * inflate the modal layout and then call bind. bind throws a NullPointerException with the
 * resource name of the first absent view. Filling the RecyclerView is left to the caller.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

public final class GiybiDeliveryTypesModalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final HelveticaTextView helveticaTextView3;

  @NonNull
  public final RecyclerView rvDeliveryTypes;

  @NonNull
  public final OSTextView tvTitle;

  private GiybiDeliveryTypesModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull HelveticaTextView helveticaTextView3,
      @NonNull RecyclerView rvDeliveryTypes, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helveticaTextView3 = helveticaTextView3;
    this.rvDeliveryTypes = rvDeliveryTypes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiybiDeliveryTypesModalFragmentBinding bind(@NonNull View view) {
    // Looks up each required child; the id of the first one missing is reported.
    int id;
    // Lookups run close button, helveticaTextView3, list, title. id tracks the current one, so a
    // break reports the first absent view in that order.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) view.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.helveticaTextView3;
      HelveticaTextView helveticaTextView3 = (HelveticaTextView) view.findViewById(id);
      if (helveticaTextView3 == null) {
        break missingId;
      }

      id = R.id.rvDeliveryTypes;
      // A view with this id that is not a RecyclerView causes a ClassCastException, not the
      // missing-id error.
      RecyclerView rvDeliveryTypes = (RecyclerView) view.findViewById(id);
      if (rvDeliveryTypes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = (OSTextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the modal's top view to be a ConstraintLayout.
      return new GiybiDeliveryTypesModalFragmentBinding((ConstraintLayout) view, closeButton,
          helveticaTextView3, rvDeliveryTypes, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiybiDeliveryTypesModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiybiDeliveryTypesModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the modal root itself, so bind searches and casts the right view
    // even when the root is then attached below.
    View root = inflater.inflate(R.layout.giybi_delivery_types_modal_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
