/*
 * Applies a neighborhoods result from a flow to the fragment. On success it stores the list,
 * preselects the first entry and shows the dropdown icon only when there is more than one entry.
 * On error it shows an alert. Loading, null and other results are ignored.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.fragment.qcom.domain.data.model.NeighborhoodsResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class NeighborhoodsResultCollector(
    private val fragment: QcomVerifyAddressFragment
) : FlowCollector<NetworkResult<NeighborhoodsResponse>?> {

    override suspend fun emit(value: NetworkResult<NeighborhoodsResponse>?) {
        when (value) {
            is NetworkResult.Success -> {
                // A null list leaves the fragment's earlier neighborhoods in place, while an empty
                // list replaces them.
                value.data.neighborhoods?.let {
                    fragment.neighborhoods = value.data.neighborhoods
                }

                // With a null list, an empty list or a first entry whose id is null, the selected
                // id falls back to 0 and the field is given null text.
                value.data.neighborhoods?.firstOrNull()?.id?.let {
                    fragment.selectedNeighborhoodId = it
                } ?: kotlin.run {
                    fragment.selectedNeighborhoodId = 0
                }
                fragment.binding.incAddressDetail.ddNeighborhood.setInputText(
                    value.data.neighborhoods?.firstOrNull()?.name
                )
                // For example, three neighborhoods show the icon, while one, zero or a null list
                // hide it.
                fragment.binding.incAddressDetail.ddNeighborhood.setDropdownIconVisibility(
                    (value.data.neighborhoods?.size ?: 0) > 1
                )
            }

            is NetworkResult.Error -> {
                // Unlike the address collector, this branch sends no error event and does not
                // touch the loading state.
                value.errorMessage?.message?.let {
                    fragment.binding.root.showAlertView(
                        it
                    )
                } ?: run {
                    fragment.binding.root.showAlertView(
                        fragment.requireContext()
                            .getString(R.string.error_occurred_msg)
                    )
                }
            }

            else -> {}
        }
    }
}
