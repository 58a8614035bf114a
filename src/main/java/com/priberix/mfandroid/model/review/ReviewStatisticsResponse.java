/*
 * Exposes review statistics for a product by reading each star count, the satisfaction score and
 * the total review count through from the wrapped statistics DTO. The list of sort options is held
 * beside it and returned as stored.
 */
package com.priberix.mfandroid.model.review;

import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO;
import com.priberix.mdomains.dto.product.feedback.ProductReviewStatisticsDTO;

import java.io.Serializable;
import java.util.List;

public class ReviewStatisticsResponse implements Serializable {
    private static final long serialVersionUID = 2169105582497875576L;

    private ProductReviewStatisticsDTO productReviewStatistics;
    private List<KeyValuePairDTO> sortTypes;

    /**
     * Every statistics getter dereferences productReviewStatistics, so calling one while it is
     * null throws NullPointerException; getSortTypes just returns null in that case.
     */
    public int getFiveStarCount() {
        return productReviewStatistics.getFiveStarCount();
    }

    public int getFourStarCount() {
        return productReviewStatistics.getFourStarCount();
    }

    public int getOneStarCount() {
        return productReviewStatistics.getOneStarCount();
    }

    public double getSatisfyScore() {
        return productReviewStatistics.getSatisfyScore();
    }

    public List<KeyValuePairDTO> getSortTypes() {
        return sortTypes;
    }

    public int getThreeStarCount() {
        return productReviewStatistics.getThreeStarCount();
    }

    /**
     * Unlike the star counts, which come back as int, this total is a long.
     */
    public long getTotalReviewCountWithNullContent() {
        return productReviewStatistics.getTotalReviewCountWithNullContent();
    }

    public int getTwoStarCount() {
        return productReviewStatistics.getTwoStarCount();
    }
}
