/*
 * Serializable result of a deal listing. It carries the current and next shocking deal items in
 * default and mobile variants, the deal and featured product lists, menu and tab entries, paging
 * state and a product count. Every member is a plain getter or setter that stores and returns
 * references as given, so lists and nested objects are shared with the caller rather than copied.
 */
package com.priberix.mfandroid.mdomains.dto.result.product;

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ShockingDealProductDTO;

import java.io.Serializable;
import java.util.List;

public class DealProducts implements Serializable {
    /**
     * Fixed value so serialized instances keep deserializing as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -9065018146496689119L;
    private ShockingDealProductDTO shockingDealProduct;
    private ShockingDealProductDTO mobileShockingDealProduct;
    private List<ProductDTO> dealProducts;
    /**
     * Menu entries and shockingDealTabs both use DealProductModel, so each entry gives a key, a
     * name and a product count.
     */
    private List<DealProductModel> dealMenus;
    private List<ProductDTO> featuredProducts;
    /**
     * Starts as a fresh PagingModel, so getPagination returns a non-null object unless
     * setPagination is given null. Every other reference field starts as null.
     */
    private PagingModel pagination = new PagingModel();
    private ShockingDealProductDTO nextShockingDealProduct;
    private ShockingDealProductDTO nextMobileShockingDealProduct;
    private List<DealProductModel> shockingDealTabs;
    /**
     * Capitalized unlike its siblings. Because the parameter name differs in case, the setter
     * assigns it without this. Being an int, it defaults to 0.
     */
    private int ProductCount;

    public List<DealProductModel> getDealMenus() {
        return dealMenus;
    }

    public List<ProductDTO> getDealProducts() {
        return dealProducts;
    }

    public List<ProductDTO> getFeaturedProducts() {
        return featuredProducts;
    }

    public ShockingDealProductDTO getMobileShockingDealProduct() {
        return mobileShockingDealProduct;
    }

    public ShockingDealProductDTO getNextMobileShockingDealProduct() {
        return nextMobileShockingDealProduct;
    }

    public ShockingDealProductDTO getNextShockingDealProduct() {
        return nextShockingDealProduct;
    }

    public PagingModel getPagination() {
        return pagination;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public ShockingDealProductDTO getShockingDealProduct() {
        return shockingDealProduct;
    }

    public List<DealProductModel> getShockingDealTabs() {
        return shockingDealTabs;
    }

    public void setDealMenus(List<DealProductModel> dealMenus) {
        this.dealMenus = dealMenus;
    }

    public void setDealProducts(List<ProductDTO> dealProducts) {
        this.dealProducts = dealProducts;
    }

    public void setFeaturedProducts(List<ProductDTO> featuredProducts) {
        this.featuredProducts = featuredProducts;
    }

    public void setMobileShockingDealProduct(ShockingDealProductDTO mobileShockingDealProduct) {
        this.mobileShockingDealProduct = mobileShockingDealProduct;
    }

    public void setNextMobileShockingDealProduct(ShockingDealProductDTO nextMobileShockingDealProduct) {
        this.nextMobileShockingDealProduct = nextMobileShockingDealProduct;
    }

    public void setNextShockingDealProduct(ShockingDealProductDTO nextShockingDealProduct) {
        this.nextShockingDealProduct = nextShockingDealProduct;
    }

    public void setPagination(PagingModel pagination) {
        this.pagination = pagination;
    }

    public void setProductCount(int productCount) {
        ProductCount = productCount;
    }

    public void setShockingDealProduct(ShockingDealProductDTO shockingDealProduct) {
        this.shockingDealProduct = shockingDealProduct;
    }

    public void setShockingDealTabs(List<DealProductModel> shockingDealTabs) {
        this.shockingDealTabs = shockingDealTabs;
    }

}
