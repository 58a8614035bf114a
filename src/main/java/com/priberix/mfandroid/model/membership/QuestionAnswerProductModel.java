/*
 * Serializable wrapper around one QuestionsOfSpecificProductDTO, with a fixed serialVersionUID and
 * plain accessors.
 */
package com.priberix.mfandroid.model.membership;

import com.priberix.mdomains.dto.product.question.QuestionsOfSpecificProductDTO;

import java.io.Serializable;

public class QuestionAnswerProductModel implements Serializable {

	private static final long serialVersionUID = -530746732056766191L;

	/**
	 * Serializing this object also requires that DTO to be Serializable whenever the field is
	 * non-null.
	 */
	private QuestionsOfSpecificProductDTO productQuestionInfo;

	public QuestionsOfSpecificProductDTO getProductQuestionInfo() {
		return productQuestionInfo;
	}

	public void setProductQuestionInfo(QuestionsOfSpecificProductDTO productQuestionInfo) {
		this.productQuestionInfo = productQuestionInfo;
	}

}
