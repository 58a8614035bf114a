/*
 * List entry holding seller data, a nullable product count and the marking-tag flag.
 */
package com.priberix.mfandroid.productreview.domain.model

import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO

data class EvaluationInfoModel(
    val sellerDTO: SellerDTO,
    val productCount: Int?,
    val markingTagEnabled: Boolean,
) : BaseCompanyEvaluationsModel()
