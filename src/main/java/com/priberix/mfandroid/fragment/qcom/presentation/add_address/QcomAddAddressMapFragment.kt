/*
 * Lets the user pick an address by panning a Google map. Whatever point is the camera target when
 * the camera stops is reverse-geocoded in Turkish, shown in a card and stored in
 * verifyAddressItem. The camera can be moved by the incoming arguments, by the device location
 * after a permission prompt, or by a place chosen in the search bar, whose queries and details go
 * through the view model and come back as flows. onMapReady must run before any camera call, since
 * mMap is lateinit. Continue forwards the picked item and selected arguments to the verify page,
 * and a true result from that page closes this screen with a reset address result.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.add_address

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.QcomAddAddressFragmentBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.qcom.data.QcomRepositoryImpl
import com.priberix.mfandroid.fragment.qcom.data.QcomService
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddress
import com.priberix.mfandroid.fragment.qcom.domain.data.model.VerifyAddressItem
import com.priberix.mfandroid.fragment.qcom.domain.usecase.GetGooglePlaceDetailsUseCase
import com.priberix.mfandroid.fragment.qcom.domain.usecase.GetGooglePlacesUseCase
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomOnboardingFragment.QcomAddressType
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PermissionManager
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.showNetworkErrorDialog
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.launch

class QcomAddAddressMapFragment :
    BaseFragment(),
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapClickListener,
    OnMapReadyCallback,
    PermissionManager.Callback,
    OnFragmentResultListener<Boolean> {

    /**
     * Each use case gets its own repository, wrapping a QcomService built from the same Retrofit,
     * client and interceptor chain; the factory then hands both to the view model.
     */
    internal val viewModel: QcomAddAddressViewModel by viewModels {
        QcomAddAddressViewModel.QcomAddAddressViewModelFactory(
            GetGooglePlacesUseCase(
                QcomRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(QcomService::class.java)
                )
            ),
            GetGooglePlaceDetailsUseCase(
                QcomRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )
                        )
                    ).create(QcomService::class.java)
                )
            )
        )
    }
    private val binding by viewBinding(QcomAddAddressFragmentBinding::bind)
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var mMap: GoogleMap
    /**
     * Holds the picked coordinates and BuyerAddress. It is set from the arguments in
     * markMapAtLocation, updated on each geocode that returns a result, and sent to the verify
     * page. Continue checks isInitialized before reading it.
     */
    private lateinit var verifyAddressItem: VerifyAddressItem
    /**
     * Chooses how geocoded fields are written: NEW_ADDRESS replaces the BuyerAddress, while
     * EDIT_ADDRESS overwrites fields of the existing one.
     */
    private var addressType: QcomAddressType = QcomAddressType.NEW_ADDRESS
    private var permissionManager: PermissionManager? = null
    /**
     * Set from the cached last location, which may be null, and read only within
     * showCurrentLocationOnMap.
     */
    private var lastKnownLocation: Location? = null

    override fun getLayoutID(): Int = R.layout.qcom_add_address_fragment

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getPageViewModel(): PageViewModel = PageViewModel(
        "qcom_add_address_page",
        "qcom_add_address_page",
        "qcom_add_address"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map loads asynchronously, so markMapAtLocation and the camera listeners wait for
        // onMapReady.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // Created before initUI, so the current-location clicks wired there have a client to use.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
        initUI()
    }

    override fun onDestroyView() {
        // Stops any update request still registered by showCurrentLocationOnMap, so
        // locationCallback no longer fires after the view is gone.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnCameraMoveStartedListener(this)
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraMoveCanceledListener(this)
        googleMap.setOnMapClickListener(this)
        // The listeners are set before this first camera move, so the move ends in onCameraIdle
        // and geocodes the starting point.
        markMapAtLocation()
    }


    /**
     * Runs each time the camera settles, whether it was moved by the user, the arguments, the
     * device location or a search result. The title shows the geocoded text, or stays empty when
     * geocoding finds nothing or throws.
     */
    override fun onCameraIdle() {
        val target = mMap.cameraPosition.target
        binding.tvAddressTitle.text = getAddressDetailWithLatLong(target!!)
        binding.clAddressLayout.isVisible = true
        binding.viewTriangle.isVisible = true
    }

    /**
     * The card and its pointer are hidden while the camera moves and shown again in onCameraIdle
     * with new text.
     */
    override fun onCameraMove() {
        binding.clAddressLayout.isVisible = false
        binding.viewTriangle.isVisible = false

    }

    override fun onCameraMoveCanceled() {
        binding.clAddressLayout.isVisible = true
        binding.viewTriangle.isVisible = true
    }

    override fun onCameraMoveStarted(reason: Int) {
        binding.clAddressLayout.isVisible = true
        binding.viewTriangle.isVisible = true
    }

    /**
     * A tap only dismisses the keyboard and does not move the pick point.
     */
    override fun onMapClick(point: LatLng) {
        baseActivity.hideKeyboard()
    }

    /**
     * Receives the verify page's answer; only true is acted on, while false or null leaves this
     * page open. The result carries a BuyerAddressDTO with verifyAddressItem's latitude and
     * isReset set, and then the fragment is finished.
     */
    override fun onResult(result: Boolean?) {
        if (result == true) {
            val basketReturnModel = BasketReturnModel()
            val addressResultModel = AddressResultModel()
            val buyerAddressDTO = BuyerAddressDTO()
            buyerAddressDTO.latitude = verifyAddressItem.lat
            addressResultModel.isReset = true
            addressResultModel.address = buyerAddressDTO
            basketReturnModel.addressResultModel = addressResultModel
            setResult(basketReturnModel)
            (requireActivity() as BaseActivity).finishCurrentFragment()
        }
    }

    private fun getLocationPermission() {
        // A new manager is built on every request, both location permissions are asked for
        // together, and the outcome arrives in onPermissionsGranted or onPermissionsDismissed.
        permissionManager = PermissionManager(
            baseActivity, this,
            getString(R.string.qCom_need_location_permission),
            getString(R.string.qCom_need_location_permission_desc), true,
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        )
        permissionManager?.checkPermissions()
    }

    override fun onPermissionsGranted() {
        showCurrentLocationOnMap()
    }

    /**
     * Declining leaves the camera where it is.
     */
    override fun onPermissionsDismissed() {
    }

    private fun initUI() {
        arguments?.let {
            // When arguments exist they must carry qcom_address_type, since a missing value fails
            // the non-null cast. Without arguments, NEW_ADDRESS stays.
            addressType = it.getSerializable("qcom_address_type") as QcomAddressType
        }
        binding.llCurrentLocation.setOnClickListener {
            getLocationPermission()
        }
        binding.qComAddressBackButton.setOnClickListener {
            baseActivity.onBackPressed()
        }
        binding.btnContinue.setOnClickListener {
            // Proceeds only once the arguments or a geocode have filled verifyAddressItem and its
            // country equals TR_NAME. Because the Geocoder uses tr-TR, countryName comes back in
            // the Turkish spelling. Anything else, including a point that never resolved, shows
            // the Turkey-only toast.
            if (::verifyAddressItem.isInitialized && verifyAddressItem.buyerAddress?.countryName == TR_NAME) {
                val bundle = Bundle()
                bundle.putSerializable(VERIFY_ITEM, verifyAddressItem)
                bundle.putSerializable("qcom_address_type", addressType)
                arguments?.let {
                    // Bundle.getLong returns 0 for an absent key, so the selected address id is
                    // always forwarded, as 0 when none was passed.
                    bundle.putLong(
                        "qcom_selected_address_id",
                        it.getLong("qcom_selected_address_id")
                    )
                    // The optional values are copied only when present, so the verify page can
                    // tell an absent flag from a false one.
                    if (ArgumentsHelper.hasArgument(it, "qComProductGroupId")) {
                        bundle.putLong(
                            "qComProductGroupId",
                            it.getLong("qComProductGroupId")
                        )
                    }
                    if (ArgumentsHelper.hasArgument(
                            it,
                            "qComOpenPdpAfterAddressVerify"
                        )
                    ) {
                        bundle.putBoolean(
                            "qComOpenPdpAfterAddressVerify",
                            it.getBoolean("qComOpenPdpAfterAddressVerify")
                        )
                    }
                    if (ArgumentsHelper.hasArgument(
                            it,
                            "qComOpenVidyodanAfterAddressVerify"
                        )
                    ) {
                        bundle.putBoolean(
                            "qComOpenVidyodanAfterAddressVerify",
                            it.getBoolean("qComOpenVidyodanAfterAddressVerify")
                        )
                    }
                }
                // This fragment is the result listener, so the verify page's answer comes back
                // through onResult.
                baseActivity.openFragmentForResult(
                    PageManagerFragment.QCOM_VERIFY_ADDRESS_PAGE,
                    Animation.UNDEFINED, bundle, this
                )
            } else {
                baseActivity.printToastMessage(getString(R.string.qCom_only_turkey))
            }
        }
        setSearchBar()
    }

    private fun showCurrentLocationOnMap() {
        // Reached only from onPermissionsGranted, which is why the missing-permission lint is
        // suppressed here.
        @SuppressLint("MissingPermission") val locationResult =
            fusedLocationProviderClient.lastLocation
        // A failed task is ignored and the camera stays put.
        locationResult.addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                lastKnownLocation = task.result
                if (lastKnownLocation != null) {
                    showLocationOnMap(
                        lastKnownLocation!!.latitude,
                        lastKnownLocation!!.longitude
                    )
                } else {
                    // With no cached fix, a default LocationRequest is registered on the main
                    // looper, and locationCallback moves the camera when the first fix arrives.
                    val locationRequest = LocationRequest()
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest, locationCallback,
                        Looper.getMainLooper()
                    )
                }
            }
        }
    }

    /**
     * Kept as a property so the same instance can be removed both here and in onDestroyView.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val lastLocation = locationResult.lastLocation
            if (lastLocation != null) {
                showLocationOnMap(lastLocation.latitude, lastLocation.longitude)
                // Updates are removed once a location arrives or when the view is destroyed;
                // until then they stay registered.
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
    }

    private fun showLocationOnMap(latitude: Double, longitude: Double) {
        // Uses the same zoom of 18 as the argument case in markMapAtLocation. The move ends in
        // onCameraIdle, which geocodes the new center and refreshes verifyAddressItem.
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude), 18f
            )
        )
    }

    private fun markMapAtLocation() {
        // verifyAddressItem is assigned only in this branch. Without arguments it stays
        // uninitialized, so the first camera idle (which calls fillAddressWithSelectedPin)
        // throws UninitializedPropertyAccessException.
        if (arguments != null) {
            // Bundle.getDouble returns 0.0 for a missing key, so arguments without coordinates
            // center the map at 0,0.
            val latitude = requireArguments().getDouble("qComAddressLat")
            val longitude = requireArguments().getDouble("qComAddressLong")
            val buyerAddress = requireArguments().getSerializable("qComSelectedAddress")
            // The as? cast yields null for a missing or differently typed value. In that case
            // EDIT_ADDRESS updates write to nothing, while a NEW_ADDRESS geocode creates a fresh
            // BuyerAddress.
            verifyAddressItem =
                VerifyAddressItem(
                    latitude,
                    longitude,
                    buyerAddress as? BuyerAddress
                )
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 18f
                )
            )
        } else {
            // Fallback view at the coarser zoom of 14 when no arguments are passed.
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(DEFAULT_TR_LAT, DEFAULT_TR_LONG), 14f
                )
            )
        }
    }

    private fun getAddressDetailWithLatLong(latLng: LatLng?): String {
        var addressText = ""
        if (latLng != null) {
            try {
                // The locale is fixed to tr-TR, so names such as countryName come back in Turkish,
                // which the TR_NAME check relies on.
                val currentLanguage: Locale = Locale.forLanguageTag("tr-TR")
                val geoCoder =
                    Geocoder(requireContext(), currentLanguage)
                // At most one result is requested, and the list may be null or empty when nothing
                // is found.
                val addressList =
                    geoCoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                // Runs before formatting, so an exception thrown inside it also skips the title;
                // the catch below turns any failure into an empty string.
                fillAddressWithSelectedPin(addressList, latLng)
                if (addressList != null && addressList.isNotEmpty()) {
                    val address = addressList.first()
                    addressText = getFormattedAddress(address)
                }
            } catch (ex: Exception) {
            }
        }
        return addressText
    }

    private fun fillAddressWithSelectedPin(
        addressList: MutableList<Address>?,
        latLng: LatLng
    ) {
        // With no geocode result, the previous pick is kept unchanged, including its coordinates.
        if (addressList != null && addressList.isNotEmpty()) {
            verifyAddressItem.lat = latLng.latitude
            verifyAddressItem.long = latLng.longitude
            // In NEW_ADDRESS, a subThoroughfare of "12" becomes buildNo, while "12-14 Blok A"
            // (twelve characters, more than five after trimming) gives null.
            when (addressType) {
                QcomAddressType.NEW_ADDRESS -> {
                    val city = addressList.first().adminArea
                    val district = addressList.first().subAdminArea
                    val neighborhood = addressList.first().subLocality
                    val country = addressList.first().countryName
                    val street = addressList.first().thoroughfare
                    val buildNo = getSubThoroughFare(
                        subThoroughfare = addressList.first().subThoroughfare
                    )
                    val buyerAddress =
                        BuyerAddress().apply {
                            cityName = city
                            districtName = district
                            neighborhoodName = neighborhood
                            countryName = country
                            this.street = street
                            this.buildNo = buildNo
                        }
                    verifyAddressItem.buyerAddress = buyerAddress
                }

                // Editing keeps the existing object, overwrites its location fields and clears
                // flat and floor. Here buildNo takes subThoroughfare without the five-character
                // limit.
                QcomAddressType.EDIT_ADDRESS -> {
                    verifyAddressItem.buyerAddress?.cityName = addressList.first().adminArea
                    verifyAddressItem.buyerAddress?.districtName = addressList.first().subAdminArea
                    verifyAddressItem.buyerAddress?.neighborhoodName =
                        addressList.first().subLocality
                    verifyAddressItem.buyerAddress?.countryName =
                        addressList.first().countryName
                    verifyAddressItem.buyerAddress?.street =
                        addressList.first().thoroughfare
                    verifyAddressItem.buyerAddress?.buildNo =
                        addressList.first().subThoroughfare
                    verifyAddressItem.buyerAddress?.flat = null
                    verifyAddressItem.buyerAddress?.floor = null
                }

                else -> {
                    // Any other address type leaves buyerAddress untouched, although lat and long
                    // were already updated above.
                    return
                }
            }
        }
    }

    // Prefers the given value, else the sub-thoroughfare when it is short enough to be a building number.
    private fun getSubThoroughFare(
        preferred: String? = null,
        subThoroughfare: String?
    ): String? {
        if (preferred != null) {
            return preferred
        }
        if (subThoroughfare != null && subThoroughfare.trim().length <= 5) {
            return subThoroughfare
        }
        return null
    }

    /**
     * Joins subLocality, thoroughfare, subThoroughfare and subAdminArea, skipping nulls. For
     * example, "Moda, Bahariye Cd., 12, Kadıköy". A trailing ", " is dropped.
     */
    private fun getFormattedAddress(address: Address): String {
        val addressTextBuilder = StringBuilder("")
        if (address.subLocality != null) {
            addressTextBuilder.append(address.subLocality)
            addressTextBuilder.append(", ")
        }
        if (address.thoroughfare != null) {
            addressTextBuilder.append(address.thoroughfare)
            addressTextBuilder.append(", ")
        }
        if (address.subThoroughfare != null) {
            addressTextBuilder.append(address.subThoroughfare)
            addressTextBuilder.append(", ")
        }
        // subAdminArea gets no separator, so removeSuffix acts only when it is null; for example,
        // "Moda, 12, " becomes "Moda, 12".
        if (address.subAdminArea != null) {
            addressTextBuilder.append(address.subAdminArea)
        }
        return addressTextBuilder.toString().removeSuffix(", ")
    }

    private fun setSearchBar() {
        val searchBar = binding.addressSearchBar
        // Each query change goes to the view model, which drives the uiState handled below.
        searchBar.setOnQueryChanged { query ->
            viewModel.onSearchQueryChanged(query)
        }
        // Choosing a suggestion requests its details, and the coordinates arrive through
        // googlePlaceDetailState.
        searchBar.setOnItemClicked { place ->
            viewModel.fetchGooglePlaceDetails(place.placeId)
        }
        // Closes the search bar before the permission prompt and the location lookup.
        searchBar.setOnShowCurrentLocationClicked {
            searchBar.close()
            getLocationPermission()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and ends with the
            // view's lifecycle scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is QcomAddAddressUiState.Init -> {
                            binding.addressSearchBar.isLoading(false)
                            binding.addressSearchBar.clearList()
                        }

                        is QcomAddAddressUiState.Success -> {
                            val addressSearchBar = binding.addressSearchBar
                            addressSearchBar.isLoading(false)
                            // Results are shown only while the current query has five or more
                            // characters; a response arriving while the query is "Moda" (four
                            // characters) leaves the list as it is.
                            if (addressSearchBar.query.length >= 5) {
                                addressSearchBar.setList(
                                    uiState.googlePlacesAutoComplete.googlePlacesAutoCompleteResponse
                                )
                            }
                        }

                        is QcomAddAddressUiState.Error -> {
                            binding.addressSearchBar.isLoading(false)
                            showNetworkErrorDialog(baseActivity)
                        }

                        is QcomAddAddressUiState.Loading -> {
                            // Loading passes its own flag, whereas every other state turns the
                            // spinner off.
                            binding.addressSearchBar.isLoading(uiState.isLoading)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.googlePlaceDetailState.collect { result ->
                    result.onSuccess {
                        binding.addressSearchBar.close()
                        // The camera moves only when both lat and lng are present, but the search
                        // bar is closed either way.
                        it?.lat?.let { lat ->
                            it?.lng?.let { lng ->
                                showLocationOnMap(lat, lng)
                            }
                        }
                    }.onError {
                        showNetworkErrorDialog(baseActivity)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Fallback camera center used by markMapAtLocation when no arguments are given.
         */
        const val DEFAULT_TR_LAT = 41.015137
        const val DEFAULT_TR_LONG = 28.97953
        /**
         * Compared with the geocoded or passed countryName before Continue opens the verify page.
         */
        const val TR_NAME = "Türkiye"
        /**
         * Bundle key under which verifyAddressItem is passed to the verify page.
         */
        const val VERIFY_ITEM = "VERIFY_ITEM"
    }
}
