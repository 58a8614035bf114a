/*
 * Wraps the view tree of the mygarage_search_new_vehicle_view layout in an object whose final
 * public fields point straight at 28 required child views, so callers reach the headers, the
 * attribute rows, the save checkbox, the warning area and the OK button without lookups of their
 * own. Both inflate overloads create the tree from the layout resource and hand it to bind. bind
 * resolves every view by id once and fails on the first one that is absent. Only when all are
 * found does it call the private constructor, and getRoot then gives back the RelativeLayout that
 * was bound.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MygarageSearchNewVehicleViewBinding implements ViewBinding {
  /**
   * The same object bind received, kept as the RelativeLayout it was cast to; getRoot returns it,
   * and every child field below was found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from bind, so it keeps pointing at the view found
   * then; a fresh inflation of the layout needs a fresh binding.
   */
  @NonNull
  public final ImageView brandRightArrow;

  @NonNull
  public final LinearLayout buttonsLL;

  @NonNull
  public final HelveticaTextView helveticaTextView2;

  @NonNull
  public final ImageView ivMyGarageSearchNewVehicleClose;

  @NonNull
  public final ImageView modelRightArrow;

  @NonNull
  public final HelveticaButton myGarageOkBtn;

  @NonNull
  public final RelativeLayout rlMyGarageSearchNewVehicleHeader;

  @NonNull
  public final CheckBox saveVehicleCB;

  @NonNull
  public final RelativeLayout saveVehicleContainer;

  @NonNull
  public final HelveticaTextView saveVehicleTV;

  @NonNull
  public final LinearLayout searchVehicleLL;

  @NonNull
  public final LinearLayout selectVehicleLL;

  @NonNull
  public final HelveticaTextView tvMyGarageSearchNewVehicleTitle;

  @NonNull
  public final ImageView typeRightArrow;

  @NonNull
  public final HelveticaTextView vehicleBrandAttributeTV;

  @NonNull
  public final LinearLayout vehicleBrandContainer;

  @NonNull
  public final HelveticaTextView vehicleBrandTV;

  @NonNull
  public final HelveticaTextView vehicleModelAttributeTV;

  @NonNull
  public final LinearLayout vehicleModelContainer;

  @NonNull
  public final HelveticaTextView vehicleModelTV;

  @NonNull
  public final LinearLayout vehicleNamesLL;

  @NonNull
  public final HelveticaTextView vehicleTypeAttributeTV;

  @NonNull
  public final LinearLayout vehicleTypeContainer;

  @NonNull
  public final HelveticaTextView vehicleYearAttributeTV;

  @NonNull
  public final LinearLayout vehicleYearContainer;

  @NonNull
  public final HelveticaTextView viewedWarningTextView;

  @NonNull
  public final FrameLayout viewedWarningView;

  @NonNull
  public final ImageView yearRightArrow;

  /**
   * Private and called only from bind after every lookup succeeded, so an instance never exists
   * with a null field; the references are stored without being checked again.
   */
  private MygarageSearchNewVehicleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandRightArrow, @NonNull LinearLayout buttonsLL,
      @NonNull HelveticaTextView helveticaTextView2,
      @NonNull ImageView ivMyGarageSearchNewVehicleClose, @NonNull ImageView modelRightArrow,
      @NonNull HelveticaButton myGarageOkBtn, @NonNull RelativeLayout rlMyGarageSearchNewVehicleHeader,
      @NonNull CheckBox saveVehicleCB, @NonNull RelativeLayout saveVehicleContainer,
      @NonNull HelveticaTextView saveVehicleTV, @NonNull LinearLayout searchVehicleLL,
      @NonNull LinearLayout selectVehicleLL,
      @NonNull HelveticaTextView tvMyGarageSearchNewVehicleTitle, @NonNull ImageView typeRightArrow,
      @NonNull HelveticaTextView vehicleBrandAttributeTV,
      @NonNull LinearLayout vehicleBrandContainer, @NonNull HelveticaTextView vehicleBrandTV,
      @NonNull HelveticaTextView vehicleModelAttributeTV,
      @NonNull LinearLayout vehicleModelContainer, @NonNull HelveticaTextView vehicleModelTV,
      @NonNull LinearLayout vehicleNamesLL, @NonNull HelveticaTextView vehicleTypeAttributeTV,
      @NonNull LinearLayout vehicleTypeContainer,
      @NonNull HelveticaTextView vehicleYearAttributeTV,
      @NonNull LinearLayout vehicleYearContainer, @NonNull HelveticaTextView viewedWarningTextView,
      @NonNull FrameLayout viewedWarningView, @NonNull ImageView yearRightArrow) {
    this.rootView = rootView;
    this.brandRightArrow = brandRightArrow;
    this.buttonsLL = buttonsLL;
    this.helveticaTextView2 = helveticaTextView2;
    this.ivMyGarageSearchNewVehicleClose = ivMyGarageSearchNewVehicleClose;
    this.modelRightArrow = modelRightArrow;
    this.myGarageOkBtn = myGarageOkBtn;
    this.rlMyGarageSearchNewVehicleHeader = rlMyGarageSearchNewVehicleHeader;
    this.saveVehicleCB = saveVehicleCB;
    this.saveVehicleContainer = saveVehicleContainer;
    this.saveVehicleTV = saveVehicleTV;
    this.searchVehicleLL = searchVehicleLL;
    this.selectVehicleLL = selectVehicleLL;
    this.tvMyGarageSearchNewVehicleTitle = tvMyGarageSearchNewVehicleTitle;
    this.typeRightArrow = typeRightArrow;
    this.vehicleBrandAttributeTV = vehicleBrandAttributeTV;
    this.vehicleBrandContainer = vehicleBrandContainer;
    this.vehicleBrandTV = vehicleBrandTV;
    this.vehicleModelAttributeTV = vehicleModelAttributeTV;
    this.vehicleModelContainer = vehicleModelContainer;
    this.vehicleModelTV = vehicleModelTV;
    this.vehicleNamesLL = vehicleNamesLL;
    this.vehicleTypeAttributeTV = vehicleTypeAttributeTV;
    this.vehicleTypeContainer = vehicleTypeContainer;
    this.vehicleYearAttributeTV = vehicleYearAttributeTV;
    this.vehicleYearContainer = vehicleYearContainer;
    this.viewedWarningTextView = viewedWarningTextView;
    this.viewedWarningView = viewedWarningView;
    this.yearRightArrow = yearRightArrow;
  }

  /**
   * Returns the bound root itself; attaching it anywhere is left to the caller unless inflate was
   * asked to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes from XML are not
   * turned into LayoutParams and the caller must attach the returned root.
   */
  @NonNull
  public static MygarageSearchNewVehicleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MygarageSearchNewVehicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root that suit the
    // parent's type; attachment is always false here and done by addView below, so bind gets the
    // new root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.mygarage_search_new_vehicle_view, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws
    // NullPointerException; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static MygarageSearchNewVehicleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported; if both saveVehicleCB and yearRightArrow are absent, the message
      // names saveVehicleCB.
      id = R.id.brandRightArrow;
      // findViewById checks the root itself and then its descendants; the result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      ImageView brandRightArrow = rootView.findViewById(id);
      if (brandRightArrow == null) {
        break missingId;
      }

      id = R.id.buttonsLL;
      LinearLayout buttonsLL = rootView.findViewById(id);
      if (buttonsLL == null) {
        break missingId;
      }

      id = R.id.helveticaTextView2;
      HelveticaTextView helveticaTextView2 = rootView.findViewById(id);
      if (helveticaTextView2 == null) {
        break missingId;
      }

      id = R.id.iv_my_garage_search_new_vehicle_close;
      ImageView ivMyGarageSearchNewVehicleClose = rootView.findViewById(id);
      if (ivMyGarageSearchNewVehicleClose == null) {
        break missingId;
      }

      id = R.id.modelRightArrow;
      ImageView modelRightArrow = rootView.findViewById(id);
      if (modelRightArrow == null) {
        break missingId;
      }

      id = R.id.my_garage_ok_btn;
      HelveticaButton myGarageOkBtn = rootView.findViewById(id);
      if (myGarageOkBtn == null) {
        break missingId;
      }

      id = R.id.rl_my_garage_search_new_vehicle_header;
      RelativeLayout rlMyGarageSearchNewVehicleHeader = rootView.findViewById(id);
      if (rlMyGarageSearchNewVehicleHeader == null) {
        break missingId;
      }

      id = R.id.saveVehicleCB;
      CheckBox saveVehicleCB = rootView.findViewById(id);
      if (saveVehicleCB == null) {
        break missingId;
      }

      id = R.id.saveVehicleContainer;
      RelativeLayout saveVehicleContainer = rootView.findViewById(id);
      if (saveVehicleContainer == null) {
        break missingId;
      }

      id = R.id.saveVehicleTV;
      HelveticaTextView saveVehicleTV = rootView.findViewById(id);
      if (saveVehicleTV == null) {
        break missingId;
      }

      id = R.id.searchVehicleLL;
      LinearLayout searchVehicleLL = rootView.findViewById(id);
      if (searchVehicleLL == null) {
        break missingId;
      }

      id = R.id.selectVehicleLL;
      LinearLayout selectVehicleLL = rootView.findViewById(id);
      if (selectVehicleLL == null) {
        break missingId;
      }

      id = R.id.tv_my_garage_search_new_vehicle_title;
      HelveticaTextView tvMyGarageSearchNewVehicleTitle = rootView.findViewById(id);
      if (tvMyGarageSearchNewVehicleTitle == null) {
        break missingId;
      }

      id = R.id.typeRightArrow;
      ImageView typeRightArrow = rootView.findViewById(id);
      if (typeRightArrow == null) {
        break missingId;
      }

      id = R.id.vehicleBrandAttributeTV;
      HelveticaTextView vehicleBrandAttributeTV = rootView.findViewById(id);
      if (vehicleBrandAttributeTV == null) {
        break missingId;
      }

      id = R.id.vehicleBrandContainer;
      LinearLayout vehicleBrandContainer = rootView.findViewById(id);
      if (vehicleBrandContainer == null) {
        break missingId;
      }

      id = R.id.vehicleBrandTV;
      HelveticaTextView vehicleBrandTV = rootView.findViewById(id);
      if (vehicleBrandTV == null) {
        break missingId;
      }

      id = R.id.vehicleModelAttributeTV;
      HelveticaTextView vehicleModelAttributeTV = rootView.findViewById(id);
      if (vehicleModelAttributeTV == null) {
        break missingId;
      }

      id = R.id.vehicleModelContainer;
      LinearLayout vehicleModelContainer = rootView.findViewById(id);
      if (vehicleModelContainer == null) {
        break missingId;
      }

      id = R.id.vehicleModelTV;
      HelveticaTextView vehicleModelTV = rootView.findViewById(id);
      if (vehicleModelTV == null) {
        break missingId;
      }

      id = R.id.vehicleNamesLL;
      LinearLayout vehicleNamesLL = rootView.findViewById(id);
      if (vehicleNamesLL == null) {
        break missingId;
      }

      id = R.id.vehicleTypeAttributeTV;
      HelveticaTextView vehicleTypeAttributeTV = rootView.findViewById(id);
      if (vehicleTypeAttributeTV == null) {
        break missingId;
      }

      id = R.id.vehicleTypeContainer;
      LinearLayout vehicleTypeContainer = rootView.findViewById(id);
      if (vehicleTypeContainer == null) {
        break missingId;
      }

      id = R.id.vehicleYearAttributeTV;
      HelveticaTextView vehicleYearAttributeTV = rootView.findViewById(id);
      if (vehicleYearAttributeTV == null) {
        break missingId;
      }

      id = R.id.vehicleYearContainer;
      LinearLayout vehicleYearContainer = rootView.findViewById(id);
      if (vehicleYearContainer == null) {
        break missingId;
      }

      id = R.id.viewedWarningTextView;
      HelveticaTextView viewedWarningTextView = rootView.findViewById(id);
      if (viewedWarningTextView == null) {
        break missingId;
      }

      id = R.id.viewedWarningView;
      FrameLayout viewedWarningView = rootView.findViewById(id);
      if (viewedWarningView == null) {
        break missingId;
      }

      // Last lookup; a break here still skips the constructor call, so no partly filled binding is
      // ever returned.
      id = R.id.yearRightArrow;
      ImageView yearRightArrow = rootView.findViewById(id);
      if (yearRightArrow == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new MygarageSearchNewVehicleViewBinding((RelativeLayout) rootView, brandRightArrow,
          buttonsLL, helveticaTextView2, ivMyGarageSearchNewVehicleClose, modelRightArrow,
          myGarageOkBtn, rlMyGarageSearchNewVehicleHeader, saveVehicleCB, saveVehicleContainer,
          saveVehicleTV, searchVehicleLL, selectVehicleLL, tvMyGarageSearchNewVehicleTitle,
          typeRightArrow, vehicleBrandAttributeTV, vehicleBrandContainer, vehicleBrandTV,
          vehicleModelAttributeTV, vehicleModelContainer, vehicleModelTV, vehicleNamesLL,
          vehicleTypeAttributeTV, vehicleTypeContainer, vehicleYearAttributeTV,
          vehicleYearContainer, viewedWarningTextView, viewedWarningView, yearRightArrow);
    }
    // After a break, id still holds the id that failed, e.g. R.id.vehicleModelTV, and
    // getResourceName turns it into its package:id/name form for the message; callers that want to
    // catch a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
