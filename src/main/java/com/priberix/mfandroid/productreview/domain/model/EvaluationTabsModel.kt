/*
 * Tab row entry whose mutable selectedTabIndex defaults to the first title.
 */
package com.priberix.mfandroid.productreview.domain.model

data class EvaluationTabsModel(
    var selectedTabIndex: Int = 0,
    val tabTitles: List<String>
    ) : BaseCompanyEvaluationsModel()
