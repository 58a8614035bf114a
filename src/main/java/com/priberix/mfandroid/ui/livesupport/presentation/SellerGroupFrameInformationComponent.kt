/*
 * Shows shipment or rejection details for one chatbot order item group, inside a ConstraintLayout
 * that inflates its own layout at construction. `bind` is the only entry point, and it picks one
 * of three paths. If reject information is present, the path hides the tracking views and shows
 * the explanation panel. Otherwise, if general information is present, it resets the tracking and
 * explanation views and then fills in carrier data. If neither is present, it hides the whole
 * view. The two callbacks passed to `bind` are only attached to the copy and track buttons on the
 * carrier path.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ComponentLiveSupportSellerGroupInformationBinding
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GeneralInformation
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.RejectInformation
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItemGroup
import com.priberix.mfandroid.util.image.ImageUtils

@StabilityInferred(parameters = 0)
class SellerGroupFrameInformationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this component,
     * and every method can use them as soon as it is constructed.
     */
    var binding =
        ComponentLiveSupportSellerGroupInformationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Called before each fill so that a reused component does not keep tracking views from an
     * earlier bind.
     */
    private fun hideCarrierTrackInfo() {
        binding.tvCargoTrackNoTitle.isVisible = false
        binding.tvCargoTrackNo.isVisible = false
        binding.ivCopy.isVisible = false
        binding.btnTrack.isVisible = false
    }

    private fun hideExplanation() {
        binding.clExplanation.isVisible = false
    }

    private fun setCarrierInfo(
        generalInformation: GeneralInformation,
        onProductCargoNoSelected: (cargoNo: String?) -> Unit,
        onProductCargoFollowUrl: (url: String?) -> Unit,
    ) {
        binding.ivCarrier.setImageResource(R.drawable.ic_carrier)
        // The info card shows only when shipmentInfo is neither null nor empty, so a null
        // shipmentInfo hides the card even though the delivery texts below are still set.
        binding.cvInformationParent.isVisible = generalInformation.shipmentInfo.isNullOrEmpty().not()
        binding.tvCarrierName.text = generalInformation.shipmentInfo
        ImageUtils.loadImage(binding.ivCarrier, generalInformation.icon, null, null)

        binding.tvCargoInfoTitle.text = generalInformation.deliveryTimeInfoText
        binding.tvCargoInfoTitle.isVisible = true

        binding.tvCargoDate.text = generalInformation.deliveryTimeInfoDate
        binding.tvCargoDate.isVisible = true

        // The tracking views stay hidden from `hideCarrierTrackInfo` unless a tracking number
        // exists, and the track button also needs a non-empty trackingUrl.
        if (generalInformation.trackingNo.isNullOrEmpty().not()) {
            binding.tvCargoTrackNoTitle.isVisible = true
            binding.tvCargoTrackNo.isVisible = true
            binding.ivCopy.isVisible = true
            binding.btnTrack.isVisible = generalInformation.trackingUrl.isNullOrEmpty().not()

            binding.tvCargoTrackNo.text = generalInformation.trackingNo
            // Both listeners capture this bind's generalInformation, so a later bind that reaches
            // this branch replaces them.
            binding.ivCopy.setOnClickListener {
                onProductCargoNoSelected(generalInformation.trackingNo)
            }

            binding.btnTrack.setOnClickListener {
                onProductCargoFollowUrl(generalInformation.trackingUrl)
            }
        }
    }

    /**
     * The rejection path reuses the carrier icon and name views for an info drawable and the
     * rejection title.
     */
    private fun setRejectedInformation(rejectInformation: RejectInformation) {
        binding.ivCarrier.setImageResource(R.drawable.ic_info_b50)
        binding.tvCarrierName.text = rejectInformation.title
        binding.osTvExplanationDesc.text = rejectInformation.description
        binding.osTvExplanationDate.text = rejectInformation.date
        showExplanation()
    }

    /**
     * Undoes the delivery title and date visibility that `setCarrierInfo` turns on, so only the
     * explanation panel shows under the title.
     */
    private fun showExplanation() {
        binding.tvCargoInfoTitle.isVisible = false
        binding.tvCargoDate.isVisible = false
        binding.clExplanation.isVisible = true
    }

    fun bind(
        orderItem: ChatBotOrderItemGroup,
        onProductCargoNoSelected: (cargoNo: String?) -> Unit,
        onProductCargoFollowUrl: (url: String?) -> Unit,
    ) {
        // Shown again on every bind because the no-data branch below hides the root.
        binding.root.isVisible = true
        // Reject information takes precedence, and the early return skips the carrier path even
        // when generalInformation is also set; here the card is forced visible regardless of
        // shipmentInfo.
        orderItem.rejectInformation?.let {
            hideCarrierTrackInfo()
            binding.cvInformationParent.isVisible = true
            setRejectedInformation(it)
            return
        }

        // If generalInformation is null as well, the elvis branch hides the entire component.
        orderItem.generalInformation?.let {
            hideCarrierTrackInfo()
            hideExplanation()
            setCarrierInfo(
                generalInformation = it,
                onProductCargoNoSelected = onProductCargoNoSelected,
                onProductCargoFollowUrl = onProductCargoFollowUrl
            )
        } ?: run { binding.root.isVisible = false }
    }
}
