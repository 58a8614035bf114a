/*
 * Wraps nullable key-value pairs; unlike sibling models it isn't a BaseCompanyEvaluationsModel.
 */
package com.priberix.mfandroid.productreview.domain.model

data class EvaluationSortModel(
    val list: List<KeyValuePairDTO>?
)
