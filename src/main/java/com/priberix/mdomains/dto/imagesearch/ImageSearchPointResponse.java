/*
 * Plain serializable holder of one yes/no flag and four text values, each read and written through
 * its own getter and setter with no checks or conversion.
 */
package com.priberix.mdomains.dto.imagesearch;

import java.io.Serializable;

public class ImageSearchPointResponse implements Serializable {

    /**
     * Fixed serialization id; Java serialization rejects previously written instances if this
     * changes, so keep it when adding compatible fields.
     */
    private static final long serialVersionUID = 8725211552132695917L;
    private boolean pointGiven;

    private String resultText;
    private String productTitle;
    /**
     * Kept as text, not a number, so whatever is set passes through unparsed.
     */
    private String validDays;
    private String resultTitle;

    public String getProductTitle() {
        return productTitle;
    }

    public String getResultText() {
        return resultText;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getValidDays() {
        return validDays;
    }

    public boolean isPointGiven() {
        return pointGiven;
    }

    public void setPointGiven(boolean pointGiven) {
        this.pointGiven = pointGiven;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }
}
