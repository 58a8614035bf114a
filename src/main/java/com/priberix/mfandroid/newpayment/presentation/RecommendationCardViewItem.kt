/*
 * A recommendation card that keeps the base CardViewItem behaviour for its product list and type.
 * On each product click it also reports that click for the given RecommendationResultDTO through
 * two event channels, the harvester recommendation event and an Athena event. The fragment is used
 * only to reach the activity's Athena instance.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.OrderSuccessRecommendation
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.view.CardViewItem

class RecommendationCardViewItem(
    private val dto: RecommendationResultDTO,
    private val fragment: NewPaymentResultFragment,
    activity: BaseActivity,
    list: List<ProductDTO>,
    type: CardViewItem.CardViewType
) :
    CardViewItem(activity, list, type) {

    override fun handleItemClick(product: ProductDTO, view: View, position: Int) {
        // The base click handling runs first. Both events then use the same product and dto, with
        // the first tagged ORDER_SUCCESS_CLICK and the second wrapped as
        // OrderSuccessRecommendation before generateEvent builds it.
        super.handleItemClick(product, view, position)
        Utils.sendHarvesterRecoEvent(product, dto, RecommendationHelper.EventName.ORDER_SUCCESS_CLICK)
        fragment.baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                OrderSuccessRecommendation(
                    product, dto)
            )
        )
    }

}
