/*
 * Binds the views of the layout_seller_group_information layout to typed fields, so callers can
 * reach each view without their own findViewById calls. Both inflate overloads inflate the layout
 * and then hand its root to bind. bind resolves the 37 required child views by resource ID. Only
 * if every lookup succeeds does bind call the private constructor, so every public field of a
 * built instance refers to a live view inside the root's hierarchy. If a view is missing, bind
 * throws instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one resolved set of views for a single inflated copy of the layout. The fields are final
 * and set once, so a new instance is needed to bind a different view tree.
 */
public final class LayoutSellerGroupInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to RelativeLayout, so the
   * layout's top-level element has to stay a RelativeLayout, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field keeps the exact widget type declared for its ID. If the layout changes an
   * element's type, bind's matching local variable and this field both need the new type.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout clCargoDesc;

  @NonNull
  public final LinearLayout clDoorDelivery;

  @NonNull
  public final LinearLayout clEstimatedShipping;

  @NonNull
  public final LinearLayout clExplanation;

  @NonNull
  public final LinearLayout clReturn;

  /**
   * This is the only container held as a ConstraintLayout; the other cl-prefixed containers are
   * LinearLayouts, so code that changes its children's layout params must use the ConstraintLayout
   * kind.
   */
  @NonNull
  public final ConstraintLayout clReturnCargoCode;

  @NonNull
  public final LinearLayout clTitle;

  /**
   * Typed as plain View because only generic View operations, such as visibility, are available
   * through this field.
   */
  @NonNull
  public final View dividerReturn;

  @NonNull
  public final ImageView ivCargoNumberCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReturnCargoCodeCopy;

  @NonNull
  public final ImageView ivReturnCargoNumberCopy;

  /**
   * The two buttons are held as N11Button, so any click or state handling uses that widget's API
   * directly.
   */
  @NonNull
  public final N11Button n11BtnCargoFollow;

  @NonNull
  public final N11Button n11BtnCompleteReq;

  @NonNull
  public final OSTextView osTvCargoDesc;

  @NonNull
  public final OSTextView osTvCargoTitle;

  @NonNull
  public final OSTextView osTvCodeValidityDescInfo;

  @NonNull
  public final OSTextView osTvCodeValidityInfo;

  @NonNull
  public final OSTextView osTvDescInfo;

  @NonNull
  public final OSTextView osTvDoorDeliverTitle;

  @NonNull
  public final OSTextView osTvEstimatedShippingDesc;

  @NonNull
  public final OSTextView osTvEstimatedShippingTitle;

  @NonNull
  public final OSTextView osTvExplanation;

  @NonNull
  public final OSTextView osTvExplanationDate;

  @NonNull
  public final OSTextView osTvExplanationDesc;

  @NonNull
  public final OSTextView osTvExplanationTitle;

  @NonNull
  public final OSTextView osTvExtraditionRequestInfo;

  @NonNull
  public final OSTextView osTvReturnCargoCodeDesc;

  @NonNull
  public final OSTextView osTvReturnCargoCodeInfo;

  @NonNull
  public final OSTextView osTvReturnCargoCodeTitle;

  @NonNull
  public final OSTextView osTvReturnDescInfo;

  @NonNull
  public final OSTextView osTvReturnTitle;

  @NonNull
  public final OSTextView osTvReturnTitleInfo;

  @NonNull
  public final OSTextView osTvTitleHyphen;

  @NonNull
  public final OSTextView osTvTitleInfo;

  /**
   * The RecyclerView is bound but gets no adapter or layout manager here; the code that owns this
   * binding has to attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDoorDeliveryInfo;

  /**
   * Private, so bind is the only way to build an instance, and it passes views only after each
   * lookup returned non-null. The parameter order must match the argument order in bind exactly.
   * Many parameters share a type, so a swap still compiles and silently binds the wrong view.
   */
  private LayoutSellerGroupInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout clCargoDesc,
      @NonNull LinearLayout clDoorDelivery, @NonNull LinearLayout clEstimatedShipping,
      @NonNull LinearLayout clExplanation, @NonNull LinearLayout clReturn,
      @NonNull ConstraintLayout clReturnCargoCode, @NonNull LinearLayout clTitle,
      @NonNull View dividerReturn, @NonNull ImageView ivCargoNumberCopy, @NonNull ImageView ivIcon,
      @NonNull ImageView ivReturnCargoCodeCopy, @NonNull ImageView ivReturnCargoNumberCopy,
      @NonNull N11Button n11BtnCargoFollow, @NonNull N11Button n11BtnCompleteReq,
      @NonNull OSTextView osTvCargoDesc, @NonNull OSTextView osTvCargoTitle,
      @NonNull OSTextView osTvCodeValidityDescInfo, @NonNull OSTextView osTvCodeValidityInfo,
      @NonNull OSTextView osTvDescInfo, @NonNull OSTextView osTvDoorDeliverTitle,
      @NonNull OSTextView osTvEstimatedShippingDesc, @NonNull OSTextView osTvEstimatedShippingTitle,
      @NonNull OSTextView osTvExplanation, @NonNull OSTextView osTvExplanationDate,
      @NonNull OSTextView osTvExplanationDesc, @NonNull OSTextView osTvExplanationTitle,
      @NonNull OSTextView osTvExtraditionRequestInfo, @NonNull OSTextView osTvReturnCargoCodeDesc,
      @NonNull OSTextView osTvReturnCargoCodeInfo, @NonNull OSTextView osTvReturnCargoCodeTitle,
      @NonNull OSTextView osTvReturnDescInfo, @NonNull OSTextView osTvReturnTitle,
      @NonNull OSTextView osTvReturnTitleInfo, @NonNull OSTextView osTvTitleHyphen,
      @NonNull OSTextView osTvTitleInfo, @NonNull RecyclerView rvDoorDeliveryInfo) {
    // Plain field assignments with no checks; the non-null guarantee comes entirely from bind's
    // lookups.
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCargoDesc = clCargoDesc;
    this.clDoorDelivery = clDoorDelivery;
    this.clEstimatedShipping = clEstimatedShipping;
    this.clExplanation = clExplanation;
    this.clReturn = clReturn;
    this.clReturnCargoCode = clReturnCargoCode;
    this.clTitle = clTitle;
    this.dividerReturn = dividerReturn;
    this.ivCargoNumberCopy = ivCargoNumberCopy;
    this.ivIcon = ivIcon;
    this.ivReturnCargoCodeCopy = ivReturnCargoCodeCopy;
    this.ivReturnCargoNumberCopy = ivReturnCargoNumberCopy;
    this.n11BtnCargoFollow = n11BtnCargoFollow;
    this.n11BtnCompleteReq = n11BtnCompleteReq;
    this.osTvCargoDesc = osTvCargoDesc;
    this.osTvCargoTitle = osTvCargoTitle;
    this.osTvCodeValidityDescInfo = osTvCodeValidityDescInfo;
    this.osTvCodeValidityInfo = osTvCodeValidityInfo;
    this.osTvDescInfo = osTvDescInfo;
    this.osTvDoorDeliverTitle = osTvDoorDeliverTitle;
    this.osTvEstimatedShippingDesc = osTvEstimatedShippingDesc;
    this.osTvEstimatedShippingTitle = osTvEstimatedShippingTitle;
    this.osTvExplanation = osTvExplanation;
    this.osTvExplanationDate = osTvExplanationDate;
    this.osTvExplanationDesc = osTvExplanationDesc;
    this.osTvExplanationTitle = osTvExplanationTitle;
    this.osTvExtraditionRequestInfo = osTvExtraditionRequestInfo;
    this.osTvReturnCargoCodeDesc = osTvReturnCargoCodeDesc;
    this.osTvReturnCargoCodeInfo = osTvReturnCargoCodeInfo;
    this.osTvReturnCargoCodeTitle = osTvReturnCargoCodeTitle;
    this.osTvReturnDescInfo = osTvReturnDescInfo;
    this.osTvReturnTitle = osTvReturnTitle;
    this.osTvReturnTitleInfo = osTvReturnTitleInfo;
    this.osTvTitleHyphen = osTvTitleHyphen;
    this.osTvTitleInfo = osTvTitleInfo;
    this.rvDoorDeliveryInfo = rvDoorDeliveryInfo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting. It returns the same object on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent view yet. With a null parent, LayoutInflater cannot build layout
   * params for the root, so its layout_ attributes are ignored until the view is added somewhere.
   */
  @NonNull
  public static LayoutSellerGroupInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no addView call is reached and a
    // null parent is fine here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static LayoutSellerGroupInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. LayoutInflater returns the parent itself when
    // attaching, not the inflated layout, and bind needs the layout's own root. Passing the parent
    // still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.layout_seller_group_information, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true, while root
    // still points at the inflated RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means a lookup failure throws while the view is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works on a view tree built by any means, not only by inflate. The tree must contain every
   * listed ID with a view of the matching type, and its root must be a RelativeLayout.
   */
  @NonNull
  public static LayoutSellerGroupInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with break. A normal
    // pass leaves only through the return statement. The label and the later String share the name
    // missingId, which Java allows because labels are in a separate namespace.
    missingId: {
      // id is set before each lookup, so on a break it still holds the ID that failed. The error
      // path reads that value to name the view.
      id = R.id.card_view;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and returns
      // null if none has it. The result is assigned to the declared type with no runtime check, so
      // a view of another class under this ID fails when the field is later used as that type.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        // The lookups run in a fixed order sorted by ID name. If several views are missing, only
        // the first in this order, for example card_view before cl_title, is named in the
        // exception.
        break missingId;
      }

      id = R.id.cl_cargo_desc;
      LinearLayout clCargoDesc = ViewBindings.findChildViewById(rootView, id);
      if (clCargoDesc == null) {
        break missingId;
      }

      id = R.id.cl_door_delivery;
      LinearLayout clDoorDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDoorDelivery == null) {
        break missingId;
      }

      id = R.id.cl_estimated_shipping;
      LinearLayout clEstimatedShipping = ViewBindings.findChildViewById(rootView, id);
      if (clEstimatedShipping == null) {
        break missingId;
      }

      id = R.id.cl_explanation;
      LinearLayout clExplanation = ViewBindings.findChildViewById(rootView, id);
      if (clExplanation == null) {
        break missingId;
      }

      id = R.id.cl_return;
      LinearLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.cl_return_cargo_code;
      ConstraintLayout clReturnCargoCode = ViewBindings.findChildViewById(rootView, id);
      if (clReturnCargoCode == null) {
        break missingId;
      }

      id = R.id.cl_title;
      LinearLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.divider_return;
      View dividerReturn = ViewBindings.findChildViewById(rootView, id);
      if (dividerReturn == null) {
        break missingId;
      }

      id = R.id.iv_cargo_number_copy;
      ImageView ivCargoNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCargoNumberCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_return_cargo_code_copy;
      ImageView ivReturnCargoCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnCargoCodeCopy == null) {
        break missingId;
      }

      id = R.id.iv_return_cargo_number_copy;
      ImageView ivReturnCargoNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnCargoNumberCopy == null) {
        break missingId;
      }

      // A matching view of another type under this ID would not be caught here; only a null result
      // triggers the break.
      id = R.id.n11_btn_cargo_follow;
      N11Button n11BtnCargoFollow = ViewBindings.findChildViewById(rootView, id);
      if (n11BtnCargoFollow == null) {
        break missingId;
      }

      id = R.id.n11_btn_complete_req;
      N11Button n11BtnCompleteReq = ViewBindings.findChildViewById(rootView, id);
      if (n11BtnCompleteReq == null) {
        break missingId;
      }

      id = R.id.os_tv_cargo_desc;
      OSTextView osTvCargoDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvCargoDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_cargo_title;
      OSTextView osTvCargoTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvCargoTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_code_validity_desc_info;
      OSTextView osTvCodeValidityDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvCodeValidityDescInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_code_validity_info;
      OSTextView osTvCodeValidityInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvCodeValidityInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_desc_info;
      OSTextView osTvDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvDescInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_door_deliver_title;
      OSTextView osTvDoorDeliverTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvDoorDeliverTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_estimated_shipping_desc;
      OSTextView osTvEstimatedShippingDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvEstimatedShippingDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_estimated_shipping_title;
      OSTextView osTvEstimatedShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvEstimatedShippingTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation;
      OSTextView osTvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanation == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation_date;
      OSTextView osTvExplanationDate = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanationDate == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation_desc;
      OSTextView osTvExplanationDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanationDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_explanation_title;
      OSTextView osTvExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvExplanationTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_extradition_request_info;
      OSTextView osTvExtraditionRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvExtraditionRequestInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_return_cargo_code_desc;
      OSTextView osTvReturnCargoCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnCargoCodeDesc == null) {
        break missingId;
      }

      id = R.id.os_tv_return_cargo_code_info;
      OSTextView osTvReturnCargoCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnCargoCodeInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_return_cargo_code_title;
      OSTextView osTvReturnCargoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnCargoCodeTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_return_desc_info;
      OSTextView osTvReturnDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnDescInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_return_title;
      OSTextView osTvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnTitle == null) {
        break missingId;
      }

      id = R.id.os_tv_return_title_info;
      OSTextView osTvReturnTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvReturnTitleInfo == null) {
        break missingId;
      }

      id = R.id.os_tv_title_hyphen;
      OSTextView osTvTitleHyphen = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitleHyphen == null) {
        break missingId;
      }

      id = R.id.os_tv_title_info;
      OSTextView osTvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (osTvTitleInfo == null) {
        break missingId;
      }

      // This is the last lookup, and the only place this ID is checked; removing
      // rv_door_delivery_info from the layout makes every bind call fail at this point.
      id = R.id.rv_door_delivery_info;
      RecyclerView rvDoorDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvDoorDeliveryInfo == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The unchecked cast of rootView is where a
      // layout whose top element is not a RelativeLayout fails.
      return new LayoutSellerGroupInformationBinding((RelativeLayout) rootView, cardView,
          clCargoDesc, clDoorDelivery, clEstimatedShipping, clExplanation, clReturn,
          clReturnCargoCode, clTitle, dividerReturn, ivCargoNumberCopy, ivIcon,
          ivReturnCargoCodeCopy, ivReturnCargoNumberCopy, n11BtnCargoFollow, n11BtnCompleteReq,
          osTvCargoDesc, osTvCargoTitle, osTvCodeValidityDescInfo, osTvCodeValidityInfo,
          osTvDescInfo, osTvDoorDeliverTitle, osTvEstimatedShippingDesc, osTvEstimatedShippingTitle,
          osTvExplanation, osTvExplanationDate, osTvExplanationDesc, osTvExplanationTitle,
          osTvExtraditionRequestInfo, osTvReturnCargoCodeDesc, osTvReturnCargoCodeInfo,
          osTvReturnCargoCodeTitle, osTvReturnDescInfo, osTvReturnTitle, osTvReturnTitleInfo,
          osTvTitleHyphen, osTvTitleInfo, rvDoorDeliveryInfo);
    }
    // getResourceName turns the numeric ID into a readable name in the form package:type/entry,
    // for example the package name followed by ":id/cl_title" when the cl_title lookup fails. This
    // works because id always holds a real R.id value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so callers
    // that catch view-binding errors by that exception type keep working. No binding object is
    // ever returned after a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
