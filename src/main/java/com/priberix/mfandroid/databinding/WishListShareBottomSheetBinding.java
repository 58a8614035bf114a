/*
 * Gives typed access to the views of the wish_list_share_bottom_sheet layout, so callers do not
 * look each one up again. The inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind finds every required child by id and hands them all to the private
 * constructor, so a binding exists only when every lookup has succeeded. getRoot returns the top
 * RelativeLayout, which is the same object exposed as wishListShareBottomSheet. All fields are
 * final and set once, so a binding keeps pointing at the views it was built from even if the tree
 * is later changed.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this layout's fields.
 */
public final class WishListShareBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same reference as
   * wishListShareBottomSheet, because bind passes rootView for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout datePickerContainerLL;

  @NonNull
  public final OSTextView defaultShareButtonDescriptionTV;

  @NonNull
  public final OSTextView defaultShareButtonTitleTV;

  @NonNull
  public final ImageView defaultShareRightArrowIV;

  @NonNull
  public final ImageView lastDateCheckBoxIV;

  @NonNull
  public final OSTextView openListRequirementExplanationTV;

  @NonNull
  public final OSTextView openListRequirementTitleTV;

  @NonNull
  public final LinearLayout selectAddressButtonContainerLL;

  @NonNull
  public final ImageView selectAddressCheckBoxIV;

  @NonNull
  public final LinearLayout selectAddressRowContainerLL;

  @NonNull
  public final ImageView selectDateArrowIV;

  @NonNull
  public final LinearLayout selectDateRowContainerLL;

  /**
   * Declared as a LinearLayout whatever its name suggests. bind assigns the lookup result to this
   * type, so the view with this id in the layout must be a LinearLayout or a subclass, otherwise
   * the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout selectShareTypeCL;

  @NonNull
  public final HelveticaTextView selectedDateTV;

  @NonNull
  public final ConstraintLayout shareTypeDefaultCL;

  @NonNull
  public final LinearLayout shareWarningTextLL;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final OSTextView whyTitleTV;

  @NonNull
  public final HelveticaTextView wishListBottomSheetAddressTV;

  @NonNull
  public final HelveticaTextView wishListBottomSheetShareBtnTV;

  /**
   * Unlike every other public field, this one is not looked up by id. bind fills it by casting the
   * root view itself.
   */
  @NonNull
  public final RelativeLayout wishListShareBottomSheet;

  @NonNull
  public final ImageView wishListShareCloseIV;

  @NonNull
  public final SwitchCompat wishListShareMakePublicCB;

  @NonNull
  public final LinearLayout wishListShareMakePublicContainerLL;

  @NonNull
  public final LinearLayout wishListShareOptionsContainerLL;

  @NonNull
  public final HelveticaTextView wishListShareOptionsTitleTV;

  @NonNull
  public final OSTextView wishListShareTitleTV;

  private WishListShareBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout datePickerContainerLL,
      @NonNull OSTextView defaultShareButtonDescriptionTV,
      @NonNull OSTextView defaultShareButtonTitleTV, @NonNull ImageView defaultShareRightArrowIV,
      @NonNull ImageView lastDateCheckBoxIV, @NonNull OSTextView openListRequirementExplanationTV,
      @NonNull OSTextView openListRequirementTitleTV,
      @NonNull LinearLayout selectAddressButtonContainerLL,
      @NonNull ImageView selectAddressCheckBoxIV,
      @NonNull LinearLayout selectAddressRowContainerLL, @NonNull ImageView selectDateArrowIV,
      @NonNull LinearLayout selectDateRowContainerLL, @NonNull LinearLayout selectShareTypeCL,
      @NonNull HelveticaTextView selectedDateTV, @NonNull ConstraintLayout shareTypeDefaultCL,
      @NonNull LinearLayout shareWarningTextLL, @NonNull ConstraintLayout topLayout,
      @NonNull OSTextView whyTitleTV, @NonNull HelveticaTextView wishListBottomSheetAddressTV,
      @NonNull HelveticaTextView wishListBottomSheetShareBtnTV,
      @NonNull RelativeLayout wishListShareBottomSheet, @NonNull ImageView wishListShareCloseIV,
      @NonNull SwitchCompat wishListShareMakePublicCB,
      @NonNull LinearLayout wishListShareMakePublicContainerLL,
      @NonNull LinearLayout wishListShareOptionsContainerLL,
      @NonNull HelveticaTextView wishListShareOptionsTitleTV,
      @NonNull OSTextView wishListShareTitleTV) {
    this.rootView = rootView;
    this.datePickerContainerLL = datePickerContainerLL;
    this.defaultShareButtonDescriptionTV = defaultShareButtonDescriptionTV;
    this.defaultShareButtonTitleTV = defaultShareButtonTitleTV;
    this.defaultShareRightArrowIV = defaultShareRightArrowIV;
    this.lastDateCheckBoxIV = lastDateCheckBoxIV;
    this.openListRequirementExplanationTV = openListRequirementExplanationTV;
    this.openListRequirementTitleTV = openListRequirementTitleTV;
    this.selectAddressButtonContainerLL = selectAddressButtonContainerLL;
    this.selectAddressCheckBoxIV = selectAddressCheckBoxIV;
    this.selectAddressRowContainerLL = selectAddressRowContainerLL;
    this.selectDateArrowIV = selectDateArrowIV;
    this.selectDateRowContainerLL = selectDateRowContainerLL;
    this.selectShareTypeCL = selectShareTypeCL;
    this.selectedDateTV = selectedDateTV;
    this.shareTypeDefaultCL = shareTypeDefaultCL;
    this.shareWarningTextLL = shareWarningTextLL;
    this.topLayout = topLayout;
    this.whyTitleTV = whyTitleTV;
    this.wishListBottomSheetAddressTV = wishListBottomSheetAddressTV;
    this.wishListBottomSheetShareBtnTV = wishListBottomSheetShareBtnTV;
    this.wishListShareBottomSheet = wishListShareBottomSheet;
    this.wishListShareCloseIV = wishListShareCloseIV;
    this.wishListShareMakePublicCB = wishListShareMakePublicCB;
    this.wishListShareMakePublicContainerLL = wishListShareMakePublicContainerLL;
    this.wishListShareOptionsContainerLL = wishListShareOptionsContainerLL;
    this.wishListShareOptionsTitleTV = wishListShareOptionsTitleTV;
    this.wishListShareTitleTV = wishListShareTitleTV;
  }

  /**
   * Satisfies ViewBinding with the covariant RelativeLayout type, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is not attached anywhere. With no parent,
   * LayoutInflater cannot create layout params for the root from its XML attributes.
   */
  @NonNull
  public static WishListShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * on it. A null parent is acceptable only together with false.
   */
  @NonNull
  public static WishListShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false and attaches by hand afterwards. With true,
    // LayoutInflater would return the parent rather than the inflated view, and bind needs the
    // inflated RelativeLayout as its root. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.wish_list_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same checks as a tree bound directly, so a layout
    // variant missing any id fails here, not later on field access.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. That view must be a RelativeLayout, or the
   * cast further down throws ClassCastException before any binding is built.
   */
  @NonNull
  public static WishListShareBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A labelled block. Each break skips the return and falls through to the error path, where id
    // still holds the lookup that failed, because id is reassigned just before each lookup.
    missingId: {
      id = R.id.datePickerContainerLL;
      // Searches the descendants of rootView for the id. The local type fixes the generic result
      // type, so a view of another class at this id would throw on assignment rather than return
      // null.
      LinearLayout datePickerContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainerLL == null) {
        break missingId;
      }

      id = R.id.defaultShareButtonDescriptionTV;
      OSTextView defaultShareButtonDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultShareButtonDescriptionTV == null) {
        break missingId;
      }

      id = R.id.defaultShareButtonTitleTV;
      OSTextView defaultShareButtonTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultShareButtonTitleTV == null) {
        break missingId;
      }

      id = R.id.defaultShareRightArrowIV;
      ImageView defaultShareRightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (defaultShareRightArrowIV == null) {
        break missingId;
      }

      id = R.id.lastDateCheckBoxIV;
      ImageView lastDateCheckBoxIV = ViewBindings.findChildViewById(rootView, id);
      if (lastDateCheckBoxIV == null) {
        break missingId;
      }

      id = R.id.openListRequirementExplanationTV;
      OSTextView openListRequirementExplanationTV = ViewBindings.findChildViewById(rootView, id);
      if (openListRequirementExplanationTV == null) {
        break missingId;
      }

      id = R.id.openListRequirementTitleTV;
      OSTextView openListRequirementTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (openListRequirementTitleTV == null) {
        break missingId;
      }

      id = R.id.selectAddressButtonContainerLL;
      LinearLayout selectAddressButtonContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressButtonContainerLL == null) {
        break missingId;
      }

      id = R.id.selectAddressCheckBoxIV;
      ImageView selectAddressCheckBoxIV = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressCheckBoxIV == null) {
        break missingId;
      }

      id = R.id.selectAddressRowContainerLL;
      LinearLayout selectAddressRowContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressRowContainerLL == null) {
        break missingId;
      }

      id = R.id.selectDateArrowIV;
      ImageView selectDateArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (selectDateArrowIV == null) {
        break missingId;
      }

      id = R.id.selectDateRowContainerLL;
      LinearLayout selectDateRowContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (selectDateRowContainerLL == null) {
        break missingId;
      }

      id = R.id.selectShareTypeCL;
      LinearLayout selectShareTypeCL = ViewBindings.findChildViewById(rootView, id);
      if (selectShareTypeCL == null) {
        break missingId;
      }

      id = R.id.selectedDateTV;
      HelveticaTextView selectedDateTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTV == null) {
        break missingId;
      }

      id = R.id.shareTypeDefaultCL;
      ConstraintLayout shareTypeDefaultCL = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeDefaultCL == null) {
        break missingId;
      }

      id = R.id.shareWarningTextLL;
      LinearLayout shareWarningTextLL = ViewBindings.findChildViewById(rootView, id);
      if (shareWarningTextLL == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.whyTitleTV;
      OSTextView whyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (whyTitleTV == null) {
        break missingId;
      }

      id = R.id.wishListBottomSheetAddressTV;
      HelveticaTextView wishListBottomSheetAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (wishListBottomSheetAddressTV == null) {
        break missingId;
      }

      id = R.id.wishListBottomSheetShareBtnTV;
      HelveticaTextView wishListBottomSheetShareBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (wishListBottomSheetShareBtnTV == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup, so id is not reassigned here and no null check
      // is needed. If the root is not a RelativeLayout, this line throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout wishListShareBottomSheet = (RelativeLayout) rootView;

      id = R.id.wishListShareCloseIV;
      ImageView wishListShareCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareCloseIV == null) {
        break missingId;
      }

      id = R.id.wishListShareMakePublicCB;
      SwitchCompat wishListShareMakePublicCB = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareMakePublicCB == null) {
        break missingId;
      }

      id = R.id.wishListShareMakePublicContainerLL;
      LinearLayout wishListShareMakePublicContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareMakePublicContainerLL == null) {
        break missingId;
      }

      id = R.id.wishListShareOptionsContainerLL;
      LinearLayout wishListShareOptionsContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareOptionsContainerLL == null) {
        break missingId;
      }

      id = R.id.wishListShareOptionsTitleTV;
      HelveticaTextView wishListShareOptionsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareOptionsTitleTV == null) {
        break missingId;
      }

      id = R.id.wishListShareTitleTV;
      OSTextView wishListShareTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareTitleTV == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast again for the first
      // argument, so the first argument and wishListShareBottomSheet end up as the same reference.
      return new WishListShareBottomSheetBinding((RelativeLayout) rootView, datePickerContainerLL,
          defaultShareButtonDescriptionTV, defaultShareButtonTitleTV, defaultShareRightArrowIV,
          lastDateCheckBoxIV, openListRequirementExplanationTV, openListRequirementTitleTV,
          selectAddressButtonContainerLL, selectAddressCheckBoxIV, selectAddressRowContainerLL,
          selectDateArrowIV, selectDateRowContainerLL, selectShareTypeCL, selectedDateTV,
          shareTypeDefaultCL, shareWarningTextLL, topLayout, whyTitleTV,
          wishListBottomSheetAddressTV, wishListBottomSheetShareBtnTV, wishListShareBottomSheet,
          wishListShareCloseIV, wishListShareMakePublicCB, wishListShareMakePublicContainerLL,
          wishListShareOptionsContainerLL, wishListShareOptionsTitleTV, wishListShareTitleTV);
    }
    // Turns the failed id back into its resource name, in the usual package:type/entry form. For
    // example, if whyTitleTV is absent, id equals R.id.whyTitleTV at the break, and the message
    // ends with that view's id/whyTitleTV name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. A missing
    // view stops binding at once and no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
