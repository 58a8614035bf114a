/*
 * Binds the delivery_detail_new_fragment layout to its root and to the one required child,
 * deliveryTypesContainer. inflate builds the layout and passes its root to bind, which throws a
 * NullPointerException naming that id when the child is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

/**
 * A ViewBinding type for {@link LinearLayout}.
 */
public final class DeliveryDetailNewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryTypesContainer;

  private DeliveryDetailNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryTypesContainer) {
    this.rootView = rootView;
    this.deliveryTypesContainer = deliveryTypesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDetailNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_detail_new_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailNewFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This is the only id checked, so it is the only name that can appear in the error message.
      id = R.id.deliveryTypesContainer;
      LinearLayout deliveryTypesContainer = rootView.findViewById(id);
      if (deliveryTypesContainer == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException only once deliveryTypesContainer has been found.
      return new DeliveryDetailNewFragmentBinding((LinearLayout) rootView, deliveryTypesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
