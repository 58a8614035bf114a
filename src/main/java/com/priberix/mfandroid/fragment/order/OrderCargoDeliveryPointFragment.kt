/*
 * Bottom sheet that shows one cargo delivery point: its name, a location type with icon, label and
 * colour, its address and its working hours. The point comes in through the constructor and is
 * read when the base fragment calls bindScreen, which fills the views through fillUI. Each working
 * hour becomes one inflated row, and the arrow that toggles the rows appears only when there is
 * more than one.
 */
package com.priberix.mfandroid.fragment.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.databinding.DialogOrderCargoDeliveryPointDetailBinding
import com.priberix.mfandroid.databinding.ListItemCdpWorkingHourBinding
import com.priberix.mfandroid.enums.CargoDeliveryPointLocationType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.cart.checkForDataError
import com.priberix.mfandroid.mdomains.dto.cart.toWorkingHour
import com.priberix.mfandroid.mdomains.dto.order.detail.DeliveryPointCargoDTO
import com.priberix.mfandroid.mdomains.dto.order.detail.WorkingHourDTO

@SuppressLint("ValidFragment")
class OrderCargoDeliveryPointFragment(private val cdpInfo: DeliveryPointCargoDTO?) :
    BaseBottomSheetFragment<DialogOrderCargoDeliveryPointDetailBinding>(
        DialogOrderCargoDeliveryPointDetailBinding::inflate
    ) {

    companion object {
        @JvmStatic
        fun newInstance(cdpInfo: DeliveryPointCargoDTO) =
            OrderCargoDeliveryPointFragment(cdpInfo)
    }

    private fun fillUI() {
        c().ivCloseCdp.setOnClickListener { dismiss() }
        // With a null point, only the close button is wired and the other views keep their layout
        // defaults.
        cdpInfo?.run {
            c().tvCargoDeliveryPointName.text = title
            // The right-hand locationType is the DTO property, because the new local is not in
            // scope in its own initializer; valueOf throws IllegalArgumentException when the
            // string matches no constant.
            val locationType = CargoDeliveryPointLocationType.valueOf(locationType)
            c().ivCargoDeliveryPointType.setImageResource(locationType.iconResId)
            c().tvCargoDeliveryPointType.setText(locationType.nameResId)
            c().tvCargoDeliveryPointType.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    locationType.nameColorResId
                )
            )
            c().tvCargoDeliveryPointAddress.text = address
            setWorkingHoursUI(workingHours)
        }
    }

    private fun setWorkingHoursUI(workingHours: List<WorkingHourDTO>?) {
        val showArrow = (workingHours?.size ?: 0) > 1
        c().ivCdpWorkingHourArrow.setVisible(showArrow)
        c().ivCdpWorkingHourArrow.setOnClickListener {
            // The rows are visible while the arrow is unselected, so taps alternate and the first
            // tap hides them.
            c().ivCdpWorkingHourArrow.isSelected = !c().ivCdpWorkingHourArrow.isSelected
            c().llCdpWorkingHoursParent.setVisible(!c().ivCdpWorkingHourArrow.isSelected)
        }
        workingHours?.forEach { item ->
            val listItemCdpWorkingHourBinding =
                ListItemCdpWorkingHourBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    c().llCdpWorkingHoursParent,
                    false
                )
            item.toWorkingHour().checkForDataError()
            listItemCdpWorkingHourBinding.tvCdpWorkingDay.setVisible(!item.day.isNullOrEmpty())
            listItemCdpWorkingHourBinding.tvCdpWorkingDay.text = item.day
            listItemCdpWorkingHourBinding.tvCdpWorkingHour.text = item.timeInterval
            // Rows are inflated with attachToRoot false and added here, after whatever the
            // container already holds.
            c().llCdpWorkingHoursParent.addView(listItemCdpWorkingHourBinding.root)
        }
    }

    override fun bindScreen() {
        fillUI()
    }
}
