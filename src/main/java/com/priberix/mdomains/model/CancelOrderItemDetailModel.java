/*
 * Serializable holder for one order item's display details: product title, subtitle, image
 * reference, quantity and company name. An instance is filled either all at once through the
 * five-argument constructor or field by field through setters after the no-argument constructor.
 * No value is checked, so nulls and any int quantity, including zero or negative, are stored
 * exactly as given.
 */
package com.priberix.mdomains.model;

import java.io.Serializable;

public class CancelOrderItemDetailModel implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -7988797519296044280L;

    private String            productTitle;
    private String            productSubTitle;
    private String            productImage;
    private int               quantity;
    private String            companyName;

    public String getCompanyName() {
        return companyName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductSubTitle() {
        return productSubTitle;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductSubTitle(String productSubTitle) {
        this.productSubTitle = productSubTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public CancelOrderItemDetailModel(String productTitle, String productSubTitle, String productImage, int quantity,
                    String companyName) {
        super();
        this.productTitle = productTitle;
        this.productSubTitle = productSubTitle;
        this.productImage = productImage;
        this.quantity = quantity;
        this.companyName = companyName;
    }

    /**
     * Leaves every String field null and quantity at 0 until the setters are called.
     */
    public CancelOrderItemDetailModel() {
        super();
    }

}
