/*
 * Serializable wrapper around a single question-info object for one product, with a fixed
 * serialVersionUID so stored forms stay readable while the field set is unchanged.
 */
package com.priberix.mfandroid.mdomains.dto.membership;

import com.priberix.mfandroid.mdomains.dto.product.question.QuestionsOfSpecificProductDTO;

import java.io.Serializable;

public class QuestionAnswerProductModel implements Serializable {
    private static final long serialVersionUID = -530746732056766191L;
    private QuestionsOfSpecificProductDTO productQuestionInfo;

    public QuestionsOfSpecificProductDTO getProductQuestionInfo() {
        return productQuestionInfo;
    }

    public void setProductQuestionInfo(QuestionsOfSpecificProductDTO productQuestionInfo) {
        this.productQuestionInfo = productQuestionInfo;
    }

}
