/*
 * Carries what a single promotion screen needs: name, message, HTML body, start and end dates,
 * URLs, an icon, banners, a filter model, tabs, a product list with paging data, and a flag for
 * showing promotion prices. It extends BaseResponse and implements Serializable. Java
 * serialization of an instance therefore succeeds only if every non-null nested object, such as
 * the lists, PagingModel, PromotionFilterModel and the DTOs, is Serializable too.
 */
package com.priberix.mfandroid.model.result.homePage;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.promotion.PromotionTopicDTO;
import com.priberix.mfandroid.model.BaseResponse;
import com.priberix.mfandroid.model.promotion.PromotionFilterModel;
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel;

import java.io.Serializable;
import java.util.List;

public class PromotionDetailResponse extends BaseResponse implements Serializable{

    /**
     * The fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -9196820301182791090L;

    /**
     * This is the only field with no setter, so it stays null unless deserialization fills it.
     */
    private String giybiModaBannerImageLink;
    private List<SpecialBannerModel> mobileSpecialBannerList;
    /**
     * The field is named pagination, but its accessors are getPagingModel and setPagingModel, so
     * code that matches on field names must use "pagination".
     */
    private PagingModel pagination;
    private String promotionBannerUrl;
    /**
     * Start and end dates are plain strings. No parsing and no check that the start comes before
     * the end is done here, so compare them only after parsing.
     */
    private String promotionEndDate;
    private PromotionFilterModel promotionFilter;
    /**
     * Holds markup as a string, stored and returned unchanged.
     */
    private String promotionHtml;
    private String promotionIconUrl;
    private String promotionMessage;
    private String promotionName;
    private List<ProductDTO> promotionProducts;
    /**
     * The site type is a free string rather than an enum, so this class does not restrict its
     * values.
     */
    private String promotionSiteType;
    private String promotionStartDate;
    private List<PromotionTopicDTO> promotionTabs;
    private String promotionUrl;
    /**
     * Primitive boolean, so it is false when never set.
     */
    private boolean showPromotionPrice;

    public String getGiybiModaBannerImageLink() {
        return giybiModaBannerImageLink;
    }

    public List<SpecialBannerModel> getMobileSpecialBannerList() {
        return mobileSpecialBannerList;
    }

    /**
     * Returns the pagination field under the PagingModel name.
     */
    public PagingModel getPagingModel() {
        return pagination;
    }

    public String getPromotionBannerUrl() {
        return promotionBannerUrl;
    }

    public String getPromotionEndDate() {
        return promotionEndDate;
    }

    public PromotionFilterModel getPromotionFilter() {
        return promotionFilter;
    }

    public String getPromotionHtml() {
        return promotionHtml;
    }

    public String getPromotionIconUrl() {
        return promotionIconUrl;
    }

    public String getPromotionMessage() {
        return promotionMessage;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public List<ProductDTO> getPromotionProducts() {
        return promotionProducts;
    }

    public String getPromotionSiteType() {
        return promotionSiteType;
    }

    public String getPromotionStartDate() {
        return promotionStartDate;
    }

    public List<PromotionTopicDTO> getPromotionTabs() {
        return promotionTabs;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public boolean isShowPromotionPrice() {
        return showPromotionPrice;
    }

    public void setMobileSpecialBannerList(List<SpecialBannerModel> mobileSpecialBannerList) {
        this.mobileSpecialBannerList = mobileSpecialBannerList;
    }

    public void setPagingModel(PagingModel pagination) {
        this.pagination = pagination;
    }

    public void setPromotionBannerUrl(String promotionBannerUrl) {
        this.promotionBannerUrl = promotionBannerUrl;
    }

    public void setPromotionEndDate(String promotionEndDate) {
        this.promotionEndDate = promotionEndDate;
    }

    public void setPromotionFilter(PromotionFilterModel promotionFilter) {
        this.promotionFilter = promotionFilter;
    }

    public void setPromotionHtml(String promotionHtml) {
        this.promotionHtml = promotionHtml;
    }

    public void setPromotionIconUrl(String promotionIconUrl) {
        this.promotionIconUrl = promotionIconUrl;
    }

    public void setPromotionMessage(String promotionMessage) {
        this.promotionMessage = promotionMessage;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionProducts(List<ProductDTO> promotionProducts) {
        this.promotionProducts = promotionProducts;
    }

    public void setPromotionSiteType(String promotionSiteType) {
        this.promotionSiteType = promotionSiteType;
    }

    public void setPromotionStartDate(String promotionStartDate) {
        this.promotionStartDate = promotionStartDate;
    }

    public void setPromotionTabs(List<PromotionTopicDTO> promotionTabs) {
        this.promotionTabs = promotionTabs;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public void setShowPromotionPrice(boolean showPromotionPrice) {
        this.showPromotionPrice = showPromotionPrice;
    }
}
