/*
 * Embeds a SupportMapFragment in this FrameLayout so a screen can show a map starting at lat, lng
 * and zoom. Callers set those fields and then call setupMap, which adds the fragment into this
 * view's own id and waits for the map. Until that callback stores googleMap, the marker, camera
 * and listener methods do nothing, because every map call goes through a null-safe access.
 */
package com.priberix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.widget.N11MapReadyListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class N11Map @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starting center and zoom, read when setupMap runs and again in its ready callback; later
     * changes do not move the map.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    /**
     * Read only by setSettings when the map becomes ready; false turns off scroll and zoom
     * gestures.
     */
    var draggable: Boolean = true
    var zoom: Float = 10f
    private var googleMap: GoogleMap? = null
    private var addressMarker: Marker? = null
    private var fragment: SupportMapFragment? = null

    private fun setSettings() {
        googleMap?.uiSettings?.isRotateGesturesEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.uiSettings?.isScrollGesturesEnabled = draggable
        googleMap?.uiSettings?.isZoomGesturesEnabled = draggable
    }

    fun addMarker(
        addressLat: Double,
        addressLng: Double,
        resourceId: Int?,
        title: String?
    ) {
        // Only the most recently added marker is kept in addressMarker. A null resourceId falls
        // back to the default pin.
        addressMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(addressLat, addressLng))
                .icon(resourceId?.let { BitmapDescriptorFactory.fromResource(it) } ?: BitmapDescriptorFactory.defaultMarker())
                .title(title)
        )
    }

    fun moveCamera(latitude: Double?, longitude: Double?, zoom: Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude ?: 0.0, longitude ?: 0.0), zoom
            )
        )
    }

    fun setMarkerClickListener(callback: (Marker) -> Unit) {
        // Fires on info-window taps, not on the marker itself; calling this again replaces the
        // earlier listener.
        googleMap?.setOnInfoWindowClickListener {
            callback(it)
        }
    }

    fun setMarkersCamera(markerList: List<Pair<Double, Double>>) {
        val builder = LatLngBounds.Builder()
        markerList.forEach {
            builder.include(LatLng(it.first, it.second))
        }
        // build() throws if markerList is empty, because bounds need at least one included point.
        val bounds = builder.build()
        // Pads the fitted bounds by the unit50 dimension in pixels so that markers at the edges
        // stay off the border.
        val cu =
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                resources.getDimensionPixelSize(R.dimen.unit50)
            )
        googleMap?.animateCamera(cu)
    }

    fun setupMap(fragmentManager: FragmentManager, onMapReadyListener: N11MapReadyListener) {
        val ft = fragmentManager.beginTransaction()
        fragment = SupportMapFragment.newInstance(
            GoogleMapOptions()
                .camera(CameraPosition.fromLatLngZoom(LatLng(lat, lng), zoom))
        )
        // The view's own id is the fragment container, so this view needs an id before setupMap is
        // called.
        ft.add(id, fragment!!)
        ft.commit()
        // Runs later on the main thread; only here is googleMap set, the camera and gesture
        // settings applied and the listener notified.
        fragment?.getMapAsync {
            googleMap = it
            moveCamera(lat, lng, zoom)
            setSettings()
            onMapReadyListener.onMapReady()
        }
    }
}
