/*
 * Maps a possibly null payment option item into a content row model, passing its fields through,
 * taking bank and acquirer values from its params and building the image URL with createUrl.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OptionItems

object ContentUIModelObject : AbstractMapper<OptionItems?, ContentUIModel>() {

    override fun map(input: OptionItems?): ContentUIModel {
        // A null input still yields a model: paymentType becomes empty and the other fields are
        // null.
        return ContentUIModel(
            // content item type
            0,
            paymentType = input?.paymentType.orEmpty(),
            id = input?.id,
            title = input?.title,
            text = input?.text,
            detail = input?.detail,
            imageurl = createUrl(input?.imageUrl),
            priority = input?.priority,
            bankIca = input?.params?.bankIca,
            acquirerId = input?.params?.acquirerId
        )
    }
}
