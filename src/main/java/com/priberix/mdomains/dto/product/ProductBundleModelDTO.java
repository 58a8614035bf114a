/*
 * Holds the bundle data shown for a product as a plain serializable bean: two flags, several
 * message strings, a recommendation title and two lists of ProductDTO. Each getter and setter
 * reads or writes exactly one field, with no validation and no derived state, so callers fill the
 * bean through the setters and read it back through the getters in any order.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBundleModelDTO implements Serializable {

    private static final long serialVersionUID = 359095271078057512L;

    /**
     * Both primitive flags read false until their setters are called.
     */
    private boolean           bundleIsMultipleType;

    private boolean           bundleProduct;

    private String            bundleMessage;

    private String            bundleModa11Description;

    private String            bundleModa11Message;

    private String            productRecommendationTitle;

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when no setter
     * has run. The getter hands back this same list object, so adding to its result changes this
     * DTO.
     */
    private List<ProductDTO>  productRecommendations     = new ArrayList<ProductDTO>();

    /**
     * Starts empty and is returned by reference, in the same way as productRecommendations.
     */
    private List<ProductDTO>  productModa11Recommendations = new ArrayList<ProductDTO>();

    private String            topBundleMessage;

    public String getBundleMessage() {
        return bundleMessage;
    }

    public String getBundleModa11Description() {
        return bundleModa11Description;
    }

    public String getBundleModa11Message() {
        return bundleModa11Message;
    }

    public List<ProductDTO> getProductModa11Recommendations() {
        return productModa11Recommendations;
    }

    public String getProductRecommendationTitle() {
        return productRecommendationTitle;
    }

    public List<ProductDTO> getProductRecommendations() {
        return productRecommendations;
    }

    public String getTopBundleMessage() {
        return topBundleMessage;
    }

    public boolean isBundleIsMultipleType() {
        return bundleIsMultipleType;
    }

    public boolean isBundleProduct() {
        return bundleProduct;
    }

    public void setBundleIsMultipleType(boolean bundleIsMultipleType) {
        this.bundleIsMultipleType = bundleIsMultipleType;
    }

    public void setBundleMessage(String bundleMessage) {
        this.bundleMessage = bundleMessage;
    }

    public void setBundleModa11Description(String bundleModa11Description) {
        this.bundleModa11Description = bundleModa11Description;
    }

    public void setBundleModa11Message(String bundleModa11Message) {
        this.bundleModa11Message = bundleModa11Message;
    }

    public void setBundleProduct(boolean bundleProduct) {
        this.bundleProduct = bundleProduct;
    }

    /**
     * Stores the given reference as it is, so passing null makes the getter return null instead of
     * the initial empty list.
     */
    public void setProductModa11Recommendations(List<ProductDTO> productModa11Recommendations) {
        this.productModa11Recommendations = productModa11Recommendations;
    }

    public void setProductRecommendationTitle(String productRecommendationTitle) {
        this.productRecommendationTitle = productRecommendationTitle;
    }

    /**
     * Replaces the initial list outright; passing null makes getProductRecommendations return
     * null.
     */
    public void setProductRecommendations(List<ProductDTO> productRecommendations) {
        this.productRecommendations = productRecommendations;
    }

    public void setTopBundleMessage(String topBundleMessage) {
        this.topBundleMessage = topBundleMessage;
    }
}
