/*
 * Shows a form for creating or editing a buyer address and hands the outcome back to the caller.
 * On view creation the country list is loaded and the caller waits for it. Then the form is either
 * rebound from a passed "selectedAddress" through EditAddressUseCase or set up with the default
 * country. Every field listener and selection dialog writes into the shared addressBuilder, which
 * validate and createRequestModel later read. Choosing a country or a level of the city → district
 * → neighborhood chain resets the levels below it. Each level's list is fetched on click using the
 * code of the level above. Saving, deleting and backing out all pass a BasketReturnModel to
 * setResult before finishing the fragment.
 */
package com.priberix.mfandroid.fragment.address

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddNewNewAddressLayoutBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.removeSpaces
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.address.constants.CountryType
import com.priberix.mfandroid.fragment.address.constants.InvoiceType
import com.priberix.mfandroid.fragment.address.constants.SelectionType
import com.priberix.mfandroid.fragment.address.usecase.EditAddressUseCase
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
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
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.address.selectiondialog.AddressSelectionDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class AddAddressNewFragment : BaseFragment() {

    /**
     * True when the arguments contain the "selectedAddress" key. It drives the toolbar title, the
     * delete menu item, the guest result in returnToBasket and the back-press result.
     */
    private var isEditAddress: Boolean = false

    private val bindingNew: AddNewNewAddressLayoutBinding by viewBinding(
        AddNewNewAddressLayoutBinding::bind
    )

    /**
     * Address lookups (countries, cities, districts, neighborhoods) and editAddressUseCase share
     * this client. saveAddress and deleteAddress build their own MembershipService with the same
     * interceptor chain.
     */
    internal val service =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AddressService::class.java)
    /**
     * Called with a BuyerAddressDTO, it gives a flow of AddressBuilder values that the collector
     * in onViewCreated applies to this fragment.
     */
    internal val editAddressUseCase = EditAddressUseCase(service)

    /**
     * Filled by fetchCountries. Dialog positions index straight into this list, so its order must
     * match every list shown in a selection dialog.
     */
    internal var countryList: ArrayList<CountryModel> = ArrayList()
    /**
     * Labels built from countryList in the same order, so position i in the country-code dialog
     * and countryList[i] name the same country.
     */
    private var countryCodeList: java.util.ArrayList<String> = ArrayList()
    /**
     * The form's state. In edit mode the loading collector replaces it, so code should read it
     * through the property and not keep an earlier reference.
     */
    internal var addressBuilder: AddressBuilder = AddressBuilder()

    companion object {
        // Matched against CountryModel.countryCode, not against the display name, and also passed
        // to the phone watcher as a country code.
        private const val DEFAULT_COUNTRY_NAME = "TR"
        // Applied to the phone field only when the form starts with default values; the edit path
        // does not set it.
        private const val MAX_PHONE_LENGTH = 13
        // A budget shared with the neighborhood name. For a 6-character neighborhood name, the
        // address detail counter allows 140 − 6 = 134 characters.
        private const val ADDRESS_DETAIL_MAX_LENGTH = 140
    }

    override fun getLayoutID() = R.layout.add_new_new_address_layout

    override fun getNavigationType() = NavigationType.BACK_WHITE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the page index is already known before the view exists.
        pageIndex = PageManagerFragment.ADD_ADDRESS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edit mode depends only on the key being present. Whether the value deserializes as a
        // BuyerAddressDTO is checked later, and if it doesn't, nothing is loaded.
        isEditAddress = arguments.let {
            it != null && ArgumentsHelper.hasArgument(it, "selectedAddress")
        }
        // Runs before both branches because bindWithDefaultValues searches countryList for the
        // default country, and the dialogs index into the same list.
        fetchCountries()
        if (isEditAddress) {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("selectedAddress", BuyerAddressDTO::class.java)
                } else {
                    bundle.getSerializable("selectedAddress") as? BuyerAddressDTO
                }
            }?.let { buyerAddress ->
                this.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // Each loaded builder replaces the current one and the whole form is rebound
                    // from it.
                    editAddressUseCase(buyerAddress).collect(AddressLoadingCollector<AddressBuilder>(this@AddAddressNewFragment))
                }
            }
        } else {
            // Only a new address gets the default country. An edited one takes its country from
            // the loaded builder.
            bindWithDefaultValues()
        }
        // Field listeners are attached after the default values are set, so the builder gets those
        // values directly from updateUIOnSelection, not from the listeners.
        prepareViews()
        setViewListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Deleting only makes sense for an existing address. The safe call covers a menu that has
        // no delete item.
        menu.findItem(R.id.menu_item_delete)?.isVisible = isEditAddress
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_delete -> {
                // The DTO to delete is rebuilt from the current builder, so its id is the one the
                // loaded address brought in.
                deleteAddress(addressBuilder.convertBuyerAddressDTO())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // Set on every resume, so the title matches isEditAddress however the fragment was
        // reached.
        val title = getString(if (isEditAddress) R.string.address_edit else R.string.address_add)
        bindingNew.baseToolbar.tvTitle.text = title
    }

    private fun prepareViews() {
        with(bindingNew) {
            // The checked button's index among the group's children is mapped to an InvoiceType.
            // The radio order in the layout must therefore match InvoiceType's index order.
            incInvoice.rgInvoice.setOnCheckedChangeListener { group, checkedId ->
                onInvoiceTypeChange(InvoiceType.getInvoiceTypeByIndex(group.indexOfChild(group.findViewById(checkedId))))
            }
            // The info icon opens a bottom sheet with a sample image for the FIN code field.
            incCustomClearance.etFinCode.setInfoIconClickListener {
                FinCodeBottomSheetFragment.newInstance(
                    "https://static.shop.example/images/fin_code_sample.png"
                ).show(
                    this@AddAddressNewFragment.childFragmentManager, incCustomClearance.javaClass.name
                )
            }
            btnSaveAddress.setOnClickListener {
                // validate returns a message resource id when something is missing or wrong, and
                // null when the builder can be saved.
                addressBuilder.validate()?.let { errorMessageId ->
                    printToastMessage(errorMessageId)
                } ?: run {
                    saveAddress()
                }
            }
        }
    }

    private fun setViewListeners() {
        with(bindingNew) {
            // Each listener copies the whole current text into the builder on every change. The
            // phone number is stored with its spaces removed.
            incContact.etUserName.editText?.addTextChangedListener { userName -> addressBuilder.nameSurname = userName.toString() }
            incContact.etPhoneNumber.editText?.addTextChangedListener { phoneNumber -> addressBuilder.phoneNumber = phoneNumber.toString().removeSpaces() }
            // The selected position indexes countryList because countryCodeList was built from it
            // in the same order.
            incContact.ddCountryCode.setOnClick {
                closeKeyboard()
                AddressSelectionDialog.newInstance(
                    addressSelectionType = AddressSelectionDialog.AddressSelectionType.COUNTRY_CODE,
                    addressList = countryCodeList,
                    onItemSelected = { position ->
                        updateUIOnSelection(SelectionType.COUNTRY_CODE(countryList[position]))
                    }
                ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
            }
            incDetail.ddCountry.setOnClick {
                closeKeyboard()
                AddressSelectionDialog.newInstance(
                    addressSelectionType = AddressSelectionDialog.AddressSelectionType.COUNTRY,
                    addressList = countryList.map { it.name.orEmpty() }.toCollection(ArrayList()),
                    onItemSelected = { position ->
                        updateUIOnSelection(SelectionType.COUNTRY(countryList[position]))
                    },
                ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
            }
            incDetail.ddCity.setOnClick {
                // The city list is fetched again on every click. The keyboard closes and the
                // dialog opens only after the list arrives.
                fetchCityList { cities ->
                    closeKeyboard()
                    AddressSelectionDialog.newInstance(
                        addressSelectionType = AddressSelectionDialog.AddressSelectionType.CITY,
                        addressList = cities.map { it.name }.toCollection(ArrayList()),
                        onItemSelected = { position ->
                            updateUIOnSelection(SelectionType.CITY(cities[position]))
                        }
                    ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                }
            }
            incDetail.ddDistrict.setOnClick {
                // Needs a selected city. Without one, fetchDistrictList shows an error and no
                // dialog opens.
                fetchDistrictList { districts ->
                    closeKeyboard()
                    AddressSelectionDialog.newInstance(
                        addressSelectionType = AddressSelectionDialog.AddressSelectionType.DISTRICT,
                        addressList = districts.map { it.name }.toCollection(ArrayList()),
                        onItemSelected = { position ->
                            updateUIOnSelection(SelectionType.DISTRICT(districts[position]))
                        }
                    ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                }
            }
            incDetail.ddNeighborhood.setOnClick {
                // Needs a selected district, which KKTC and AZ addresses cannot get because their
                // district dropdown is hidden.
                fetchNeighborhoodList { neighborhoods ->
                    closeKeyboard()
                    AddressSelectionDialog.newInstance(
                        addressSelectionType = AddressSelectionDialog.AddressSelectionType.NEIGBORHOOD,
                        addressList = neighborhoods.map { it.name }.toCollection(ArrayList()),
                        onItemSelected = { position ->
                            updateUIOnSelection(SelectionType.NEIGHBORHOOD(neighborhoods[position]))
                        }
                    ).show(baseActivity.supportFragmentManager, baseActivity.localClassName)
                }
            }
            incDetail.etAddressDetail.editText?.addTextChangedListener { addressDetail -> addressBuilder.addressDetail = addressDetail.toString() }
            incDetail.etAddressTitle.editText?.addTextChangedListener { addressTitle -> addressBuilder.addressTitle = addressTitle.toString() }
            incInvoice.etIdentityNo.editText?.addTextChangedListener { identityNo -> addressBuilder.identityNo = identityNo.toString() }
            incInvoice.etTaxNo.editText?.addTextChangedListener { taxNo -> addressBuilder.taxNo = taxNo.toString() }
            incInvoice.etTaxOffice.editText?.addTextChangedListener { taxOffice -> addressBuilder.taxOffice = taxOffice.toString() }
            incInvoice.etCompanyName.editText?.addTextChangedListener { companyName -> addressBuilder.companyName = companyName.toString() }
            incCustomClearance.etFinCode.editText?.addTextChangedListener { finCode -> addressBuilder.finCode = finCode.toString() }
        }
    }

    /**
     * Called by the loading collector after it replaces addressBuilder. It writes every field and
     * dropdown back from the builder.
     */
    internal fun bindEditedAddress() {
        with(bindingNew) {
            with(incContact) {
                etUserName.setInputText(addressBuilder.nameSurname)
                // With no country in the builder, the null code and dial code are passed as they
                // are to the format string.
                ddCountryCode.setInputText(
                    getString(
                        R.string.sms_verification_country_code_format,
                        addressBuilder.country?.countryCode,
                        addressBuilder.country?.dialCode
                    )
                )
                // The stored phone number starts with the dial code; only the local part is shown
                etPhoneNumber.setInputText(
                    addressBuilder.country?.dialCode?.let { dialCode ->
                        addressBuilder.phoneNumber?.split(dialCode)?.last() ?: ""
                    } ?: ""
                )
            }
            with(incDetail) {
                // Each dropdown is enabled only when its level is present in the builder. A
                // missing level keeps its current text and enabled state.
                addressBuilder.country?.let {
                    ddCountry.setInputText(it.name)
                    ddCountry.isEnabled = true
                }
                addressBuilder.city?.let {
                    ddCity.setInputText(it.name)
                    ddCity.isEnabled = true
                }
                addressBuilder.district?.let {
                    ddDistrict.setInputText(it.name)
                    ddDistrict.isEnabled = true
                }
                addressBuilder.neighborhood?.let {
                    ddNeighborhood.setInputText(it.name)
                    ddNeighborhood.isEnabled = true
                }
                etAddressDetail.setInputText(addressBuilder.addressDetail)
                etAddressTitle.setInputText(addressBuilder.addressTitle)
            }
            // Country type is applied before the invoice fields and type because
            // onCountryTypeChange forces INDIVIDUAL for TR and KKTC, which empties the corporate
            // fields and, through their listeners, the builder's. The fields and the type are then
            // bound from the address as loaded, so a saved corporate address still shows as
            // corporate with its tax data.
            val loaded = addressBuilder.copy()
            addressBuilder.countryType?.let { onCountryTypeChange(it) }
            with(incInvoice) {
                // The identity number survives onCountryTypeChange. Forcing INDIVIDUAL clears only
                // the tax number, tax office and company name, so the builder's own value is still
                // valid here.
                etIdentityNo.setInputText(addressBuilder.identityNo)
                etTaxNo.setInputText(loaded.taxNo)
                etTaxOffice.setInputText(loaded.taxOffice)
                etCompanyName.setInputText(loaded.companyName)
            }
            // When the loaded type is CORPARATE, this hides the individual section and clears the
            // identity field that was just filled.
            onInvoiceTypeChange(loaded.invoiceType)
            // The FIN code is bound last. onCountryTypeChange only changes its section's
            // visibility, so the builder value is unchanged at this point.
            incCustomClearance.etFinCode.setInputText(addressBuilder.finCode)
        }
    }

    /**
     * TR shows the invoice section with both radio buttons enabled and the full
     * city/district/neighborhood chain. KKTC forces and locks the individual type and hides
     * district and neighborhood. AZ hides the invoice section and district and neighborhood, shows
     * customs clearance, and leaves the invoice type as it was.
     */
    private fun onCountryTypeChange(countryType: CountryType) {
        when (countryType) {
            is CountryType.TR -> {
                onInvoiceTypeChange(InvoiceType.INDIVIDUAL)
                with(bindingNew) {
                    incInvoice.root.setVisible(true)
                    incInvoice.rbIndividual.isEnabled = true
                    incInvoice.rbCorporate.isEnabled = true
                    incDetail.ddDistrict.setVisible(true)
                    incDetail.ddNeighborhood.setVisible(true)
                    incCustomClearance.root.setVisible(false)
                }
            }
            is CountryType.KKTC -> {
                onInvoiceTypeChange(InvoiceType.INDIVIDUAL)
                with(bindingNew) {
                    incInvoice.root.setVisible(true)
                    // Checking the button here also fires the radio group listener set in
                    // prepareViews.
                    incInvoice.rbIndividual.isChecked = true
                    incInvoice.rbIndividual.isEnabled = false
                    incInvoice.rbCorporate.isEnabled = false
                    incDetail.ddDistrict.setVisible(false)
                    incDetail.ddNeighborhood.setVisible(false)
                    incCustomClearance.root.setVisible(false)
                }
            }
            is CountryType.AZ -> {
                with(bindingNew) {
                    incInvoice.root.setVisible(false)
                    incDetail.ddDistrict.setVisible(false)
                    incDetail.ddNeighborhood.setVisible(false)
                    incCustomClearance.root.setVisible(true)
                }
            }
        }
    }

    /**
     * The type is recorded in the builder for every value, including ones that only fall through
     * to the empty branch. Clearing the fields of the hidden section keeps stale data out of the
     * builder through the field listeners.
     */
    private fun onInvoiceTypeChange(invoiceType: InvoiceType) {
        with(bindingNew.incInvoice) {
            when (invoiceType) {
                InvoiceType.INDIVIDUAL -> {
                    llIndividualDetails.setVisible(true)
                    llCorporateDetails.setVisible(false)
                    etTaxNo.clear()
                    etTaxOffice.clear()
                    etCompanyName.clear()
                }
                InvoiceType.CORPARATE -> {
                    llIndividualDetails.setVisible(false)
                    llCorporateDetails.setVisible(true)
                    etIdentityNo.clear()
                }
                else -> {}
            }
            addressBuilder.invoiceType = invoiceType
        }
    }

    private fun fetchDistrictList(callback: (districts: List<DistrictDTO>) -> Unit) {
        // A failed request shows a generic error, and the callback is not run, so no selection
        // dialog opens. No request is sent before a city is chosen.
        addressBuilder.city?.cityCode?.let { cityCode ->
            sendRequest(this, {
                service.getDistricts(cityCode)
            }, {
                callback(it.districts)
            }, {
                showErrorDialog(getString(R.string.error_occurred_msg))
            })
        } ?: showErrorDialog(getString(R.string.error_occurred_msg))
    }

    /**
     * The country code may be null when no country is selected; it is passed to the service as it
     * is.
     */
    private fun fetchCityList(callback: (cities: List<CityDTO>) -> Unit) = sendRequest(this, {
        // The cities are requested for the selected country's code. On a failed request only the
        // error message is shown.
        service.getCities(addressBuilder.country?.countryCode)
    }, {
        callback(it.cities)
    }, {
        showErrorDialog(getString(R.string.error_occurred_msg))
    })

    private fun fetchNeighborhoodList(callback: (neighborhoods: List<NeighborhoodDTO>) -> Unit) {
        // The neighborhoods are requested for the selected district. On a failed request only the
        // error message is shown.
        addressBuilder.district?.districtCode?.let { districtCode ->
            sendRequest(this, {
                service.getNeighborhoods(districtCode)
            }, {
                callback(it.neighborhoods)
            }, {
                showErrorDialog(getString(R.string.error_occurred_msg))
            })
        } ?: showErrorDialog(getString(R.string.error_occurred_msg))
    }

    /**
     * runBlocking makes the caller wait for the response, so onViewCreated continues with
     * countryList already filled. A null body leaves the lists unchanged and shows an error.
     */
    private fun fetchCountries() = runBlocking {
        async { service.getAllCountries().body() }.await()?.let {
            countryList.addAll(it.countries)
            // The labels are rebuilt from the whole countryList, so label i and country i always
            // describe the same model.
            countryCodeList = countryList.map {
                getString(
                    R.string.sms_verification_country_code_format, it.countryCode, it.dialCode
                )
            }.toCollection(ArrayList())
        } ?: run {
            showErrorDialog(getString(R.string.error_occurred_msg))
        }
    }

    /**
     * When the default country is missing from countryList, for example after a failed country
     * fetch, the country-code text and country type are not set. The phone watcher and length
     * limit are still set up for the default code.
     */
    private fun bindWithDefaultValues() {
        with(bindingNew) {
            incContact.run {
                countryList.find { it.countryCode == DEFAULT_COUNTRY_NAME }?.let { model ->
                    ddCountryCode.setInputText(
                        getString(
                            R.string.sms_verification_country_code_format,
                            model.countryCode,
                            model.dialCode
                        )
                    )
                    // Sets the section visibility for the default country before any listener is
                    // attached.
                    onCountryTypeChange(CountryType.getCountryTypeByModel(model))
                }
                etPhoneNumber.setPhoneNumberWatcher(DEFAULT_COUNTRY_NAME)
                etPhoneNumber.setMaxLength(MAX_PHONE_LENGTH)
            }
            incDetail.apply {
                countryList.find { it.countryCode == DEFAULT_COUNTRY_NAME }?.let {
                    // Stores the default country in the builder and resets every dependent field,
                    // the same as a user choosing it.
                    updateUIOnSelection(SelectionType.COUNTRY(it))
                }
            }
        }
    }

    /**
     * Asks for confirmation with "no" as the first and "yes" as the second button. Only the second
     * button sends the delete request.
     */
    private fun deleteAddress(address: BuyerAddressDTO) {
        val message = appContext.resources.getString(R.string.address_delete_confirmation)
        val buttonTitles = arrayOf(
            appContext.resources.getString(R.string.no), appContext.resources.getString(R.string.yes)
        )
        CustomInfoDialog(
            baseActivity,
            "",
            message,
            buttonTitles,
        ) { selection, infoDialog ->
            infoDialog.dismiss()
            if (selection == R.id.customInfoDialogBtn2) {
                val service =
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(
                                    AuthorizationParamGeneratorImpl(),
                                    false
                                )
                            )
                        )
                    ).create(MembershipService::class.java)

                sendRequest(
                    this@AddAddressNewFragment, {
                        // The address id is sent as a string together with the current access
                        // token.
                        service.deleteBuyerAddress(ACCESS_TOKEN(), address.id.toString())
                    }, {
                        // On success the caller gets a result flagged isReset and the fragment
                        // closes. On failure the server message is shown as a toast.
                        val addressResultModel = AddressResultModel().apply { isReset = true }
                        setResult(BasketReturnModel().apply { this.addressResultModel = addressResultModel })
                        baseActivity.finishCurrentFragment()
                    }, {
                        printToastMessage(it?.message)
                    }
                )
            }
        }.show()
    }

    /**
     * Reached only after validate has passed in the save button's click handler.
     */
    private fun saveAddress() {
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            ).create(MembershipService::class.java)
        // The request model is built once, before sending, so edits made while the request is
        // running are not part of it.
        val requestModel = addressBuilder.createRequestModel()

        sendRequest(
            this, {
                service.saveAddressRequest(requestModel)
            }, {
                FirebaseEventHelper.sendConfirmAddressSuccessEvent(baseActivity, false)
                // The address returned by the server becomes the client's selected address.
                ClientManager.getInstance().clientData.selectedAddress = it.selectedAddress
                FirebaseEventHelper.cartAddAddressSuccess(baseActivity)
                val addressResultModel = AddressResultModel().apply { isReset = true }
                // A caller that set "fromBasket" to true gets the address itself through
                // returnToBasket. Any other caller gets only an isReset result.
                arguments.run {
                    if (this != null && ArgumentsHelper.hasArgument(this, "fromBasket") && getBoolean(
                            "fromBasket"
                        )
                    ) {
                        returnToBasket()
                    } else {
                        val basketReturnModel =
                            BasketReturnModel().apply { this.addressResultModel = addressResultModel }
                        setResult(basketReturnModel)
                        baseActivity.finishCurrentFragment()
                    }
                }
            }, {
                printToastMessage(it?.message)
            }, true
        )
    }

    /**
     * For a guest, the result carries the "selectedAddress" argument as both delivery and billing
     * address, so a new guest address returns null for both. A member gets the builder converted
     * to a DTO for both.
     */
    private fun returnToBasket() {
        val basketReturnModel = BasketReturnModel()
        val addressResultModel = AddressResultModel()
        if (LoginManager.userIsGuest(baseActivity)) {
            addressResultModel.guestModel = GuestModel().apply {
                // Tells the basket whether this guest address was edited or newly added.
                this.isAddressEdit = isEditAddress
            }
            addressResultModel.billAddress = arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("selectedAddress", BuyerAddressDTO::class.java)
                } else {
                    bundle.getSerializable("selectedAddress") as? BuyerAddressDTO
                }
            }
            addressResultModel.address = addressResultModel.billAddress
        } else {
            val convertBuyerAddressDTO = addressBuilder.convertBuyerAddressDTO()
            addressResultModel.address = convertBuyerAddressDTO
            addressResultModel.billAddress = convertBuyerAddressDTO
        }

        basketReturnModel.addressResultModel = addressResultModel
        setResult(basketReturnModel)
        baseActivity.finishCurrentFragment()
    }

    /**
     * Each selection resets everything below it, in the builder and in the views. Only the next
     * dropdown is enabled. For example, picking a city enables the district and disables the
     * neighborhood.
     */
    internal fun updateUIOnSelection(selectionType: SelectionType) {
        when (selectionType) {
            is SelectionType.COUNTRY_CODE -> {
                val country = selectionType.country
                // The dialog passes an element of countryList itself, so indexOf finds the
                // position of the matching label in countryCodeList.
                val index = countryList.indexOf(country)
                val countryType = CountryType.getCountryTypeByModel(country)
                onCountryTypeChange(countryType)
                addressBuilder.apply {
                    this.country = country
                    this.countryType = countryType
                    // A new country code also clears the phone number, address levels, invoice
                    // data and FIN code, and resets the invoice type to INDIVIDUAL.
                    phoneNumber = null
                    city = null
                    district = null
                    neighborhood = null
                    addressDetail = null
                    identityNo = null
                    taxNo = null
                    taxOffice = null
                    companyName = null
                    finCode = null
                    invoiceType = InvoiceType.INDIVIDUAL
                }
                with(bindingNew.incContact) {
                    ddCountryCode.setInputText(countryCodeList[index])
                    // The phone watcher switches to the new country's code before the field is
                    // emptied.
                    etPhoneNumber.setPhoneNumberWatcher(country.countryCode)
                    etPhoneNumber.clear()
                }
                with(bindingNew.incDetail) {
                    // This branch empties the country dropdown's text, while the builder already
                    // holds the chosen country.
                    ddCountry.clear()
                    ddCity.clear()
                    ddDistrict.clear()
                    ddNeighborhood.clear()
                    etAddressDetail.clear()
                    ddCity.isEnabled = true
                    ddDistrict.isEnabled = false
                    ddNeighborhood.isEnabled = false
                }
            }
            is SelectionType.COUNTRY -> {
                val country = selectionType.country
                val countryType = CountryType.getCountryTypeByModel(country)
                // Visibility is updated before the builder is reset, and that reset includes the
                // phone number even though only the country dropdown changed.
                onCountryTypeChange(countryType)
                addressBuilder.apply {
                    this.country = country
                    this.countryType = countryType
                    phoneNumber = null
                    city = null
                    district = null
                    neighborhood = null
                    addressDetail = null
                    identityNo = null
                    taxNo = null
                    taxOffice = null
                    companyName = null
                    finCode = null
                    invoiceType = InvoiceType.INDIVIDUAL
                }
                with(bindingNew.incDetail) {
                    ddCountry.setInputText(country.name)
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
                // The city's name goes into the dropdown; district, neighborhood and address
                // detail are cleared so no stale lower level can be saved.
                addressBuilder.apply {
                    city = selectionType.city
                    district = null
                    neighborhood = null
                    addressDetail = null
                }
                with(bindingNew.incDetail) {
                    ddCity.setInputText(selectionType.city.name)
                    ddDistrict.clear()
                    ddNeighborhood.clear()
                    etAddressDetail.clear()
                    ddDistrict.isEnabled = true
                    ddNeighborhood.isEnabled = false
                }
            }
            is SelectionType.DISTRICT -> {
                // A new district clears the neighborhood and the address detail, and only the
                // neighborhood dropdown is opened.
                addressBuilder.apply {
                    district = selectionType.district
                    neighborhood = null
                    addressDetail = null
                }
                with(bindingNew.incDetail) {
                    ddDistrict.setInputText(selectionType.district.name)
                    ddNeighborhood.clear()
                    etAddressDetail.clear()
                    ddNeighborhood.isEnabled = true
                }
            }
            is SelectionType.NEIGHBORHOOD -> {
                // The address detail is cleared because its counter limit depends on the
                // neighborhood name.
                addressBuilder.apply {
                    neighborhood = selectionType.neighborhood
                    addressDetail = null
                }
                with(bindingNew.incDetail) {
                    ddNeighborhood.setInputText(selectionType.neighborhood.name)
                    etAddressDetail.clear()
                    // For a 10-character neighborhood name, the counter limit becomes 140 − 10 =
                    // 130.
                    etAddressDetail.setCounterMaxLength(ADDRESS_DETAIL_MAX_LENGTH - selectionType.neighborhood.name.length)
                }
            }
        }
    }

    /**
     * When opened from the basket, only edit mode sets a result: the "selectedAddress" argument
     * read as an AddressResultModel, with the guest edit flag cleared. Leaving a new address
     * opened from the basket sets no result. Other callers that have a result listener get an
     * isCancel result. Without arguments nothing is set. Every path still calls
     * super.onBackPressed.
     */
    override fun onBackPressed(): Boolean {
        arguments?.let { args ->
            if (ArgumentsHelper.hasArgument(args, "fromBasket") && args.getBoolean("fromBasket")) {
                if (isEditAddress) {
                    BasketReturnModel().apply {
                        val selectedAddress = arguments?.let { bundle ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                bundle.getSerializable("selectedAddress", AddressResultModel::class.java)
                            } else {
                                bundle.getSerializable("selectedAddress") as? AddressResultModel
                            }
                        }
                        // When the argument cannot be read as an AddressResultModel, the result is
                        // set without an addressResultModel.
                        selectedAddress?.let {
                            it.guestModel?.isAddressEdit = false
                            addressResultModel = it
                        }
                        setResult(this)
                        baseActivity.finishCurrentFragment()
                    }
                }
            } else {
                if (hasResultListener()) {
                    BasketReturnModel().apply {
                        addressResultModel = AddressResultModel().apply { isCancel = true }
                        setResult(this)
                        baseActivity.finishCurrentFragment()
                    }
                }
            }
        }
        return super.onBackPressed()
    }

}
