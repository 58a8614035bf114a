/*
 * Converts a possibly null reward-points response into the UI model. Each point's amount, alias,
 * display name and special-reward flag is copied into a PointItem, in the order the response lists
 * them. A missing rewardUsageNotPermitted flag is read as false.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel

object RewardPointModelMapper :
    AbstractMapper<RewardPointsResponse?, RewardPointUIModel>() {
    /**
     * A null input maps to a model with usage permitted and a null point list, not an empty one.
     */
    override fun map(input: RewardPointsResponse?): RewardPointUIModel {
        return RewardPointUIModel(
            rewardUsageNotPermitted = input?.rewardUsageNotPermitted ?: false,
            rewardPointList = input?.points?.map {
                // Every item starts unselected, so any selection has to be set on the items after
                // mapping.
                PointItem(
                    paymentRewardAmount = it.amount,
                    alias = it.alias,
                    paymentRewardText = it.displayName,
                    isSelected = false,
                    specialReward = it.specialReward
                )
            }
        )
    }
}
