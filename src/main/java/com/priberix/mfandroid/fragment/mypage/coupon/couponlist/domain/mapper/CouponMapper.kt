/*
 * Flattens reason responses into one list of text rows, each tagged as a title or a description.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.mapper

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model.ReasonModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model.ReasonTextType
import com.priberix.mfandroid.mdomains.dto.benefit.ReasonResponseModel

fun List<ReasonResponseModel>?.toReasons(): ArrayList<ReasonModel> {
    val list = arrayListOf<ReasonModel>()
    this?.forEach {
        // Titles "A" with [x, y] and null with none give A TITLE, x DESC, y DESC, "" TITLE; a null
        // receiver gives an empty list.
        list.add(ReasonModel(it.title ?: "", ReasonTextType.TITLE))
        it.description?.forEach { items ->
            list.add(ReasonModel(items, ReasonTextType.DESC))
        }
    }
    return list
}
