/*
 * Shows one cargo delivery point taken from the fragment arguments and lets the user select it for
 * shipment. onViewCreated reads the point and a payment option id into fields, then fillViews
 * binds the name, type styling, address, working hours and type-specific question texts, and
 * starts map setup with this fragment as listener. When the map reports ready, onMapReady places a
 * marker and centers the camera on the point. The select button sends the choice through
 * CartService and, on success, finishes two fragments in a row.
 */
package com.priberix.mfandroid.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CargoDeliveryPointDetailFragmentBinding
import com.priberix.mfandroid.databinding.ListItemCdpWorkingHourBinding
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.DeliveryPoint
import com.priberix.mfandroid.mdomains.dto.cart.WorkingHour
import com.priberix.mfandroid.mdomains.dto.cart.checkForDataError
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11MapReadyListener

class CargoDeliveryPointDetailFragment : BaseFragment(), N11MapReadyListener {
    private val binding: CargoDeliveryPointDetailFragmentBinding by viewBinding(CargoDeliveryPointDetailFragmentBinding::bind)
    /**
     * Null when the argument is absent; fillViews then leaves the detail views untouched and the
     * map falls back to 0.0, 0.0.
     */
    internal var deliveryPoint: DeliveryPoint? = null
    internal var shipmentPaymentOptionId: String? = null

    override fun getLayoutID() = R.layout.cargo_delivery_point_detail_fragment
    override fun getPageTitleForABS() = R.string.cdp_detail_title
    override fun getPageViewModel() =
        PageViewModel(
            "cargo_delivery_point_detail",
            "cargo_delivery_point_detail",
            "other"
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.CARGO_DELIVERY_POINT_DETAIL)
        // Both fields must be read before fillViews, which uses them.
        arguments?.let {
            deliveryPoint = it.getParcelable("cargoDeliveryPoint")
            shipmentPaymentOptionId = it.getString("shipmentPaymentOptionId")
        }
        fillViews()
    }

    private fun fillViews() {
        deliveryPoint?.let { deliveryPoint ->
            binding.tvCargoDeliveryPointName.text = deliveryPoint.title
            // With no location type the icon, text, color and string lookups are skipped and
            // those views are left as they are.
            deliveryPoint.locationType?.let { type ->
                binding.ivCargoDeliveryPointType.setImageResource(type.iconResId)
                binding.tvCargoDeliveryPointType.setText(type.nameResId)
                binding.tvCargoDeliveryPointType.setTextColor(ContextCompat.getColor(requireContext(), type.nameColorResId))
            }
            binding.tvCargoDeliveryPointAddress.text = deliveryPoint.address
            setWorkingHours(deliveryPoint.workingHours)

            deliveryPoint.locationType?.let { type ->
                binding.tvCargoDeliveryPointQuestion.setHtmlText(getString(type.questionResId))
                binding.tvCargoDeliveryPointAnswer1.setHtmlText(getString(type.answer1ResId))
                binding.tvCargoDeliveryPointAnswer2.setHtmlText(getString(type.answer2ResId))
            }
        }

        // Coordinates are read later in onMapReady, once the map calls back through this listener.
        binding.map.setupMap(childFragmentManager, this)
        binding.btnCdpSelect.setOnClickListener {
            selectPoint()
        }
    }

    private fun selectPoint() {
        // A fresh decorated HTTP client and service are built on every tap.
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CartService::class.java)
        // A null point sends null id and type; the second lambda runs after the request succeeds,
        // and the third shows the error message as a toast.
        sendRequest(
            { cartService.selectDeliveryPoint(deliveryPoint?.id, deliveryPoint?.type, shipmentPaymentOptionId) },
            {
                // Called twice, so this fragment and the one beneath it are both finished.
                baseActivity.finishCurrentFragment()
                baseActivity.finishCurrentFragment()
            },
            { printToastMessage(it?.message) }
        )
    }

    override fun onMapReady() {
        // Null coordinates become 0.0, and the marker icon is null when the point has no location
        // type.
        binding.map.addMarker(
            deliveryPoint?.latitude?.toDouble() ?: 0.0,
            deliveryPoint?.longitude?.toDouble() ?: 0.0,
            deliveryPoint?.locationType?.markerResId,
            title = deliveryPoint?.title
        )
        // Centers on the same coordinates as the marker, at zoom level 13.
        binding.map.moveCamera(
            latitude = deliveryPoint?.latitude?.toDouble() ?: 0.0,
            longitude = deliveryPoint?.longitude?.toDouble() ?: 0.0,
            zoom = 13f
        )
    }

    private fun setWorkingHours(workingHours: ArrayList<WorkingHour>?) {
        // The title row shows for any non-null list, including an empty one.
        binding.llCdpWorkingHoursTitleParent.setVisible(workingHours != null)
        // With 3 entries the arrow shows and the list starts hidden; with 1 entry the arrow hides
        // and the list shows directly; with null or empty the container is visible but holds no
        // rows.
        val hasMultipleWorkingHours = workingHours.orEmpty().size > 1
        binding.ivCdpWorkingHourArrow.run {
            setVisible(hasMultipleWorkingHours)
            setOnClickListener {
                // The arrow's selected state serves as the expanded flag, and each tap copies it
                // into the list's visibility.
                isSelected = !isSelected
                binding.llCdpWorkingHoursParent.setVisible(it.isSelected)
            }
        }

        binding.llCdpWorkingHoursParent.run {
            setVisible(!hasMultipleWorkingHours)
            // Clearing first keeps repeated calls from duplicating rows.
            removeAllViews()
            workingHours?.forEach {
                // Inflated without attaching so the row is added only after its texts are set; the
                // parent supplies the layout params.
                val binding = ListItemCdpWorkingHourBinding.inflate(
                    LayoutInflater.from(requireContext()), this@CargoDeliveryPointDetailFragment.binding.llCdpWorkingHoursParent, false
                )
                // Each entry is checked before its fields are read.
                it.checkForDataError()
                with(binding) {
                    tvCdpWorkingDay.run {
                        // The day label hides when the day is null or empty, while the hour text
                        // is always set.
                        setVisible(it.day.isNullOrEmpty().not())
                        text = it.day
                    }
                    tvCdpWorkingHour.text = it.timeInterval
                    // The outer binding is named explicitly because the row binding shadows it
                    // here.
                    this@CargoDeliveryPointDetailFragment.binding.llCdpWorkingHoursParent.addView(root)
                }
            }
        }
    }
}
