package com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.model

/**
 * What the question detail screen hands back to the list that opened it.
 */
data class SellerAndBuyerReturnModel(val isNewOrAnsweredQuestion: Boolean = false)
