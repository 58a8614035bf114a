/*
 * Binds the shipment_layout view tree, whose root is a RelativeLayout, to typed public fields.
 * inflate creates the tree and calls bind, bind searches the root for each required child in a
 * fixed order, and the private constructor stores what it found. A child missing from the tree
 * ends binding at the first gap with a NullPointerException carrying the resource name of that id.
 * A child found under the right id but of the wrong class fails at its assignment with
 * ClassCastException instead.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ShipmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout only at
   * construction, so a root of another class throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton applyBtn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final HelveticaTextView categoryName;

  @NonNull
  public final ImageView checkView1;

  @NonNull
  public final ImageView checkView2;

  @NonNull
  public final HelveticaButton modaApplyBtn;

  @NonNull
  public final RelativeLayout shipmentAll;

  @NonNull
  public final HelveticaTextView shipmentAllTV;

  @NonNull
  public final RelativeLayout shipmentFree;

  @NonNull
  public final HelveticaTextView shipmentFreeTV;

  private ShipmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton applyBtn, @NonNull LinearLayout btnContainer,
      @NonNull HelveticaTextView categoryName, @NonNull ImageView checkView1,
      @NonNull ImageView checkView2, @NonNull HelveticaButton modaApplyBtn,
      @NonNull RelativeLayout shipmentAll, @NonNull HelveticaTextView shipmentAllTV,
      @NonNull RelativeLayout shipmentFree, @NonNull HelveticaTextView shipmentFreeTV) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.btnContainer = btnContainer;
    this.categoryName = categoryName;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.modaApplyBtn = modaApplyBtn;
    this.shipmentAll = shipmentAll;
    this.shipmentAllTV = shipmentAllTV;
    this.shipmentFree = shipmentFree;
    this.shipmentFreeTV = shipmentFreeTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater itself never attaches the view. When attachToParent
    // is true, the addView call below does it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.shipment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById, so on break it names the view that was not found.
    // Lookups after the failing one are skipped.
    missingId: {
      id = R.id.applyBtn;
      HelveticaButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.categoryName;
      HelveticaTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.checkView1;
      ImageView checkView1 = rootView.findViewById(id);
      if (checkView1 == null) {
        break missingId;
      }

      id = R.id.checkView2;
      ImageView checkView2 = rootView.findViewById(id);
      if (checkView2 == null) {
        break missingId;
      }

      id = R.id.modaApplyBtn;
      HelveticaButton modaApplyBtn = rootView.findViewById(id);
      if (modaApplyBtn == null) {
        break missingId;
      }

      // The resource ids for these four views are written with underscores while the fields use
      // camel case. Renaming an id in the layout changes the R.id name this line and the matching
      // lookup depend on.
      id = R.id.shipment_all;
      RelativeLayout shipmentAll = rootView.findViewById(id);
      if (shipmentAll == null) {
        break missingId;
      }

      id = R.id.shipment_allTV;
      HelveticaTextView shipmentAllTV = rootView.findViewById(id);
      if (shipmentAllTV == null) {
        break missingId;
      }

      id = R.id.shipment_free;
      RelativeLayout shipmentFree = rootView.findViewById(id);
      if (shipmentFree == null) {
        break missingId;
      }

      id = R.id.shipment_freeTV;
      HelveticaTextView shipmentFreeTV = rootView.findViewById(id);
      if (shipmentFreeTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens here, after the
      // searches.
      return new ShipmentLayoutBinding((RelativeLayout) rootView, applyBtn, btnContainer,
          categoryName, checkView1, checkView2, modaApplyBtn, shipmentAll, shipmentAllTV,
          shipmentFree, shipmentFreeTV);
    }
    // Example: with applyBtn present but btnContainer absent, the break leaves id equal to
    // R.id.btnContainer. The message is then the fixed prefix followed by that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
