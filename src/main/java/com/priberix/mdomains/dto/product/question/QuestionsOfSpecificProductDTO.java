/*
 * Serializable bean that groups a product's id, title, image URL and seller and buyer names with a
 * list of MessageDTO entries, each holding a question and its optional answer.
 */
package com.priberix.mdomains.dto.product.question;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionsOfSpecificProductDTO implements Serializable {

    private String buyerName;
    /**
     * This is a boxed Boolean that stays null until set, and its accessors are named getGiybiModa
     * and setGiybiModa rather than after the field.
     */
    private Boolean isGiybiModa;
    private Long productId;
    private String productImageUrl;
    private String productTitle;
    private String sellerNickName;
    /**
     * Starts as an empty ArrayList, so getMessageDTOs returns a list that can be added to without
     * a null check until setMessageDTOs replaces it, possibly with null.
     */
    private List<MessageDTO> messageDTOs = new ArrayList<>();

    public String getBuyerName() {
        return buyerName;
    }

    public Boolean getGiybiModa() {
        return isGiybiModa;
    }

    public List<MessageDTO> getMessageDTOs() {
        return messageDTOs;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setGiybiModa(Boolean giybiModa) {
        isGiybiModa = giybiModa;
    }

    /**
     * Replaces the list reference outright, so entries in the previous list are not carried over.
     */
    public void setMessageDTOs(List<MessageDTO> messageDTOs) {
        this.messageDTOs = messageDTOs;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

}
