/*
 * Combines two nullable sections: products still to be reviewed and existing reviews.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class MyReviewsResponse(
    val productsToBeReviewed : ProductsToBeReviewed?,
    val productReviews : ProductReviews?,
): Serializable
