/*
 * Holds typed references to the views of the my_garage_action_form layout, so callers reach them
 * without their own lookups. An instance comes either from inflate, which builds that layout and
 * hands its root to bind, or from calling bind directly on a tree already inflated from it. bind
 * looks up each child by its R.id in a fixed order and stops at the first one that is absent. The
 * object is therefore built only when every field can be filled. The references are final and set
 * once in the private constructor, so a new view tree needs a new binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is non-null once an instance exists, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class MyGarageActionFormBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the passed root to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView actionFormText;

  @NonNull
  public final RelativeLayout brandRL;

  @NonNull
  public final View brandView;

  @NonNull
  public final ImageView closeBtnIV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final HelveticaTextView createEditPageTitle;

  @NonNull
  public final RelativeLayout createNewWishList;

  @NonNull
  public final RelativeLayout editRL;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextInputLayout inputVehicleName;

  @NonNull
  public final RelativeLayout modelRL;

  @NonNull
  public final View modelView;

  @NonNull
  public final N11Button myGarageActionFormOkBtn;

  @NonNull
  public final LinearLayout textLL;

  @NonNull
  public final RelativeLayout typeRL;

  /**
   * The type, brand, model and year rows each pair a Spinner with a HelveticaTextView and a
   * RelativeLayout; this class only stores them and attaches no adapters or listeners.
   */
  @NonNull
  public final Spinner vehicleBrandSpinner;

  @NonNull
  public final HelveticaTextView vehicleBrandTV;

  @NonNull
  public final LinearLayout vehicleItemOptions;

  @NonNull
  public final Spinner vehicleModelSpinner;

  @NonNull
  public final HelveticaTextView vehicleModelTV;

  @NonNull
  public final TextInputEditText vehicleNameET;

  @NonNull
  public final Spinner vehicleTypeSpinner;

  @NonNull
  public final HelveticaTextView vehicleTypeTV;

  @NonNull
  public final Spinner vehicleYearSpinner;

  @NonNull
  public final HelveticaTextView vehicleYearTV;

  @NonNull
  public final HelveticaTextView viewedWarningTextView;

  @NonNull
  public final FrameLayout viewedWarningView;

  @NonNull
  public final RelativeLayout yearRL;

  @NonNull
  public final View yearView;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given,
   * with no checks of its own.
   */
  private MyGarageActionFormBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView actionFormText, @NonNull RelativeLayout brandRL,
      @NonNull View brandView, @NonNull ImageView closeBtnIV, @NonNull ImageView closeIV,
      @NonNull HelveticaTextView createEditPageTitle, @NonNull RelativeLayout createNewWishList,
      @NonNull RelativeLayout editRL, @NonNull View emptyView,
      @NonNull TextInputLayout inputVehicleName, @NonNull RelativeLayout modelRL,
      @NonNull View modelView, @NonNull N11Button myGarageActionFormOkBtn,
      @NonNull LinearLayout textLL, @NonNull RelativeLayout typeRL,
      @NonNull Spinner vehicleBrandSpinner, @NonNull HelveticaTextView vehicleBrandTV,
      @NonNull LinearLayout vehicleItemOptions, @NonNull Spinner vehicleModelSpinner,
      @NonNull HelveticaTextView vehicleModelTV, @NonNull TextInputEditText vehicleNameET,
      @NonNull Spinner vehicleTypeSpinner, @NonNull HelveticaTextView vehicleTypeTV,
      @NonNull Spinner vehicleYearSpinner, @NonNull HelveticaTextView vehicleYearTV,
      @NonNull HelveticaTextView viewedWarningTextView, @NonNull FrameLayout viewedWarningView,
      @NonNull RelativeLayout yearRL, @NonNull View yearView) {
    this.rootView = rootView;
    this.actionFormText = actionFormText;
    this.brandRL = brandRL;
    this.brandView = brandView;
    this.closeBtnIV = closeBtnIV;
    this.closeIV = closeIV;
    this.createEditPageTitle = createEditPageTitle;
    this.createNewWishList = createNewWishList;
    this.editRL = editRL;
    this.emptyView = emptyView;
    this.inputVehicleName = inputVehicleName;
    this.modelRL = modelRL;
    this.modelView = modelView;
    this.myGarageActionFormOkBtn = myGarageActionFormOkBtn;
    this.textLL = textLL;
    this.typeRL = typeRL;
    this.vehicleBrandSpinner = vehicleBrandSpinner;
    this.vehicleBrandTV = vehicleBrandTV;
    this.vehicleItemOptions = vehicleItemOptions;
    this.vehicleModelSpinner = vehicleModelSpinner;
    this.vehicleModelTV = vehicleModelTV;
    this.vehicleNameET = vehicleNameET;
    this.vehicleTypeSpinner = vehicleTypeSpinner;
    this.vehicleTypeTV = vehicleTypeTV;
    this.vehicleYearSpinner = vehicleYearSpinner;
    this.vehicleYearTV = vehicleYearTV;
    this.viewedWarningTextView = viewedWarningTextView;
    this.viewedWarningView = viewedWarningView;
    this.yearRL = yearRL;
    this.yearView = yearView;
  }

  /**
   * Returns the concrete RelativeLayout rather than a plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root stays detached and gets no layout
   * params from a parent; the caller must add it to a hierarchy.
   */
  @NonNull
  public static MyGarageActionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static MyGarageActionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done separately because inflating with attachToRoot set would return the
    // parent, not the layout root.
    View root = inflater.inflate(R.layout.my_garage_action_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path runs whether or not the root was attached.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view in lookup order, and throws
   * ClassCastException at the constructor call if rootView is not a RelativeLayout.
   */
  @NonNull
  public static MyGarageActionFormBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it on the view that was not found; if
      // actionFormText is found but brandRL is not, id equals R.id.brandRL at the break and the
      // message names that entry.
      id = R.id.actionFormText;
      // The lookup result is cast to the declared type at this assignment, so a view of an
      // incompatible class under this id fails here with ClassCastException.
      HelveticaTextView actionFormText = ViewBindings.findChildViewById(rootView, id);
      if (actionFormText == null) {
        break missingId;
      }

      id = R.id.brandRL;
      RelativeLayout brandRL = ViewBindings.findChildViewById(rootView, id);
      if (brandRL == null) {
        break missingId;
      }

      // Plain View lookups pass the id directly and set id only on failure; the message that
      // results is the same as with the set-first pattern.
      View brandView = ViewBindings.findChildViewById(rootView, R.id.brand_view);
      if (brandView == null) {
        id = R.id.brand_view;
        break missingId;
      }

      id = R.id.closeBtnIV;
      ImageView closeBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnIV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.create_edit_page_title;
      HelveticaTextView createEditPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEditPageTitle == null) {
        break missingId;
      }

      id = R.id.createNewWishList;
      RelativeLayout createNewWishList = ViewBindings.findChildViewById(rootView, id);
      if (createNewWishList == null) {
        break missingId;
      }

      id = R.id.editRL;
      RelativeLayout editRL = ViewBindings.findChildViewById(rootView, id);
      if (editRL == null) {
        break missingId;
      }

      // Same pattern as brand_view: id is assigned only inside the null branch.
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        id = R.id.emptyView;
        break missingId;
      }

      id = R.id.input_vehicleName;
      TextInputLayout inputVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleName == null) {
        break missingId;
      }

      id = R.id.modelRL;
      RelativeLayout modelRL = ViewBindings.findChildViewById(rootView, id);
      if (modelRL == null) {
        break missingId;
      }

      View modelView = ViewBindings.findChildViewById(rootView, R.id.model_view);
      if (modelView == null) {
        id = R.id.model_view;
        break missingId;
      }

      // The OK button is looked up like any other child; a layout without it makes bind throw
      // instead of leaving the field null.
      id = R.id.my_garage_action_form_ok_btn;
      N11Button myGarageActionFormOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (myGarageActionFormOkBtn == null) {
        break missingId;
      }

      id = R.id.textLL;
      LinearLayout textLL = ViewBindings.findChildViewById(rootView, id);
      if (textLL == null) {
        break missingId;
      }

      id = R.id.typeRL;
      RelativeLayout typeRL = ViewBindings.findChildViewById(rootView, id);
      if (typeRL == null) {
        break missingId;
      }

      id = R.id.vehicleBrandSpinner;
      Spinner vehicleBrandSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandSpinner == null) {
        break missingId;
      }

      id = R.id.vehicleBrandTV;
      HelveticaTextView vehicleBrandTV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandTV == null) {
        break missingId;
      }

      id = R.id.vehicle_item_options;
      LinearLayout vehicleItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemOptions == null) {
        break missingId;
      }

      id = R.id.vehicleModelSpinner;
      Spinner vehicleModelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelSpinner == null) {
        break missingId;
      }

      id = R.id.vehicleModelTV;
      HelveticaTextView vehicleModelTV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelTV == null) {
        break missingId;
      }

      id = R.id.vehicleNameET;
      TextInputEditText vehicleNameET = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameET == null) {
        break missingId;
      }

      id = R.id.vehicleTypeSpinner;
      Spinner vehicleTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeSpinner == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTV;
      HelveticaTextView vehicleTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTV == null) {
        break missingId;
      }

      id = R.id.vehicleYearSpinner;
      Spinner vehicleYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleYearSpinner == null) {
        break missingId;
      }

      id = R.id.vehicleYearTV;
      HelveticaTextView vehicleYearTV = ViewBindings.findChildViewById(rootView, id);
      if (vehicleYearTV == null) {
        break missingId;
      }

      id = R.id.viewedWarningTextView;
      HelveticaTextView viewedWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewedWarningTextView == null) {
        break missingId;
      }

      id = R.id.viewedWarningView;
      FrameLayout viewedWarningView = ViewBindings.findChildViewById(rootView, id);
      if (viewedWarningView == null) {
        break missingId;
      }

      id = R.id.yearRL;
      RelativeLayout yearRL = ViewBindings.findChildViewById(rootView, id);
      if (yearRL == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every earlier one succeeded.
      View yearView = ViewBindings.findChildViewById(rootView, R.id.year_view);
      if (yearView == null) {
        id = R.id.year_view;
        break missingId;
      }

      // Reached only when no lookup broke out of the block, and this is where the root cast can
      // fail.
      return new MyGarageActionFormBinding((RelativeLayout) rootView, actionFormText, brandRL,
          brandView, closeBtnIV, closeIV, createEditPageTitle, createNewWishList, editRL, emptyView,
          inputVehicleName, modelRL, modelView, myGarageActionFormOkBtn, textLL, typeRL,
          vehicleBrandSpinner, vehicleBrandTV, vehicleItemOptions, vehicleModelSpinner,
          vehicleModelTV, vehicleNameET, vehicleTypeSpinner, vehicleTypeTV, vehicleYearSpinner,
          vehicleYearTV, viewedWarningTextView, viewedWarningView, yearRL, yearView);
    }
    // Runs only after a break; getResourceName turns the stored int into the resource's
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the qualified name, such as one ending in id/brandRL for the example
    // above, which identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
