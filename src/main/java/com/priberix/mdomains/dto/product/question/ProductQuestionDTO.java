/*
 * Serializable bean that flattens one product question into a single record. It holds the question
 * content and images, the answer text, product details, buyer and seller names, the latest
 * activity fields, and several visibility and answered flags. Unlike in MessageDTO, answered here
 * is an independent field set through its setter rather than derived from answer. The class holds
 * no logic, and every value is stored and returned as given.
 */
package com.priberix.mdomains.dto.product.question;

import java.io.Serializable;
import java.util.List;

public class ProductQuestionDTO implements Serializable {

    private static final long serialVersionUID = 2555852097645740748L;

    private String title;
    private String content;
    private String answer;
    private Long productId;
    private String productTitle;
    /**
     * Dates are kept as strings, and this class neither parses nor checks their format.
     */
    private String createdDate;
    /**
     * This is a boxed Boolean, so null is possible and distinct from false, unlike the primitive
     * flags below, which default to false.
     */
    private Boolean answerHelpful;
    /**
     * The setter stores the caller's list reference and the getter returns it, so callers share
     * the same list object with this DTO.
     */
    private List<String> questionImageUrls;
    /**
     * id is a nullable Long and stays null until setId is called.
     */
    private Long id;
    /**
     * Starts false, which the constructor sets explicitly to match the primitive default.
     */
    private boolean visibleToBuyer;
    private String questionType;
    private String sellerNickName;
    private String buyerName;
    private String lastActivityContent;
    private String lastActivityDate;
    private String productImageUrl;
    /**
     * Independent of answer: setAnswer does not change it, so a caller sets it separately.
     */
    private boolean answered;
    /**
     * There are two separate public-exposure flags, and this class never combines them or ties
     * them to visibleToBuyer.
     */
    private boolean exposedToPublicByBuyer;
    private boolean exposedToPublicBySeller;

    /**
     * The no-arg constructor lets the bean be created empty and filled through setters, and
     * reference fields start null.
     */
    public ProductQuestionDTO() {
        this.visibleToBuyer = false;
    }

    public String getAnswer() {
        return answer;
    }

    public Boolean getAnswerHelpful() {
        return answerHelpful;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Long getId() {
        return id;
    }

    public String getLastActivityContent() {
        return lastActivityContent;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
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

    public List<String> getQuestionImageUrls() {
        return questionImageUrls;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isExposedToPublicByBuyer() {
        return exposedToPublicByBuyer;
    }

    public boolean isExposedToPublicBySeller() {
        return exposedToPublicBySeller;
    }

    public boolean isVisibleToBuyer() {
        return visibleToBuyer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerHelpful(Boolean answerHelpful) {
        this.answerHelpful = answerHelpful;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setExposedToPublicByBuyer(boolean exposedToPublicByBuyer) {
        this.exposedToPublicByBuyer = exposedToPublicByBuyer;
    }

    public void setExposedToPublicBySeller(boolean exposedToPublicBySeller) {
        this.exposedToPublicBySeller = exposedToPublicBySeller;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastActivityContent(String lastActivityContent) {
        this.lastActivityContent = lastActivityContent;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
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

    public void setQuestionImageUrls(List<String> questionImageUrls) {
        this.questionImageUrls = questionImageUrls;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisibleToBuyer(boolean visibleToBuyer) {
        this.visibleToBuyer = visibleToBuyer;
    }

}
