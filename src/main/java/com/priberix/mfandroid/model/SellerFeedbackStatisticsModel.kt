/*
 * Carries a seller's feedback statistics as paired satisfied and not-satisfied counts for three
 * aspects, plus a grade in integer and decimal form.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

/**
 * Every field defaults to zero except totalFeedbackCount, which stays null until set.
 */
data class SellerFeedbackStatisticsModel(

    var productInfoDetailWasSatisfiedCount: Int = 0,
    var productInfoDetailWasNotSatisfiedCount: Int = 0,
    var productPackagingWasSatisfiedCount: Int = 0,
    var productPackagingWasNotSatisfiedCount: Int = 0,
    var sellerContactWasSatisfiedCount: Int = 0,
    var sellerContactWasNotSatisfiedCount: Int = 0,
    var sellerGrade: Int = 0,
    var totalFeedbackCount :Long? = null,
    var sellerGradeAsDecimal:Double=0.00

) : Serializable
