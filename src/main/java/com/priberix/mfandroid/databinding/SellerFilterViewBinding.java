/*
 * Gives typed, non-null access to every view of a filter layout whose root is a RelativeLayout
 * holding check boxes, text views, two EditTexts, two buttons, an ImageView, plain divider views
 * and nested layouts. Both inflate overloads build the view tree and pass it to bind. Bind looks
 * up each required child by id in a fixed order and builds the binding only when all of them are
 * present. The first absent id stops the search and is reported by its resource name in a
 * NullPointerException. Once built, the binding only hands out views; it attaches no listeners and
 * holds no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class SellerFilterViewBinding implements ViewBinding {
  /**
   * Same object as filterView. getRoot returns it so the ViewBinding contract sees the outer
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor. Bind makes each one non-null by
   * refusing to build a binding when any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final HelveticaTextView campaignPropertiesTitle;

  /**
   * The check boxes are only exposed here. Their checked state is neither read nor set by this
   * class, so any default comes from the layout or from callers.
   */
  @NonNull
  public final CheckBox campaignWithGiftCB;

  @NonNull
  public final RelativeLayout campaignWithGiftContainerRL;

  @NonNull
  public final HelveticaTextView campaignWithGiftTV;

  @NonNull
  public final CheckBox extraDiscountAtBasketCB;

  @NonNull
  public final HelveticaTextView extraDiscountAtBasketTV;

  @NonNull
  public final CheckBox fastCargoCB;

  @NonNull
  public final RelativeLayout fastCargoRL;

  @NonNull
  public final HelveticaTextView fastCargoTV;

  @NonNull
  public final HelveticaTextView filterTitle;

  /**
   * Not looked up by id: bind assigns the root itself here, so filterView and getRoot() are the
   * same view for every instance.
   */
  @NonNull
  public final RelativeLayout filterView;

  /**
   * Typed as plain View, so whatever widget carries the header_separator id satisfies the lookup.
   * sellerFilterCampaignDivider and vDividerCampaignPropertiesContainer work the same way.
   */
  @NonNull
  public final View headerSeparator;

  @NonNull
  public final LinearLayout llSellerFilterHeader;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RelativeLayout priceRangeContainer;

  @NonNull
  public final HelveticaTextView priceSelectionTitle;

  @NonNull
  public final CheckBox product11CB;

  @NonNull
  public final LinearLayout sellerFeaturesLL;

  @NonNull
  public final HelveticaTextView sellerFeaturesTitle;

  @NonNull
  public final HelveticaButton sellerFilterApplyBtn;

  @NonNull
  public final View sellerFilterCampaignDivider;

  @NonNull
  public final LinearLayout sellerFilterCampaignPropertiesContainer;

  @NonNull
  public final HelveticaButton sellerFilterClear;

  @NonNull
  public final ImageView sellerFilterCloseButtonIV;

  @NonNull
  public final RelativeLayout sellerFilterExtraDiscountAtBasketContainerRL;

  @NonNull
  public final CheckBox sellerFilterFreeShipmentCB;

  /**
   * Both price fields are handed out as widgets only. This class never reads, parses or limits
   * their text.
   */
  @NonNull
  public final EditText sellerFilterMaxPriceET;

  @NonNull
  public final EditText sellerFilterMinPriceET;

  @NonNull
  public final HelveticaTextView sellerFilterProduct11TV;

  @NonNull
  public final HelveticaTextView sellerFilterShipmentTV;

  @NonNull
  public final RelativeLayout sellerFiltershipmentContainer;

  @NonNull
  public final RelativeLayout sellerProduct11ContainerRL;

  @NonNull
  public final HelveticaTextView shipmentFilterTitle;

  @NonNull
  public final LinearLayout shipmentPropertiesContainer;

  @NonNull
  public final CheckBox successfulSellerCB;

  @NonNull
  public final RelativeLayout successfulSellerContainer;

  @NonNull
  public final HelveticaTextView successfulSellerTV;

  @NonNull
  public final View vDividerCampaignPropertiesContainer;

  /**
   * Takes every view in field order. The call in bind must match this parameter list exactly: many
   * parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private SellerFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull HelveticaTextView campaignPropertiesTitle,
      @NonNull CheckBox campaignWithGiftCB, @NonNull RelativeLayout campaignWithGiftContainerRL,
      @NonNull HelveticaTextView campaignWithGiftTV, @NonNull CheckBox extraDiscountAtBasketCB,
      @NonNull HelveticaTextView extraDiscountAtBasketTV, @NonNull CheckBox fastCargoCB,
      @NonNull RelativeLayout fastCargoRL, @NonNull HelveticaTextView fastCargoTV,
      @NonNull HelveticaTextView filterTitle, @NonNull RelativeLayout filterView,
      @NonNull View headerSeparator, @NonNull LinearLayout llSellerFilterHeader,
      @NonNull LinearLayout priceContainer, @NonNull RelativeLayout priceRangeContainer,
      @NonNull HelveticaTextView priceSelectionTitle, @NonNull CheckBox product11CB,
      @NonNull LinearLayout sellerFeaturesLL, @NonNull HelveticaTextView sellerFeaturesTitle,
      @NonNull HelveticaButton sellerFilterApplyBtn, @NonNull View sellerFilterCampaignDivider,
      @NonNull LinearLayout sellerFilterCampaignPropertiesContainer,
      @NonNull HelveticaButton sellerFilterClear, @NonNull ImageView sellerFilterCloseButtonIV,
      @NonNull RelativeLayout sellerFilterExtraDiscountAtBasketContainerRL,
      @NonNull CheckBox sellerFilterFreeShipmentCB, @NonNull EditText sellerFilterMaxPriceET,
      @NonNull EditText sellerFilterMinPriceET, @NonNull HelveticaTextView sellerFilterProduct11TV,
      @NonNull HelveticaTextView sellerFilterShipmentTV,
      @NonNull RelativeLayout sellerFiltershipmentContainer,
      @NonNull RelativeLayout sellerProduct11ContainerRL,
      @NonNull HelveticaTextView shipmentFilterTitle,
      @NonNull LinearLayout shipmentPropertiesContainer, @NonNull CheckBox successfulSellerCB,
      @NonNull RelativeLayout successfulSellerContainer,
      @NonNull HelveticaTextView successfulSellerTV, @NonNull View vDividerCampaignPropertiesContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.campaignPropertiesTitle = campaignPropertiesTitle;
    this.campaignWithGiftCB = campaignWithGiftCB;
    this.campaignWithGiftContainerRL = campaignWithGiftContainerRL;
    this.campaignWithGiftTV = campaignWithGiftTV;
    this.extraDiscountAtBasketCB = extraDiscountAtBasketCB;
    this.extraDiscountAtBasketTV = extraDiscountAtBasketTV;
    this.fastCargoCB = fastCargoCB;
    this.fastCargoRL = fastCargoRL;
    this.fastCargoTV = fastCargoTV;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.headerSeparator = headerSeparator;
    this.llSellerFilterHeader = llSellerFilterHeader;
    this.priceContainer = priceContainer;
    this.priceRangeContainer = priceRangeContainer;
    this.priceSelectionTitle = priceSelectionTitle;
    this.product11CB = product11CB;
    this.sellerFeaturesLL = sellerFeaturesLL;
    this.sellerFeaturesTitle = sellerFeaturesTitle;
    this.sellerFilterApplyBtn = sellerFilterApplyBtn;
    this.sellerFilterCampaignDivider = sellerFilterCampaignDivider;
    this.sellerFilterCampaignPropertiesContainer = sellerFilterCampaignPropertiesContainer;
    this.sellerFilterClear = sellerFilterClear;
    this.sellerFilterCloseButtonIV = sellerFilterCloseButtonIV;
    this.sellerFilterExtraDiscountAtBasketContainerRL = sellerFilterExtraDiscountAtBasketContainerRL;
    this.sellerFilterFreeShipmentCB = sellerFilterFreeShipmentCB;
    this.sellerFilterMaxPriceET = sellerFilterMaxPriceET;
    this.sellerFilterMinPriceET = sellerFilterMinPriceET;
    this.sellerFilterProduct11TV = sellerFilterProduct11TV;
    this.sellerFilterShipmentTV = sellerFilterShipmentTV;
    this.sellerFiltershipmentContainer = sellerFiltershipmentContainer;
    this.sellerProduct11ContainerRL = sellerProduct11ContainerRL;
    this.shipmentFilterTitle = shipmentFilterTitle;
    this.shipmentPropertiesContainer = shipmentPropertiesContainer;
    this.successfulSellerCB = successfulSellerCB;
    this.successfulSellerContainer = successfulSellerContainer;
    this.successfulSellerTV = successfulSellerTV;
    this.vDividerCampaignPropertiesContainer = vDividerCampaignPropertiesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not a copy or a looked-up child.
    return rootView;
  }

  @NonNull
  public static SellerFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams
    // until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The view is attached below only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.seller_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing id throws only after the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static SellerFilterViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, it still names that view for
    // the message built after the block.
    int id;
    // Any break missingId skips the rest of the block, including the return, and lands on the
    // error path. The block's only normal exit is the return of a finished binding.
    missingId: {
      // Example: if the layout lacked sellerFilterMaxPriceET, the lookups up to
      // sellerFilterFreeShipmentCB succeed. id then becomes R.id.sellerFilterMaxPriceET, that
      // lookup returns null, and the break leaves the block. The exception then names
      // sellerFilterMaxPriceET, and later views are never searched.
      id = R.id.btnContainer;
      // findViewById searches rootView and its descendants. If two views share an id, only the one
      // the search reaches first is bound.
      LinearLayout btnContainer = rootView.findViewById(R.id.btnContainer);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.campaignPropertiesTitle;
      // The generic findViewById casts to the declared type on assignment. A view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      HelveticaTextView campaignPropertiesTitle = rootView.findViewById(R.id.campaignPropertiesTitle);
      if (campaignPropertiesTitle == null) {
        break missingId;
      }

      id = R.id.campaignWithGiftCB;
      CheckBox campaignWithGiftCB = rootView.findViewById(R.id.campaignWithGiftCB);
      if (campaignWithGiftCB == null) {
        break missingId;
      }

      id = R.id.campaignWithGiftContainerRL;
      RelativeLayout campaignWithGiftContainerRL = rootView.findViewById(R.id.campaignWithGiftContainerRL);
      if (campaignWithGiftContainerRL == null) {
        break missingId;
      }

      id = R.id.campaignWithGiftTV;
      HelveticaTextView campaignWithGiftTV = rootView.findViewById(R.id.campaignWithGiftTV);
      if (campaignWithGiftTV == null) {
        break missingId;
      }

      id = R.id.extraDiscountAtBasketCB;
      CheckBox extraDiscountAtBasketCB = rootView.findViewById(R.id.extraDiscountAtBasketCB);
      if (extraDiscountAtBasketCB == null) {
        break missingId;
      }

      id = R.id.extraDiscountAtBasketTV;
      HelveticaTextView extraDiscountAtBasketTV = rootView.findViewById(R.id.extraDiscountAtBasketTV);
      if (extraDiscountAtBasketTV == null) {
        break missingId;
      }

      id = R.id.fastCargoCB;
      CheckBox fastCargoCB = rootView.findViewById(R.id.fastCargoCB);
      if (fastCargoCB == null) {
        break missingId;
      }

      id = R.id.fastCargoRL;
      RelativeLayout fastCargoRL = rootView.findViewById(R.id.fastCargoRL);
      if (fastCargoRL == null) {
        break missingId;
      }

      id = R.id.fastCargoTV;
      HelveticaTextView fastCargoTV = rootView.findViewById(R.id.fastCargoTV);
      if (fastCargoTV == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      HelveticaTextView filterTitle = rootView.findViewById(R.id.filterTitle);
      if (filterTitle == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused, so a root that is not a
      // RelativeLayout fails with ClassCastException before any later lookup runs.
      RelativeLayout filterView = (RelativeLayout) rootView;

      // Ids written in snake case in the layout, such as header_separator, map to camelCase field
      // names. The resource name used in an error message keeps the layout spelling.
      id = R.id.header_separator;
      View headerSeparator = rootView.findViewById(R.id.header_separator);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.ll_seller_filter_header;
      LinearLayout llSellerFilterHeader = rootView.findViewById(R.id.ll_seller_filter_header);
      if (llSellerFilterHeader == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = rootView.findViewById(R.id.priceContainer);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceRangeContainer;
      RelativeLayout priceRangeContainer = rootView.findViewById(R.id.priceRangeContainer);
      if (priceRangeContainer == null) {
        break missingId;
      }

      id = R.id.priceSelectionTitle;
      HelveticaTextView priceSelectionTitle = rootView.findViewById(R.id.priceSelectionTitle);
      if (priceSelectionTitle == null) {
        break missingId;
      }

      // Order of lookups decides which id is reported when several are missing: only the first one
      // in this sequence is named.
      id = R.id.product11CB;
      CheckBox product11CB = rootView.findViewById(R.id.product11CB);
      if (product11CB == null) {
        break missingId;
      }

      id = R.id.sellerFeaturesLL;
      LinearLayout sellerFeaturesLL = rootView.findViewById(R.id.sellerFeaturesLL);
      if (sellerFeaturesLL == null) {
        break missingId;
      }

      id = R.id.sellerFeaturesTitle;
      HelveticaTextView sellerFeaturesTitle = rootView.findViewById(R.id.sellerFeaturesTitle);
      if (sellerFeaturesTitle == null) {
        break missingId;
      }

      id = R.id.sellerFilterApplyBtn;
      HelveticaButton sellerFilterApplyBtn = rootView.findViewById(R.id.sellerFilterApplyBtn);
      if (sellerFilterApplyBtn == null) {
        break missingId;
      }

      id = R.id.seller_filter_campaign_divider;
      View sellerFilterCampaignDivider = rootView.findViewById(R.id.seller_filter_campaign_divider);
      if (sellerFilterCampaignDivider == null) {
        break missingId;
      }

      id = R.id.sellerFilterCampaignPropertiesContainer;
      // Long names follow the same rule as the rest: present and of the declared type, or binding
      // fails.
      LinearLayout sellerFilterCampaignPropertiesContainer = rootView.findViewById(R.id.sellerFilterCampaignPropertiesContainer);
      if (sellerFilterCampaignPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.seller_filter_clear;
      // The clear and apply buttons are both HelveticaButton. Only the ids keep them apart, and so
      // does their order in the constructor call.
      HelveticaButton sellerFilterClear = rootView.findViewById(R.id.seller_filter_clear);
      if (sellerFilterClear == null) {
        break missingId;
      }

      id = R.id.sellerFilterCloseButtonIV;
      ImageView sellerFilterCloseButtonIV = rootView.findViewById(R.id.sellerFilterCloseButtonIV);
      if (sellerFilterCloseButtonIV == null) {
        break missingId;
      }

      id = R.id.sellerFilterExtraDiscountAtBasketContainerRL;
      RelativeLayout sellerFilterExtraDiscountAtBasketContainerRL = rootView.findViewById(R.id.sellerFilterExtraDiscountAtBasketContainerRL);
      if (sellerFilterExtraDiscountAtBasketContainerRL == null) {
        break missingId;
      }

      id = R.id.sellerFilterFreeShipmentCB;
      CheckBox sellerFilterFreeShipmentCB = rootView.findViewById(R.id.sellerFilterFreeShipmentCB);
      if (sellerFilterFreeShipmentCB == null) {
        break missingId;
      }

      id = R.id.sellerFilterMaxPriceET;
      // Max and min price are both EditText and sit next to each other in the argument list, so
      // their order must match the constructor exactly.
      EditText sellerFilterMaxPriceET = rootView.findViewById(R.id.sellerFilterMaxPriceET);
      if (sellerFilterMaxPriceET == null) {
        break missingId;
      }

      id = R.id.sellerFilterMinPriceET;
      EditText sellerFilterMinPriceET = rootView.findViewById(R.id.sellerFilterMinPriceET);
      if (sellerFilterMinPriceET == null) {
        break missingId;
      }

      id = R.id.sellerFilterProduct11TV;
      HelveticaTextView sellerFilterProduct11TV = rootView.findViewById(R.id.sellerFilterProduct11TV);
      if (sellerFilterProduct11TV == null) {
        break missingId;
      }

      id = R.id.sellerFilterShipmentTV;
      HelveticaTextView sellerFilterShipmentTV = rootView.findViewById(R.id.sellerFilterShipmentTV);
      if (sellerFilterShipmentTV == null) {
        break missingId;
      }

      id = R.id.sellerFiltershipmentContainer;
      RelativeLayout sellerFiltershipmentContainer = rootView.findViewById(R.id.sellerFiltershipmentContainer);
      if (sellerFiltershipmentContainer == null) {
        break missingId;
      }

      id = R.id.sellerProduct11ContainerRL;
      RelativeLayout sellerProduct11ContainerRL = rootView.findViewById(R.id.sellerProduct11ContainerRL);
      if (sellerProduct11ContainerRL == null) {
        break missingId;
      }

      id = R.id.shipmentFilterTitle;
      HelveticaTextView shipmentFilterTitle = rootView.findViewById(R.id.shipmentFilterTitle);
      if (shipmentFilterTitle == null) {
        break missingId;
      }

      id = R.id.shipmentPropertiesContainer;
      LinearLayout shipmentPropertiesContainer = rootView.findViewById(R.id.shipmentPropertiesContainer);
      if (shipmentPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.successfulSellerCB;
      CheckBox successfulSellerCB = rootView.findViewById(R.id.successfulSellerCB);
      if (successfulSellerCB == null) {
        break missingId;
      }

      id = R.id.successfulSellerContainer;
      RelativeLayout successfulSellerContainer = rootView.findViewById(R.id.successfulSellerContainer);
      if (successfulSellerContainer == null) {
        break missingId;
      }

      id = R.id.successfulSellerTV;
      HelveticaTextView successfulSellerTV = rootView.findViewById(R.id.successfulSellerTV);
      if (successfulSellerTV == null) {
        break missingId;
      }

      id = R.id.vDividerCampaignPropertiesContainer;
      // Last lookup. Reaching the return below means every field found a non-null view.
      View vDividerCampaignPropertiesContainer = rootView.findViewById(R.id.vDividerCampaignPropertiesContainer);
      if (vDividerCampaignPropertiesContainer == null) {
        break missingId;
      }

      // Passes the cast root both as rootView and, through filterView, as its own field, so two
      // fields refer to one object.
      return new SellerFilterViewBinding((RelativeLayout) rootView, btnContainer,
          campaignPropertiesTitle, campaignWithGiftCB, campaignWithGiftContainerRL,
          campaignWithGiftTV, extraDiscountAtBasketCB, extraDiscountAtBasketTV, fastCargoCB,
          fastCargoRL, fastCargoTV, filterTitle, filterView, headerSeparator, llSellerFilterHeader,
          priceContainer, priceRangeContainer, priceSelectionTitle, product11CB, sellerFeaturesLL,
          sellerFeaturesTitle, sellerFilterApplyBtn, sellerFilterCampaignDivider,
          sellerFilterCampaignPropertiesContainer, sellerFilterClear, sellerFilterCloseButtonIV,
          sellerFilterExtraDiscountAtBasketContainerRL, sellerFilterFreeShipmentCB,
          sellerFilterMaxPriceET, sellerFilterMinPriceET, sellerFilterProduct11TV,
          sellerFilterShipmentTV, sellerFiltershipmentContainer, sellerProduct11ContainerRL,
          shipmentFilterTitle, shipmentPropertiesContainer, successfulSellerCB,
          successfulSellerContainer, successfulSellerTV, vDividerCampaignPropertiesContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null. A partly filled binding is never
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
