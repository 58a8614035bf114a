package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel

/**
 * Fetches the data for a single custom view component (suspend).
 */
internal class CustomViewDataFetch(
    private val fragment: HomeFragment,
    private val model: DynamicComponentsTypeModel,
) {
    /**
     * Returns null when getCustomViewData yields null, as well as when its data is null.
     */
    suspend operator fun invoke(): Any? =
        fragment
            .getCustomViewData(model.typeName, model.arguments)
            ?.data
}
