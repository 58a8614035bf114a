/*
 * Records a SKU choice for a product: the product itself, the chosen SKU and its id, the quantity,
 * and any custom text entered per option. Quantity starts at 1 and the custom-text map starts
 * empty, so a fresh instance can be read before any setter runs.
 */
package com.priberix.mfandroid.model.sku;

import com.priberix.mfandroid.mdomains.dto.product.SkuDTO;
import com.priberix.mfandroid.mdomains.dto.result.product.Product;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SkuSelectionModel implements Serializable {

    private Product customProduct;
    private SkuDTO finalSku;
    /**
     * The SKU id is typed Object, so callers must know and cast to the concrete type they stored.
     */
    private Object finalSkuId;
    private boolean hasCustomText;
    private int quantity = 1;
    /**
     * Keys are Integer and values are the text strings; the setter replaces the whole map, and
     * passing null makes later getters return null instead of an empty map.
     */
    private Map<Integer, String> customTextOptionValueMap = new HashMap<>();

    public Product getCustomProduct() {
        return customProduct;
    }

    public Map<Integer, String> getCustomTextOptionValueMap() {
        return customTextOptionValueMap;
    }

    public SkuDTO getFinalSku() {
        return finalSku;
    }

    public Object getFinalSkuId() {
        return finalSkuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isHasCustomText() {
        return hasCustomText;
    }

    public void setCustomTextOptionValueMap(Map<Integer, String> customTextOptionValueMap) {
        this.customTextOptionValueMap = customTextOptionValueMap;
    }

    public void setFinalSku(SkuDTO finalSku) {
        this.finalSku = finalSku;
    }

    public void setFinalSkuId(Object finalSkuId) {
        this.finalSkuId = finalSkuId;
    }

    public void setHasCustomText(boolean hasCustomText) {
        this.hasCustomText = hasCustomText;
    }

    /**
     * Named setProduct but assigns customProduct, which getCustomProduct reads back.
     */
    public void setProduct(Product customProduct) {
        this.customProduct = customProduct;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
