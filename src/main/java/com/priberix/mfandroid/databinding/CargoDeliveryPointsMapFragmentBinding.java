/*
 * Binds the cargo_delivery_points_map_fragment layout, whose LinearLayout root holds one required
 * N11Map exposed as map. Both inflate overloads finish in bind, which returns the binding or
 * throws naming the map id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.android.widget.N11Map;
import com.priberix.mfandroid.R;

public final class CargoDeliveryPointsMapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Map map;

  private CargoDeliveryPointsMapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull N11Map map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoDeliveryPointsMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoDeliveryPointsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.cargo_delivery_points_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoDeliveryPointsMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.map;
      N11Map map = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with R.id.map sits under the root, so control leaves the block and
      // reaches the throw.
      if (map == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CargoDeliveryPointsMapFragmentBinding((LinearLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
