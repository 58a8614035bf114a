/*
 * Shows the delivery points passed in the fragment arguments as markers on a map, and opens a
 * point's detail page when its marker is tapped. onViewCreated reads the list and the payment
 * option id from the arguments, then sets up the map with this fragment as its ready listener.
 * When the map is ready, onMapReady places the markers, positions the camera and installs the
 * click handler.
 */
package com.priberix.mfandroid.fragment.card

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CargoDeliveryPointsMapFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.DeliveryPoint
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.N11MapReadyListener

class CargoDeliveryPointsMapFragment : BaseFragment(), N11MapReadyListener {

    private var deliveryPointList: ArrayList<DeliveryPoint>? = null
    private var shipmentPaymentOptionId: String? = null

    private val binding by viewBinding(CargoDeliveryPointsMapFragmentBinding::bind)

    override fun onMapReady() {
        // A point with a missing latitude or longitude is placed at 0.0 for that coordinate rather
        // than skipped.
        deliveryPointList?.forEach {
            binding.map.addMarker(
                it.latitude?.toDouble() ?: 0.0,
                it.longitude?.toDouble() ?: 0.0,
                it.locationType?.markerResId,
                it.title
            )
        }
        // One point centres the camera on it at zoom 13. A null or empty list also takes the else
        // branch, which passes an empty list to setMarkersCamera.
        if (deliveryPointList?.size == 1) {
            binding.map.moveCamera(deliveryPointList?.get(0)?.latitude?.toDouble(), deliveryPointList?.get(0)?.longitude?.toDouble(), 13f)
        } else {
            val markerList = arrayListOf<Pair<Double, Double>>()
            deliveryPointList?.forEach {
                markerList.add(Pair(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0))
            }
            binding.map.setMarkersCamera(markerList)
        }
        binding.map.setMarkerClickListener {
            // open cdp detail
            openCdpDetail(deliveryPointList?.find { i -> i.title == it.title })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.CARGO_DELIVERY_POINTS_MAP)
        arguments?.let {
            deliveryPointList = it.getParcelableArrayList("cargoDeliveryPointList")
            shipmentPaymentOptionId = it.getString("shipmentPaymentOptionId")
        }
        // This runs after the arguments are read, so the list is already set when onMapReady runs.
        initMap()
    }

    private fun initMap() {
        binding.map.setupMap(childFragmentManager, this)
    }

    private fun openCdpDetail(deliveryPoint: DeliveryPoint?) {
        if (deliveryPoint == null) return
        // The payment option id is passed along unchanged with the selected point.
        baseActivity.openFragment(
            (PageManagerFragment.CARGO_DELIVERY_POINT_DETAIL),
            (Animation.UNDEFINED), false, Bundle().apply {
                putParcelable("cargoDeliveryPoint", deliveryPoint)
                putString("shipmentPaymentOptionId", shipmentPaymentOptionId)
            })
    }

    override fun getLayoutID() = R.layout.cargo_delivery_points_map_fragment

    override fun getPageTitleForABS() = R.string.empty

    override fun getPageViewModel() = PageViewModel(
        "cargo_delivery_points_map",
        "cargo_delivery_points_map",
        "other"
    )
}
