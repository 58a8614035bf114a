/*
 * Turns the layout resource fragment_listing_filter into one object whose final fields point at
 * its child views, so callers reach each widget without doing their own lookups. Creation runs one
 * way: either inflate overload ends in bind, bind looks up every required id under the root in a
 * fixed order, and only when all of them are found does it call the private constructor. Four of
 * the ids are wrapped in their own binding classes rather than stored as plain views. If any id is
 * absent, bind throws a NullPointerException naming it, so no instance can exist with an empty
 * field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.giybi.GiybiSwitchItem;

/**
 * Holds one reference per required view of a single inflated view tree; the fields are final and
 * set once, so binding another tree takes another call to bind or inflate, never a reset of this
 * object.
 */
public final class FragmentListingFilterBinding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot; its type is fixed by the cast in bind, so the
   * layout's top-level view has to be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding made by ToolbarTitleCenteredBinding.bind from the view with id
   * baseToolbar, not the view itself, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ToolbarTitleCenteredBinding baseToolbar;

  @NonNull
  public final N11Button clearFilterBTN;

  @NonNull
  public final LinearLayoutCompat filterLocationViewParent;

  @NonNull
  public final SwitchCompat filterN11WarehouseCheckBox;

  /**
   * The layout id behind this field is spelled giybiFilter_11_11_AdvantageGSI, so a search for the
   * field name alone will not find it in the layout or in bind.
   */
  @NonNull
  public final GiybiSwitchItem giybiFilter1111AdvantageGSI;

  @NonNull
  public final LinearLayoutCompat giybiFilterAttributesParentLL;

  @NonNull
  public final LinearLayoutCompat giybiFilterCampaignsParentLL;

  /**
   * Nested binding built from the view with id giybiFilterCategory by
   * ItemGiybiFilterProductAttributeBinding.bind, rather than the raw view.
   */
  @NonNull
  public final ItemGiybiFilterProductAttributeBinding giybiFilterCategory;

  @NonNull
  public final GiybiSwitchItem giybiFilterInstantDiscountAdvantageGSI;

  @NonNull
  public final SwitchCompat giybiFilterLocationSC;

  @NonNull
  public final OSTextView giybiFilterLocationTV;

  @NonNull
  public final GiybiSwitchItem giybiFilterPackageWithGiftGSI;

  @NonNull
  public final N11Button giybiFilterShowResultsBTN;

  @NonNull
  public final GiybiSwitchItem giybiFilterStoreCouponGSI;

  @NonNull
  public final CheckBox importGlobalProductsCB;

  @NonNull
  public final OSTextView importGlobalProductsTV;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowCargo;

  @NonNull
  public final AppCompatImageView ivCloseFilterPage;

  @NonNull
  public final AppCompatImageView ivDeliveryExpand;

  @NonNull
  public final AppCompatImageView ivImportGlobalExpand;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  /**
   * Typed as ImageView where its neighbours are AppCompatImageView; the assignment in bind casts
   * to this declared type, so the layout's view for ivNewBadge only has to be an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView ivNewBadge;

  @NonNull
  public final AppCompatImageView ivPriceRangeExpand;

  @NonNull
  public final AppCompatImageView ivProductAttributeExpand;

  @NonNull
  public final AppCompatImageView ivStoreExpand;

  @NonNull
  public final AppCompatImageView ivUserRatingExpand;

  @NonNull
  public final LinearLayout llBottomFilterUnification;

  @NonNull
  public final LinearLayout llCampaign;

  @NonNull
  public final LinearLayoutCompat llPriceRange;

  @NonNull
  public final LinearLayout llPriceRangeArea;

  @NonNull
  public final LinearLayoutCompat llProductAttribute;

  @NonNull
  public final LinearLayoutCompat llStoreSelectionArea;

  @NonNull
  public final LinearLayoutCompat llUserRate;

  @NonNull
  public final OSEditText maxPriceET;

  @NonNull
  public final OSEditText minPriceET;

  @NonNull
  public final OSTextView optionTV;

  /**
   * Nested binding made from the view with id product_score_section_view; the id uses underscores
   * while the field name does not.
   */
  @NonNull
  public final ProductScoreSectionViewBinding productScoreSectionView;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final RelativeLayout rlCargoOptions;

  @NonNull
  public final RelativeLayout rlDeliveryOption;

  @NonNull
  public final RelativeLayout rlImportGlobalOption;

  /**
   * Typed as ConstraintLayout while the other fields beside it are RelativeLayout; if the layout's
   * view with id rlImportGlobalOptions is not a ConstraintLayout or subclass, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlImportGlobalOptions;

  @NonNull
  public final RelativeLayout rlProductAttribute;

  @NonNull
  public final RelativeLayout rlStoreArea;

  @NonNull
  public final RelativeLayout rlStoreSelection;

  @NonNull
  public final RelativeLayout rlUserRate;

  /**
   * Nested binding made from the view with id seller_score_section_view by
   * SellerScoreSectionViewBinding.bind.
   */
  @NonNull
  public final SellerScoreSectionViewBinding sellerScoreSectionView;

  /**
   * Bound from the id store_divider and typed as plain View, so the layout may use any view class
   * there without breaking the cast in bind.
   */
  @NonNull
  public final View storeDivider;

  @NonNull
  public final OSTextView tvPriceAlert;

  @NonNull
  public final OSTextView tvSelectedCargoOption;

  @NonNull
  public final OSTextView tvSelectedCargoOptionText;

  @NonNull
  public final OSTextView tvStoreSelection;

  @NonNull
  public final OSTextView tvStoreSelectionOption;

  /**
   * Like the vLastDividerPage fields below, typed as plain View, so any view class in the layout
   * passes the cast in bind.
   */
  @NonNull
  public final View userRateSeperatorView;

  @NonNull
  public final View vLastDividerPage;

  @NonNull
  public final View vLastDividerPageFirst;

  @NonNull
  public final View vLastDividerPageSecond;

  @NonNull
  public final View vLastDividerPageThird;

  /**
   * Private so that bind is the only way to build an instance, which is why every field can be
   * marked NonNull. The argument order must match the call at the end of bind exactly; many
   * parameters share a type (over a dozen are AppCompatImageView, several are OSTextView or
   * RelativeLayout), so swapping two of them still compiles but silently wires each field to the
   * other's view.
   */
  private FragmentListingFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarTitleCenteredBinding baseToolbar, @NonNull N11Button clearFilterBTN,
      @NonNull LinearLayoutCompat filterLocationViewParent,
      @NonNull SwitchCompat filterN11WarehouseCheckBox,
      @NonNull GiybiSwitchItem giybiFilter1111AdvantageGSI,
      @NonNull LinearLayoutCompat giybiFilterAttributesParentLL,
      @NonNull LinearLayoutCompat giybiFilterCampaignsParentLL,
      @NonNull ItemGiybiFilterProductAttributeBinding giybiFilterCategory,
      @NonNull GiybiSwitchItem giybiFilterInstantDiscountAdvantageGSI,
      @NonNull SwitchCompat giybiFilterLocationSC, @NonNull OSTextView giybiFilterLocationTV,
      @NonNull GiybiSwitchItem giybiFilterPackageWithGiftGSI,
      @NonNull N11Button giybiFilterShowResultsBTN,
      @NonNull GiybiSwitchItem giybiFilterStoreCouponGSI, @NonNull CheckBox importGlobalProductsCB,
      @NonNull OSTextView importGlobalProductsTV, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowCargo, @NonNull AppCompatImageView ivCloseFilterPage,
      @NonNull AppCompatImageView ivDeliveryExpand,
      @NonNull AppCompatImageView ivImportGlobalExpand, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivLocationIcon, @NonNull ImageView ivNewBadge,
      @NonNull AppCompatImageView ivPriceRangeExpand,
      @NonNull AppCompatImageView ivProductAttributeExpand,
      @NonNull AppCompatImageView ivStoreExpand,
      @NonNull AppCompatImageView ivUserRatingExpand,
      @NonNull LinearLayout llBottomFilterUnification, @NonNull LinearLayout llCampaign,
      @NonNull LinearLayoutCompat llPriceRange, @NonNull LinearLayout llPriceRangeArea,
      @NonNull LinearLayoutCompat llProductAttribute,
      @NonNull LinearLayoutCompat llStoreSelectionArea, @NonNull LinearLayoutCompat llUserRate,
      @NonNull OSEditText maxPriceET, @NonNull OSEditText minPriceET, @NonNull OSTextView optionTV,
      @NonNull ProductScoreSectionViewBinding productScoreSectionView,
      @NonNull AppCompatImageView rightArrow, @NonNull RelativeLayout rlCargoOptions,
      @NonNull RelativeLayout rlDeliveryOption, @NonNull RelativeLayout rlImportGlobalOption,
      @NonNull ConstraintLayout rlImportGlobalOptions, @NonNull RelativeLayout rlProductAttribute,
      @NonNull RelativeLayout rlStoreArea, @NonNull RelativeLayout rlStoreSelection,
      @NonNull RelativeLayout rlUserRate,
      @NonNull SellerScoreSectionViewBinding sellerScoreSectionView, @NonNull View storeDivider,
      @NonNull OSTextView tvPriceAlert, @NonNull OSTextView tvSelectedCargoOption,
      @NonNull OSTextView tvSelectedCargoOptionText, @NonNull OSTextView tvStoreSelection,
      @NonNull OSTextView tvStoreSelectionOption, @NonNull View userRateSeperatorView,
      @NonNull View vLastDividerPage, @NonNull View vLastDividerPageFirst,
      @NonNull View vLastDividerPageSecond, @NonNull View vLastDividerPageThird) {
    // Plain assignments with no checks: bind has already rejected every null before it reaches
    // this constructor.
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.clearFilterBTN = clearFilterBTN;
    this.filterLocationViewParent = filterLocationViewParent;
    this.filterN11WarehouseCheckBox = filterN11WarehouseCheckBox;
    this.giybiFilter1111AdvantageGSI = giybiFilter1111AdvantageGSI;
    this.giybiFilterAttributesParentLL = giybiFilterAttributesParentLL;
    this.giybiFilterCampaignsParentLL = giybiFilterCampaignsParentLL;
    this.giybiFilterCategory = giybiFilterCategory;
    this.giybiFilterInstantDiscountAdvantageGSI = giybiFilterInstantDiscountAdvantageGSI;
    this.giybiFilterLocationSC = giybiFilterLocationSC;
    this.giybiFilterLocationTV = giybiFilterLocationTV;
    this.giybiFilterPackageWithGiftGSI = giybiFilterPackageWithGiftGSI;
    this.giybiFilterShowResultsBTN = giybiFilterShowResultsBTN;
    this.giybiFilterStoreCouponGSI = giybiFilterStoreCouponGSI;
    this.importGlobalProductsCB = importGlobalProductsCB;
    this.importGlobalProductsTV = importGlobalProductsTV;
    this.ivArrow = ivArrow;
    this.ivArrowCargo = ivArrowCargo;
    this.ivCloseFilterPage = ivCloseFilterPage;
    this.ivDeliveryExpand = ivDeliveryExpand;
    this.ivImportGlobalExpand = ivImportGlobalExpand;
    this.ivInfo = ivInfo;
    this.ivLocationIcon = ivLocationIcon;
    this.ivNewBadge = ivNewBadge;
    this.ivPriceRangeExpand = ivPriceRangeExpand;
    this.ivProductAttributeExpand = ivProductAttributeExpand;
    this.ivStoreExpand = ivStoreExpand;
    this.ivUserRatingExpand = ivUserRatingExpand;
    this.llBottomFilterUnification = llBottomFilterUnification;
    this.llCampaign = llCampaign;
    this.llPriceRange = llPriceRange;
    this.llPriceRangeArea = llPriceRangeArea;
    this.llProductAttribute = llProductAttribute;
    this.llStoreSelectionArea = llStoreSelectionArea;
    this.llUserRate = llUserRate;
    this.maxPriceET = maxPriceET;
    this.minPriceET = minPriceET;
    this.optionTV = optionTV;
    this.productScoreSectionView = productScoreSectionView;
    this.rightArrow = rightArrow;
    this.rlCargoOptions = rlCargoOptions;
    this.rlDeliveryOption = rlDeliveryOption;
    this.rlImportGlobalOption = rlImportGlobalOption;
    this.rlImportGlobalOptions = rlImportGlobalOptions;
    this.rlProductAttribute = rlProductAttribute;
    this.rlStoreArea = rlStoreArea;
    this.rlStoreSelection = rlStoreSelection;
    this.rlUserRate = rlUserRate;
    this.sellerScoreSectionView = sellerScoreSectionView;
    this.storeDivider = storeDivider;
    this.tvPriceAlert = tvPriceAlert;
    this.tvSelectedCargoOption = tvSelectedCargoOption;
    this.tvSelectedCargoOptionText = tvSelectedCargoOptionText;
    this.tvStoreSelection = tvStoreSelection;
    this.tvStoreSelectionOption = tvStoreSelectionOption;
    this.userRateSeperatorView = userRateSeperatorView;
    this.vLastDividerPage = vLastDividerPage;
    this.vLastDividerPageFirst = vLastDividerPageFirst;
    this.vLastDividerPageSecond = vLastDividerPageSecond;
    this.vLastDividerPageThird = vLastDividerPageThird;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the root with its
   * real type and no cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching, so the inflated tree
   * has no layout params from a parent and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentListingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with a NullPointerException;
   * with false, parent may be null.
   */
  @NonNull
  public static FragmentListingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout's own root, not the
    // parent; with true the inflater would return the parent, and bind would then search the wrong
    // tree and the cast to LinearLayoutCompat would fail unless the parent happened to be one. The
    // parent still supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_listing_filter, parent, false);
    // Attaching is done by hand after inflation, so the result is the same as inflating with
    // attach set to true while keeping the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attaching, so a missing view still throws from bind even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every listed id, whether it came from inflate or from a
   * view the caller already has. Lookups run in a fixed order and stop at the first miss, so only
   * one missing id is reported per call: if both clearFilterBTN and ivInfo were absent, the break
   * at clearFilterBTN would leave id set to R.id.clearFilterBTN and the message would name only
   * that one.
   */
  @NonNull
  public static FragmentListingFilterBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.baseToolbar;
      // Searches the views under rootView for the id; a null result is the only signal of a
      // missing view, and each lookup below follows the same set, search, check pattern.
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Done right after the null check so the nested bind only ever receives a found view; any
      // exception it throws leaves this method before the remaining lookups run.
      ToolbarTitleCenteredBinding binding_baseToolbar = ToolbarTitleCenteredBinding.bind(baseToolbar);

      id = R.id.clearFilterBTN;
      // The lookup's return type is taken from the variable it is assigned to, so a view that has
      // this id but a different class makes the assignment throw ClassCastException instead of
      // yielding null, and that case bypasses the missing-id message.
      N11Button clearFilterBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBTN == null) {
        break missingId;
      }

      id = R.id.filterLocationViewParent;
      LinearLayoutCompat filterLocationViewParent = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationViewParent == null) {
        break missingId;
      }

      id = R.id.filterN11WarehouseCheckBox;
      SwitchCompat filterN11WarehouseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterN11WarehouseCheckBox == null) {
        break missingId;
      }

      // Ids in R.id use the layout's spelling, which here differs from the field name; the field
      // is giybiFilter1111AdvantageGSI.
      id = R.id.giybiFilter_11_11_AdvantageGSI;
      GiybiSwitchItem giybiFilter1111AdvantageGSI = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilter1111AdvantageGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterAttributesParentLL;
      LinearLayoutCompat giybiFilterAttributesParentLL = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterAttributesParentLL == null) {
        break missingId;
      }

      id = R.id.giybiFilterCampaignsParentLL;
      LinearLayoutCompat giybiFilterCampaignsParentLL = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterCampaignsParentLL == null) {
        break missingId;
      }

      id = R.id.giybiFilterCategory;
      View giybiFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterCategory == null) {
        break missingId;
      }
      // Same pattern as baseToolbar: the found view is wrapped in its own binding before the next
      // lookup, and only the wrapper is passed to the constructor.
      ItemGiybiFilterProductAttributeBinding binding_giybiFilterCategory = ItemGiybiFilterProductAttributeBinding.bind(giybiFilterCategory);

      id = R.id.giybiFilterInstantDiscountAdvantageGSI;
      GiybiSwitchItem giybiFilterInstantDiscountAdvantageGSI = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterInstantDiscountAdvantageGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterLocationSC;
      SwitchCompat giybiFilterLocationSC = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterLocationSC == null) {
        break missingId;
      }

      id = R.id.giybiFilterLocationTV;
      OSTextView giybiFilterLocationTV = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterLocationTV == null) {
        break missingId;
      }

      id = R.id.giybiFilterPackageWithGiftGSI;
      GiybiSwitchItem giybiFilterPackageWithGiftGSI = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterPackageWithGiftGSI == null) {
        break missingId;
      }

      id = R.id.giybiFilterShowResultsBTN;
      N11Button giybiFilterShowResultsBTN = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterShowResultsBTN == null) {
        break missingId;
      }

      id = R.id.giybiFilterStoreCouponGSI;
      GiybiSwitchItem giybiFilterStoreCouponGSI = ViewBindings.findChildViewById(rootView, id);
      if (giybiFilterStoreCouponGSI == null) {
        break missingId;
      }

      id = R.id.importGlobalProductsCB;
      CheckBox importGlobalProductsCB = ViewBindings.findChildViewById(rootView, id);
      if (importGlobalProductsCB == null) {
        break missingId;
      }

      id = R.id.importGlobalProductsTV;
      OSTextView importGlobalProductsTV = ViewBindings.findChildViewById(rootView, id);
      if (importGlobalProductsTV == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowCargo;
      AppCompatImageView ivArrowCargo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCargo == null) {
        break missingId;
      }

      id = R.id.ivCloseFilterPage;
      AppCompatImageView ivCloseFilterPage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilterPage == null) {
        break missingId;
      }

      id = R.id.ivDeliveryExpand;
      AppCompatImageView ivDeliveryExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryExpand == null) {
        break missingId;
      }

      id = R.id.ivImportGlobalExpand;
      AppCompatImageView ivImportGlobalExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivImportGlobalExpand == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivNewBadge;
      // Assigned to ImageView, matching the field type; narrowing this variable to
      // AppCompatImageView would reject a layout whose badge is a plain ImageView.
      ImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.ivPriceRangeExpand;
      AppCompatImageView ivPriceRangeExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceRangeExpand == null) {
        break missingId;
      }

      id = R.id.ivProductAttributeExpand;
      AppCompatImageView ivProductAttributeExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAttributeExpand == null) {
        break missingId;
      }

      id = R.id.ivStoreExpand;
      AppCompatImageView ivStoreExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreExpand == null) {
        break missingId;
      }

      id = R.id.ivUserRatingExpand;
      AppCompatImageView ivUserRatingExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRatingExpand == null) {
        break missingId;
      }

      id = R.id.llBottomFilterUnification;
      LinearLayout llBottomFilterUnification = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFilterUnification == null) {
        break missingId;
      }

      id = R.id.llCampaign;
      LinearLayout llCampaign = ViewBindings.findChildViewById(rootView, id);
      if (llCampaign == null) {
        break missingId;
      }

      id = R.id.llPriceRange;
      LinearLayoutCompat llPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRange == null) {
        break missingId;
      }

      id = R.id.llPriceRangeArea;
      LinearLayout llPriceRangeArea = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRangeArea == null) {
        break missingId;
      }

      id = R.id.llProductAttribute;
      LinearLayoutCompat llProductAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llProductAttribute == null) {
        break missingId;
      }

      id = R.id.llStoreSelectionArea;
      LinearLayoutCompat llStoreSelectionArea = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSelectionArea == null) {
        break missingId;
      }

      id = R.id.llUserRate;
      LinearLayoutCompat llUserRate = ViewBindings.findChildViewById(rootView, id);
      if (llUserRate == null) {
        break missingId;
      }

      id = R.id.maxPriceET;
      // The two price fields are looked up separately, maxPriceET before minPriceET; a layout
      // missing both reports maxPriceET.
      OSEditText maxPriceET = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceET == null) {
        break missingId;
      }

      id = R.id.minPriceET;
      OSEditText minPriceET = ViewBindings.findChildViewById(rootView, id);
      if (minPriceET == null) {
        break missingId;
      }

      id = R.id.optionTV;
      OSTextView optionTV = ViewBindings.findChildViewById(rootView, id);
      if (optionTV == null) {
        break missingId;
      }

      id = R.id.product_score_section_view;
      View productScoreSectionView = ViewBindings.findChildViewById(rootView, id);
      if (productScoreSectionView == null) {
        break missingId;
      }
      // The third of four nested bindings; the raw view variable is not stored, only
      // binding_productScoreSectionView reaches the constructor.
      ProductScoreSectionViewBinding binding_productScoreSectionView = ProductScoreSectionViewBinding.bind(productScoreSectionView);

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rlCargoOptions;
      RelativeLayout rlCargoOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlCargoOptions == null) {
        break missingId;
      }

      id = R.id.rlDeliveryOption;
      RelativeLayout rlDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryOption == null) {
        break missingId;
      }

      id = R.id.rlImportGlobalOption;
      RelativeLayout rlImportGlobalOption = ViewBindings.findChildViewById(rootView, id);
      if (rlImportGlobalOption == null) {
        break missingId;
      }

      id = R.id.rlImportGlobalOptions;
      // Assigned to ConstraintLayout, unlike the surrounding RelativeLayout lookups, so the class
      // of this view in the layout must stay compatible with that type.
      ConstraintLayout rlImportGlobalOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlImportGlobalOptions == null) {
        break missingId;
      }

      id = R.id.rlProductAttribute;
      RelativeLayout rlProductAttribute = ViewBindings.findChildViewById(rootView, id);
      if (rlProductAttribute == null) {
        break missingId;
      }

      id = R.id.rlStoreArea;
      RelativeLayout rlStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreArea == null) {
        break missingId;
      }

      id = R.id.rlStoreSelection;
      RelativeLayout rlStoreSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreSelection == null) {
        break missingId;
      }

      id = R.id.rlUserRate;
      RelativeLayout rlUserRate = ViewBindings.findChildViewById(rootView, id);
      if (rlUserRate == null) {
        break missingId;
      }

      id = R.id.seller_score_section_view;
      View sellerScoreSectionView = ViewBindings.findChildViewById(rootView, id);
      if (sellerScoreSectionView == null) {
        break missingId;
      }
      // Last nested binding; from here on every found view is stored directly.
      SellerScoreSectionViewBinding binding_sellerScoreSectionView = SellerScoreSectionViewBinding.bind(sellerScoreSectionView);

      id = R.id.store_divider;
      // Assigned to plain View, so this lookup can only fail by the id being absent, never by the
      // view's class.
      View storeDivider = ViewBindings.findChildViewById(rootView, id);
      if (storeDivider == null) {
        break missingId;
      }

      id = R.id.tvPriceAlert;
      OSTextView tvPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAlert == null) {
        break missingId;
      }

      id = R.id.tvSelectedCargoOption;
      OSTextView tvSelectedCargoOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCargoOption == null) {
        break missingId;
      }

      id = R.id.tvSelectedCargoOptionText;
      OSTextView tvSelectedCargoOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCargoOptionText == null) {
        break missingId;
      }

      id = R.id.tvStoreSelection;
      OSTextView tvStoreSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelection == null) {
        break missingId;
      }

      id = R.id.tvStoreSelectionOption;
      OSTextView tvStoreSelectionOption = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSelectionOption == null) {
        break missingId;
      }

      id = R.id.userRateSeperatorView;
      View userRateSeperatorView = ViewBindings.findChildViewById(rootView, id);
      if (userRateSeperatorView == null) {
        break missingId;
      }

      id = R.id.vLastDividerPage;
      View vLastDividerPage = ViewBindings.findChildViewById(rootView, id);
      if (vLastDividerPage == null) {
        break missingId;
      }

      id = R.id.vLastDividerPageFirst;
      View vLastDividerPageFirst = ViewBindings.findChildViewById(rootView, id);
      if (vLastDividerPageFirst == null) {
        break missingId;
      }

      id = R.id.vLastDividerPageSecond;
      View vLastDividerPageSecond = ViewBindings.findChildViewById(rootView, id);
      if (vLastDividerPageSecond == null) {
        break missingId;
      }

      id = R.id.vLastDividerPageThird;
      // Last lookup; reaching the return below means every id in the list was found under
      // rootView.
      View vLastDividerPageThird = ViewBindings.findChildViewById(rootView, id);
      if (vLastDividerPageThird == null) {
        break missingId;
      }

      // The cast is unchecked until it runs: a root of any other class throws ClassCastException
      // here, after all the lookups succeeded. Arguments are passed in the constructor's order,
      // with the four nested bindings in place of their raw views.
      return new FragmentListingFilterBinding((LinearLayoutCompat) rootView, binding_baseToolbar,
          clearFilterBTN, filterLocationViewParent, filterN11WarehouseCheckBox,
          giybiFilter1111AdvantageGSI, giybiFilterAttributesParentLL, giybiFilterCampaignsParentLL,
          binding_giybiFilterCategory, giybiFilterInstantDiscountAdvantageGSI, giybiFilterLocationSC,
          giybiFilterLocationTV, giybiFilterPackageWithGiftGSI, giybiFilterShowResultsBTN,
          giybiFilterStoreCouponGSI, importGlobalProductsCB, importGlobalProductsTV, ivArrow,
          ivArrowCargo, ivCloseFilterPage, ivDeliveryExpand, ivImportGlobalExpand, ivInfo,
          ivLocationIcon, ivNewBadge, ivPriceRangeExpand, ivProductAttributeExpand, ivStoreExpand,
          ivUserRatingExpand, llBottomFilterUnification, llCampaign, llPriceRange, llPriceRangeArea,
          llProductAttribute, llStoreSelectionArea, llUserRate, maxPriceET, minPriceET, optionTV,
          binding_productScoreSectionView, rightArrow, rlCargoOptions, rlDeliveryOption,
          rlImportGlobalOption, rlImportGlobalOptions, rlProductAttribute, rlStoreArea,
          rlStoreSelection, rlUserRate, binding_sellerScoreSectionView, storeDivider, tvPriceAlert,
          tvSelectedCargoOption, tvSelectedCargoOptionText, tvStoreSelection, tvStoreSelectionOption,
          userRateSeperatorView, vLastDividerPage, vLastDividerPageFirst, vLastDividerPageSecond,
          vLastDividerPageThird);
    }
    // Reached only through a break, so id holds the first id whose lookup came back null;
    // getResourceName turns it into the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive an
    // instance with missing fields and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
