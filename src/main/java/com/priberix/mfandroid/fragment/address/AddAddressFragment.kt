/*
 * Lets a user add a new delivery address, or edit one passed in the arguments, by collecting
 * contact, location, invoice and customs fields into one AddressBuilder that the save button
 * validates and sends. Countries are loaded synchronously when the view is created. The chosen
 * country decides which sections and input rules are shown. City, district and neighborhood are
 * then fetched one level at a time, and each level needs the level above it in the builder. Text
 * listeners copy every edit into the builder, while dialog picks go through updateUIOnSelection,
 * which resets the dependent fields. Save, delete and back each end with a basket result, an
 * "address_updated" fragment result or a back-stack pop, depending on the launch arguments.
 */
package com.priberix.mfandroid.fragment.address

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddNewNewAddressLayoutBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.removeSpaces
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.address.constants.CountryType
import com.priberix.mfandroid.fragment.address.constants.InvoiceType
import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.fragment.address.domain.usecase.EditAddressUseCase
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AddressService
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.N11Dropdown
import com.priberix.mfandroid.widget.N11FilledEditText
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog.AddressSelectionListener
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The mutable state of this screen is the AddressBuilder plus the two country lists. The nested
 * listener classes keep a reference back to the fragment, so a dialog's index pick can be mapped
 * to a DTO and applied through updateUIOnSelection.
 */
class AddAddressFragment : BaseFragment() {
    /**
     * Every UI method reads this binding, so those methods must only run while the fragment's view
     * exists.
     */
    private val bindingNew: AddNewNewAddressLayoutBinding by viewBinding(
        bindingFactory = AddNewNewAddressLayoutBinding::bind
    )

    override fun getLayoutID(): Int = R.layout.add_new_new_address_layout
    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE

    /**
     * Address API client, built once when the fragment object is constructed. It serves countries,
     * cities, districts and neighborhoods, and it is also handed to the edit use case below. Save
     * and delete instead build a separate membership client on each call.
     */
    private val service: AddressService =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                n11Interceptor = N11Interceptor(
                    requestDecorator = N11RequestDecorator(
                        authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AddressService::class.java)

    /**
     * Declared internal, so code outside this class in the same module can use it, such as the
     * editAddress call started from onViewCreated.
     */
    internal val editAddressUseCase = EditAddressUseCase(addressService = service)

    /**
     * Edit mode sets the screen title, shows or hides the delete icon, and changes how the back
     * and basket results are built.
     */
    private var isEditAddress = false
    /**
     * When true, save and delete report a refresh through the "address_updated" fragment result
     * and pop the back stack, instead of finishing with a basket result.
     */
    private var fromAddressList = false

    /**
     * Filled once by fetchCountries. The country dialogs return positions in this list, so its
     * order must not change after loading.
     */
    internal var countryList: ArrayList<CountryModel> = arrayListOf()
    /**
     * Display strings built from countryList in the same order, so position i here describes
     * countryList[i]. The country-code dialog lists these strings, and the index it returns is
     * used on countryList.
     */
    private var countryCodeList: ArrayList<String> = arrayListOf()

    /**
     * Holds the form state that validation, request building and delete all read. Text listeners
     * and updateUIOnSelection write into it.
     */
    internal var addressBuilder = AddressBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen's page index with the page manager before the view is created.
        setPageIndex(PageManagerFragment.ADD_ADDRESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit mode follows ArgumentsHelper.hasArgument for the "selectedAddress" key. If the
        // stored value is not a BuyerAddressDTO, the read below gives null and no address is
        // bound, yet the title, the delete icon and back handling still treat the screen as edit
        // mode.
        isEditAddress = arguments?.let { ArgumentsHelper.hasArgument(it, "selectedAddress") } == true
        // Bundle.getBoolean returns false for a missing key, so an absent flag means the screen
        // was not opened from the address list.
        fromAddressList = arguments?.getBoolean("fromAddressList") == true

        // Must run before bindWithDefaultValues and before any country dialog opens, because both
        // read countryList. The call blocks until the response arrives or fails.
        fetchCountries()

        if (isEditAddress) {
            // Android 13 (TIRAMISU) and later use the typed getSerializable overload. Older
            // versions use the deprecated untyped call with a safe cast, so a value of the wrong
            // type gives null instead of throwing.
            val selectedAddress: BuyerAddressDTO? = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("selectedAddress", BuyerAddressDTO::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("selectedAddress") as? BuyerAddressDTO
                }
            }

            selectedAddress?.let { addressDTO ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The edit load starts once the view lifecycle reaches CREATED and is
                    // cancelled when the view is destroyed, so it cannot write into a dead
                    // binding.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        editAddress(addressDTO)
                    }
                }
            }
        } else {
            // For a new address the default country is preselected, which also sets the country
            // type and the phone input rules.
            bindWithDefaultValues()
        }

        // Filters, the invoice radio listener and the save and delete handlers are attached only
        // after the initial bind. Radio changes made by bindWithDefaultValues therefore happen
        // before the radio listener exists.
        prepareViews()
        setViewListeners()
        setupImeForScroll()
        setupScrollOnFocus()

        // The callback is tied to the view lifecycle, so it is removed together with the view.
        // System back and the toolbar back icon both go through handleBackNavigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackNavigation()
        }
    }

    /**
     * Adds all countries to countryList and rebuilds countryCodeList from them. When the body is
     * null, the error dialog is shown and both lists stay empty. The default country is then not
     * found, so nothing is preselected.
     */
    private fun fetchCountries() {
        // runBlocking waits for the async request, so onViewCreated does not continue until the
        // countries have arrived or the request has failed.
        runBlocking {
            async {
                service.getAllCountries().body()
            }.await()?.let {
                countryList.addAll(it.countries)

                // Each entry formats one country's code and dial code, and keeps the same index as
                // that country in countryList.
                countryCodeList = countryList.map {
                    getString(
                        R.string.sms_verification_country_code_format,
                        it.countryCode,
                        it.dialCode
                    )
                }.toCollection(ArrayList())

            } ?: run {
                showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg))
            }
        }
    }

    /**
     * Requests cities for the builder's current country code and passes the list to the callback.
     * The code is sent even when it is null. A failed request calls showErrorDialogAndForwardBack.
     */
    private fun fetchCityList(callback: (List<CityDTO>) -> Unit) {
        sendRequest(
            request = { service.getCities(addressBuilder.country?.countryCode) },
            onSuccess = { callback(it.cities) },
            onError = { showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg)) }
        )
    }

    /**
     * A city must already be selected. Without a city code no request is made and the error path
     * runs at once. On success the callback receives the district list.
     */
    private fun fetchDistrictList(callback: (List<DistrictDTO>) -> Unit) {
        addressBuilder.city?.cityCode?.let { cityCode ->
            sendRequest(
                request = { service.getDistricts(cityCode) },
                onSuccess = { callback(it.districts) },
                onError = { showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg)) }
            )
        } ?: showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg))
    }

    /**
     * Same pattern one level lower: without a district code in the builder, the error path runs
     * and no request is sent.
     */
    private fun fetchNeighborhoodList(callback: (List<NeighborhoodDTO>) -> Unit) {
        addressBuilder.district?.districtCode?.let { districtCode ->
            sendRequest(
                request = { service.getNeighborhoods(districtCode) },
                onSuccess = { callback(it.neighborhoods) },
                onError = { showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg)) }
            )
        } ?: showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg))
    }

    /**
     * Copies the builder's values into every section of the form, then applies the country-type
     * and invoice-type view rules so the visible sections match the address. It only reads
     * addressBuilder, so the builder must already hold the address when this runs.
     */
    internal fun bindEditedAddress() {
        with(bindingNew) {
            addressBuilder.let { address ->
                with(incContact) {
                    etUserName.setInputText(address.nameSurname)
                    // Uses the same format string as countryCodeList, so the shown value matches
                    // what the country-code dialog lists for this country.
                    ddCountryCode.setInputText(
                        getString(
                            R.string.sms_verification_country_code_format,
                            address.country?.countryCode,
                            address.country?.dialCode
                        )
                    )

                    // The stored phone number carries the dial code; show only the local part
                    val cahsedPhoneNumber = address.country?.dialCode?.let { dialCode ->
                        address.phoneNumber?.split(dialCode)?.last()
                    } ?: ""

                    // Example: with a dial code of "90" and a stored number "905321234567", the
                    // split gives "" and "5321234567", and the last part is shown. The watcher is
                    // set before the text, so it already applies when the text is inserted.
                    etPhoneNumber.setPhoneNumberWatcher(address.country?.countryCode ?: DEFAULT_COUNTRY_CODE)
                    etPhoneNumber.setInputText(cahsedPhoneNumber)
                }

                with(incDetail) {
                    // Each location dropdown is filled and enabled only when the builder has that
                    // level. Missing levels keep their current state.
                    address.country?.let {
                        ddCountry.setInputText(it.name)
                        ddCountry.isEnabled = true
                    }

                    address.city?.let {
                        ddCity.setInputText(it.name)
                        ddCity.isEnabled = true
                    }

                    address.district?.let {
                        ddDistrict.setInputText(it.name)
                        ddDistrict.isEnabled = true
                    }

                    address.neighborhood?.let { neighborhood ->
                        ddNeighborhood.setInputText(neighborhood.name)
                        ddNeighborhood.isEnabled = true
                        // The address detail counter allows only what is left of
                        // ADDRESS_DETAIL_MAX_LENGTH after the neighborhood name. For example, a
                        // 6-character name leaves 194 characters.
                        val remainingCount = ADDRESS_DETAIL_MAX_LENGTH - neighborhood.name.length
                        etAddressDetail.setCounterMaxLength(remainingCount)
                    } ?: run {
                        // With no neighborhood, the dropdown is still enabled so the user can pick
                        // one, and the counter limit is left unchanged.
                        ddNeighborhood.isEnabled = true
                    }

                    etAddressDetail.setInputText(address.addressDetail)
                    etAddressTitle.setInputText(address.addressTitle)
                }

                with(incInvoice) {
                    etIdentityNo.setInputText(address.identityNo)
                    etTaxNo.setInputText(address.taxNo)
                    etTaxOffice.setInputText(address.taxOffice)
                    etCompanyName.setInputText(address.companyName)
                }.also {
                    // onCountryTypeChange runs only when a country type is known.
                    // onInvoiceTypeChange always runs and calls clear on the other invoice type's
                    // fields, so only the fields for address.invoiceType keep their bound values.
                    address.countryType?.let { countryType ->
                        onCountryTypeChange(countryType)
                    }
                    onInvoiceTypeChange(address.invoiceType)
                }

                // The FIN code is bound even when its customs section is hidden for the selected
                // country.
                incCustomClearance.etFinCode.setInputText(address.finCode)
            }
        }
    }

    /**
     * Looks up DEFAULT_COUNTRY_CODE in the loaded list. If it is absent, for example after a
     * failed country fetch, nothing is set and the form stays blank.
     */
    private fun bindWithDefaultValues() {
        with(bindingNew) {
            countryList.find { it.countryCode == DEFAULT_COUNTRY_CODE }?.let { defaultCountry ->
                with(incContact) {
                    ddCountryCode.setInputText(
                        getString(
                            R.string.sms_verification_country_code_format,
                            defaultCountry.countryCode,
                            defaultCountry.dialCode
                        )
                    )
                    // Goes through the same path as a manual country pick, which resets the
                    // dependent builder fields and applies that country's input rules.
                    updateUIOnSelection(SelectionType.COUNTRY(country = defaultCountry))
                }
            }
        }
    }

    /**
     * Connects each text field to its builder property and each dropdown to its selection dialog.
     * Text listeners trim the input (the phone number has its spaces removed instead) and clear
     * the field's error mark on every change. An error mark set by save therefore disappears as
     * soon as the user edits the field.
     */
    private fun setViewListeners() {
        with(bindingNew) {
            with(incContact) {
                // A null text is ignored, and the builder keeps its previous value.
                etUserName.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etUserName.clearError()
                        addressBuilder.nameSurname = it.toString().trim()
                    }
                }
                etPhoneNumber.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etPhoneNumber.clearError()
                        // The watcher groups the digits with spaces; the number is kept without them.
                        addressBuilder.phoneNumber = it.toString().removeSpaces()
                    }
                }

                // Opens the list of country codes. The listener maps the chosen index back into
                // countryList.
                ddCountryCode.setOnClick {
                    // Focus is taken off the text fields before each dialog opens.
                    clearInputFocus()
                    AddressSelectionDialog
                        .newInstance(
                            selectionType = AddressSelectionDialog.AddressSelectionType.COUNTRY_CODE,
                            items = countryCodeList,
                            listener = CountryCodeSelectionListener(fragment = this@AddAddressFragment)
                        )
                        .show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                }
            }

            with(incDetail) {
                // Dialog items are the country names in countryList order. A null name is shown as
                // an empty string, so the positions still line up with countryList.
                ddCountry.setOnClick {
                    clearInputFocus()
                    AddressSelectionDialog
                        .newInstance(
                            selectionType = AddressSelectionDialog.AddressSelectionType.COUNTRY,
                            items = countryList.map { it.name.orEmpty() }.toCollection(ArrayList()),
                            listener = CountryNameSelectionListener(fragment = this@AddAddressFragment)
                        )
                        .show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                }

                ddCity.setOnClick {
                    // The dialog opens only after the fetch succeeds. The selection
                    // listener keeps this exact list so that a returned index maps back to a DTO.
                    fetchCityList { cityList ->
                        clearInputFocus()
                        AddressSelectionDialog
                            .newInstance(
                                selectionType = AddressSelectionDialog.AddressSelectionType.CITY,
                                items = cityList.map { it.name }.toCollection(ArrayList()),
                                listener = CitySelectionListener(
                                    fragment = this@AddAddressFragment,
                                    cities = cityList
                                )
                            )
                            .show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                    }
                }

                // Works like the city dropdown: the fetch needs a selected city, and the listener
                // keeps the fetched list so it can map the returned index.
                ddDistrict.setOnClick {
                    fetchDistrictList { districtList ->
                        clearInputFocus()
                        AddressSelectionDialog
                            .newInstance(
                                selectionType = AddressSelectionDialog.AddressSelectionType.DISTRICT,
                                items = districtList.map { it.name }.toCollection(ArrayList()),
                                listener = DistrictSelectionListener(
                                    fragment = this@AddAddressFragment,
                                    districtList = districtList
                                )
                            )
                            .show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                    }
                }

                // Needs a selected district in the builder. Without one the fetch goes straight to
                // the error path and no dialog opens.
                ddNeighborhood.setOnClick {
                    fetchNeighborhoodList { neighborhoodList ->
                        clearInputFocus()
                        AddressSelectionDialog
                            .newInstance(
                                selectionType = AddressSelectionDialog.AddressSelectionType.NEIGBORHOOD,
                                items = neighborhoodList.map { it.name }.toCollection(ArrayList()),
                                listener = NeighborhoodSelectionListener(
                                    fragment = this@AddAddressFragment,
                                    neighborhoodList = neighborhoodList
                                )
                            )
                            .show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                    }
                }

                // Address detail and title are trimmed, so leading and trailing spaces never reach
                // the builder or its validation.
                etAddressDetail.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etAddressDetail.clearError()
                        addressBuilder.addressDetail = it.toString().trim()
                    }
                }
                etAddressTitle.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etAddressTitle.clearError()
                        addressBuilder.addressTitle = it.toString().trim()
                    }
                }
            }

            with(incInvoice) {
                // Invoice fields update the builder whether or not their group is visible.
                // Switching the invoice type calls clear on the other type's fields.
                etIdentityNo.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etIdentityNo.clearError()
                        addressBuilder.identityNo = it.toString().trim()
                    }
                }
                etTaxNo.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etTaxNo.clearError()
                        addressBuilder.taxNo = it.toString().trim()
                    }
                }
                etTaxOffice.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etTaxOffice.clearError()
                        addressBuilder.taxOffice = it.toString().trim()
                    }
                }
                etCompanyName.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etCompanyName.clearError()
                        addressBuilder.companyName = it.toString().trim()
                    }
                }
            }

            with(incCustomClearance) {
                // The customs section that holds this field is shown only for CountryType.AZ; see
                // onCountryTypeChange.
                etFinCode.editText?.doOnTextChanged { text, _, _, _ ->
                    text?.let {
                        etFinCode.clearError()
                        addressBuilder.finCode = it.toString().trim()
                    }
                }
            }


            // The toolbar back icon uses the same handling as system back.
            ivBack.setOnClickListener {
                handleBackNavigation()
            }
        }
    }

    /**
     * Applies the per-country form rules: phone filters and watcher, which of the invoice,
     * location and customs sections are visible, and the invoice choice. For TR and KKTC it also
     * sets the builder's invoice type through onInvoiceTypeChange. The caller sets the other
     * builder fields.
     */
    private fun onCountryTypeChange(countryType: CountryType) {
        when (countryType) {
            is CountryType.AZ -> {
                with(bindingNew) {
                    // AZ numbers have 9 digits. The 12-character limit leaves room for 3 grouping
                    // spaces. The character filter keeps only digits and whitespace.
                    val maxLengthFilter = InputFilter.LengthFilter(PHONE_NUMBER_LENGTH_AZ_WITH_SPACE)
                    val characterFilter = generateCharacterInputFilterWith(PHONE_NUMBER_CHAR_FILTER_REGEX)

                    incContact.etPhoneNumber.setTextInputFilters(
                        filters = arrayOf(characterFilter, maxLengthFilter)
                    )
                    incContact.etPhoneNumber.setPhoneNumberWatcher(countryCode = countryType.country.countryCode)

                    with(incInvoice) {
                        // AZ shows no invoice section and no district or neighborhood levels. It
                        // shows only the city level plus the customs section with the FIN code.
                        root.setVisible(false)
                    }

                    with(incDetail) {
                        ddDistrict.setVisible(false)
                        ddNeighborhood.setVisible(false)
                    }

                    with(incCustomClearance) {
                        root.setVisible(true)
                    }
                }
            }

            is CountryType.TR -> {
                // TR keeps the builder's current invoice type and reapplies its view state before
                // the phone rules are set.
                onInvoiceTypeChange(invoiceType = addressBuilder.invoiceType)

                with(bindingNew) {
                    // TR numbers have 10 digits, and the 13-character limit leaves room for 3
                    // grouping spaces.
                    val maxLengthFilter = InputFilter.LengthFilter(PHONE_NUMBER_LENGTH_TR_WITH_SPACE)
                    val characterFilter = generateCharacterInputFilterWith(PHONE_NUMBER_CHAR_FILTER_REGEX)

                    incContact.etPhoneNumber.setTextInputFilters(
                        filters = arrayOf(characterFilter, maxLengthFilter)
                    )
                    incContact.etPhoneNumber.setPhoneNumberWatcher(countryCode = countryType.country.countryCode)

                    with(incInvoice) {
                        // Both invoice buttons are enabled again here, because the KKTC branch
                        // disables the corporate option.
                        rbIndividual.isEnabled = true
                        rbCorporate.isEnabled = true

                        root.setVisible(true)
                    }

                    with(incDetail) {
                        ddDistrict.setVisible(true)
                        ddNeighborhood.setVisible(true)
                    }

                    with(incCustomClearance) {
                        root.setVisible(false)
                    }
                }
            }

            is CountryType.KKTC -> {
                // KKTC forces the individual invoice type and disables the corporate button. It
                // reuses the TR phone length and the default country's phone watcher.
                onInvoiceTypeChange(invoiceType = InvoiceType.INDIVIDUAL)

                with(bindingNew) {
                    val maxLengthFilter = InputFilter.LengthFilter(PHONE_NUMBER_LENGTH_TR_WITH_SPACE)
                    val characterFilter = generateCharacterInputFilterWith(PHONE_NUMBER_CHAR_FILTER_REGEX)

                    incContact.etPhoneNumber.setTextInputFilters(
                        filters = arrayOf(characterFilter, maxLengthFilter)
                    )
                    incContact.etPhoneNumber.setPhoneNumberWatcher(countryCode = DEFAULT_COUNTRY_CODE)

                    with(incInvoice) {
                        rbIndividual.apply {
                            isChecked = true
                            isEnabled = true
                        }
                        rbCorporate.isEnabled = false

                        root.setVisible(true)
                    }

                    with(incDetail) {
                        // Like AZ, KKTC hides the district and neighborhood levels.
                        ddDistrict.setVisible(false)
                        ddNeighborhood.setVisible(false)
                    }

                    with(incCustomClearance) {
                        root.setVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Shows the detail group for the given type, checks its radio button, calls clear on the other
     * type's fields and stores the type in the builder. Once prepareViews has attached the radio
     * group listener, checking a button can fire that listener, which calls back into this method.
     */
    private fun onInvoiceTypeChange(invoiceType: InvoiceType) {
        with(bindingNew.incInvoice) {
            when (invoiceType) {
                InvoiceType.INDIVIDUAL -> {
                    llIndividualDetails.setVisible(true)
                    llCorporateDetails.setVisible(false)

                    rbIndividual.isChecked = true

                    etTaxNo.clear()
                    etTaxOffice.clear()
                    etCompanyName.clear()
                }

                InvoiceType.CORPARATE -> {
                    llIndividualDetails.setVisible(false)
                    llCorporateDetails.setVisible(true)

                    rbCorporate.isChecked = true

                    etIdentityNo.clear()
                }
            }

            // The builder is updated last, after the views have been changed.
            addressBuilder.invoiceType = invoiceType
        }
    }

    /**
     * Sets the input filters, the title and delete icon, the invoice radio listener, the FIN code
     * info sheet, and the save and delete handlers.
     */
    private fun prepareViews() {
        // Removes the characters < and > from text typed into the address, tax office and company
        // fields.
        val noSpecialCharsFilter = generateCharacterInputFilterWith(INVALID_INPUT_CHARS_REGEX)

        with(bindingNew) {
            // Delete is offered only when editing an address that was not opened from the address
            // list.
            ivDelete.setVisible(isEditAddress && !fromAddressList)

            tvTitle.text = getString(if (isEditAddress) R.string.address_edit else R.string.address_add)

            // The character filter runs first and removes disallowed characters. The length filter
            // then caps the result at 50 characters.
            incContact.etUserName.setTextInputFilters(
                filters = arrayOf(
                    generateCharacterInputFilterWith(VALIDATED_USERNAME_REGEX),
                    InputFilter.LengthFilter(MAX_NAME_USER_NAME_LENGTH)
                )
            )

            with(incDetail) {
                etAddressDetail.setTextInputFilters(arrayOf(noSpecialCharsFilter))
                etAddressTitle.setTextInputFilters(arrayOf(noSpecialCharsFilter))
            }

            with(incInvoice) {
                // The checked button's position in the radio group is mapped to an InvoiceType, so
                // the mapping depends on the order of the buttons in the layout.
                rgInvoice.setOnCheckedChangeListener { radioGroup, checkedId ->
                    onInvoiceTypeChange(
                        invoiceType = InvoiceType.getInvoiceTypeByIndex(
                            index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId))
                        )
                    )
                }

                etTaxOffice.setTextInputFilters(arrayOf(noSpecialCharsFilter))
                etCompanyName.setTextInputFilters(arrayOf(noSpecialCharsFilter))
            }

            // The FIN code accepts only ASCII letters and digits, up to 7 characters.
            incCustomClearance.etFinCode.apply {
                setTextInputFilters(
                    filters = arrayOf(
                        generateCharacterInputFilterWith(VALIDATED_FIN_CODE_REGEX),
                        InputFilter.LengthFilter(FIN_CODE_LENGTH)
                    )
                )

                // The info icon opens a bottom sheet that shows an explanatory image.
                setInfoIconClickListener {
                    FinCodeBottomSheetFragment
                        .newInstance(
                            imageUrl = "https://cdn.example/images/fin_code_info.png"
                        )
                        .show(childFragmentManager, this.javaClass.name)
                }
            }

            btnSaveAddress.setOnClickListener {
                // The validation result decides the action. Valid saves the address. Every other
                // status scrolls to the field it points at, marks that field and shows the status
                // message.
                when (val status = addressBuilder.checkAddressFormStatus()) {
                    AddressBuilder.AddressFormStatus.Valid -> {
                        // The keyboard is closed before the save request starts.
                        closeKeyboard()

                        saveAddress()
                    }

                    AddressBuilder.AddressFormStatus.CityIsNotSelected -> {
                        incDetail.ddCity.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.AddressDetailIsEmpty -> {
                        incDetail.etAddressDetail.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.AddressTitleIsEmpty,
                    AddressBuilder.AddressFormStatus.AddressTitleHasTooManyNumbers -> {
                        incDetail.etAddressTitle.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.CompanyNameIsEmpty -> {
                        incInvoice.etCompanyName.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.DistrictIsNotSelected -> {
                        incDetail.ddDistrict.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.IdentityNoIsTooShort -> {
                        incInvoice.etIdentityNo.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.NameSurnameIsEmpty,
                    AddressBuilder.AddressFormStatus.NameSurnameIsNotValid -> {
                        incContact.etUserName.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.NeighborhoodIsNotSelected -> {
                        incDetail.ddNeighborhood.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.PhoneNumberIsEmpty,
                    AddressBuilder.AddressFormStatus.PhoneNumberLengthIsWrong -> {
                        incContact.etPhoneNumber.let {
                            // The phone message takes the expected digit count as a format
                            // argument: 9 for AZ and 10 for every other country type.
                            val length = if (addressBuilder.countryType is CountryType.AZ) {
                                PHONE_NUMBER_LENGTH_AZ
                            } else {
                                PHONE_NUMBER_LENGTH_TR
                            }

                            showAlertViewFor(it, requireContext().getString(status.resId, length))
                        }
                    }

                    AddressBuilder.AddressFormStatus.PhoneNumberFirstNumberIsWrong -> {
                        incContact.etPhoneNumber.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.TaxNoIsEmpty -> {
                        incInvoice.etTaxNo.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.TaxOfficeIsEmpty -> {
                        incInvoice.etTaxOffice.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    // A status that is not tied to a field is shown as a toast instead of an
                    // alert.
                    AddressBuilder.AddressFormStatus.Unknown -> {
                        printToastMessage(status.resId)
                    }

                    AddressBuilder.AddressFormStatus.FinCodeIsEmpty -> {
                        incCustomClearance.etFinCode.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }

                    AddressBuilder.AddressFormStatus.FinCodeIsTooShort -> {
                        incCustomClearance.etFinCode.let {
                            showAlertViewFor(it, resString(status.resId))
                        }
                    }
                }
            }

            ivDelete.setOnClickListener {
                // The address to delete is built from the builder's current contents, not from the
                // original argument.
                showDeleteAddressConfirmation(addressBuilder.convertBuyerAddressDTO())
            }
        }
    }

    /**
     * Asks for confirmation in a bottom sheet. The delete request runs only from that sheet's
     * callback.
     */
    private fun showDeleteAddressConfirmation(
        address: BuyerAddressDTO
    ) {
        DeleteAddressBottomSheet.newInstance(
            onDeleteCallback = { deleteAddress(address = address) }
        ).show(childFragmentManager, AddAddressFragment::class.java.name)
    }

    /**
     * Sends the delete request through a membership client built for this call. On success, the
     * client data is flagged to request the basket again and takes the selected address from the
     * response. The screen then closes through the address-list route or the basket route.
     */
    private fun deleteAddress(
        address: BuyerAddressDTO
    ) {
        val membershipService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(
                        requestDecorator = N11RequestDecorator(
                            authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            ).create(MembershipService::class.java)

        sendRequest(
            request = {
                deleteAddressRequest(membershipService, address)
            },
            onSuccess = { deleteBuyerAddressResponse ->
                ClientManager.clientData.apply {
                    isBasketRequestNeeded = true
                    selectedAddress = deleteBuyerAddressResponse.selectedAddress
                }
                if (fromAddressList) {
                    setFragmentResult(
                        requestKey = "address_updated",
                        result = bundleOf("refresh" to true)
                    )
                    parentFragmentManager.popBackStack()
                } else {
                    // Callers other than the address list get a basket result with isReset set,
                    // and then the fragment is finished.
                    setResult(
                        result = BasketReturnModel().apply {
                            addressResultModel = AddressResultModel().apply {
                                isReset = true
                            }
                        }
                    )
                    baseActivity.finishCurrentFragment()
                }
            },
            onError = { message ->
                printToastMessage(message?.message)
            }
        )
    }

    /**
     * When one of these fields gains focus, the scroll view scrolls to bring the field's top edge
     * to the top. Assigning the listener replaces any focus listener the field already had.
     */
    private fun makeScrollAware(editTexts: Array<EditText?>) {
        val scrollView = bindingNew.scrollView
        editTexts.forEach { editText ->
            editText?.onFocusChangeListener =
                View.OnFocusChangeListener { focusedView, hasFocus ->
                    if (hasFocus) {
                        // Posted, so the scroll runs after pending layout work and uses the
                        // field's settled position.
                        focusedView.post {
                            val focusedRect = Rect()
                            focusedView.getDrawingRect(focusedRect)

                            // Converts the field's own bounds into the scroll view's coordinates,
                            // so the top value can be used directly as a scroll offset.
                            scrollView.offsetDescendantRectToMyCoords(focusedView, focusedRect)
                            scrollView.smoothScrollTo(0, focusedRect.top)
                        }
                    }
                }

        }
    }

    /**
     * Adds the keyboard height to the scroll view's bottom padding, so fields near the end of the
     * form can scroll above the keyboard.
     */
    private fun setupImeForScroll() {
        val root = bindingNew.scrollView
        val initialPaddingBottom = root.paddingBottom

        // Without this, content scrolled into the added padding would be clipped.
        root.setClipToPadding(false)

        // Keep the scroll content above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Example: an initial padding of 16 and a keyboard inset of 800 give 816. When the
            // keyboard hides, the inset is 0 and the padding returns to 16.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, initialPaddingBottom + imeBottom)
            insets
        }

        // Requests a first insets pass, so the listener runs without waiting for the next insets
        // change.
        ViewCompat.requestApplyInsets(root)
    }

    /**
     * Only the address detail and title fields get this scroll-on-focus handling.
     */
    private fun setupScrollOnFocus() {
        makeScrollAware(
            editTexts = arrayOf(
                bindingNew.incDetail.etAddressDetail.editText,
                bindingNew.incDetail.etAddressTitle.editText
            )
        )
    }

    /**
     * Does no validation itself. Within this class it is called only from the save handler, after
     * the status is Valid. It sends the request with a spinner, then stores the returned selected
     * address, logs an analytics event and leaves by one of three routes.
     */
    private fun saveAddress() {
        val membershipService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false))
                )
            ).create(MembershipService::class.java)
        // The request model is taken from the builder at the moment save is clicked.
        val requestModel = addressBuilder.createRequestModel()
        sendRequest(
            request = { saveAddressRequest(membershipService, requestModel) },
            onSuccess = { saveBuyerAddressResponse ->
                ClientManager.clientData.selectedAddress = saveBuyerAddressResponse.selectedAddress
                FirebaseEventHelper.cartAddAddressSuccess(baseActivity)
                val result = AddressResultModel().apply {
                    isReset = true
                    message = saveBuyerAddressResponse.message
                }

                val fromBasket = arguments?.let { args ->
                    ArgumentsHelper.hasArgument(args, "fromBasket") && args.getBoolean("fromBasket")
                } ?: false

                val userHasNoAddress = arguments?.let { args ->
                    ArgumentsHelper.hasArgument(args, "userHasNoAddress") && args.getBoolean("userHasNoAddress")
                } ?: false

                val bottomSheet = parentFragment as? AddressListBottomSheet
                bottomSheet?.handleBackPress()

                when {
                    // fromBasket takes priority over fromAddressList, and a missing fromBasket
                    // argument counts as false. When the parent is an AddressListBottomSheet, its
                    // handleBackPress has already run before this routing.
                    fromBasket -> {
                        returnToBasket(
                            buyerAddressDTO = saveBuyerAddressResponse.selectedAddress,
                            userHasNoAddress = userHasNoAddress
                        )
                    }

                    // Address-list route: reports a refresh through the "address_updated" fragment
                    // result, then pops the back stack.
                    fromAddressList -> {
                        setFragmentResult(
                            requestKey = "address_updated",
                            result = bundleOf("refresh" to true)
                        )
                        parentFragmentManager.popBackStack()
                    }

                    else -> {
                        // Any other caller gets a basket result that carries isReset and the
                        // server message.
                        setResult(
                            result = BasketReturnModel().apply {
                                addressResultModel = result
                            }
                        )
                        baseActivity.finishCurrentFragment()
                    }
                }
            },
            onError = { message ->
                message?.message?.let {
                    // A save error with a message shows an alert. An error with no message shows
                    // nothing.
                    AlertView.make(
                        parent = bindingNew.flAlertViewArea,
                        duration = 3000,
                        0,
                        alertType = AlertView.AlertType.ALERT_INFO
                    )
                        .setMessage(it.toSpanned())
                        .setCloseIcon(true)
                        .show()
                }
            },
            isSpinnerVisible = true
        )
    }

    /**
     * Builds the basket result for three cases. A logged-in user with no address gets the client's
     * selected address, which save has just set from the response. Any other logged-in user gets
     * the original "selectedAddress" argument, which is null when adding. A guest gets the saved
     * address from the response. The same address is used for both delivery and billing.
     */
    private fun returnToBasket(buyerAddressDTO: BuyerAddressDTO, userHasNoAddress: Boolean) {
        val basketReturnModel = BasketReturnModel()
        val addressResultModel = AddressResultModel().apply {
            if (isUserLogin(baseActivity)) {
                if (userHasNoAddress) {
                    address = ClientManager.clientData.selectedAddress
                    billAddress = ClientManager.clientData.selectedAddress
                } else {
                    guestModel = GuestModel().apply {
                        // Passes edit mode on to the basket through the guest model.
                        isAddressEdit = isEditAddress
                    }
                    val asdf = arguments?.let { args ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getSerializable("selectedAddress", BuyerAddressDTO::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            args.getSerializable("selectedAddress") as? BuyerAddressDTO
                        }
                    }
                    address = asdf
                    billAddress = asdf
                }
            } else {
                address = buyerAddressDTO
                billAddress = buyerAddressDTO
            }
        }
        basketReturnModel.addressResultModel = addressResultModel
        setResult(result = basketReturnModel)
        baseActivity.finishCurrentFragment()
    }

    /**
     * Decides how back leaves the screen. From the basket while editing, the original address is
     * returned with isAddressEdit set to false. From the basket while adding, it falls through to
     * the default handling. Not from the basket, a cancel result is sent when a result listener
     * exists. Otherwise the parent address-list sheet handles back, or the back stack is popped.
     */
    private fun handleBackNavigation() {
        val args = arguments
        if (args != null) {
            if (ArgumentsHelper.hasArgument(args, "fromBasket") && args.getBoolean("fromBasket")) {
                if (isEditAddress) {
                    val selectedAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // This branch reads the same key as a BuyerAddressDTO, like the edit
                        // path does.
                        args.getSerializable("selectedAddress", BuyerAddressDTO::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getSerializable("selectedAddress") as? BuyerAddressDTO
                    }
                    // The returned address is the original argument, so any edits made on this
                    // screen are dropped.
                    val selectedResult = AddressResultModel().apply {
                        guestModel = GuestModel().apply { isAddressEdit = false }
                        address = selectedAddress
                        billAddress = selectedAddress
                    }

                    setResult(
                        result = BasketReturnModel().apply {
                            addressResultModel = selectedResult
                        }
                    )
                    baseActivity.finishCurrentFragment()
                    return
                }
            } else if (hasResultListener()) {
                setResult(
                    result = BasketReturnModel().apply {
                        addressResultModel = AddressResultModel().apply {
                            // The cancel result carries only isCancel.
                            isCancel = true
                        }
                    }
                )
                baseActivity.finishCurrentFragment()
                return
            }
        }

        (parentFragment as? AddressListBottomSheet)?.handleBackPress() ?: run {
            // Reached when there are no arguments, when the screen came from the basket without
            // editing, or when no result listener exists.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Scrolls so the field's top is at the top of the view and shows the message in the alert area
     * with a duration of 3000. Only the two custom input types are also marked with an error;
     * other views get the alert alone.
     */
    private fun showAlertViewFor(field: View, message: String) {
        val fieldRect = Rect()
        // getDrawingRect gives the field's own bounds, and the offset call converts them into
        // scroll view coordinates.
        field.getDrawingRect(fieldRect)
        bindingNew.scrollView.offsetDescendantRectToMyCoords(field, fieldRect)
        // The field's position in the scroll view's coordinates is used as the scroll offset.
        bindingNew.scrollView.smoothScrollTo(0, fieldRect.top)
        AlertView.make(
            parent = bindingNew.flAlertViewArea,
            duration = 3000,
            0,
            alertType = AlertView.AlertType.ALERT_INFO
        )
            .setMessage(message.toSpanned())
            .setCloseIcon(true)
            .show()

        when (field) {
            is N11FilledEditText -> {
                field.showError()
            }

            is N11Dropdown -> {
                field.showError()
            }

            else -> {
            }
        }
    }

    /**
     * Makes the root view focusable in touch mode and gives it focus, which takes focus off the
     * current text field.
     */
    private fun clearInputFocus() {
        bindingNew.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * Builds a filter that deletes every regex match from each inserted chunk of text. The text
     * already in the field is left unchanged. For example, with PHONE_NUMBER_CHAR_FILTER_REGEX,
     * pasting "53a2" inserts "532". The regex is compiled again on every input event.
     */
    private fun generateCharacterInputFilterWith(regex: String): InputFilter {
        // Drops every character of the typed input that matches the given regex
        return InputFilter { source, start, end, dest, dstart, dend ->
            val inputString = source?.subSequence(start, end)
            inputString?.replace(regex.toRegex(), replacement = "")
        }
    }

    /**
     * The only place where dialog picks change the builder and the dropdowns. Each level resets
     * the levels below it and the address detail, and enables only the next dropdown. This makes
     * the UI enforce the order country, city, district, neighborhood.
     */
    internal fun updateUIOnSelection(selectionType: SelectionType) {
        with(bindingNew) {
            when (selectionType) {
                is SelectionType.COUNTRY -> {
                    // The country view rules are applied before the builder receives the new
                    // country and type.
                    val countryType = CountryType.getCountryTypeByModel(selectionType.country)
                    onCountryTypeChange(countryType = countryType)

                    // A country change resets every builder field tied to the old country.
                    // nameSurname, addressTitle and identityNo are not touched here.
                    addressBuilder.apply {
                        country = selectionType.country
                        this.countryType = countryType
                        phoneNumber = null
                        city = null
                        district = null
                        neighborhood = null
                        addressDetail = null

                        invoiceType = InvoiceType.INDIVIDUAL
                        taxNo = null
                        taxOffice = null
                        companyName = null

                        finCode = null
                    }

                    with(incDetail) {
                        ddCountry.setInputText(selectionType.country.name)
                        ddCity.clear()
                        ddDistrict.clear()
                        ddNeighborhood.clear()
                        // Restores the full 200-character limit, because no neighborhood is
                        // selected yet.
                        etAddressDetail.setCounterMaxLength(ADDRESS_DETAIL_MAX_LENGTH)
                        etAddressDetail.clear()

                        ddCity.isEnabled = true
                        ddDistrict.isEnabled = false
                        ddNeighborhood.isEnabled = false
                    }
                }

                is SelectionType.COUNTRY_CODE -> {
                    // Finds the country's position so the matching code string can be shown. Both
                    // lists share the same order, so this index also fits countryCodeList.
                    val index = countryList.indexOf(selectionType.country)
                    val countryType = CountryType.getCountryTypeByModel(selectionType.country)
                    onCountryTypeChange(countryType = countryType)

                    // Same reset as a pick by country name. In addition, the phone field is
                    // cleared below.
                    addressBuilder.apply {
                        country = selectionType.country
                        this.countryType = countryType
                        phoneNumber = null
                        city = null
                        district = null
                        neighborhood = null
                        addressDetail = null

                        invoiceType = InvoiceType.INDIVIDUAL
                        taxNo = null
                        taxOffice = null
                        companyName = null

                        finCode = null
                    }

                    with(incContact) {
                        ddCountryCode.setInputText(countryCodeList[index])
                        etPhoneNumber.clear()
                    }

                    with(incDetail) {
                        // The country dropdown is cleared first and then shows the selected
                        // country name.
                        ddCountry.clear()
                        ddCountry.setInputText(selectionType.country.name)
                        ddCity.clear()
                        ddDistrict.clear()
                        ddNeighborhood.clear()
                        etAddressDetail.clear()

                        ddCity.isEnabled = true
                        ddDistrict.isEnabled = false
                        ddNeighborhood.isEnabled = false
                    }
                }

                is SelectionType.CITY -> {
                    // A city pick drops the district, the neighborhood and the address detail.
                    addressBuilder.apply {
                        city = selectionType.city
                        district = null
                        neighborhood = null
                        addressDetail = null
                    }

                    with(incDetail) {
                        // Each pick sets a gray border on its dropdown. showAlertViewFor may have
                        // marked that dropdown with an error earlier.
                        ddCity.setGrayBorder()
                        ddCity.setInputText(selectionType.city.name)
                        ddDistrict.clear()
                        ddNeighborhood.clear()
                        // Resets the counter to the full 200 characters.
                        etAddressDetail.setCounterMaxLength(ADDRESS_DETAIL_MAX_LENGTH)

                        ddDistrict.isEnabled = true
                        ddNeighborhood.isEnabled = false
                    }
                }

                is SelectionType.DISTRICT -> {
                    addressBuilder.apply {
                        district = selectionType.district
                        neighborhood = null
                        addressDetail = null
                    }

                    with(incDetail) {
                        ddDistrict.setGrayBorder()
                        ddDistrict.setInputText(selectionType.district.name)
                        ddNeighborhood.clear()
                        etAddressDetail.setCounterMaxLength(ADDRESS_DETAIL_MAX_LENGTH)
                        // Only the neighborhood dropdown is enabled next.
                        ddNeighborhood.isEnabled = true
                    }
                }

                is SelectionType.NEIGHBORHOOD -> {
                    // A neighborhood pick clears the address detail and shrinks its limit by the
                    // name length. For example, a 12-character name leaves 188 characters.
                    addressBuilder.apply {
                        neighborhood = selectionType.neighborhood
                        addressDetail = null
                    }

                    with(incDetail) {
                        ddNeighborhood.setGrayBorder()
                        ddNeighborhood.setInputText(selectionType.neighborhood.name)
                        etAddressDetail.clear()
                        val remainingCharacters =
                            ADDRESS_DETAIL_MAX_LENGTH - selectionType.neighborhood.name.length
                        etAddressDetail.setCounterMaxLength(remainingCharacters)
                    }
                }
            }
        }
    }

    /**
     * Each listener maps a dialog index back to the list its dialog items were built from.
     */
    private class CountryCodeSelectionListener(private val fragment: AddAddressFragment) : AddressSelectionListener {
        override fun onSelected(index: Int) {
            // The index refers to countryList, because countryCodeList shares its order.
            fragment.updateUIOnSelection(selectionType = SelectionType.COUNTRY_CODE(country = fragment.countryList[index]))
        }
    }

    private class CountryNameSelectionListener(private val fragment: AddAddressFragment) : AddressSelectionListener {
        override fun onSelected(index: Int) {
            fragment.updateUIOnSelection(selectionType = SelectionType.COUNTRY(country = fragment.countryList[index]))
        }
    }

    /**
     * Keeps the exact city list shown in the dialog, so the index still matches even if another
     * fetch returns a different list later.
     */
    private class CitySelectionListener(
        private val fragment: AddAddressFragment,
        private val cities: List<CityDTO>
    ) : AddressSelectionListener {
        override fun onSelected(index: Int) {
            fragment.updateUIOnSelection(selectionType = SelectionType.CITY(city = cities[index]))
        }
    }

    private class DistrictSelectionListener(
        private val fragment: AddAddressFragment,
        private val districtList: List<DistrictDTO>
    ) : AddressSelectionListener {
        override fun onSelected(index: Int) {
            fragment.updateUIOnSelection(selectionType = SelectionType.DISTRICT(district = districtList[index]))
        }
    }

    private class NeighborhoodSelectionListener(
        private val fragment: AddAddressFragment,
        private val neighborhoodList: List<NeighborhoodDTO>
    ) : AddressSelectionListener {
        override fun onSelected(index: Int) {
            fragment.updateUIOnSelection(selectionType = SelectionType.NEIGHBORHOOD(neighborhood = neighborhoodList[index]))
        }
    }

    companion object {
        private const val MAX_NAME_USER_NAME_LENGTH = 50

        /**
         * Chooses the preselected country, and serves as the phone watcher's code when no country
         * is set or the country type is KKTC.
         */
        private const val DEFAULT_COUNTRY_CODE = "TR"
        private const val DEFAULT_COUNTRY_NAME = "TR"

        private const val ADDRESS_DETAIL_MAX_LENGTH = 200
        private const val FIN_CODE_LENGTH = 7

        /**
         * Each "with space" length is the digit count plus 3 grouping spaces.
         */
        private const val PHONE_NUMBER_LENGTH_AZ = 9
        private const val PHONE_NUMBER_LENGTH_AZ_WITH_SPACE = 12
        private const val PHONE_NUMBER_LENGTH_TR = 10
        private const val PHONE_NUMBER_LENGTH_TR_WITH_SPACE = 13

        private const val INVALID_INPUT_CHARS_REGEX = "[><]"
        /**
         * A negated class, so any character other than a digit or whitespace is dropped.
         */
        private const val PHONE_NUMBER_CHAR_FILTER_REGEX = "[^0-9\\s]"
        private const val VALIDATED_FIN_CODE_REGEX = "[^a-zA-Z0-9]"
        /**
         * A negated class, so letters, combining marks, the space and the listed letters are kept,
         * and every other character is removed.
         */
        private const val VALIDATED_USERNAME_REGEX = "[^a-zA-Z\\p{L}\\p{M} üğşçıöÜĞŞÇİÖƏə]"
    }
}
