/*
 * Builds the title UI model from nullable payment options. A missing title becomes an empty
 * string, and the icon URL is handed to createUrl even when it is null.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptions
import com.priberix.mfandroid.newpayment.domain.model.payment_options.TitleUIModel

object TitleUIModelObject :
    AbstractMapper<PaymentOptions?, TitleUIModel>() {
    override fun map(input: PaymentOptions?): TitleUIModel {
        return TitleUIModel(
            title = input?.title.orEmpty(),
            url = createUrl(input?.iconUrl)
        )
    }
}
