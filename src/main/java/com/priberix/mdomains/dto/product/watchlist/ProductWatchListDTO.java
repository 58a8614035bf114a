/*
 * Describes one entry in a user's product watch list. It ties a ProductDTO to its group and SKU
 * ids, the date it was watched, a price-alert value, a flag for whether it can be added to the
 * cart, and any custom text option values. Getters and setters pass values straight through. The
 * only default is the custom-option list, which starts empty rather than null.
 */
package com.priberix.mdomains.dto.product.watchlist;

import com.priberix.mdomains.dto.product.CustomTextOptionValueDTO;
import com.priberix.mdomains.dto.product.ProductDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductWatchListDTO implements Serializable {
    private static final long serialVersionUID = -3638779988951172981L;
    /**
     * Read and written through isUnificationProduct/setUnificationProduct, so by bean naming the
     * property is "unificationProduct", not "isUnificationProduct".
     */
    private boolean isUnificationProduct;
    private boolean addableToCart;
    /**
     * The alert price and the watch date are strings that the class never parses, so their format
     * is whatever the code that sets them uses.
     */
    private String alarmPrice;
    private Long groupId;
    private Long id;
    private ProductDTO product;
    private Long skuId;
    private String watchDate;
    /**
     * Starts as an empty list so a fresh entry returns an empty list instead of null;
     * setCustomTextOptionValues can still replace it with null.
     */
    private List<CustomTextOptionValueDTO> customTextOptionValues = new ArrayList<>();

    public boolean isAddableToCart() {
        return this.addableToCart;
    }

    public boolean isUnificationProduct() {
        return this.isUnificationProduct;
    }

    public void setAddableToCart(boolean addableToCart) {
        this.addableToCart = addableToCart;
    }

    public void setUnificationProduct(boolean isUnificationProduct) {
        this.isUnificationProduct = isUnificationProduct;
    }

    public String getAlarmPrice() {
        return this.alarmPrice;
    }

    /**
     * Returns the live list, not a copy, so items a caller adds here become part of this entry.
     */
    public List<CustomTextOptionValueDTO> getCustomTextOptionValues() {
        return this.customTextOptionValues;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public Long getId() {
        return this.id;
    }

    public ProductDTO getProduct() {
        return this.product;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setAlarmPrice(String alarmPrice) {
        this.alarmPrice = alarmPrice;
    }

    public void setCustomTextOptionValues(List<CustomTextOptionValueDTO> customTextOptionValues) {
        this.customTextOptionValues = customTextOptionValues;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getWatchDate() {
        return this.watchDate;
    }

    public void setWatchDate(String watchDate) {
        this.watchDate = watchDate;
    }
}
