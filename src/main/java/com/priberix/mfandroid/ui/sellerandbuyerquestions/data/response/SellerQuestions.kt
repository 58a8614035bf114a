/*
 * Carries one seller question with its answer, status and dates, plus the linked order, product,
 * seller and buyer details; every field is nullable, so any of them may be absent.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so any field added there
 * is carried along when instances are passed in Intents or Bundles.
 */
@Parcelize
data class SellerQuestions (
    val title:String?,
    val content:String?,
    val answer:String?,
    val sellerOrderQuestionId : Long?,
    val orderNumber:String?,
    val orderItemId:Long?,
    val productId: Long?,
    val sellerId:Long?,
    val sellerLogoImageUrl:String?,
    val productImageUrl:String?,
    val sellerNickName:String?,
    val productTitle:String?,
    val email:String?,
    val buyerName:String?,
    val answered : Boolean?,
    val status:String?,
    val statusType:String?,
    val modifiedDate:String?,
    val createdDate:String?
    ):Parcelable
