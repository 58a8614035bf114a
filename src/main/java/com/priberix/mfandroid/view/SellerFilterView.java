/*
 * Builds the seller filter panel for an OtherSellerPriceListFragment and tracks the chosen
 * filters. The constructor inflates the layout, binds the widgets with ButterKnife and hides rows
 * the product response does not support. Checkbox listeners copy each choice into public fields,
 * and tapping a row clicks its checkbox so both paths reach the same listener. Apply reads the
 * price fields, snapshots everything into a FilterStateModel and hands the values to the fragment;
 * recoverFilterState pushes that snapshot back into the widgets.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.product.OtherSellerPriceListFragment;
import com.priberix.mfandroid.model.filter.FilterStateModel;
import com.priberix.mfandroid.model.result.product.OtherSellerUnificationProductsResponse;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.widget.HelveticaTextView;

import org.apache.commons.lang.StringUtils;

public class SellerFilterView {
    @BindView(R.id.seller_filter_campaign_divider)
    public View divider;

    /**
     * Advantageous product container widgets
     */
    @BindView(R.id.sellerFilterCampaignPropertiesContainer)
    public LinearLayout campaignPropertiesContainer;
    @BindView(R.id.campaignWithGiftTV)
    public HelveticaTextView campaignWithGiftTV;
    @BindView(R.id.campaignWithGiftCB)
    public CheckBox campaignWithGiftCB;
    @BindView(R.id.extraDiscountAtBasketTV)
    public HelveticaTextView extraDiscountAtBasketTV;
    @BindView(R.id.extraDiscountAtBasketCB)
    public CheckBox extraDiscountAtBasketCB;
    @BindView(R.id.sellerFilterExtraDiscountAtBasketContainerRL)
    public RelativeLayout extraDiscountAtBasketContainerRL;
    @BindView(R.id.sellerFilterFreeShipmentCB)
    public CheckBox freeShipmentCB;
    @BindView(R.id.sellerFilterProduct11TV)
    public HelveticaTextView product11TV;
    @BindView(R.id.product11CB)
    public CheckBox product11CB;
    @BindView(R.id.campaignWithGiftContainerRL)
    public RelativeLayout campaignWithGiftContainerRL;
    @BindView(R.id.sellerProduct11ContainerRL)
    public RelativeLayout mRlProduct11Container;
    @BindView(R.id.sellerFilterShipmentTV)
    public HelveticaTextView shipmentTV;

    /**
     * Price filter widgets
     */
    @BindView(R.id.sellerFilterMinPriceET)
    public EditText minPriceET;
    @BindView(R.id.sellerFilterMaxPriceET)
    public EditText maxPriceET;

    /**
     * Seller features
     */
    @BindView(R.id.fastCargoTV)
    public HelveticaTextView fastCargoTV;
    @BindView(R.id.fastCargoCB)
    public CheckBox fastCargoCB;
    @BindView(R.id.successfulSellerTV)
    public HelveticaTextView successfulSellerTV;
    @BindView(R.id.successfulSellerCB)
    public CheckBox successfulSellerCB;
    @BindView(R.id.successfulSellerContainer)
    public RelativeLayout successfulSellerContainer;
    @BindView(R.id.fastCargoRL)
    public RelativeLayout fastCargoRL;
    @BindView(R.id.sellerFeaturesLL)
    public LinearLayout sellerFeaturesLL;


    /**
     * Filter group picker
     */
    public String mHscp = "";
    /**
     * Null until the first saveFilterState, so recoverFilterState does nothing before a first
     * apply.
     */
    private FilterStateModel mFilterStateModel;
    private OtherSellerUnificationProductsResponse mOtherSellerUnificationProductsResponse;
    private RelativeLayout mLayout;
    private OtherSellerPriceListFragment fragment;
    /**
     * Filled from the price fields only on apply or clear, not while the user types.
     */
    public String mMinPrice;
    public String mMaxPrice;
    public boolean mIsCamp;
    public boolean mIsfreeShipment;
    public boolean mIsQuickSeller;
    public boolean mIsTopSellerBadge;

    public SellerFilterView(OtherSellerPriceListFragment fragment, OtherSellerUnificationProductsResponse mOtherSellerUnificationProductsResponse) {
        this.fragment = fragment;
        this.mOtherSellerUnificationProductsResponse = mOtherSellerUnificationProductsResponse;
        // Inflated without a parent, so the caller adds getLayout() to its own view tree.
        mLayout = (RelativeLayout) View.inflate(fragment.getAppContext(), R.layout.seller_filter_view, null);
        // Binding must come before the visibility passes below, which use the bound fields.
        ButterKnife.bind(this, mLayout);
        advantageousProductsAreaControl();
        checkSellerFeaturesVisibility();
    }

    private void advantageousProductsAreaControl() {
        boolean isValid = false;

        // When none of the four flags is set, the whole campaign block and its divider are hidden.
        // Otherwise each row is hidden on its own; e.g. with only getHasBuyerCoupon true and a
        // blank badge name, all three rows go but the container stays.
        if (mOtherSellerUnificationProductsResponse.getHasBundle()
                || mOtherSellerUnificationProductsResponse.getHasInstantDiscount()
                || mOtherSellerUnificationProductsResponse.getEnableCampaignBadge()
                || mOtherSellerUnificationProductsResponse.getHasBuyerCoupon()) {

            if (!mOtherSellerUnificationProductsResponse.getHasBundle()) {
                campaignWithGiftContainerRL.setVisibility(View.GONE);
            }

            if (!mOtherSellerUnificationProductsResponse.getHasInstantDiscount()) {
                extraDiscountAtBasketContainerRL.setVisibility(View.GONE);
            }

            // The badge row depends only on a non-blank badge name, not on getEnableCampaignBadge.
            if (StringUtils.isNotBlank(mOtherSellerUnificationProductsResponse.getCampaignBadgeName())) {
                product11TV.setText(mOtherSellerUnificationProductsResponse.getCampaignBadgeName());
            } else {
                mRlProduct11Container.setVisibility(View.GONE);
            }

            isValid = true;
        }

        if (!isValid) {
            divider.setVisibility(View.GONE);
            campaignPropertiesContainer.setVisibility(View.GONE);
        }

    }

    private void checkSellerFeaturesVisibility() {

        // Everything starts hidden so a repeat call from getLayout reflects the response again;
        // the outer list shows if either feature row does.
        sellerFeaturesLL.setVisibility(View.GONE);
        fastCargoRL.setVisibility(View.GONE);
        if (mOtherSellerUnificationProductsResponse.getQuickSeller()) {
            fastCargoRL.setVisibility(View.VISIBLE);
            sellerFeaturesLL.setVisibility(View.VISIBLE);
        }

        successfulSellerContainer.setVisibility(View.GONE);
        if (mOtherSellerUnificationProductsResponse.getTopSellerBadge()) {
            successfulSellerContainer.setVisibility(View.VISIBLE);
            sellerFeaturesLL.setVisibility(View.VISIBLE);
        }
    }

    private void setPriceData(String minPrice, String maxPrice) {
        this.mMinPrice = minPrice;
        this.mMaxPrice = maxPrice;
    }

    public RelativeLayout getLayout() {
        // Seller-feature visibility is recomputed on every fetch of the layout.
        checkSellerFeaturesVisibility();
        return mLayout;
    }

    @OnClick(2131300038)
    public void updateShipmentCheckBox() {
        // Row taps click the checkbox, which toggles it and fires the same OnCheckedChanged
        // handler as a direct tap.
        freeShipmentCB.performClick();
    }

    @OnCheckedChanged(R.id.sellerFilterFreeShipmentCB)
    public void onFreeShipmentCBChanged(boolean isChecked) {
        this.mIsfreeShipment = isChecked;
        // Font style 3 when checked and 2 when not, a pattern each checkbox handler repeats.
        shipmentTV.setCustomFont(isChecked ? 3 : 2);
    }

    @OnClick(2131300092)
    public void updateProduct11Checkbox() {
        product11CB.performClick();
    }

    @OnCheckedChanged(R.id.product11CB)
    public void onProduct11CBCBChanged(boolean isChecked) {
        this.mIsCamp = isChecked;
        product11TV.setCustomFont(isChecked ? 3 : 2);
        // Passes the inverse of the check state to the two other campaign rows, so the three
        // campaign options are toggled against each other; the gift and extra-discount handlers do
        // the same for their two sibling rows.
        Utils.changeLayoutStatus(extraDiscountAtBasketContainerRL, !isChecked);
        Utils.changeLayoutStatus(campaignWithGiftContainerRL, !isChecked);
    }

    @OnCheckedChanged(R.id.campaignWithGiftCB)
    public void onCampaignWithGiftCBChanged(boolean isChecked) {
        // Only the latest gift or extra-discount change decides mHscp.
        mHscp = (isChecked) ? "hediyeli-kampanya" : "";
        campaignWithGiftTV.setCustomFont(isChecked ? 3 : 2);
        Utils.changeLayoutStatus(mRlProduct11Container, !isChecked);
        Utils.changeLayoutStatus(extraDiscountAtBasketContainerRL, !isChecked);
    }

    @OnClick(R.id.campaignWithGiftContainerRL)
    public void updateCampaignWithGiftCB() {
        campaignWithGiftCB.performClick();
    }

    @OnCheckedChanged(R.id.extraDiscountAtBasketCB)
    public void onExtraDiscountAtBasketCBChanged(boolean isChecked) {
        mHscp = (isChecked) ? "anlik-indirim" : "";
        extraDiscountAtBasketTV.setCustomFont(isChecked ? 3 : 2);
        Utils.changeLayoutStatus(mRlProduct11Container, !isChecked);
        Utils.changeLayoutStatus(campaignWithGiftContainerRL, !isChecked);
    }

    @OnClick(R.id.sellerFilterExtraDiscountAtBasketContainerRL)
    public void updateExtraDiscountCheckbox() {
        extraDiscountAtBasketCB.performClick();
    }

    @OnCheckedChanged(R.id.fastCargoCB)
    public void onFastCargoCBChanged(boolean isChecked) {
        this.mIsQuickSeller = isChecked;
        fastCargoTV.setCustomFont(isChecked ? 3 : 2);
    }

    @OnCheckedChanged(R.id.successfulSellerCB)
    public void onSuccessfulSellerCBChanged(boolean isChecked) {
        this.mIsTopSellerBadge = isChecked;
        successfulSellerTV.setCustomFont(isChecked ? 3 : 2);
    }

    @OnClick(R.id.fastCargoRL)
    public void updateFastCargoCB() {
        fastCargoCB.performClick();
    }

    @OnClick(R.id.successfulSellerContainer)
    public void updateSuccessfulSellerCB() {
        successfulSellerCB.performClick();
    }

    @OnClick(2131300031)
    public void onCloseClicked() {
        // Closing neither saves nor applies anything.
        fragment.closeFilterView();
    }

    @OnClick(2131300122)
    public void onClearClicked() {
        minPriceET.setText("");
        maxPriceET.setText("");
        // Prices are copied after the fields are emptied, so mMinPrice and mMaxPrice become empty
        // strings.
        setPriceData(minPriceET.getText().toString(), maxPriceET.getText().toString());
        // setChecked(false) fires the handlers only for boxes that were checked, and those reset
        // the flags, fonts and sibling rows; nothing reaches the fragment until Apply.
        freeShipmentCB.setChecked(false);
        product11CB.setChecked(false);
        extraDiscountAtBasketCB.setChecked(false);
        campaignWithGiftCB.setChecked(false);
        fastCargoCB.setChecked(false);
        successfulSellerCB.setChecked(false);
    }

    @OnClick(2131300029)
    public void onApplyClicked() {
        // Order matters: prices are copied before saveFilterState reads them, and the state is
        // saved before the fragment gets the values. The last argument is always false here.
        setPriceData(minPriceET.getText().toString(), maxPriceET.getText().toString());
        saveFilterState();
        fragment.applyFilter(mIsfreeShipment, mIsCamp, mHscp, mMinPrice, mMaxPrice, mIsQuickSeller, mIsTopSellerBadge, false);
    }

    public void recoverFilterState() {
        // setChecked fires the handlers when a box changes, which restores the flags and mHscp;
        // the saved hscp value is not read back. The price text is restored, but mMinPrice and
        // mMaxPrice keep their values until the next apply.
        if (mFilterStateModel != null) {
            freeShipmentCB.setChecked(mFilterStateModel.isFreeShipping());
            product11CB.setChecked(mFilterStateModel.isIs11Product());
            extraDiscountAtBasketCB.setChecked(mFilterStateModel.isExtraDiscountAtBasket());
            campaignWithGiftCB.setChecked(mFilterStateModel.isCampaignWithGift());
            minPriceET.setText(mFilterStateModel.getMinPrice());
            maxPriceET.setText(mFilterStateModel.getMaxPrice());
            fastCargoCB.setChecked(mFilterStateModel.isQuickSeller());
            successfulSellerCB.setChecked(mFilterStateModel.isTopSellerBadge());
        }
    }

    public void saveFilterState() {
        // Created on the first save and reused after that.
        if (mFilterStateModel == null) {
            mFilterStateModel = new FilterStateModel();
        }
        mFilterStateModel.setFreeShipping(mIsfreeShipment);
        // Some values come from the flag fields and others straight from the checkboxes; both
        // agree because each handler updates its flag on every change.
        mFilterStateModel.setIs11Product(product11CB.isChecked());
        mFilterStateModel.setHscp(mHscp);
        mFilterStateModel.setExtraDiscountAtBasket(extraDiscountAtBasketCB.isChecked());
        mFilterStateModel.setCampaignWithGift(campaignWithGiftCB.isChecked());
        mFilterStateModel.setMinPrice(mMinPrice);
        mFilterStateModel.setMaxPrice(mMaxPrice);
        mFilterStateModel.setQuickSeller(mIsQuickSeller);
        mFilterStateModel.setTopSellerBadge(mIsTopSellerBadge);
    }
}
