/*
 * Holds the result for one promotion page: its name, URLs, date strings, HTML and message text,
 * products in two list forms, tab topics, paging, a filter model, special banners and a flag for
 * showing promotion prices. Every accessor returns or stores its field as is. Lists are therefore
 * shared by reference with whoever set them, and they stay null until set. The class is
 * Java-serializable with a fixed serialVersionUID.
 */
package com.priberix.mfandroid.mdomains.dto.result.homePage;

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionFilterModel;
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionTopicDTO;
import com.priberix.mfandroid.mdomains.dto.promotion.SpecialBannerModel;

import java.io.Serializable;
import java.util.List;

public class PromotionDetailResponse implements Serializable {

    /**
     * Fixed so that data serialized earlier stays readable after compatible edits to the class;
     * changing it makes such data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -9196820301182791090L;

    /**
     * Full product objects. lightProducts below holds listing-item objects instead, and the two
     * lists are set independently, so either, both or neither may be filled.
     */
    private List<ProductDTO> promotionProducts;

    private List<ProductListingItemDTO> lightProducts;

    private String promotionName;

    private String promotionUrl;

    private String promotionIconUrl;

    /**
     * Both dates are kept as raw strings, and nothing here parses or checks their format or order,
     * so callers must parse them and cope with whatever was supplied.
     */
    private String promotionStartDate;

    private String promotionEndDate;

    private String promotionSiteType;

    private String promotionBannerUrl;

    private String promotionHtml;

    /**
     * Java serialization writes every non-transient field, so each element type in these lists and
     * each nested model must itself be serializable for an instance to serialize without
     * NotSerializableException.
     */
    private List<PromotionTopicDTO> promotionTabs;

    /**
     * Named pagination but read and written through getPagingModel and setPagingModel. Java
     * serialization matches fields by name, so renaming it would drop the value from previously
     * serialized data.
     */
    private PagingModel pagination;

    private String promotionMessage;

    private PromotionFilterModel promotionFilter;

    /**
     * A primitive flag, so it reads false unless setShowPromotionPrice(true) was called or the
     * field was otherwise filled.
     */
    private boolean showPromotionPrice;

    private String giybiModaBannerImageLink;

    private List<SpecialBannerModel> mobileSpecialBannerList;

    public String getGiybiModaBannerImageLink() {
        return giybiModaBannerImageLink;
    }

    public List<ProductListingItemDTO> getLightProducts() {
        return lightProducts;
    }

    public List<SpecialBannerModel> getMobileSpecialBannerList() {
        return mobileSpecialBannerList;
    }

    /**
     * Returns the pagination field; the accessor name differs from the field name.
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

    public void setLightProducts(List<ProductListingItemDTO> lightProducts) {
        this.lightProducts = lightProducts;
    }

    public void setMobileSpecialBannerList(List<SpecialBannerModel> mobileSpecialBannerList) {
        this.mobileSpecialBannerList = mobileSpecialBannerList;
    }

    /**
     * Stores the given model into the pagination field by reference, null included.
     */
    public void setPagingModel(PagingModel pagingModel) {
        this.pagination = pagingModel;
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
