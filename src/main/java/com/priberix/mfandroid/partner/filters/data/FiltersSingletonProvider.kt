/*
 * Holds, in a single object, a ReinitializableLazy whose block builds a CatalogFiltersRepository
 * together with its whole dependency chain.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.partner.common.util.ReinitializableLazy
import com.priberix.mfandroid.partner.filters.data.mapper.Catalog2FilterDtoMapper
import com.priberix.mfandroid.partner.filters.data.mapper.DeliveryPeriodFilterValuesMapper
import com.priberix.mfandroid.partner.filters.data.retrofit.FiltersRetrofitFactory
import com.priberix.mfandroid.partner.filters.domain.AppliedFiltersDelegateImpl
import com.priberix.mfandroid.partner.filters.domain.SelectedFiltersDelegateImpl

object FiltersSingletonProvider {
    /**
     * The chain is wired from the bottom up. The Retrofit filters API service goes into
     * Catalog2FilterDataSource. Catalog2FiltersRepository gets that data source, the DTO mapper
     * (built with its delivery-period mapper) and the enricher. The composer and both filter
     * delegates are passed straight to the outer repository.
     */
    val lazyCatalogFiltersRepository: ReinitializableLazy<CatalogFiltersRepository> = ReinitializableLazy {
        CatalogFiltersRepository(
            catalog2FiltersRepository = Catalog2FiltersRepository(
                catalog2FilterDataSource = Catalog2FilterDataSource(
                    filtersApi = FiltersRetrofitFactory.getFiltersApiService()
                ),
                catalog2FilterDtoMapper = Catalog2FilterDtoMapper(
                    deliveryPeriodFilterValuesMapper = DeliveryPeriodFilterValuesMapper()
                ),
                catalog2FiltersEnricher = Catalog2FiltersEnricher()
            ),
            filterParamsComposer = FilterParamsComposer(),
            selectedFiltersDelegate = SelectedFiltersDelegateImpl(),
            appliedFiltersDelegate = AppliedFiltersDelegateImpl()
        )
    }
}
