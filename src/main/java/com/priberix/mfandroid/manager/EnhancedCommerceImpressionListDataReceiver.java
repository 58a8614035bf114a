/*
 * Forwards product list impressions and product clicks to AnalyticsEnhancedEcommerceHelper,
 * passing the activity and impression name model given at construction plus the screen type of
 * each call. Full ProductDTO lists and lighter ProductListingItemDTO lists each have their own
 * data method and their own productClicked overload, chosen by argument type at compile time. The
 * impression name model is shared state: setImpressionNameV2 changes it in place, so later reports
 * through this receiver, and through any other holder of the same model object, use the changed
 * name.
 */
package com.priberix.mfandroid.manager;

import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.interfaces.ListDataReceiver;
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel;
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper;

import java.util.List;

public class EnhancedCommerceImpressionListDataReceiver implements ListDataReceiver {

    private final BaseActivity activity;
    private final CommerceImpressionNameModel impressionNameModel;

    public EnhancedCommerceImpressionListDataReceiver(BaseActivity activity, CommerceImpressionNameModel impressionNameModel) {
        this.activity = activity;
        this.impressionNameModel = impressionNameModel;
    }

    @Override
    public void dataReceived(List<ProductDTO> productList, int screenType) {
        AnalyticsEnhancedEcommerceHelper.measureImpressionsList(activity, productList, impressionNameModel, screenType);
    }

    @Override
    public void dataReceivedWithLightProduct(List<ProductListingItemDTO> productList, int screenType) {
        AnalyticsEnhancedEcommerceHelper.measureImpressionsListWithLightProduct(activity, productList, impressionNameModel, screenType);
    }

    @Override
    public void productClicked(ProductDTO productDTO, int screenType) {
        AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction(activity, productDTO, impressionNameModel, screenType);
    }

    /**
     * Appends on every call, so a name of "home" becomes "home-v2" after one call and "home-v2-v2"
     * after two.
     */
    public void setImpressionNameV2() {
        impressionNameModel.setImpressionName(impressionNameModel.getImpressionName() + "-v2");
    }

    @Override
    public void productClicked(ProductListingItemDTO productListingItemDTO, int screenType) {
        AnalyticsEnhancedEcommerceHelper.measureImpressionClickAction(activity, productListingItemDTO, impressionNameModel, screenType);
    }
}
