/*
 * Holds one page of seller feedback: paging data, the list of feedback items and a statistics DTO.
 * The class declares only getters and no constructor, so nothing in these methods assigns the
 * three fields, and they stay null unless they are filled by other means.
 */
package com.priberix.mfandroid.model.feedback;

import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.seller.feedback.SellerFeedbackStatisticsDTO;

import java.io.Serializable;
import java.util.List;

public class SellerFeedbackResponse implements Serializable {

	private static final long serialVersionUID = 8217922160361594081L;

	private PagingModel pagination;
	/**
	 * Elements are the extended SellerFeedbackModel, so each item carries its error and vote state
	 * next to the DTO fields.
	 */
	private List<SellerFeedbackModel> sellerFeedbackList;
	private SellerFeedbackStatisticsDTO sellerFeedbackStatistics;

	public PagingModel getPagination() {
		return pagination;
	}

	public List<SellerFeedbackModel> getSellerFeedbackList() {
		return sellerFeedbackList;
	}

	public SellerFeedbackStatisticsDTO getSellerFeedbackStatistics() {
		return sellerFeedbackStatistics;
	}

}
