/*
 * Maps each follow-seller network result onto the screen. Loading toggles the activity's loading
 * indicator, and Error shows an error alert. On Success, the row at the reported position is
 * redrawn through the products adapter when both isFollow and position are present. A message
 * appears only when isFollow is true, and the server's message is preferred over the local
 * started-following text.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FollowStateModel
import com.priberix.mfandroid.fragment.orderdetail.presentation.adapter.NewOrderProductAreaAdapter
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to "follow this seller" state: shows loading, then updates the matching
 * product row's follow button + a success message, or an error alert on failure.
 */
internal class FollowStateCollector(
    private val fragment: NewOrderDetailFragment,
) : FlowCollector<NetworkResult<FollowStateModel>> {

    override suspend fun emit(value: NetworkResult<FollowStateModel>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // Inside apply, isFollow, position and message are the FollowStateModel's own
                // fields.
                value.data.apply {
                    // Only non-null is checked here, so an unfollow (false) also redraws the row.
                    // The cast requires rvProducts' adapter to be a NewOrderProductAreaAdapter.
                    if (isFollow != null && position != null) {
                        (fragment.binding.rvProducts.adapter as NewOrderProductAreaAdapter)
                            .changeView(position)
                    }
                    // An unfollow redraws the row but shows no message.
                    if (isFollow == true) {
                        value.data.message?.let {
                            fragment.showMessage(message = it)
                        } ?: run {
                            fragment.showMessage(message = fragment.getString(R.string.started_following_seller))
                        }
                    }
                }
            }

            is NetworkResult.Error -> {
                // Only a non-null, empty message gets the generic text. A null errorMessage or a
                // null message takes the else branch, which passes null to setMessage.
                if (value.errorMessage?.message?.isEmpty() == true) {
                    AlertView.make(
                        fragment.binding.flAlertViewContainer,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR,
                        true,
                    ).setMessage(fragment.requireContext().getString(R.string.error_occurred_msg).toSpanned())
                        .show()
                } else {
                    AlertView.make(
                        fragment.binding.flAlertViewContainer,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR,
                        true,
                    ).setMessage(value.errorMessage?.message?.toSpanned())
                        .show()
                }
            }
        }
    }
}
