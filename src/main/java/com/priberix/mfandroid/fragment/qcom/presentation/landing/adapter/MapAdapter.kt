/*
 * Renders one non-interactive map row that places a store marker and a user marker from a MapModel
 * and frames both in view. The model is given to the holder when it is created, and
 * onBindViewHolder does nothing, so the map content is fixed once the holder exists. Drawing
 * starts only after the map SDK calls onMapReady, which stores the GoogleMap, configures it and
 * then calls setMapLocation.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.QcomLandingMapViewBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.MapModel
import com.priberix.mfandroid.util.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

class MapAdapter(
    private var mapModel: MapModel?
) : RecyclerView.Adapter<MapAdapter.MapViewHolder>() {

    class MapViewHolder(
        private val mapModel: MapModel?,
        private val binding: QcomLandingMapViewBinding
    ) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {
        private var map: GoogleMap? = null

        /**
         * The MapView's onCreate must run before getMapAsync, and passing null means no saved
         * state is restored.
         */
        init {
            with(binding.googleMap) {
                onCreate(null)
                getMapAsync(this@MapViewHolder)
            }
        }

        private fun setMapLocation() {
            // Returns early if onMapReady has not yet assigned the map.
            if (map == null) return

            val bitmapDescriptorStore     = Utils.bitmapDescriptorFromVector(binding.root.context, R.drawable.ic_map_marker_store)
            val bitmapDescriptorUser      = Utils.bitmapDescriptorFromVector(binding.root.context, R.drawable.ic_map_marker_home)

            mapModel?.let {
                val biteLocation = LatLng(it.getirLatitude, it.getirLongitude)
                val customerLocation = LatLng(it.userLatitude, it.userLongitude)

                // The bounds are the smallest box holding both points. For example, a store at
                // (41.00, 29.00) and a user at (41.02, 29.05) give a south-west corner of (41.00,
                // 29.00) and a north-east corner of (41.02, 29.05).
                val latLngBounds = LatLngBounds.Builder()
                    .include(biteLocation)
                    .include(customerLocation)
                    .build()

                // Fits the bounds using the unit8 dimension, truncated to whole pixels, as padding
                // on each side.
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        binding.root.context.resources.getDimension(R.dimen.unit8).toInt()
                    )
                )
                map?.addMarker(
                    MarkerOptions()
                        .position(biteLocation)
                        .icon(bitmapDescriptorStore)
                )
                map?.addMarker(
                    MarkerOptions()
                        .position(customerLocation)
                        .icon(bitmapDescriptorUser)
                )
                // This runs after the fit and steps back one zoom level, so both markers sit
                // further from the map edges than the padding alone leaves them.
                map?.moveCamera(CameraUpdateFactory.zoomOut())
            }
        }

        override fun onMapReady(googleMap: GoogleMap) {
            MapsInitializer.initialize(binding.root.context)
            map = googleMap
            // All gestures are disabled and itemView is made non-clickable, so the map behaves as
            // a static picture inside the list.
            map?.uiSettings?.setAllGesturesEnabled(false)
            map?.uiSettings?.isMapToolbarEnabled = false
            map?.mapType = GoogleMap.MAP_TYPE_NORMAL

            itemView.isClickable = false
            setMapLocation()

            map?.setOnMapClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapViewHolder {
        val binding = QcomLandingMapViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MapViewHolder(mapModel, binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: MapViewHolder, position: Int) = Unit
}
