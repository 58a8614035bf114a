/*
 * List entry that carries a single text string for the empty case.
 */
package com.priberix.mfandroid.productreview.domain.model

data class EvaluationsEmptyModel(
    val text: String,
) : BaseCompanyEvaluationsModel()
