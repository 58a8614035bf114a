/*
 * Gives typed access to every view of the filter_view layout, so callers use fields instead of
 * repeating ID lookups. Both inflate overloads inflate the layout and then call bind. Callers with
 * an already-inflated tree call bind directly. bind finds each child by its R.id and passes the
 * results to the private constructor, which only stores them. A binding therefore exists only when
 * every lookup succeeded; otherwise bind throws a NullPointerException that names the first absent
 * ID. The layout root must be a RelativeLayout, and it is kept both as the private root returned
 * by getRoot and as the public filterView field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.NonScrollListView;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Every field is final and set once by the constructor, and nothing here repeats a lookup later.
 * If views are later removed from or replaced in the tree, the fields still refer to the views
 * found at bind time.
 */
public final class FilterViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as filterView, because bind
   * passes rootView for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's HelveticaButton. Like every public field, it is final and non-null once a
   * binding exists, because bind builds one only after each lookup returns a view.
   */
  @NonNull
  public final HelveticaButton applyBtn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout campaignPropertiesContainer;

  @NonNull
  public final HelveticaTextView campaignPropertiesTitle;

  /**
   * Typed as the app's NonScrollListView. bind's assignment from findViewById throws
   * ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final NonScrollListView categoriesList;

  @NonNull
  public final CheckBox cbFilterViewStoreCoupons;

  @NonNull
  public final LinearLayout commonPropertiesContainer;

  @NonNull
  public final HelveticaTextView expandProductDetails;

  @NonNull
  public final CheckBox extraDiscountAtBasketCB;

  @NonNull
  public final RelativeLayout extraDiscountAtBasketContainer;

  @NonNull
  public final HelveticaTextView extraDiscountAtBasketTV;

  @NonNull
  public final LinearLayout filterChipsContainer;

  @NonNull
  public final HelveticaTextView filterTitle;

  /**
   * Not found by ID. bind puts the root itself into this field, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout filterView;

  @NonNull
  public final HelveticaTextView filterViewCleanButton;

  @NonNull
  public final ImageView filterViewCloseButton;

  @NonNull
  public final LinearLayout garageLL;

  @NonNull
  public final HelveticaButton hbFilterClear;

  @NonNull
  public final CheckBox localCheckBox;

  @NonNull
  public final RelativeLayout localContainer;

  @NonNull
  public final HelveticaTextView localTextView;

  /**
   * Both price inputs are plain EditText references. This class reads no text from them and sets
   * no listener or input type, so the binding holds only references.
   */
  @NonNull
  public final EditText maxPriceET;

  @NonNull
  public final EditText minPriceET;

  @NonNull
  public final CheckBox packageWithGiftCB;

  @NonNull
  public final RelativeLayout packageWithGiftContainer;

  @NonNull
  public final HelveticaTextView packageWithGiftTV;

  @NonNull
  public final LinearLayout preferenceContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RelativeLayout priceRangeContainer;

  @NonNull
  public final HelveticaTextView priceSelectionTitle;

  @NonNull
  public final CheckBox product11CB;

  @NonNull
  public final HelveticaTextView product11CategoryTV;

  @NonNull
  public final RelativeLayout product11Container;

  @NonNull
  public final RelativeLayout productCategoryAttributeLL;

  @NonNull
  public final HelveticaTextView productCategoryAttributeTV;

  @NonNull
  public final HelveticaTextView productCategoryTV;

  @NonNull
  public final HelveticaTextView productDetailTitle;

  @NonNull
  public final RelativeLayout productPointContainer;

  @NonNull
  public final LinearLayout productPropertiesContainer;

  @NonNull
  public final ImageView productRightArrow;

  @NonNull
  public final HelveticaTextView rankAttributeTV;

  @NonNull
  public final RelativeLayout rankContainer;

  @NonNull
  public final ImageView rankRightArrow;

  @NonNull
  public final HelveticaTextView rankTypeTV;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final RelativeLayout rlFilterViewStoreCoupons;

  @NonNull
  public final CheckBox searchShipmentCB;

  @NonNull
  public final LinearLayout sellerCategoryLL;

  @NonNull
  public final HelveticaTextView sellerCategoryTV;

  /**
   * The binding sets neither range, progress nor listener on this SeekBar; it keeps whatever state
   * the inflated layout gave it.
   */
  @NonNull
  public final SeekBar sellerPointSB;

  @NonNull
  public final HelveticaTextView sellerPointTV;

  @NonNull
  public final HelveticaTextView shipmentCategoryAttributeTV;

  @NonNull
  public final HelveticaTextView shipmentCategoryTV;

  @NonNull
  public final RelativeLayout shipmentContainer;

  @NonNull
  public final HelveticaTextView shipmentFilterTitle;

  @NonNull
  public final LinearLayout shipmentPropertiesContainer;

  @NonNull
  public final RatingBar starsRatingBar;

  @NonNull
  public final HelveticaTextView tvFilterViewStoreCoupons;

  @NonNull
  public final HelveticaTextView userChoicesTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDividerCampaignPropertiesContainer;

  @NonNull
  public final HelveticaTextView viewAttributeTV;

  @NonNull
  public final ImageView viewRightArrow;

  @NonNull
  public final RelativeLayout viewTypeContainer;

  @NonNull
  public final HelveticaTextView viewTypeTV;

  /**
   * Private, so instances come only from bind, which passes only non-null views; the constructor
   * itself checks nothing and copies each reference in parameter order. Adding a view means adding
   * a field, a parameter here, an assignment below, a lookup in bind, and an argument in bind's
   * final call. Keep the positions aligned: many neighbouring parameters share a type, such as
   * HelveticaTextView, so a swapped pair would still compile and bind the wrong widgets.
   */
  private FilterViewBinding(@NonNull RelativeLayout rootView, @NonNull HelveticaButton applyBtn,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout campaignPropertiesContainer,
      @NonNull HelveticaTextView campaignPropertiesTitle,
      @NonNull NonScrollListView categoriesList, @NonNull CheckBox cbFilterViewStoreCoupons,
      @NonNull LinearLayout commonPropertiesContainer,
      @NonNull HelveticaTextView expandProductDetails, @NonNull CheckBox extraDiscountAtBasketCB,
      @NonNull RelativeLayout extraDiscountAtBasketContainer,
      @NonNull HelveticaTextView extraDiscountAtBasketTV,
      @NonNull LinearLayout filterChipsContainer, @NonNull HelveticaTextView filterTitle,
      @NonNull RelativeLayout filterView, @NonNull HelveticaTextView filterViewCleanButton,
      @NonNull ImageView filterViewCloseButton, @NonNull LinearLayout garageLL,
      @NonNull HelveticaButton hbFilterClear, @NonNull CheckBox localCheckBox,
      @NonNull RelativeLayout localContainer, @NonNull HelveticaTextView localTextView,
      @NonNull EditText maxPriceET, @NonNull EditText minPriceET,
      @NonNull CheckBox packageWithGiftCB, @NonNull RelativeLayout packageWithGiftContainer,
      @NonNull HelveticaTextView packageWithGiftTV, @NonNull LinearLayout preferenceContainer,
      @NonNull LinearLayout priceContainer, @NonNull RelativeLayout priceRangeContainer,
      @NonNull HelveticaTextView priceSelectionTitle, @NonNull CheckBox product11CB,
      @NonNull HelveticaTextView product11CategoryTV, @NonNull RelativeLayout product11Container,
      @NonNull RelativeLayout productCategoryAttributeLL,
      @NonNull HelveticaTextView productCategoryAttributeTV,
      @NonNull HelveticaTextView productCategoryTV, @NonNull HelveticaTextView productDetailTitle,
      @NonNull RelativeLayout productPointContainer,
      @NonNull LinearLayout productPropertiesContainer, @NonNull ImageView productRightArrow,
      @NonNull HelveticaTextView rankAttributeTV, @NonNull RelativeLayout rankContainer,
      @NonNull ImageView rankRightArrow, @NonNull HelveticaTextView rankTypeTV,
      @NonNull ImageView rightArrow2, @NonNull RelativeLayout rlFilterViewStoreCoupons,
      @NonNull CheckBox searchShipmentCB, @NonNull LinearLayout sellerCategoryLL,
      @NonNull HelveticaTextView sellerCategoryTV, @NonNull SeekBar sellerPointSB,
      @NonNull HelveticaTextView sellerPointTV,
      @NonNull HelveticaTextView shipmentCategoryAttributeTV,
      @NonNull HelveticaTextView shipmentCategoryTV, @NonNull RelativeLayout shipmentContainer,
      @NonNull HelveticaTextView shipmentFilterTitle,
      @NonNull LinearLayout shipmentPropertiesContainer, @NonNull RatingBar starsRatingBar,
      @NonNull HelveticaTextView tvFilterViewStoreCoupons,
      @NonNull HelveticaTextView userChoicesTitle,
      @NonNull View vDividerCampaignPropertiesContainer,
      @NonNull HelveticaTextView viewAttributeTV, @NonNull ImageView viewRightArrow,
      @NonNull RelativeLayout viewTypeContainer, @NonNull HelveticaTextView viewTypeTV) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.btnContainer = btnContainer;
    this.campaignPropertiesContainer = campaignPropertiesContainer;
    this.campaignPropertiesTitle = campaignPropertiesTitle;
    this.categoriesList = categoriesList;
    this.cbFilterViewStoreCoupons = cbFilterViewStoreCoupons;
    this.commonPropertiesContainer = commonPropertiesContainer;
    this.expandProductDetails = expandProductDetails;
    this.extraDiscountAtBasketCB = extraDiscountAtBasketCB;
    this.extraDiscountAtBasketContainer = extraDiscountAtBasketContainer;
    this.extraDiscountAtBasketTV = extraDiscountAtBasketTV;
    this.filterChipsContainer = filterChipsContainer;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.filterViewCleanButton = filterViewCleanButton;
    this.filterViewCloseButton = filterViewCloseButton;
    this.garageLL = garageLL;
    this.hbFilterClear = hbFilterClear;
    this.localCheckBox = localCheckBox;
    this.localContainer = localContainer;
    this.localTextView = localTextView;
    this.maxPriceET = maxPriceET;
    this.minPriceET = minPriceET;
    this.packageWithGiftCB = packageWithGiftCB;
    this.packageWithGiftContainer = packageWithGiftContainer;
    this.packageWithGiftTV = packageWithGiftTV;
    this.preferenceContainer = preferenceContainer;
    this.priceContainer = priceContainer;
    this.priceRangeContainer = priceRangeContainer;
    this.priceSelectionTitle = priceSelectionTitle;
    this.product11CB = product11CB;
    this.product11CategoryTV = product11CategoryTV;
    this.product11Container = product11Container;
    this.productCategoryAttributeLL = productCategoryAttributeLL;
    this.productCategoryAttributeTV = productCategoryAttributeTV;
    this.productCategoryTV = productCategoryTV;
    this.productDetailTitle = productDetailTitle;
    this.productPointContainer = productPointContainer;
    this.productPropertiesContainer = productPropertiesContainer;
    this.productRightArrow = productRightArrow;
    this.rankAttributeTV = rankAttributeTV;
    this.rankContainer = rankContainer;
    this.rankRightArrow = rankRightArrow;
    this.rankTypeTV = rankTypeTV;
    this.rightArrow2 = rightArrow2;
    this.rlFilterViewStoreCoupons = rlFilterViewStoreCoupons;
    this.searchShipmentCB = searchShipmentCB;
    this.sellerCategoryLL = sellerCategoryLL;
    this.sellerCategoryTV = sellerCategoryTV;
    this.sellerPointSB = sellerPointSB;
    this.sellerPointTV = sellerPointTV;
    this.shipmentCategoryAttributeTV = shipmentCategoryAttributeTV;
    this.shipmentCategoryTV = shipmentCategoryTV;
    this.shipmentContainer = shipmentContainer;
    this.shipmentFilterTitle = shipmentFilterTitle;
    this.shipmentPropertiesContainer = shipmentPropertiesContainer;
    this.starsRatingBar = starsRatingBar;
    this.tvFilterViewStoreCoupons = tvFilterViewStoreCoupons;
    this.userChoicesTitle = userChoicesTitle;
    this.vDividerCampaignPropertiesContainer = vDividerCampaignPropertiesContainer;
    this.viewAttributeTV = viewAttributeTV;
    this.viewRightArrow = viewRightArrow;
    this.viewTypeContainer = viewTypeContainer;
    this.viewTypeTV = viewTypeTV;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. The RelativeLayout return type
   * narrows View, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. LayoutInflater then has no container to build the
   * root's layout params from, so the root's layout attributes are not applied. The caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates filter_view and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the root is then added to it directly.
   */
  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With false, LayoutInflater returns the
    // layout's own root rather than parent, while a non-null parent still supplies the root's
    // layout params. bind therefore receives the filter tree it expects, not the container.
    View root = inflater.inflate(com.priberix.mfandroid.R.layout.filter_view, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the return value stays the filter root. addView with one
      // argument appends the root as the parent's last child.
      parent.addView(root);
    }
    // The attach above happens before any lookup. If bind then throws for a missing view, the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and returns either a fully populated
   * binding or an exception. findViewById also checks the root's own ID and searches all
   * descendants. An ID anywhere below the root meets the requirement, and if an ID appears more
   * than once, the first match in the search is used.
   */
  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported after the block.
    int id;
    // A labeled block instead of a loop: each failed lookup breaks out with id still holding the
    // ID just tried and skips the return at the end. For example, if applyBtn and btnContainer are
    // found but campaignPropertiesContainer is not, id equals R.id.campaignPropertiesContainer at
    // the break and none of the later lookups run.
    missingId: {
      // id is set before each lookup so that, after a break, the message names exactly that view.
      // The first assignment comes before any break, which makes id definitely assigned where it
      // is read after the block.
      id = R.id.applyBtn;
      // findViewById is generic, so the cast to the variable's type happens at this assignment. A
      // view of the wrong class under this ID throws ClassCastException before the null check
      // runs.
      HelveticaButton applyBtn = rootView.findViewById(R.id.applyBtn);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = rootView.findViewById(R.id.btnContainer);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.campaignPropertiesContainer;
      LinearLayout campaignPropertiesContainer = rootView.findViewById(R.id.campaignPropertiesContainer);
      if (campaignPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.campaignPropertiesTitle;
      HelveticaTextView campaignPropertiesTitle = rootView.findViewById(R.id.campaignPropertiesTitle);
      if (campaignPropertiesTitle == null) {
        break missingId;
      }

      id = R.id.categoriesList;
      NonScrollListView categoriesList = rootView.findViewById(R.id.categoriesList);
      if (categoriesList == null) {
        break missingId;
      }

      // This resource ID uses underscores while the field uses camel case, so the lookup must use
      // R.id.cb_filter_view_store_coupons and not a name built from the field.
      id = R.id.cb_filter_view_store_coupons;
      CheckBox cbFilterViewStoreCoupons = rootView.findViewById(R.id.cb_filter_view_store_coupons);
      if (cbFilterViewStoreCoupons == null) {
        break missingId;
      }

      id = R.id.commonPropertiesContainer;
      LinearLayout commonPropertiesContainer = rootView.findViewById(R.id.commonPropertiesContainer);
      if (commonPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.expandProductDetails;
      HelveticaTextView expandProductDetails = rootView.findViewById(R.id.expandProductDetails);
      if (expandProductDetails == null) {
        break missingId;
      }

      id = R.id.extraDiscountAtBasketCB;
      CheckBox extraDiscountAtBasketCB = rootView.findViewById(R.id.extraDiscountAtBasketCB);
      if (extraDiscountAtBasketCB == null) {
        break missingId;
      }

      id = R.id.extraDiscountAtBasketContainer;
      RelativeLayout extraDiscountAtBasketContainer = rootView.findViewById(R.id.extraDiscountAtBasketContainer);
      if (extraDiscountAtBasketContainer == null) {
        break missingId;
      }

      id = R.id.extraDiscountAtBasketTV;
      HelveticaTextView extraDiscountAtBasketTV = rootView.findViewById(R.id.extraDiscountAtBasketTV);
      if (extraDiscountAtBasketTV == null) {
        break missingId;
      }

      id = R.id.filterChipsContainer;
      LinearLayout filterChipsContainer = rootView.findViewById(R.id.filterChipsContainer);
      if (filterChipsContainer == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      HelveticaTextView filterTitle = rootView.findViewById(R.id.filterTitle);
      if (filterTitle == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup and no update of id. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of the missing-view exception.
      // A failure right after this step reports filterViewCleanButton, not this view.
      RelativeLayout filterView = (RelativeLayout) rootView;

      id = R.id.filterViewCleanButton;
      HelveticaTextView filterViewCleanButton = rootView.findViewById(R.id.filterViewCleanButton);
      if (filterViewCleanButton == null) {
        break missingId;
      }

      id = R.id.filterViewCloseButton;
      ImageView filterViewCloseButton = rootView.findViewById(R.id.filterViewCloseButton);
      if (filterViewCloseButton == null) {
        break missingId;
      }

      id = R.id.garageLL;
      LinearLayout garageLL = rootView.findViewById(R.id.garageLL);
      if (garageLL == null) {
        break missingId;
      }

      id = R.id.hb_filter_clear;
      HelveticaButton hbFilterClear = rootView.findViewById(R.id.hb_filter_clear);
      if (hbFilterClear == null) {
        break missingId;
      }

      id = R.id.localCheckBox;
      CheckBox localCheckBox = rootView.findViewById(R.id.localCheckBox);
      if (localCheckBox == null) {
        break missingId;
      }

      id = R.id.localContainer;
      RelativeLayout localContainer = rootView.findViewById(R.id.localContainer);
      if (localContainer == null) {
        break missingId;
      }

      id = R.id.localTextView;
      HelveticaTextView localTextView = rootView.findViewById(R.id.localTextView);
      if (localTextView == null) {
        break missingId;
      }

      id = R.id.maxPriceET;
      EditText maxPriceET = rootView.findViewById(R.id.maxPriceET);
      if (maxPriceET == null) {
        break missingId;
      }

      id = R.id.minPriceET;
      EditText minPriceET = rootView.findViewById(R.id.minPriceET);
      if (minPriceET == null) {
        break missingId;
      }

      id = R.id.packageWithGiftCB;
      CheckBox packageWithGiftCB = rootView.findViewById(R.id.packageWithGiftCB);
      if (packageWithGiftCB == null) {
        break missingId;
      }

      id = R.id.packageWithGiftContainer;
      RelativeLayout packageWithGiftContainer = rootView.findViewById(R.id.packageWithGiftContainer);
      if (packageWithGiftContainer == null) {
        break missingId;
      }

      id = R.id.packageWithGiftTV;
      HelveticaTextView packageWithGiftTV = rootView.findViewById(R.id.packageWithGiftTV);
      if (packageWithGiftTV == null) {
        break missingId;
      }

      id = R.id.preferenceContainer;
      LinearLayout preferenceContainer = rootView.findViewById(R.id.preferenceContainer);
      if (preferenceContainer == null) {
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

      id = R.id.product11CB;
      CheckBox product11CB = rootView.findViewById(R.id.product11CB);
      if (product11CB == null) {
        break missingId;
      }

      id = R.id.product11CategoryTV;
      HelveticaTextView product11CategoryTV = rootView.findViewById(R.id.product11CategoryTV);
      if (product11CategoryTV == null) {
        break missingId;
      }

      id = R.id.product11Container;
      RelativeLayout product11Container = rootView.findViewById(R.id.product11Container);
      if (product11Container == null) {
        break missingId;
      }

      id = R.id.productCategoryAttributeLL;
      RelativeLayout productCategoryAttributeLL = rootView.findViewById(R.id.productCategoryAttributeLL);
      if (productCategoryAttributeLL == null) {
        break missingId;
      }

      id = R.id.productCategoryAttributeTV;
      HelveticaTextView productCategoryAttributeTV = rootView.findViewById(R.id.productCategoryAttributeTV);
      if (productCategoryAttributeTV == null) {
        break missingId;
      }

      id = R.id.productCategoryTV;
      HelveticaTextView productCategoryTV = rootView.findViewById(R.id.productCategoryTV);
      if (productCategoryTV == null) {
        break missingId;
      }

      id = R.id.productDetailTitle;
      HelveticaTextView productDetailTitle = rootView.findViewById(R.id.productDetailTitle);
      if (productDetailTitle == null) {
        break missingId;
      }

      id = R.id.productPointContainer;
      RelativeLayout productPointContainer = rootView.findViewById(R.id.productPointContainer);
      if (productPointContainer == null) {
        break missingId;
      }

      id = R.id.productPropertiesContainer;
      LinearLayout productPropertiesContainer = rootView.findViewById(R.id.productPropertiesContainer);
      if (productPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.productRightArrow;
      ImageView productRightArrow = rootView.findViewById(R.id.productRightArrow);
      if (productRightArrow == null) {
        break missingId;
      }

      id = R.id.rankAttributeTV;
      HelveticaTextView rankAttributeTV = rootView.findViewById(R.id.rankAttributeTV);
      if (rankAttributeTV == null) {
        break missingId;
      }

      id = R.id.rankContainer;
      RelativeLayout rankContainer = rootView.findViewById(R.id.rankContainer);
      if (rankContainer == null) {
        break missingId;
      }

      id = R.id.rankRightArrow;
      ImageView rankRightArrow = rootView.findViewById(R.id.rankRightArrow);
      if (rankRightArrow == null) {
        break missingId;
      }

      id = R.id.rankTypeTV;
      HelveticaTextView rankTypeTV = rootView.findViewById(R.id.rankTypeTV);
      if (rankTypeTV == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = rootView.findViewById(R.id.rightArrow2);
      if (rightArrow2 == null) {
        break missingId;
      }

      // The resource ID is again in underscore form, unlike the camel-case field
      // rlFilterViewStoreCoupons that receives it.
      id = R.id.rl_filter_view_store_coupons;
      RelativeLayout rlFilterViewStoreCoupons = rootView.findViewById(R.id.rl_filter_view_store_coupons);
      if (rlFilterViewStoreCoupons == null) {
        break missingId;
      }

      id = R.id.searchShipmentCB;
      CheckBox searchShipmentCB = rootView.findViewById(R.id.searchShipmentCB);
      if (searchShipmentCB == null) {
        break missingId;
      }

      id = R.id.sellerCategoryLL;
      LinearLayout sellerCategoryLL = rootView.findViewById(R.id.sellerCategoryLL);
      if (sellerCategoryLL == null) {
        break missingId;
      }

      id = R.id.sellerCategoryTV;
      HelveticaTextView sellerCategoryTV = rootView.findViewById(R.id.sellerCategoryTV);
      if (sellerCategoryTV == null) {
        break missingId;
      }

      id = R.id.sellerPointSB;
      SeekBar sellerPointSB = rootView.findViewById(R.id.sellerPointSB);
      if (sellerPointSB == null) {
        break missingId;
      }

      id = R.id.sellerPointTV;
      HelveticaTextView sellerPointTV = rootView.findViewById(R.id.sellerPointTV);
      if (sellerPointTV == null) {
        break missingId;
      }

      id = R.id.shipmentCategoryAttributeTV;
      HelveticaTextView shipmentCategoryAttributeTV = rootView.findViewById(R.id.shipmentCategoryAttributeTV);
      if (shipmentCategoryAttributeTV == null) {
        break missingId;
      }

      id = R.id.shipmentCategoryTV;
      HelveticaTextView shipmentCategoryTV = rootView.findViewById(R.id.shipmentCategoryTV);
      if (shipmentCategoryTV == null) {
        break missingId;
      }

      id = R.id.shipmentContainer;
      RelativeLayout shipmentContainer = rootView.findViewById(R.id.shipmentContainer);
      if (shipmentContainer == null) {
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

      id = R.id.starsRatingBar;
      RatingBar starsRatingBar = rootView.findViewById(R.id.starsRatingBar);
      if (starsRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_filter_view_store_coupons;
      HelveticaTextView tvFilterViewStoreCoupons = rootView.findViewById(R.id.tv_filter_view_store_coupons);
      if (tvFilterViewStoreCoupons == null) {
        break missingId;
      }

      id = R.id.userChoicesTitle;
      HelveticaTextView userChoicesTitle = rootView.findViewById(R.id.userChoicesTitle);
      if (userChoicesTitle == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class is accepted under this ID and only its absence
      // makes bind fail.
      id = R.id.vDividerCampaignPropertiesContainer;
      View vDividerCampaignPropertiesContainer = rootView.findViewById(R.id.vDividerCampaignPropertiesContainer);
      if (vDividerCampaignPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.viewAttributeTV;
      HelveticaTextView viewAttributeTV = rootView.findViewById(R.id.viewAttributeTV);
      if (viewAttributeTV == null) {
        break missingId;
      }

      id = R.id.viewRightArrow;
      ImageView viewRightArrow = rootView.findViewById(R.id.viewRightArrow);
      if (viewRightArrow == null) {
        break missingId;
      }

      id = R.id.viewTypeContainer;
      RelativeLayout viewTypeContainer = rootView.findViewById(R.id.viewTypeContainer);
      if (viewTypeContainer == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, no break is possible and control goes straight to
      // the return.
      id = R.id.viewTypeTV;
      HelveticaTextView viewTypeTV = rootView.findViewById(R.id.viewTypeTV);
      if (viewTypeTV == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded for
      // filterView. The arguments must follow the constructor's parameter order exactly, including
      // filterView between filterTitle and filterViewCleanButton.
      return new FilterViewBinding((RelativeLayout) rootView, applyBtn, btnContainer,
          campaignPropertiesContainer, campaignPropertiesTitle, categoriesList,
          cbFilterViewStoreCoupons, commonPropertiesContainer, expandProductDetails,
          extraDiscountAtBasketCB, extraDiscountAtBasketContainer, extraDiscountAtBasketTV,
          filterChipsContainer, filterTitle, filterView, filterViewCleanButton, filterViewCloseButton,
          garageLL, hbFilterClear, localCheckBox, localContainer, localTextView, maxPriceET,
          minPriceET, packageWithGiftCB, packageWithGiftContainer, packageWithGiftTV,
          preferenceContainer, priceContainer, priceRangeContainer, priceSelectionTitle, product11CB,
          product11CategoryTV, product11Container, productCategoryAttributeLL,
          productCategoryAttributeTV, productCategoryTV, productDetailTitle, productPointContainer,
          productPropertiesContainer, productRightArrow, rankAttributeTV, rankContainer,
          rankRightArrow, rankTypeTV, rightArrow2, rlFilterViewStoreCoupons, searchShipmentCB,
          sellerCategoryLL, sellerCategoryTV, sellerPointSB, sellerPointTV,
          shipmentCategoryAttributeTV, shipmentCategoryTV, shipmentContainer, shipmentFilterTitle,
          shipmentPropertiesContainer, starsRatingBar, tvFilterViewStoreCoupons, userChoicesTitle,
          vDividerCampaignPropertiesContainer, viewAttributeTV, viewRightArrow, viewTypeContainer,
          viewTypeTV);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the form
    // package:type/entry, for example ending in id/campaignPropertiesContainer in the earlier
    // case, so the message names the view instead of an integer. It throws
    // Resources.NotFoundException for an unknown ID, but every value of id here is an R.id
    // constant.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    // Nothing here catches the exception, so it reaches the caller of bind or of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
