/*
 * Gives typed references to the child views of the item_company_info_evaluation layout, so callers
 * can reach them without their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind finds twenty child views by id in a fixed order and passes them, with the
 * root, to the private constructor. The constructor runs only after every lookup returns non-null,
 * and all fields are final, so each reference is set exactly once. The first id that cannot be
 * found ends binding with a NullPointerException naming that id's resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Instances come only from bind, because the constructor is private; each one is tied to the
 * single view tree it was bound to and holds no other state.
 */
public final class ItemCompanyInfoEvaluationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant of the root with the matching id; bind ensures none is
   * null once an instance exists, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView averageShipmentInfoIconImageView;

  @NonNull
  public final OSTextView averageShipmentTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout llCollapsableView;

  @NonNull
  public final LinearLayout llHeadOfficeAddress;

  @NonNull
  public final LinearLayout llMersisNo;

  @NonNull
  public final LinearLayout llSellerCommunicationInfo;

  @NonNull
  public final LinearLayout llTaxIdentificationNumber;

  @NonNull
  public final LinearLayout llTradeName;

  @NonNull
  public final OSTextView productCountTextView;

  @NonNull
  public final ImageView questionAnswerTimeInfoIconImageView;

  @NonNull
  public final OSTextView questionAnswerTimeTextView;

  @NonNull
  public final OSTextView tvHeadOfficeAddress;

  @NonNull
  public final OSTextView tvMersisNo;

  @NonNull
  public final OSTextView tvSellerCommunicationInfo;

  @NonNull
  public final OSTextView tvTaxIdentificationNumber;

  @NonNull
  public final OSTextView tvTradeName;

  @NonNull
  public final OSTextView yearsInN11TextView;

  private ItemCompanyInfoEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView averageShipmentInfoIconImageView,
      @NonNull OSTextView averageShipmentTextView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout llCollapsableView,
      @NonNull LinearLayout llHeadOfficeAddress, @NonNull LinearLayout llMersisNo,
      @NonNull LinearLayout llSellerCommunicationInfo,
      @NonNull LinearLayout llTaxIdentificationNumber, @NonNull LinearLayout llTradeName,
      @NonNull OSTextView productCountTextView,
      @NonNull ImageView questionAnswerTimeInfoIconImageView,
      @NonNull OSTextView questionAnswerTimeTextView, @NonNull OSTextView tvHeadOfficeAddress,
      @NonNull OSTextView tvMersisNo, @NonNull OSTextView tvSellerCommunicationInfo,
      @NonNull OSTextView tvTaxIdentificationNumber, @NonNull OSTextView tvTradeName,
      @NonNull OSTextView yearsInN11TextView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.averageShipmentInfoIconImageView = averageShipmentInfoIconImageView;
    this.averageShipmentTextView = averageShipmentTextView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.llCollapsableView = llCollapsableView;
    this.llHeadOfficeAddress = llHeadOfficeAddress;
    this.llMersisNo = llMersisNo;
    this.llSellerCommunicationInfo = llSellerCommunicationInfo;
    this.llTaxIdentificationNumber = llTaxIdentificationNumber;
    this.llTradeName = llTradeName;
    this.productCountTextView = productCountTextView;
    this.questionAnswerTimeInfoIconImageView = questionAnswerTimeInfoIconImageView;
    this.questionAnswerTimeTextView = questionAnswerTimeTextView;
    this.tvHeadOfficeAddress = tvHeadOfficeAddress;
    this.tvMersisNo = tvMersisNo;
    this.tvSellerCommunicationInfo = tvSellerCommunicationInfo;
    this.tvTaxIdentificationNumber = tvTaxIdentificationNumber;
    this.tvTradeName = tvTradeName;
    this.yearsInN11TextView = yearsInN11TextView;
  }

  /**
   * Returns the same view bind was given, already typed as LinearLayout, so callers get the
   * narrowed type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment; with a null parent the inflater cannot build
   * layout params from the root's layout attributes, so whoever adds the view later must supply
   * them.
   */
  @NonNull
  public static ItemCompanyInfoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; with true the inflater
    // would return parent instead, and bind would then search and cast the wrong view. The parent
    // is still used so the root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.item_company_info_evaluation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any already-inflated view whose subtree contains all twenty ids; the search covers
   * the root's descendants, and the root itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ItemCompanyInfoEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and drops into the error path with
    // id still set to the failed lookup; for example, if headerLayout is absent, id equals
    // R.id.headerLayout and the four views already found are discarded.
    missingId: {
      // Lookup order decides only which id is reported: if several views are missing, the message
      // names the first one in this sequence.
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.averageShipmentInfoIconImageView;
      ImageView averageShipmentInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (averageShipmentInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.averageShipmentTextView;
      OSTextView averageShipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageShipmentTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_collapsable_view;
      LinearLayout llCollapsableView = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsableView == null) {
        break missingId;
      }

      id = R.id.ll_head_office_address;
      LinearLayout llHeadOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHeadOfficeAddress == null) {
        break missingId;
      }

      id = R.id.ll_mersis_no;
      LinearLayout llMersisNo = ViewBindings.findChildViewById(rootView, id);
      if (llMersisNo == null) {
        break missingId;
      }

      id = R.id.ll_seller_communication_info;
      LinearLayout llSellerCommunicationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSellerCommunicationInfo == null) {
        break missingId;
      }

      id = R.id.ll_tax_identification_number;
      LinearLayout llTaxIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTaxIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.ll_trade_name;
      LinearLayout llTradeName = ViewBindings.findChildViewById(rootView, id);
      if (llTradeName == null) {
        break missingId;
      }

      id = R.id.productCountTextView;
      OSTextView productCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productCountTextView == null) {
        break missingId;
      }

      id = R.id.questionAnswerTimeInfoIconImageView;
      ImageView questionAnswerTimeInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerTimeInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.questionAnswerTimeTextView;
      OSTextView questionAnswerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswerTimeTextView == null) {
        break missingId;
      }

      id = R.id.tv_head_office_address;
      OSTextView tvHeadOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tv_mersis_no;
      OSTextView tvMersisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMersisNo == null) {
        break missingId;
      }

      id = R.id.tv_seller_communication_info;
      OSTextView tvSellerCommunicationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerCommunicationInfo == null) {
        break missingId;
      }

      id = R.id.tv_tax_identification_number;
      OSTextView tvTaxIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.tv_trade_name;
      OSTextView tvTradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeName == null) {
        break missingId;
      }

      id = R.id.yearsInN11TextView;
      OSTextView yearsInN11TextView = ViewBindings.findChildViewById(rootView, id);
      if (yearsInN11TextView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException, not the NullPointerException below.
      return new ItemCompanyInfoEvaluationBinding((LinearLayout) rootView, arrowIcon,
          averageShipmentInfoIconImageView, averageShipmentTextView, contentLayout, headerLayout,
          llCollapsableView, llHeadOfficeAddress, llMersisNo, llSellerCommunicationInfo,
          llTaxIdentificationNumber, llTradeName, productCountTextView,
          questionAnswerTimeInfoIconImageView, questionAnswerTimeTextView, tvHeadOfficeAddress,
          tvMersisNo, tvSellerCommunicationInfo, tvTaxIdentificationNumber, tvTradeName,
          yearsInN11TextView);
    }
    // Resolves the failed id to its name in package:type/entry form, so the message ends with, for
    // example, id/tv_trade_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so a caller never
    // receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
