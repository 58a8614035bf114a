/*
 * Binds the part_finder_vehicle_info_fragment layout, a LinearLayout root holding an apply button,
 * a save checkbox, four spinners, a close button, a garage list with its container, and an alert
 * frame with its message text. inflate creates the tree, optionally attaches it to a parent, and
 * always hands the root to bind. bind resolves every child before the private constructor runs. As
 * a result, each public field of a built instance refers to a live view inside the same tree
 * returned by getRoot.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSCheckBox;
import com.priberix.mfandroid.widget.OSTextView;

public final class PartFinderVehicleInfoFragmentBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnApply;

  @NonNull
  public final OSCheckBox cbSaveToMyGarage;

  @NonNull
  public final FrameLayout flMaxVehicleCountAlert;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llMyGarage;

  @NonNull
  public final RecyclerView rvMyGarageVehicles;

  @NonNull
  public final Spinner spBrand;

  @NonNull
  public final Spinner spModel;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final OSTextView tvMaxVehicleCountAlertMessage;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check. A
   * constructed binding therefore has all eleven child fields set.
   */
  private PartFinderVehicleInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnApply, @NonNull OSCheckBox cbSaveToMyGarage,
      @NonNull FrameLayout flMaxVehicleCountAlert, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llMyGarage, @NonNull RecyclerView rvMyGarageVehicles,
      @NonNull Spinner spBrand, @NonNull Spinner spModel, @NonNull Spinner spType,
      @NonNull Spinner spYear, @NonNull OSTextView tvMaxVehicleCountAlertMessage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cbSaveToMyGarage = cbSaveToMyGarage;
    this.flMaxVehicleCountAlert = flMaxVehicleCountAlert;
    this.ibClose = ibClose;
    this.llMyGarage = llMyGarage;
    this.rvMyGarageVehicles = rvMyGarageVehicles;
    this.spBrand = spBrand;
    this.spModel = spModel;
    this.spType = spType;
    this.spYear = spYear;
    this.tvMaxVehicleCountAlertMessage = tvMaxVehicleCountAlertMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartFinderVehicleInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartFinderVehicleInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, which makes the return value the
    // layout root that bind expects. Attaching happens separately, and a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.part_finder_vehicle_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartFinderVehicleInfoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The eleven lookups run in a fixed order from btnApply to tvMaxVehicleCountAlertMessage, and
    // the first null ends the block. For example, if both spModel and spYear are absent, the
    // exception names only spModel; after that is fixed, a second bind would report spYear. A
    // child of the wrong class fails with ClassCastException on its assignment instead.
    missingId: {
      id = R.id.btnApply;
      N11Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cbSaveToMyGarage;
      OSCheckBox cbSaveToMyGarage = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveToMyGarage == null) {
        break missingId;
      }

      id = R.id.flMaxVehicleCountAlert;
      FrameLayout flMaxVehicleCountAlert = ViewBindings.findChildViewById(rootView, id);
      if (flMaxVehicleCountAlert == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.llMyGarage;
      LinearLayout llMyGarage = ViewBindings.findChildViewById(rootView, id);
      if (llMyGarage == null) {
        break missingId;
      }

      id = R.id.rvMyGarageVehicles;
      RecyclerView rvMyGarageVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGarageVehicles == null) {
        break missingId;
      }

      id = R.id.spBrand;
      Spinner spBrand = ViewBindings.findChildViewById(rootView, id);
      if (spBrand == null) {
        break missingId;
      }

      id = R.id.spModel;
      Spinner spModel = ViewBindings.findChildViewById(rootView, id);
      if (spModel == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tvMaxVehicleCountAlertMessage;
      OSTextView tvMaxVehicleCountAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVehicleCountAlertMessage == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the children were already found.
      return new PartFinderVehicleInfoFragmentBinding((LinearLayout) rootView, btnApply,
          cbSaveToMyGarage, flMaxVehicleCountAlert, ibClose, llMyGarage, rvMyGarageVehicles,
          spBrand, spModel, spType, spYear, tvMaxVehicleCountAlertMessage);
    }
    // Reached only by a break, so id is the id of the first failed lookup. getResourceName renders
    // it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
