/*
 * Runs the address confirmation screen for quick commerce. It shows a fixed, non-interactive map
 * preview, fills the address, contact and invoice fields from the fragment arguments and the
 * client data, and asks the view model for the city, district and neighborhood lists.
 * handleAddress writes the first entry of each list into its dropdown and into the selected*Id
 * fields, and getAddAddressParams later reads those ids back. Saving runs checkFields, which stops
 * at the first invalid field. When every field passes, it opens a summary dialog, and only the
 * dialog's confirm callback sends the collected parameters to viewModel.addAddress. Results come
 * back through three collectors that observeViewModel starts.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.QcomVerifyAddressFragmentBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.isPhoneNumberValid
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.scrollToView
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.City
import com.priberix.mfandroid.fragment.qcom.domain.data.model.District
import com.priberix.mfandroid.fragment.qcom.domain.data.model.Neighborhood
import com.priberix.mfandroid.fragment.qcom.domain.data.model.VerifyAddressItem
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomOnboardingFragment.QcomAddressType
import com.priberix.mfandroid.fragment.qcom.presentation.verify_address.QcomVerifyAddressPickerDialog.AddressDialogItem
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.getUserLastName
import com.priberix.mfandroid.manager.getUserName
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in initUI hands the map to onMapReady
 * once it is ready.
 */
class QcomVerifyAddressFragment : BaseFragment(), OnMapReadyCallback {

    companion object {
        const val DEFAULT_COUNTRY_NAME = "TR"
        const val DEFAULT_TR_COUNTRY_TEXT = "TR (+90)"
        const val GETIR_WAREHOUSE_CLOSED = "GETIR_WAREHOUSE_CLOSED"
        const val GETIR_WAREHOUSE_NOT_FOUND = "GETIR_WAREHOUSE_NOT_FOUND"
        const val GETIR_WAREHOUSE_TEMPORARILY_CLOSED = "GETIR_WAREHOUSE_TEMPORARILY_CLOSED"
        /**
         * The length limits have two uses: setMaxLength caps the input, and checkFields rejects
         * shorter input. Together they require an identity number of exactly 11 characters and a
         * tax number of exactly 10.
         */
        const val MAX_IDENTITY_LENGTH = 11
        /**
         * fillComponents keeps this many trailing characters of the stored gsm. The field limit
         * below is higher, and getAddAddressParams strips spaces before sending.
         */
        const val PHONE_NUMBER_LENGTH = 10
        const val MAX_PHONE_LENGTH = 13
        const val MAX_TAX_NUMBER = 10
    }

    override fun getLayoutID(): Int = R.layout.qcom_verify_address_fragment

    /**
     * Assigned only in onMapReady and read only there. Touching it before the map callback fires
     * would throw.
     */
    private lateinit var mMap: GoogleMap
    internal val binding by viewBinding(QcomVerifyAddressFragmentBinding::bind)
    internal val viewModel: QcomVerifyAddressViewModel by viewModels { ViewModelFactoryProvider() }
    override fun getBaseViewModel(): BaseViewModel = viewModel
    /**
     * Set from the arguments in initUI before getMapAsync is called. It stays null when the
     * argument is missing or is not a VerifyAddressItem, because the cast is safe. In that case
     * every later reader uses its fallback.
     */
    private var verifyAddressItem: VerifyAddressItem? = null
    /**
     * initUI overwrites this default with the result of a safe cast. A missing or mistyped
     * argument therefore leaves it null rather than NEW_ADDRESS.
     */
    internal var addressType: QcomAddressType? = QcomAddressType.NEW_ADDRESS
    internal var neighborhoods: List<Neighborhood>? = null
    /**
     * A value of 0 means nothing has been chosen yet. handleAddress fills these from the first
     * list entry, using 0 when that entry's id is null. getAddAddressParams sends them as cityId,
     * districtId and neighborhoodId.
     */
    internal var selectedCityId = 0
    internal var selectedDistrictId = 0
    internal var selectedNeighborhoodId = 0

    /**
     * initUI starts the first address request and binds the views. Only after that does
     * observeViewModel start collecting, and its collectors begin only once the lifecycle reaches
     * STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeViewModel()
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "qcom_verify_address_page",
            "qcom_verify_address_page",
            "qcom_verify_address"
        )
    }

    /**
     * Places one marker at the item's coordinates and moves the camera there at zoom 16. It then
     * switches off every gesture, so the map acts as a still preview.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Fall back to a fixed map position when the item carries no coordinates
        val lat = verifyAddressItem?.lat ?: 41.015137
        val longt = verifyAddressItem?.long ?: 28.979530
        val sydney = LatLng(lat, longt)

        mMap.addMarker(
            MarkerOptions().position(sydney).icon(
                Utils.bitmapDescriptorFromVector(
                    requireContext(), R.drawable.ic_qcom_big_marker_without_margin
                )
            )
        )
        // moveCamera jumps straight to the point with no animation, so the preview is correct as
        // soon as it appears.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16f))
        // With gestures off the user cannot pan away. The shown point stays the same latitude and
        // longitude that getAddAddressParams sends, because both use the same fallback values.
        mMap.uiSettings.setAllGesturesEnabled(false)
    }

    /**
     * The arguments are read first because the map callback, the address request and
     * fillComponents all depend on verifyAddressItem. The phone number is written last so that it
     * can override the one fillComponents took from the buyer address.
     */
    private fun initUI() {
        arguments?.apply {
            verifyAddressItem = getSerializable("VERIFY_ITEM") as? VerifyAddressItem
        }
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.verifyAddressMap) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Only one country is offered. The text is fixed and the dropdown arrow is hidden, which
        // matches the single country code used for the phone watcher, phone validation and the
        // request.
        binding.incContact.ddCountryCode.inputText = DEFAULT_TR_COUNTRY_TEXT
        binding.incContact.ddCountryCode.setDropdownIconVisibility(false)
        binding.incContact.etPhoneNumber.setPhoneNumberWatcher(DEFAULT_COUNTRY_NAME)
        binding.incContact.etPhoneNumber.setMaxLength(MAX_PHONE_LENGTH)
        binding.incInvoice.etIdentityNo.setMaxLength(MAX_IDENTITY_LENGTH)
        binding.incInvoice.etTaxNo.setMaxLength(MAX_TAX_NUMBER)

        // Joins the trimmed first and last name with one space. For example, "Ada " and " Lee"
        // become "Ada Lee".
        binding.incContact.etUserName.inputText =
            getUserName(binding.root.context).trim() + " " + getUserLastName(binding.root.context).trim()

        // Called once here so the visible invoice group matches the initial radio state before any
        // click. Each radio listener below re-runs it.
        showInvoiceComponents()

        binding.incInvoice.rbIndividual.setOnClickListener {
            showInvoiceComponents()
        }

        binding.incInvoice.rbCorporate.setOnClickListener {
            showInvoiceComponents()
        }

        binding.qComVerifyBackButton.setOnClickListener {
            baseActivity.onBackPressed()
        }

        binding.btnSaveAddress.setOnClickListener {
            checkFields()
        }
        // When verifyAddressItem is null, all three names are null, which is the same as calling
        // with the defaults.
        getAddressInformation(
            verifyAddressItem?.buyerAddress?.cityName,
            verifyAddressItem?.buyerAddress?.districtName,
            verifyAddressItem?.buyerAddress?.neighborhoodName
        )
        verifyAddressItem?.let { fillComponents(it) }

        arguments?.run {
            addressType = getSerializable("qcom_address_type") as? QcomAddressType
        }

        // Runs after fillComponents, so the phone from client data replaces any number taken from
        // the buyer address. When the client has none, the field keeps its current value.
        ClientManager.clientData.buyerPhoneNumber?.takeIf { it.isNotEmpty() }?.let {
            binding.incContact.etPhoneNumber.inputText = it
        }
    }

    /**
     * Each field is written only when its value is non-null, so any field without data keeps what
     * the layout already holds.
     */
    private fun fillComponents(data: VerifyAddressItem) {
        data.buyerAddress?.street?.let {
            binding.incAddressDetail.etStreet.inputText = it
        }

        data.buyerAddress?.buildNo?.let {
            binding.incAddressDetail.etBuilding.inputText = it
        }

        data.buyerAddress?.floor?.let {
            binding.incAddressDetail.etFloor.inputText = it
        }

        data.buyerAddress?.flat?.let {
            binding.incAddressDetail.etFlat.inputText = it
        }

        data.buyerAddress?.explanation?.let {
            binding.incAddressDetail.etAddressDetail.inputText = it
        }

        // The title is copied only when the client data holds a positive quickCommerceAddressId.
        // Otherwise the title field is left for the user to fill in.
        data.buyerAddress?.title?.let { title ->
            if (ClientManager.clientData.quickCommerceAddressId != null &&
                ClientManager.clientData.quickCommerceAddressId.toLong() > 0
            )
                binding.incAddressDetail.etAddressTitle.inputText = title
        }

        data.buyerAddress?.tcId?.let {
            binding.incInvoice.etIdentityNo.inputText = it
        }

        // A gsm shorter than 10 characters is ignored. A longer one keeps only its last 10: for
        // example, "905321234567" gives "5321234567".
        data.buyerAddress?.gsm?.let { gsm ->
            if (gsm.length >= PHONE_NUMBER_LENGTH) {
                val phoneNumber = gsm.takeLast(PHONE_NUMBER_LENGTH)
                binding.incContact.etPhoneNumber.inputText = phoneNumber
            }
        }
    }

    /**
     * Exactly one of the two groups is visible, and rbIndividual alone decides which. When it is
     * not checked, the corporate group shows.
     */
    private fun showInvoiceComponents() {
        binding.incInvoice.llCorporateDetails.visibility =
            if (binding.incInvoice.rbIndividual.isChecked) View.GONE else View.VISIBLE
        binding.incInvoice.llIndividualDetails.visibility =
            if (binding.incInvoice.rbIndividual.isChecked) View.VISIBLE else View.GONE
    }

    /**
     * A thin pass-through. The default nulls let callers such as fillDistricts name only a city.
     */
    private fun getAddressInformation(
        cityName: String? = null, districtName: String? = null, neighborhoodName: String? = null
    ) {
        viewModel.getAddressInformation(cityName, districtName, neighborhoodName)
    }

    /**
     * Requests information for the given city only, leaving district and neighborhood null.
     */
    internal fun fillDistricts(cityName: String) = getAddressInformation(cityName = cityName)

    /**
     * Each dropdown shows its arrow only when its list has more than one entry. The first entry of
     * each non-empty list is preselected and its id stored. A null or empty list leaves the
     * earlier text and id in place. Called on a new response, it rebinds all three pickers, so
     * they always work from the latest lists.
     */
    internal fun handleAddress(response: AddressInformationResponse) = with(binding.incAddressDetail) {
        // A list of one entry, an empty list and a null list all give a count of 1 or 0. In each
        // case the arrow stays hidden.
        ddCity.setDropdownIconVisibility((response.cityList?.size ?: 0) > 1)
        ddDistrict.setDropdownIconVisibility((response.districtList?.size ?: 0) > 1)
        ddNeighborhood.setDropdownIconVisibility((response.neighborhoodList?.size ?: 0) > 1)

        // City
        response.cityList?.run {
            if (isNotEmpty()) {
                first().let { city ->
                    ddCity.setInputText(city.name)
                    selectedCityId = city.id ?: 0
                }
            }
        }

        // District
        response.districtList?.run {
            if (isNotEmpty()) {
                first().let { district ->
                    ddDistrict.setInputText(district.name)
                    selectedDistrictId = district.id ?: 0
                }
            }
        }

        // Neighborhood
        if (!response.neighborhoodList.isNullOrEmpty()) {
            response.neighborhoodList.first().let { neighborhood ->
                ddNeighborhood.setInputText(neighborhood.name)
                selectedNeighborhoodId = neighborhood.id ?: 0
            }
        } else response.districtList?.firstOrNull()?.districtCode?.run {
            viewModel.getNeighborhoods(this)
        }

        // All three picker actions receive the same response, this fragment and this binding.
        ddCity.setOnClick(CityPickerAction(response, this@QcomVerifyAddressFragment, this))
        ddDistrict.setOnClick(DistrictPickerAction(response, this@QcomVerifyAddressFragment, this))
        ddNeighborhood.setOnClick(NeighborhoodPickerAction(response, this@QcomVerifyAddressFragment, this))
    }

    /**
     * Null codes and ids become 0 and a null name becomes an empty string. Neighborhoods always
     * get code 0.
     */
    internal fun getCityNames(cityList: List<City>) = cityList.map {
        AddressDialogItem(it.cityCode ?: 0, it.id ?: 0, it.name ?: "")
    }.toMutableList()

    internal fun getDistrictNames(districtList: List<District>) = districtList.map {
        AddressDialogItem(it.districtCode ?: 0, it.id ?: 0, it.name ?: "")
    }.toMutableList()

    internal fun getNeighborhoodNames(neighborhoodList: List<Neighborhood>) =
        neighborhoodList.map {
            AddressDialogItem(0, it.id ?: 0, it.name ?: "")
        }.toMutableList()

    /**
     * Hides the keyboard and clears focus first, so the field scrolled to next is not hidden. The
     * when chooses the first failing check, in top-to-bottom order, so each tap reports one field
     * only. Nothing is sent here: a valid form only opens the confirmation dialog.
     */
    private fun checkFields() {
        baseActivity.hideKeyboard(requireActivity().currentFocus)
        requireActivity().currentFocus?.clearFocus()

        when {
            binding.incAddressDetail.ddCity.inputText.isEmpty() -> {
                binding.incAddressDetail.ddCity.showError()
                binding.root.scrollToView(binding.incAddressDetail.ddCity)
                binding.root.showAlertView(resString(R.string.qCom_enter_city))
            }

            binding.incAddressDetail.ddDistrict.inputText.isEmpty() -> {
                binding.incAddressDetail.ddDistrict.showError()
                binding.root.scrollToView(binding.incAddressDetail.ddDistrict)
                binding.root.showAlertView(resString(R.string.qCom_enter_district))
            }

            binding.incAddressDetail.ddNeighborhood.inputText.isEmpty() -> {
                binding.incAddressDetail.ddNeighborhood.showError()
                binding.root.scrollToView(binding.incAddressDetail.ddNeighborhood)
                binding.root.showAlertView(resString(R.string.qCom_enter_neighbborhood))
            }

            binding.incAddressDetail.etStreet.text.isEmpty() -> {
                binding.incAddressDetail.etStreet.showError()
                binding.root.scrollToView(binding.incAddressDetail.etStreet)
                binding.root.showAlertView(resString(R.string.qCom_enter_street))
            }

            binding.incAddressDetail.etBuilding.text.isEmpty() -> {
                binding.incAddressDetail.etBuilding.showError()
                binding.root.scrollToView(binding.incAddressDetail.etBuilding)
                binding.root.showAlertView(resString(R.string.qCom_enter_building_no))
            }

            binding.incAddressDetail.etAddressTitle.text.isEmpty() -> {
                binding.incAddressDetail.etAddressTitle.showError()
                binding.root.scrollToView(binding.incAddressDetail.etAddressTitle)
                binding.root.showAlertView(resString(R.string.qCom_enter_address_title))
            }

            binding.incContact.etUserName.text.isEmpty() -> {
                binding.incContact.etUserName.showError()
                binding.root.scrollToView(binding.incContact.etUserName)
                binding.root.showAlertView(resString(R.string.qCom_enter_name))
            }

            !binding.incContact.etPhoneNumber.isPhoneNumberValid(DEFAULT_COUNTRY_NAME) -> {
                binding.incContact.etPhoneNumber.showError()
                binding.root.scrollToView(binding.incContact.etPhoneNumber)
                binding.root.showAlertView(resString(R.string.qCom_enter_phone_number))
            }

            // The two identity checks apply only when rbIndividual is checked. If neither radio
            // button is checked, the corporate branch is skipped too and the last else opens the
            // dialog.
            binding.incInvoice.rbIndividual.isChecked && binding.incInvoice.etIdentityNo.text.isEmpty() -> {
                binding.incInvoice.etIdentityNo.showError()
                binding.root.scrollToView(binding.incInvoice.etIdentityNo)
                binding.root.showAlertView(resString(R.string.qCom_enter_tc))
            }

            // A 10-character entry such as "1234567890" is not empty but is shorter than 11, so it
            // reaches this branch.
            binding.incInvoice.rbIndividual.isChecked && binding.incInvoice.etIdentityNo.text.length < MAX_IDENTITY_LENGTH -> {
                binding.incInvoice.etIdentityNo.showError()
                binding.root.scrollToView(binding.incInvoice.etIdentityNo)
                binding.root.showAlertView(resString(R.string.qCom_enter_valid_tc))
            }

            binding.incInvoice.rbCorporate.isChecked -> {

                when {
                    binding.incInvoice.etTaxNo.text.isEmpty() -> {
                        binding.incInvoice.etTaxNo.showError()
                        binding.root.scrollToView(binding.incInvoice.etTaxNo)
                        binding.root.showAlertView(resString(R.string.qCom_enter_tax_no))
                    }

                    // With the input capped at 10 characters, only an entry of exactly 10 passes
                    // this check.
                    binding.incInvoice.etTaxNo.text.length < MAX_TAX_NUMBER -> {
                        binding.incInvoice.etTaxNo.showError()
                        binding.root.scrollToView(binding.incInvoice.etTaxNo)
                        binding.root.showAlertView(resString(R.string.qCom_enter_valid_tax_no))
                    }

                    binding.incInvoice.etTaxOffice.text.isEmpty() -> {
                        binding.incInvoice.etTaxOffice.showError()
                        binding.root.scrollToView(binding.incInvoice.etTaxOffice)
                        binding.root.showAlertView(resString(R.string.qCom_enter_tax_office))
                    }

                    binding.incInvoice.etCompanyName.text.isEmpty() -> {
                        binding.incInvoice.etCompanyName.showError()
                        binding.root.scrollToView(binding.incInvoice.etCompanyName)
                        binding.root.showAlertView(resString(R.string.qCom_enter_company_name))
                    }

                    else -> {
                        // The select event is sent when the dialog opens. The confirm event and
                        // addAddress run only if the user confirms, and the parameters are read
                        // from the fields at that moment.
                        FirebaseEventHelper.sendQcomSelectAdressEvent(requireContext())

                        QcomVerifyAddressDialog.newInstance(
                            prepareAddressSummary(),
                            binding.incAddressDetail.etAddressDetail.text
                        ) {
                            FirebaseEventHelper.sendQcomConfirmAdressEvent(requireContext())
                            viewModel.addAddress(getAddAddressParams())
                        }.show(
                            baseActivity.supportFragmentManager,
                            QcomVerifyAddressFragment::class.java.simpleName
                        )
                    }
                }
            }

            else -> {
                FirebaseEventHelper.sendQcomSelectAdressEvent(requireContext())

                QcomVerifyAddressDialog.newInstance(
                    prepareAddressSummary(), binding.incAddressDetail.etAddressDetail.text
                ) {
                    FirebaseEventHelper.sendQcomConfirmAdressEvent(requireContext())
                    viewModel.addAddress(getAddAddressParams())
                }.show(
                    baseActivity.supportFragmentManager,
                    QcomVerifyAddressFragment::class.java.simpleName
                )
            }
        }
    }

    /**
     * Builds the request from the current field values. tcId is added only for individual
     * invoices. The tax fields are added only when the corporate radio button is checked. Floor
     * and flat are left out when empty. The coordinates use the same fallbacks as the map preview.
     */
    private fun getAddAddressParams(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["title"] = binding.incAddressDetail.etAddressTitle.text
        params["detail"] = binding.incAddressDetail.etStreet.text
        params["fullName"] = binding.incContact.etUserName.text
        params["countryCode"] = DEFAULT_COUNTRY_NAME
        params["cityId"] = selectedCityId
        params["districtId"] = selectedDistrictId
        params["neighborhoodId"] = selectedNeighborhoodId
        if (binding.incInvoice.rbIndividual.isChecked) {
            params["tcId"] = binding.incInvoice.etIdentityNo.text
        }
        // Spaces from the phone watcher's formatting are removed: for example, "532 123 45 67"
        // becomes "5321234567".
        params["gsm"] = binding.incContact.etPhoneNumber.text.replace(" ", "")
        params["invoiceType"] = if (binding.incInvoice.rbIndividual.isChecked) "INDIVIDUAL" else "CORPORATE"
        if (binding.incInvoice.rbCorporate.isChecked) {
            params["taxId"] = binding.incInvoice.etTaxNo.text
            params["taxHouse"] = binding.incInvoice.etTaxOffice.text
            params["companyName"] = binding.incInvoice.etCompanyName.text
        }
        params["buildNo"] = binding.incAddressDetail.etBuilding.text
        if (binding.incAddressDetail.etFloor.text.isNotEmpty()) {
            params["floor"] = binding.incAddressDetail.etFloor.text
        }
        if (binding.incAddressDetail.etFlat.text.isNotEmpty()) {
            params["flat"] = binding.incAddressDetail.etFlat.text
        }
        params["latitude"] = verifyAddressItem?.lat ?: 41.015137
        params["longitude"] = verifyAddressItem?.long ?: 28.979530
        params["explanation"] = binding.incAddressDetail.etAddressDetail.text
        // Passed as a Boolean, which the map's Any value type allows alongside the strings and
        // ints.
        params["isN11QuickCommerce"] = true
        // A positive id means an existing address is being updated
        val addressId = arguments?.getLong("qcom_selected_address_id")
        if (addressId != null && addressId > 0) {
            params["id"] = addressId
        }
        return params
    }

    /**
     * Order: neighborhood, street, building number with its prefix, then floor and flat (each with
     * its prefix, only when filled), then district and city, separated by single spaces. With
     * floor and flat empty, this gives "neighborhood street <no>building district city".
     */
    private fun prepareAddressSummary(): String = StringBuilder().apply {
        append(binding.incAddressDetail.ddNeighborhood.inputText).append(" ")
        append(binding.incAddressDetail.etStreet.text).append(" ")
        append(resString(R.string.qCom_address_no) + binding.incAddressDetail.etBuilding.text)
            .append(" ")
        if (binding.incAddressDetail.etFloor.text.isNotEmpty()) {
            append(resString(R.string.qCom_address_floor) + binding.incAddressDetail.etFloor.text).append(
                " "
            )
        }
        if (binding.incAddressDetail.etFlat.text.isNotEmpty()) {
            append(resString(R.string.qCom_address_flat) + binding.incAddressDetail.etFlat.text).append(
                " "
            )
        }
        append(binding.incAddressDetail.ddDistrict.inputText).append(" ")
        append(binding.incAddressDetail.ddCity.inputText)
    }.toString()

    /**
     * Each stream has its own coroutine, which is suspended while the fragment is below STARTED
     * and resumed afterwards. Every collector receives this fragment so it can act on the views.
     */
    private fun observeViewModel() {
        lifecycleScope.launchWhenStarted {
            // Address information results arrive here, including those from the initial request
            // made in initUI and from fillDistricts.
            viewModel.getAddressInformationUiModel.collect(AddressResultCollector(this@QcomVerifyAddressFragment))
        }

        lifecycleScope.launchWhenStarted {
            // Neighborhood results for the getNeighborhoods call made in handleAddress arrive
            // here.
            viewModel.getNeighborhoodsResponse.collect(NeighborhoodsResultCollector(this@QcomVerifyAddressFragment))
        }

        lifecycleScope.launchWhenStarted {
            // The result of addAddress, which the dialog's confirm callback triggers, arrives
            // here.
            viewModel.addAddressResponse.collect(AddressVerifyResultCollector<Unit>(this@QcomVerifyAddressFragment))
        }
    }

}
