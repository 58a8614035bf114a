/*
 * Binds the new_or_change_vehicle_fragment layout: its root RelativeLayout and twenty-nine child
 * views are resolved once and held in public final fields. These range from a button, a check box,
 * spinners and text views to several containers. The one-argument inflate delegates to the
 * three-argument form, which inflates without attaching, optionally adds the root to the parent,
 * and passes it to bind. bind looks each id up in a fixed order and reaches the private
 * constructor only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the same root view that bind received.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * View binding class for {@link com.priberix.mfandroid.R.layout#new_or_change_vehicle_fragment}.
 */
public final class NewOrChangeVehicleFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind, not a copy or a re-inflated
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaButton bNewOrChangeVehicleConfirmButton;

  @NonNull
  public final CheckBox cbNewOrChangeVehicleGarage;

  /**
   * Typed as plain View, so whatever widget class carries the empty_view id binds here, and
   * callers get only View methods without casting.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout flNewOrChangeVehicleWarningView;

  @NonNull
  public final ImageView ivNewOrChangeVehicleClose;

  @NonNull
  public final LinearLayout llNewOrChangeVehicleButtonContainer;

  @NonNull
  public final LinearLayout llNewOrChangeVehicleSavedListContainer;

  /**
   * Like the model and year click views, this is declared as plain View, while the matching
   * spinner next to it is a separate field bound from a separate id.
   */
  @NonNull
  public final View newOrChangeVehicleBrandClickView;

  /**
   * The four Spinner fields require the views under their ids to be Spinner instances.
   * findViewById returns a generic type, so a mismatch surfaces in bind as ClassCastException
   * rather than as the missing-view error.
   */
  @NonNull
  public final Spinner newOrChangeVehicleBrandSpinner;

  @NonNull
  public final LinearLayout newOrChangeVehicleCarListFirstLl;

  @NonNull
  public final LinearLayout newOrChangeVehicleCarListSecondLl;

  @NonNull
  public final View newOrChangeVehicleModelClickView;

  @NonNull
  public final Spinner newOrChangeVehicleModelSpinner;

  /**
   * HelveticaTextView and HelveticaButton fields are bound by declared type in the same way, so
   * the layout must use those classes, or subclasses of them, under these ids.
   */
  @NonNull
  public final HelveticaTextView newOrChangeVehiclePageTitle;

  @NonNull
  public final LinearLayout newOrChangeVehicleSwitchContainerLl;

  /**
   * One of five RelativeLayout fields besides the root; the other four are the rl_ prefixed brand,
   * model, type and year views.
   */
  @NonNull
  public final RelativeLayout newOrChangeVehicleTitleRl;

  @NonNull
  public final Spinner newOrChangeVehicleVehicleTypeSpinner;

  @NonNull
  public final View newOrChangeVehicleYearClickView;

  @NonNull
  public final Spinner newOrChangeVehicleYearSpinner;

  @NonNull
  public final RelativeLayout rlNewOrChangeVehicleBrand;

  @NonNull
  public final RelativeLayout rlNewOrChangeVehicleModel;

  @NonNull
  public final RelativeLayout rlNewOrChangeVehicleType;

  @NonNull
  public final RelativeLayout rlNewOrChangeVehicleYear;

  @NonNull
  public final HelveticaTextView tvNewOrChangeVehicleBrand;

  @NonNull
  public final HelveticaTextView tvNewOrChangeVehicleModel;

  @NonNull
  public final HelveticaTextView tvNewOrChangeVehicleSeeMore;

  @NonNull
  public final HelveticaTextView tvNewOrChangeVehicleVehicleType;

  @NonNull
  public final HelveticaTextView tvNewOrChangeVehicleWarningText;

  @NonNull
  public final HelveticaTextView tvNewOrChangeVehicleYear;

  /**
   * Private, so bind is the only caller. Many parameters share a type, such as the seven
   * HelveticaTextView ones, so swapped arguments would still compile; the argument order in bind
   * must match this parameter list exactly.
   */
  private NewOrChangeVehicleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaButton bNewOrChangeVehicleConfirmButton,
      @NonNull CheckBox cbNewOrChangeVehicleGarage, @NonNull View emptyView,
      @NonNull FrameLayout flNewOrChangeVehicleWarningView,
      @NonNull ImageView ivNewOrChangeVehicleClose,
      @NonNull LinearLayout llNewOrChangeVehicleButtonContainer,
      @NonNull LinearLayout llNewOrChangeVehicleSavedListContainer,
      @NonNull View newOrChangeVehicleBrandClickView, @NonNull Spinner newOrChangeVehicleBrandSpinner,
      @NonNull LinearLayout newOrChangeVehicleCarListFirstLl,
      @NonNull LinearLayout newOrChangeVehicleCarListSecondLl,
      @NonNull View newOrChangeVehicleModelClickView, @NonNull Spinner newOrChangeVehicleModelSpinner,
      @NonNull HelveticaTextView newOrChangeVehiclePageTitle,
      @NonNull LinearLayout newOrChangeVehicleSwitchContainerLl,
      @NonNull RelativeLayout newOrChangeVehicleTitleRl,
      @NonNull Spinner newOrChangeVehicleVehicleTypeSpinner,
      @NonNull View newOrChangeVehicleYearClickView, @NonNull Spinner newOrChangeVehicleYearSpinner,
      @NonNull RelativeLayout rlNewOrChangeVehicleBrand,
      @NonNull RelativeLayout rlNewOrChangeVehicleModel,
      @NonNull RelativeLayout rlNewOrChangeVehicleType,
      @NonNull RelativeLayout rlNewOrChangeVehicleYear,
      @NonNull HelveticaTextView tvNewOrChangeVehicleBrand,
      @NonNull HelveticaTextView tvNewOrChangeVehicleModel,
      @NonNull HelveticaTextView tvNewOrChangeVehicleSeeMore,
      @NonNull HelveticaTextView tvNewOrChangeVehicleVehicleType,
      @NonNull HelveticaTextView tvNewOrChangeVehicleWarningText,
      @NonNull HelveticaTextView tvNewOrChangeVehicleYear) {
    // Each field is assigned once here and never reassigned, so it holds the view found at bind
    // time for the life of the binding.
    this.rootView = rootView;
    this.bNewOrChangeVehicleConfirmButton = bNewOrChangeVehicleConfirmButton;
    this.cbNewOrChangeVehicleGarage = cbNewOrChangeVehicleGarage;
    this.emptyView = emptyView;
    this.flNewOrChangeVehicleWarningView = flNewOrChangeVehicleWarningView;
    this.ivNewOrChangeVehicleClose = ivNewOrChangeVehicleClose;
    this.llNewOrChangeVehicleButtonContainer = llNewOrChangeVehicleButtonContainer;
    this.llNewOrChangeVehicleSavedListContainer = llNewOrChangeVehicleSavedListContainer;
    this.newOrChangeVehicleBrandClickView = newOrChangeVehicleBrandClickView;
    this.newOrChangeVehicleBrandSpinner = newOrChangeVehicleBrandSpinner;
    this.newOrChangeVehicleCarListFirstLl = newOrChangeVehicleCarListFirstLl;
    this.newOrChangeVehicleCarListSecondLl = newOrChangeVehicleCarListSecondLl;
    this.newOrChangeVehicleModelClickView = newOrChangeVehicleModelClickView;
    this.newOrChangeVehicleModelSpinner = newOrChangeVehicleModelSpinner;
    this.newOrChangeVehiclePageTitle = newOrChangeVehiclePageTitle;
    this.newOrChangeVehicleSwitchContainerLl = newOrChangeVehicleSwitchContainerLl;
    this.newOrChangeVehicleTitleRl = newOrChangeVehicleTitleRl;
    this.newOrChangeVehicleVehicleTypeSpinner = newOrChangeVehicleVehicleTypeSpinner;
    this.newOrChangeVehicleYearClickView = newOrChangeVehicleYearClickView;
    this.newOrChangeVehicleYearSpinner = newOrChangeVehicleYearSpinner;
    this.rlNewOrChangeVehicleBrand = rlNewOrChangeVehicleBrand;
    this.rlNewOrChangeVehicleModel = rlNewOrChangeVehicleModel;
    this.rlNewOrChangeVehicleType = rlNewOrChangeVehicleType;
    this.rlNewOrChangeVehicleYear = rlNewOrChangeVehicleYear;
    this.tvNewOrChangeVehicleBrand = tvNewOrChangeVehicleBrand;
    this.tvNewOrChangeVehicleModel = tvNewOrChangeVehicleModel;
    this.tvNewOrChangeVehicleSeeMore = tvNewOrChangeVehicleSeeMore;
    this.tvNewOrChangeVehicleVehicleType = tvNewOrChangeVehicleVehicleType;
    this.tvNewOrChangeVehicleWarningText = tvNewOrChangeVehicleWarningText;
    this.tvNewOrChangeVehicleYear = tvNewOrChangeVehicleYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view handed to bind, so it is the same object the caller attached to a parent or
    // will attach.
    return rootView;
  }

  @NonNull
  public static NewOrChangeVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrChangeVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root instead of parent, which
    // is what bind and the cast in it need; parent is still used to build layout params for that
    // root.
    View root = inflater.inflate(R.layout.new_or_change_vehicle_fragment, parent, false);
    // Attaching by hand after inflating gives the same tree as attaching during inflation. With
    // attachToParent true, a null parent makes this call throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrChangeVehicleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the id just tried,
    // skipping the constructor and landing on the error path. Lookups run in field-declaration
    // order, so when several views are absent the earliest one in this list is reported, e.g. with
    // both the check box and the year text view missing, cb_new_or_change_vehicle_garage is named.
    missingId: {
      id = R.id.b_new_or_change_vehicle_confirm_button;
      HelveticaButton bNewOrChangeVehicleConfirmButton = rootView.findViewById(id);
      if (bNewOrChangeVehicleConfirmButton == null) {
        break missingId;
      }

      id = R.id.cb_new_or_change_vehicle_garage;
      CheckBox cbNewOrChangeVehicleGarage = rootView.findViewById(id);
      if (cbNewOrChangeVehicleGarage == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so an id that exists only in another
      // layout still reads as null here and ends binding.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_new_or_change_vehicle_warning_view;
      FrameLayout flNewOrChangeVehicleWarningView = rootView.findViewById(id);
      if (flNewOrChangeVehicleWarningView == null) {
        break missingId;
      }

      id = R.id.iv_new_or_change_vehicle_close;
      ImageView ivNewOrChangeVehicleClose = rootView.findViewById(id);
      if (ivNewOrChangeVehicleClose == null) {
        break missingId;
      }

      id = R.id.ll_new_or_change_vehicle_button_container;
      LinearLayout llNewOrChangeVehicleButtonContainer = rootView.findViewById(id);
      if (llNewOrChangeVehicleButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_new_or_change_vehicle_saved_list_container;
      LinearLayout llNewOrChangeVehicleSavedListContainer = rootView.findViewById(id);
      if (llNewOrChangeVehicleSavedListContainer == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_brand_click_view;
      View newOrChangeVehicleBrandClickView = rootView.findViewById(id);
      if (newOrChangeVehicleBrandClickView == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_brand_spinner;
      Spinner newOrChangeVehicleBrandSpinner = rootView.findViewById(id);
      if (newOrChangeVehicleBrandSpinner == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_car_list_first_ll;
      LinearLayout newOrChangeVehicleCarListFirstLl = rootView.findViewById(id);
      if (newOrChangeVehicleCarListFirstLl == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_car_list_second_ll;
      LinearLayout newOrChangeVehicleCarListSecondLl = rootView.findViewById(id);
      if (newOrChangeVehicleCarListSecondLl == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_model_click_view;
      View newOrChangeVehicleModelClickView = rootView.findViewById(id);
      if (newOrChangeVehicleModelClickView == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_model_spinner;
      Spinner newOrChangeVehicleModelSpinner = rootView.findViewById(id);
      if (newOrChangeVehicleModelSpinner == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_page_title;
      HelveticaTextView newOrChangeVehiclePageTitle = rootView.findViewById(id);
      if (newOrChangeVehiclePageTitle == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_switch_container_ll;
      LinearLayout newOrChangeVehicleSwitchContainerLl = rootView.findViewById(id);
      if (newOrChangeVehicleSwitchContainerLl == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_title_rl;
      RelativeLayout newOrChangeVehicleTitleRl = rootView.findViewById(id);
      if (newOrChangeVehicleTitleRl == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_vehicle_type_spinner;
      Spinner newOrChangeVehicleVehicleTypeSpinner = rootView.findViewById(id);
      if (newOrChangeVehicleVehicleTypeSpinner == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_year_click_view;
      View newOrChangeVehicleYearClickView = rootView.findViewById(id);
      if (newOrChangeVehicleYearClickView == null) {
        break missingId;
      }

      id = R.id.new_or_change_vehicle_year_spinner;
      Spinner newOrChangeVehicleYearSpinner = rootView.findViewById(id);
      if (newOrChangeVehicleYearSpinner == null) {
        break missingId;
      }

      id = R.id.rl_new_or_change_vehicle_brand;
      RelativeLayout rlNewOrChangeVehicleBrand = rootView.findViewById(id);
      if (rlNewOrChangeVehicleBrand == null) {
        break missingId;
      }

      id = R.id.rl_new_or_change_vehicle_model;
      RelativeLayout rlNewOrChangeVehicleModel = rootView.findViewById(id);
      if (rlNewOrChangeVehicleModel == null) {
        break missingId;
      }

      id = R.id.rl_new_or_change_vehicle_type;
      RelativeLayout rlNewOrChangeVehicleType = rootView.findViewById(id);
      if (rlNewOrChangeVehicleType == null) {
        break missingId;
      }

      id = R.id.rl_new_or_change_vehicle_year;
      RelativeLayout rlNewOrChangeVehicleYear = rootView.findViewById(id);
      if (rlNewOrChangeVehicleYear == null) {
        break missingId;
      }

      id = R.id.tv_new_or_change_vehicle_brand;
      HelveticaTextView tvNewOrChangeVehicleBrand = rootView.findViewById(id);
      if (tvNewOrChangeVehicleBrand == null) {
        break missingId;
      }

      id = R.id.tv_new_or_change_vehicle_model;
      HelveticaTextView tvNewOrChangeVehicleModel = rootView.findViewById(id);
      if (tvNewOrChangeVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_new_or_change_vehicle_see_more;
      HelveticaTextView tvNewOrChangeVehicleSeeMore = rootView.findViewById(id);
      if (tvNewOrChangeVehicleSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_new_or_change_vehicle_vehicle_type;
      HelveticaTextView tvNewOrChangeVehicleVehicleType = rootView.findViewById(id);
      if (tvNewOrChangeVehicleVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_new_or_change_vehicle_warning_text;
      HelveticaTextView tvNewOrChangeVehicleWarningText = rootView.findViewById(id);
      if (tvNewOrChangeVehicleWarningText == null) {
        break missingId;
      }

      id = R.id.tv_new_or_change_vehicle_year;
      HelveticaTextView tvNewOrChangeVehicleYear = rootView.findViewById(id);
      if (tvNewOrChangeVehicleYear == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The cast still throws
      // ClassCastException if the view handed to bind is not a RelativeLayout, even though every
      // child was found.
      return new NewOrChangeVehicleFragmentBinding((RelativeLayout) rootView,
          bNewOrChangeVehicleConfirmButton, cbNewOrChangeVehicleGarage, emptyView,
          flNewOrChangeVehicleWarningView, ivNewOrChangeVehicleClose, llNewOrChangeVehicleButtonContainer,
          llNewOrChangeVehicleSavedListContainer, newOrChangeVehicleBrandClickView, newOrChangeVehicleBrandSpinner,
          newOrChangeVehicleCarListFirstLl, newOrChangeVehicleCarListSecondLl,
          newOrChangeVehicleModelClickView, newOrChangeVehicleModelSpinner, newOrChangeVehiclePageTitle,
          newOrChangeVehicleSwitchContainerLl, newOrChangeVehicleTitleRl,
          newOrChangeVehicleVehicleTypeSpinner, newOrChangeVehicleYearClickView,
          newOrChangeVehicleYearSpinner, rlNewOrChangeVehicleBrand, rlNewOrChangeVehicleModel,
          rlNewOrChangeVehicleType, rlNewOrChangeVehicleYear, tvNewOrChangeVehicleBrand,
          tvNewOrChangeVehicleModel, tvNewOrChangeVehicleSeeMore, tvNewOrChangeVehicleVehicleType,
          tvNewOrChangeVehicleWarningText, tvNewOrChangeVehicleYear);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tv_new_or_change_vehicle_year gives com.priberix.mfandroid:id/tv_new_or_change_vehicle_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
