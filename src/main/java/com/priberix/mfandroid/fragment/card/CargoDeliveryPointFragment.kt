/*
 * Loads three place lists in a chain, each through setRows. getCities fills the city spinner, a
 * city pick loads its districts, and a district pick loads its neighbourhoods. setRows puts a
 * placeholder first and shifts positions by one. Lists kept in row order (cityCodes,
 * districtCodes, districtIds, neighborhoodIds) turn a picked position back into the code or id the
 * next request needs. A search sends the option id, the total, the district and an optional
 * neighbourhood. fillDeliveryPoints rebuilds the result rows and keeps the points for the map
 * page.
 */
package com.priberix.mfandroid.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.basket.CdpAddressItemAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CargoDeliveryPointFragmentBinding
import com.priberix.mfandroid.databinding.ListItemCargoDeliveryPointBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.DeliveryPoint
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AddressService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.viewBinding
import java.math.BigDecimal

/**
 * Searches the cargo delivery points of a shipment option by city, district and neighbourhood.
 * The basket opens it with the option and the basket total, and with the place of the point
 * already chosen, if any. A point opens its detail page, where it is selected; the search result
 * opens the points on a map.
 */
class CargoDeliveryPointFragment : BaseFragment() {

    private val binding by viewBinding(CargoDeliveryPointFragmentBinding::bind)

    /**
     * Built on first use and shared by both services below for the fragment's life.
     */
    private val retrofit by lazy {
        RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(
            AuthorizationParamGeneratorImpl(), false))))
    }

    /**
     * Passed unchanged to the search request and to the detail and map pages.
     */
    private var shipmentPaymentOptionId: String? = null
    private var totalCombinedPrice: BigDecimal? = null

    // Ids of the place chosen before; each is used once to preselect its row.
    private var cityId = 0L
    /**
     * getLong gives 0 for a missing key. 0 preselects nothing unless a listed place has id 0.
     */
    private var districtId = 0L
    private var neighborhoodId = 0L

    /**
     * In the same order as the city rows, so list index p maps to cityCodes[p]. A null code loads
     * no districts.
     */
    private var cityCodes = listOf<Int?>()
    private var districtCodes = listOf<Int?>()
    /**
     * Read by selectedDistrictId for the search, while districtCodes feeds the neighbourhood
     * request.
     */
    private var districtIds = listOf<Long>()
    private var neighborhoodIds = listOf<Long?>()
    /**
     * Holds only the latest search's points for openMap, and stays empty until a search succeeds.
     */
    private var deliveryPoints = arrayListOf<DeliveryPoint>()

    override fun getLayoutID() = R.layout.cargo_delivery_point_fragment

    override fun getPageTitleForABS() = R.string.empty

    override fun getPageViewModel() = PageViewModel(
        "cargo_delivery_point",
        "cargo_delivery_point",
        "other"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.CARGO_DELIVERY_POINT)
        arguments?.let {
            // A missing key gives null, which the nullable casts accept.
            shipmentPaymentOptionId = it.getSerializable("shipmentPaymentOptionId") as String?
            totalCombinedPrice = it.getSerializable("totalCombinedPrice") as BigDecimal?
            cityId = it.getLong("cityId")
            districtId = it.getLong("districtId")
            neighborhoodId = it.getLong("neighborhoodId")
        }
        // Until requests answer, only placeholders show and the results are hidden. No district
        // can be picked yet, so a search stops at the district warning.
        binding.rvCdpSearchResults.setVisible(false)
        binding.llCdpEmpty.setVisible(false)
        setRows(binding.spinnerCdpSelectDistrict, getString(R.string.please_select_district), emptyList(), -1) {}
        setRows(binding.spinnerCdpSelectNeighborhood, getString(R.string.please_select_neighborhood), emptyList(), -1) {}
        binding.btnCdpSearch.setOnClickListener { searchDeliveryPoints() }
        binding.tvCargoDeliveryPointSearchResultInfo.setOnClickListener { openMap() }
        // Starts the chain. Districts and neighbourhoods load only from a pick or a preselection.
        getCities()
    }

    private fun addressService() = retrofit.create(AddressService::class.java)

    private fun getCities() {
        sendRequest(
            request = { addressService().getCities("TR") },
            onSuccess = { response ->
                val cities = response.cities.orEmpty()
                cityCodes = cities.map { it.cityCode }
                setRows(binding.spinnerCdpSelectCity, getString(R.string.please_select_city),
                    cities.map { it.name }, cities.indexOfFirst { it.id == cityId }) { position ->
                    cityId = 0
                    // setRows has already removed the placeholder offset, so for cities A and B a
                    // tap on B gives position 1 and cityCodes[1]. cityId is cleared just before,
                    // so the earlier choice preselects only once.
                    cityCodes[position]?.let { getDistricts(it) }
                }
            },
            onError = { printToastMessage(it?.message) })
    }

    private fun getDistricts(cityCode: Int) {
        // Neighbourhoods are cleared before the new districts arrive, even if the request fails,
        // so none from the previous city stays picked.
        clearSelection(binding.spinnerCdpSelectNeighborhood, getString(R.string.please_select_neighborhood))
        neighborhoodIds = emptyList()
        sendRequest(
            request = { addressService().getDistricts(cityCode) },
            onSuccess = { response ->
                val districts = response.districts.orEmpty()
                districtCodes = districts.map { it.districtCode }
                districtIds = districts.map { it.id }
                setRows(binding.spinnerCdpSelectDistrict, getString(R.string.please_select_district),
                    districts.map { it.name }, districts.indexOfFirst { it.id == districtId }) { position ->
                    districtId = 0
                    // The same offset rule applies, and districtId was cleared just before for the
                    // same once-only preselection.
                    districtCodes[position]?.let { getNeighborhoods(it) }
                }
            },
            onError = { printToastMessage(it?.message) })
    }

    private fun getNeighborhoods(districtCode: Int) {
        // Drops the previous district's neighbourhood at once. Position 0 then makes
        // selectedNeighborhoodId null.
        clearSelection(binding.spinnerCdpSelectNeighborhood, getString(R.string.please_select_neighborhood))
        neighborhoodIds = emptyList()
        sendRequest(
            request = { addressService().getNeighborhoods(districtCode) },
            onSuccess = { response ->
                val neighborhoods = response.neighborhoods.orEmpty()
                neighborhoodIds = neighborhoods.map { it.id }
                setRows(binding.spinnerCdpSelectNeighborhood, getString(R.string.please_select_neighborhood),
                    neighborhoods.map { it.name }, neighborhoods.indexOfFirst { it.id == neighborhoodId }) {
                    // This pick only ends the preselection. The search reads the spinner position
                    // itself.
                    neighborhoodId = 0
                }
            },
            onError = { printToastMessage(it?.message) })
    }

    /**
     * Fills a spinner under its placeholder row; onSelected gets the index in rows. A preselected
     * index selects its row, which then loads the next list as a pick would.
     */
    private fun setRows(
        spinner: Spinner,
        placeholder: String,
        rows: List<String>,
        preselected: Int,
        onSelected: (Int) -> Unit,
    ) {
        // The old listener is detached before the adapter changes, and a new one bound to the new
        // rows follows.
        spinner.onItemSelectedListener = null
        // Row 0 is the placeholder, so n rows give the spinner n + 1 items.
        spinner.adapter = CdpAddressItemAdapter(requireContext(), listOf(placeholder) + rows)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Row 0 reports nothing, and row p reports p - 1, the index into rows.
                if (position > 0) onSelected(position - 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        // -1, which indexOfFirst returns when nothing matches, leaves the placeholder selected.
        // Index 2 selects spinner row 3.
        if (preselected >= 0) spinner.setSelection(preselected + 1)
    }

    /**
     * Leaves the spinner with only its placeholder and a pick handler that does nothing.
     */
    private fun clearSelection(spinner: Spinner, placeholder: String) {
        setRows(spinner, placeholder, emptyList(), -1) {}
    }

    /**
     * Position 0 gives null. Position p maps to districtIds[p - 1], whose order matches the rows
     * set in getDistricts.
     */
    private fun selectedDistrictId(): Long? =
        binding.spinnerCdpSelectDistrict.selectedItemPosition.takeIf { it > 0 }?.let { districtIds[it - 1] }

    /**
     * Null after any clear, because the position returns to the placeholder.
     */
    private fun selectedNeighborhoodId(): Long? =
        binding.spinnerCdpSelectNeighborhood.selectedItemPosition.takeIf { it > 0 }?.let { neighborhoodIds[it - 1] }

    /**
     * A district is needed; the neighbourhood narrows the search when one is chosen.
     */
    private fun searchDeliveryPoints() {
        val district = selectedDistrictId()
        if (district == null) {
            printToastMessage(R.string.warning_district)
            return
        }
        val cartService = retrofit.create(CartService::class.java)
        // A null neighbourhood id sends the search for the whole district.
        sendRequest(
            request = {
                cartService.getDeliveryPoints(shipmentPaymentOptionId, totalCombinedPrice, district, selectedNeighborhoodId())
            },
            onSuccess = { fillDeliveryPoints(it.deliveryPoints.orEmpty()) },
            onError = { printToastMessage(it?.message) })
    }

    private fun fillDeliveryPoints(points: List<DeliveryPoint>) {
        // Each search replaces the stored points, so the map shows only the latest result.
        deliveryPoints = ArrayList(points)
        // An empty result shows the empty view and hides the results. Any points reverse this.
        binding.llCdpEmpty.setVisible(points.isEmpty())
        binding.rvCdpSearchResults.setVisible(points.isNotEmpty())
        binding.tvCargoDeliveryPointSearchResultInfo.text =
            getString(R.string.cdp_search_result_info, points.size)
        // Removing the old rows first stops each search from appending to the previous result.
        binding.llCdpList.removeAllViews()
        points.forEach { point ->
            val row = ListItemCargoDeliveryPointBinding.inflate(LayoutInflater.from(requireContext()), binding.llCdpList, false)
            // The row's root is itself the text view, so its text is set directly.
            row.root.text = point.title
            row.root.setOnClickListener { openDetail(point) }
            binding.llCdpList.addView(row.root)
        }
    }

    private fun openDetail(point: DeliveryPoint) {
        // The detail page gets the point and the option id, but not the basket total or the place
        // ids.
        baseActivity.openFragment(PageManagerFragment.CARGO_DELIVERY_POINT_DETAIL, Animation.UNDEFINED, false, Bundle().apply {
            putParcelable("cargoDeliveryPoint", point)
            putString("shipmentPaymentOptionId", shipmentPaymentOptionId)
        })
    }

    private fun openMap() {
        baseActivity.openFragment(PageManagerFragment.CARGO_DELIVERY_POINTS_MAP, Animation.UNDEFINED, false, Bundle().apply {
            // Before a successful search this list is empty.
            putParcelableArrayList("cargoDeliveryPointList", deliveryPoints)
            putString("shipmentPaymentOptionId", shipmentPaymentOptionId)
        })
    }
}
