/*
 * Shows one inflated detail row for each delivery type of a product passed in the fragment
 * arguments. onCreateView reads the product and an optional shipment condition note into fields.
 * It then calls fillView, which inflates a delivery_detail_item_fragment per entry, appends it to
 * deliveryTypesContainer, hides rows whose data is blank, and fills the texts. Import products
 * reuse the row's views for company, getCbtShipmentFee and preparation time. SHIPPING_ABROAD
 * entries get a fixed title and show the destination country. The fill methods read the note and
 * product fields, so those must be set before fillView runs.
 */
package com.priberix.mfandroid.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO;
import com.priberix.mdomains.enums.ShipmentDeliveryType;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.base.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;

import org.apache.commons.lang.StringUtils;

public class DeliveryDetailFragment extends BaseFragment {

    @BindView(R.id.deliveryTypesContainer)
    public LinearLayout deliveryTypesContainer;
    /**
     * Set to "" when arguments exist but lack the key; stays null without arguments, and fillView
     * is then never called.
     */
    private String shipmentConditionNote;
    private ProductDTO mProductDTO;
    private LayoutInflater mInflater;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDataReceived() {
        // not-used
    }

    @Override
    public int getPageTitleForABS() {
        return R.string.DeliveryDetailFragmentTitle;
    }

    /**
     * Blank means null, empty or whitespace-only for StringUtils. A company of "  " hides
     * shipmentCompanyContainer. The condition row depends on the fragment-wide note, so it has the
     * same visibility in every row.
     */
    private void controlEmptyRowVisibility(View deliveryDetailView, ProductDetailDeliveryTypeDTO shipmentInfo) {
        deliveryDetailView.findViewById(R.id.shipmentCompanyContainer).setVisibility(StringUtils.isNotBlank(shipmentInfo.getShipmentCompany()) ? View.VISIBLE : View.GONE);
        deliveryDetailView.findViewById(R.id.shipmentDeliveryCitiesContainer).setVisibility(StringUtils.isNotBlank(shipmentInfo.getShipmentDestinationCity()) ? View.VISIBLE : View.GONE);
        deliveryDetailView.findViewById(R.id.shipmentConditionTextView).setVisibility(StringUtils.isNotBlank(shipmentConditionNote) ? View.VISIBLE : View.GONE);
        // For both ADVANTAGE types, only the three title labels change; the values are filled
        // later by fillShipmentDetail.
        if (shipmentInfo.getShipmentDeliveryType() == ShipmentDeliveryType.ADVANTAGE || shipmentInfo.getShipmentDeliveryType() == ShipmentDeliveryType.ADVANTAGE_SAME_DAY){
            ((TextView)deliveryDetailView.findViewById(R.id.tv_delivery_detail_item_shipment_cost_title)).setText(getAppContext().getResources().getString(R.string.deliveryDetailFragmentShippingFeeTitle));
            ((TextView)deliveryDetailView.findViewById(R.id.tv_delivery_detail_item_company_title)).setText(getAppContext().getResources().getString(R.string.deliveryDetailFragmentShipmentCompanyTitle));
            ((TextView)deliveryDetailView.findViewById(R.id.tv_delivery_detail_item_shipment_time_title)).setText(getAppContext().getResources().getString(R.string.deliveryDetailFragmentCargoTimeTitle));
        }
        // Runs after the blank checks and overrides them: the destination row is forced visible
        // even when its city is blank, and the condition text is hidden even when a note is set.
        if (shipmentInfo.getShipmentDeliveryType() == ShipmentDeliveryType.SHIPPING_ABROAD) {
            deliveryDetailView.findViewById(R.id.shipmentTypeTextView).setVisibility(View.GONE);
            ((TextView)deliveryDetailView.findViewById(R.id.deliveryDetailFragmentDeliveryCountriesTV)).setText(getAppContext().getResources().getString(R.string.deliveryDetailFragmentDeliveryCountries));
            deliveryDetailView.findViewById(R.id.shipmentDeliveryCitiesContainer).setVisibility(View.VISIBLE);
            deliveryDetailView.findViewById(R.id.shipmentConditionTextView).setVisibility(View.GONE);
            deliveryDetailView.findViewById(R.id.shipmentDividerView).setVisibility(View.GONE);
            deliveryDetailView.findViewById(R.id.tv_delivery_detail_item_shipment_cost_title).setVisibility(View.GONE);
        }
    }

    /**
     * The row is attached to the container before it is filled, and visibility is set before text.
     */
    private void fillDeliveryDetail(ProductDetailDeliveryTypeDTO productDetailDeliveryTypeDTO) {
        View deliveryDetailView = generateDeliveryDetailView();
        controlEmptyRowVisibility(deliveryDetailView, productDetailDeliveryTypeDTO);
        fillShipmentDetail(deliveryDetailView, productDetailDeliveryTypeDTO);
    }

    private void fillShipmentDetail(View v, ProductDetailDeliveryTypeDTO productDetailDeliveryTypeDTO) {
        // Import branch. The whole detail container hides only when both values are blank: fee ""
        // with preparation time null hides it, while fee "" with "3 days" keeps it. The fee goes
        // into the condition text view and the preparation time into the company text view, and
        // the condition view is forced visible again.
        if (mProductDTO != null && mProductDTO.getImport()) {
            if (StringUtils.isBlank(productDetailDeliveryTypeDTO.getCbtShipmentFee()) && StringUtils.isBlank(productDetailDeliveryTypeDTO.getPreparationTime())) {
                v.findViewById(R.id.deliveryDetailContainerLL).setVisibility(View.GONE);
            }
            ((TextView) v.findViewById(R.id.paymentTypeTitle)).setText(productDetailDeliveryTypeDTO.getShipmentCompany());
            ((TextView) v.findViewById(R.id.shipmentConditionTextView)).setText(productDetailDeliveryTypeDTO.getCbtShipmentFee());
            ((TextView) v.findViewById(R.id.shipmentCompanyTextView)).setText(productDetailDeliveryTypeDTO.getPreparationTime());
            ((TextView) v.findViewById(R.id.tv_delivery_detail_item_company_title)).setText(getAppContext().getResources().getString(R.string.deliveryDetailFragmentCargoTimeTitle));
            v.findViewById(R.id.deliveryDetailRowsContainer).setVisibility(View.GONE);
            v.findViewById(R.id.shipmentCompanyContainerDivider).setVisibility(View.GONE);
            v.findViewById(R.id.shipmentTypeTextView).setVisibility(View.GONE);
            v.findViewById(R.id.shipmentConditionTextView).setVisibility(View.VISIBLE);

        } else {
            ((TextView) v.findViewById(R.id.paymentTypeTitle)).setText(Utils.getNameOfDeliveryType(getContext(), productDetailDeliveryTypeDTO.getShipmentDeliveryType()));
            ((TextView) v.findViewById(R.id.shipmentTypeTextView)).setText(productDetailDeliveryTypeDTO.getShipmentFee());
            ((TextView) v.findViewById(R.id.shipmentTimeTextView)).setText(productDetailDeliveryTypeDTO.getShipmentStartDate());
            ((TextView) v.findViewById(R.id.shipmentCityTextView)).setText(productDetailDeliveryTypeDTO.getShipmentSourceCity());
            ((TextView) v.findViewById(R.id.shipmentCompanyTextView)).setText(productDetailDeliveryTypeDTO.getShipmentCompany());
            ((TextView) v.findViewById(R.id.shipmentDeliveryCityTextView)).setText(productDetailDeliveryTypeDTO.getShipmentDestinationCity());
            // Without a note the condition view keeps the layout's text and stays hidden by
            // controlEmptyRowVisibility.
            if (StringUtils.isNotBlank(shipmentConditionNote)) {
                ((TextView) v.findViewById(R.id.shipmentConditionTextView)).setText(shipmentConditionNote);
            }
        }

        // Applied after either branch, so for abroad entries the fixed title replaces the company
        // or type name set above.
        if (productDetailDeliveryTypeDTO.getShipmentDeliveryType() == ShipmentDeliveryType.SHIPPING_ABROAD) {
            ((TextView) v.findViewById(R.id.paymentTypeTitle)).setText(getAppContext().getResources().getString(R.string.deliveryDetailFragmentDeliveryAbroadTitle));
            ((TextView) v.findViewById(R.id.shipmentDeliveryCityTextView)).setText(productDetailDeliveryTypeDTO.getShipmentDestinationCountry());
        }
    }

    /**
     * One row per entry, in list order; an empty list leaves the container empty. The parameter
     * shadows the field of the same name.
     */
    private void fillView(ProductDTO mProductDTO) {
        for (ProductDetailDeliveryTypeDTO dto : mProductDTO.getDeliveryTypes()) {
            fillDeliveryDetail(dto);
        }
    }

    private View generateDeliveryDetailView() {
        // Inflating with a null parent means the item root's layout_ attributes are not applied;
        // addView then gives it the container's default layout params.
        View v = mInflater.inflate(R.layout.delivery_detail_item_fragment, null);
        deliveryTypesContainer.addView(v);
        return v;
    }

    @Override
    public PageViewModel getPageViewModel() {
        // Fixed analytics names, the same for every product.
        return new PageViewModel("product-detail-shipping", "product-detail-shipping", "product");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The page index is set before super.onCreateView, which produces baseView.
        setPageIndex(PageManagerFragment.DELIVERY_DETAIL);
        // Must run before fillView, which reads baseView and deliveryTypesContainer.
        super.onCreateView(inflater, container, savedInstanceState);
        mInflater = inflater;
        if (getArguments() != null) {
            shipmentConditionNote = ArgumentsHelper.hasArgument(getArguments(), "shipmentConditionNote") ? getArguments().getString("shipmentConditionNote") : "";
            // A missing or null productDetailObject skips filling, leaving the container empty.
            mProductDTO = (ProductDTO) getArguments().getSerializable("productDetailObject");

            if (mProductDTO != null) {
                fillView(mProductDTO);
            }
        }
        ButterKnife.bind(this, baseView);
        return baseView;
    }

    @Override
    public int getLayoutID() {
        return R.layout.delivery_detail_new_fragment;
    }

}
