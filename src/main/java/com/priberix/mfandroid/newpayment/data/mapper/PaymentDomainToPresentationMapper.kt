/*
 * Builds payment-screen UI models: reward point lists, content rows for payment options, the
 * add-card item and image URLs for option icons. The type constants tell content rows (0, the
 * value ContentUIModelObject passes) from card rows (1).
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.AddCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OptionItems
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.nonbir.MobileProfileEnum

/**
 * Payment Method types
 */
private const val CONTENT_TYPE = 0
private const val CARD_TYPE = 1

fun createRewardPointUIModel(response: RewardPointsResponse): RewardPointUIModel {
    val uiModel = RewardPointModelMapper.map(response)
    if (!uiModel.rewardPointList.isNullOrEmpty())
        // Only the last reward point entry shows a divider; the list on the mapped model is
        // changed in place.
        uiModel.rewardPointList?.last()?.showDivider = true
    return uiModel
}

fun createPaymentOptionsList(contentModelList: List<OptionItems>?): List<ContentUIModel> =
    ArrayList<ContentUIModel>().apply {
        // A null option list gives an empty list, and the items keep their input order.
        contentModelList?.forEach {
            add(ContentUIModelObject.map(it))
        }
    }

fun createCardModel(): AddCardUIModel = AddCardUIModel(CARD_TYPE, "CREDITCARD")


fun createUrl(imagePath: String?): String? {
    // The profile is always resolved from the constant "PROD", so only the PROD branch runs and
    // the image path is appended to that host; valueOf throws if the name is not an enum entry.
    return when (MobileProfileEnum.valueOf("PROD")) {
        MobileProfileEnum.QA -> "https://n11scdnqa.akamaized.net/a1/org/${imagePath}"
        MobileProfileEnum.TEST -> "https://n11scdntest.akamaized.net/a1/org/${imagePath}"
        MobileProfileEnum.PROD -> "https://n11scdn.akamaized.net/a1/org/${imagePath}"
        else -> null
    }
}
