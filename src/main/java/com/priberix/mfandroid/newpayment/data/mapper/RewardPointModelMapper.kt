package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.RewardPointsResponse
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel

object RewardPointModelMapper :
    AbstractMapper<RewardPointsResponse, RewardPointUIModel>() {
    /**
     * A null input maps to a model with usage permitted and a null points list, not an empty one.
     */
    override fun map(input: RewardPointsResponse?): RewardPointUIModel {
        return RewardPointUIModel(
            rewardUsageNotPermitted = input?.rewardUsageNotPermitted ?: false,
            points = input?.points?.map {
                PointItem(
                    point = it.point,
                    description = it.description,
                    expireDate = it.expireDate,
                    selected = false,
                    enabled = it.enabled
                )
            }
        )
    }
}
