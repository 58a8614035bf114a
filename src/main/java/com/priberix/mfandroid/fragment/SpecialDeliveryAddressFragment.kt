/*
 * Lets the user choose a delivery location, either by tapping one of their saved buyer addresses
 * or by picking a city and then a district from two spinners, and sends that choice to the address
 * service. Search and home-page modes load the saved addresses and then the cities. Product-detail
 * mode first loads a location discount and then the cities, and it asks for the discount again
 * after each city or district pick. The spinner listeners, the address rows and the request
 * callbacks all read and write the same mutable fields: cityId, cityName, districtName,
 * oldSelectedIndex and selectedBuyerAddressDTO. The confirm button runs updateLocation, then
 * hasWarning, then changeLocation, and closeFragment picks which result to hand back based on type
 * and forGiybiFilter.
 */
package com.priberix.mfandroid.fragment

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.common.CityAdapter
import com.priberix.mfandroid.adapter.common.DistrictAdapter
import com.priberix.mfandroid.databinding.SpecialDeliverySelectAddessItemBinding
import com.priberix.mfandroid.databinding.SpecialDeliverySelectAddressBinding
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductDetailResultModel
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.mdomains.dto.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.result.common.CityResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AddressService
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ChooseLocationClickEvent
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.ButtonType
import com.google.firebase.analytics.FirebaseAnalytics

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Every piece of selection state lives in fields of this fragment. The spinner listeners are held
 * in fields that prepareSpinners attaches, and resetSpinner detaches them for a moment.
 */
class SpecialDeliveryAddressFragment : BaseFragment() {

    /**
     * Set by controlArguments. isTypeSearch treats SEARCH and HOME_PAGE the same way, so only
     * PRODUCT_DETAIL asks for the localisation discount and shows the discount warnings.
     */
    enum class Type {
        SEARCH,
        PRODUCT_DETAIL,
        HOME_PAGE
    }

    /**
     * Country argument passed to getCities on every city request.
     */
    internal val TR = "TR"
    private val binding by viewBinding(SpecialDeliverySelectAddressBinding::bind)
    /**
     * Saved addresses from getBuyerAddressList. It is only set on the search path, so in
     * product-detail mode fillViews draws no rows. The selected flags of its items are changed in
     * place when rows are tapped.
     */
    private var addressList: List<BuyerAddressDTO>? = null
    /**
     * Holds either a saved address taken from a row, or a fresh BuyerAddressDTO built by the city
     * listener whose id becomes -2 once a district is picked. changeLocation chooses its request
     * arguments from that -2 marker.
     */
    private var selectedBuyerAddressDTO: BuyerAddressDTO? = null
    /**
     * Backing list handed to CityAdapter. It is cleared and refilled in place so the adapter keeps
     * the same reference, and after fillCityData index 0 holds the "please select" placeholder.
     */
    private var cityList: ArrayList<CityDTO>? = null
    /**
     * Backing list handed to DistrictAdapter and refilled in place. Index 0 is a placeholder with
     * id -1, except when getDistricts gets a null list, which leaves it empty.
     */
    private var districtList: ArrayList<DistrictDTO>? = null
    private var cityAdapter: CityAdapter? = null
    private var districtAdapter: DistrictAdapter? = null
    /**
     * Stays SEARCH when none of the type arguments are present.
     */
    private var type: Type = Type.SEARCH
    private var isListingFilter = false
    /**
     * An empty value means no city has been picked from the spinner. hasWarning tests it for
     * blankness.
     */
    private var cityName: String = ""
    private var districtName: String = ""
    /**
     * Set to the chosen city's id. It is set to 0 when the placeholder is chosen again, which is
     * not the placeholder's own id of -1.
     */
    private var cityId: Long? = null
    /**
     * Stays 0 when the argument is absent. It is sent as "productId" in every discount request.
     */
    private var productId: Long = 0L
    /**
     * Index in addressList of the highlighted row, or -1 when no saved address is selected. It is
     * read by removeOldSelectedAddress and hasWarning.
     */
    private var oldSelectedIndex = -1
    /**
     * fillViews sets it to true when there are saved addresses, and the spinner listeners set it
     * back to false. When the district placeholder is chosen, the confirm button is disabled only
     * while this is false.
     */
    private var isSelectedAddress = false
    /**
     * Written by hasWarning just before each true return, and read by updateLocation to show the
     * matching message.
     */
    private var warningTextId = 0
    private var forGiybiFilter = false
    /**
     * True after the city listener runs and false after the district listener runs. The discount
     * response handler reads it to decide whether to also match the city name against
     * availableAreas.
     */
    private var isCitySpinnerSelected = false
    private var promotionId: String? = null
    private var pdpButtonName: String? = null
    private var itemListName: String? = null

    private fun isTypeSearch(): Boolean {
        return type == Type.SEARCH || type == Type.HOME_PAGE
    }

    override fun getLayoutID(): Int {
        return R.layout.special_delivery_select_address
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    /**
     * controlArguments must run first because type and forGiybiFilter steer every later step. The
     * adapters created in prepareSpinners own cityList and districtList, which fillCityData later
     * fills. If that ran before them, the null-safe calls would do nothing and the spinners would
     * stay empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.SPECIAL_DELIVERY_ADDRESS
        controlArguments()
        controlIsTypeSearch()
        clickListeners()
        prepareSpinners()
        if (forGiybiFilter) giybiFilterActions()
    }

    /**
     * The checks run in a fixed order, and later ones can override type. For example, a bundle
     * with both "specialDeliveryPageType" and "fromHomePage" ends as HOME_PAGE, and one with
     * "specialDeliveryPageType" and "giybiFilterSpecialDelivery" ends as SEARCH with
     * forGiybiFilter set to true.
     */
    private fun controlArguments() {
        arguments?.let { notNullBundle ->
            if (ArgumentsHelper.hasArgument(notNullBundle, "specialDeliveryPageType"))
                type = Type.PRODUCT_DETAIL
            if (ArgumentsHelper.hasArgument(notNullBundle, "productId"))
                productId = notNullBundle.getLong("productId")
            if (ArgumentsHelper.hasArgument(notNullBundle, "giybiFilterSpecialDelivery")) {
                type = Type.SEARCH
                forGiybiFilter = true
            }
            if (ArgumentsHelper.hasArgument(notNullBundle, "filterSpecialDelivery"))
                isListingFilter =
                    notNullBundle.getBoolean("filterSpecialDelivery")
            if (ArgumentsHelper.hasArgument(notNullBundle, "fromHomePage"))
                type = Type.HOME_PAGE
            if (ArgumentsHelper.hasArgument(notNullBundle, "promotionId")) {
                promotionId = notNullBundle.getString("promotionId")
            }
            if (ArgumentsHelper.hasArgument(notNullBundle, "pdpButtonName")) {
                pdpButtonName = notNullBundle.getString("pdpButtonName")
            }
            if (ArgumentsHelper.hasArgument(notNullBundle, "source_view")) {
                itemListName = notNullBundle.getString("source_view")
            }
        }
    }

    /**
     * Swaps the city spinner background, the header icon, the description text, the title font and
     * colour, and the close icon tint for the giybi filter look. It runs only when forGiybiFilter
     * is true.
     */
    private fun giybiFilterActions() {
        binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(R.drawable.bg_spinner_address_filter_enable_for_giybi)
        binding.specialDeliverySelectAddressImage.setImageResource(R.drawable.ic_address_delivery_icon_for_giybi)
        binding.localisationDiscountAmountTV.text =
            resources.getString(R.string.special_delivery_select_address_description_text)
        val typeface = Typeface.createFromAsset(context?.assets, "font/OpenSans_Bold.ttf")
        val specialDeliverySelectAddressPageTitleTv =
            binding.specialDeliverySelectAddressPageTitleTv
        specialDeliverySelectAddressPageTitleTv.text =
            specialDeliverySelectAddressPageTitleTv.resources.getText(R.string.special_delivery_select_address)
        specialDeliverySelectAddressPageTitleTv.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.dark_grey
            )
        )
        specialDeliverySelectAddressPageTitleTv.typeface = typeface
        binding.ivSpecialDeliverySelectAddressClose.setColorFilter(
            ContextCompat.getColor(
                baseActivity,
                R.color.dark_grey_two
            ), PorterDuff.Mode.MULTIPLY
        )
    }

    /**
     * The search path chains getAddressList and then getCities. The product path sends the
     * discount request with isFirstRun true, whose success handler in turn calls getCities, and it
     * also relabels the header and button at once.
     */
    private fun controlIsTypeSearch() {
        if (isTypeSearch()) {
            getAddressList()
            binding.specialDeliverySelectAddressSV.setBackgroundResource(R.color.N10)
        } else {
            val params: MutableMap<String, Any?> = HashMap()
            params["productId"] = productId
            getProductDetailLocalizationDiscount(params, true)
            prepareViewForProductDetail()
        }
    }

    /**
     * Closing through the close icon passes false, so the caller is told that no new request is
     * needed.
     */
    private fun clickListeners() {
        binding.ivSpecialDeliverySelectAddressClose.setOnClickListener {
            closeFragment(false)
        }
        binding.selectAddressConfirmButton.setOnClickListener {
            updateLocation()
        }
        binding.llShippingRegionsArea.setOnClickListener {
            seeAllLocations()
        }
    }

    /**
     * The touch listener goes on the city spinner only, so the city listener ignores programmatic
     * selections until the user has touched that spinner at least once.
     */
    private fun prepareSpinners(){
        generateCityAdapter()
        generateDistrictAdapter()
        binding.specialDeliverySelectAddressCitySpinner.setOnTouchListener(cityOnTouchListener)
        binding.specialDeliverySelectAddressCitySpinner.onItemSelectedListener = cityItemSelectedListener
        binding.specialDeliverySelectAddressDistrictSpinner.onItemSelectedListener = districtOnItemSelectedListener
    }

    /**
     * Each request method builds its own Retrofit service with the same interceptor setup. On
     * success the list is stored before getCities is called, so the rows that getCities draws
     * through fillViews come from this response. On error a toast is shown and the chain stops
     * there, so the cities are never loaded.
     */
    private fun getAddressList() {
        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AddressService::class.java)
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["isNeedDomesticAddress"] = true
        paramMap["displayLocalisationAddress"] = true
        sendRequest(
            request = {
                membershipService.getBuyerAddressList(paramMap)
            },
            onSuccess = {
                addressList = it.buyerAddressList
                getCities()
            },
            onError = {
                printToastMessage(it?.message)
            })
    }

    /**
     * fillViews runs before fillCityData, and the scroll view is only shown once both are done. An
     * error leaves it at whatever visibility the layout gives it.
     */
    private fun getCities() {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AddressService::class.java)
        sendRequest(
            request = {
                (service.getCities(TR))
            },
            onSuccess = {
                fillViews()
                fillCityData(it)
                binding.specialDeliverySelectAddressSV.setVisible(true)
            },
            onError = {
                printToastMessage(it?.message)
            })
    }

    /**
     * Uses the city's cityCode, not its id. The response list is changed in place to put a
     * placeholder with id -1 at index 0, then copied into districtList, and the spinner is put
     * back to that placeholder.
     */
    private fun getDistricts(cityCode: Int) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AddressService::class.java)
        sendRequest(
            request = {
                service.getDistricts(cityCode)
            },
            onSuccess = {
                val districtResponseList = it.districts
                val defaultDistrictDTO = DistrictDTO()
                defaultDistrictDTO.name = requireContext().getString(R.string.please_select_district)
                defaultDistrictDTO.id = -1
                districtResponseList?.add(0, defaultDistrictDTO)
                districtList?.clear()
                if (districtResponseList != null) {
                    districtList?.addAll(districtResponseList)
                }
                districtAdapter?.notifyDataSetChanged()

                binding.specialDeliverySelectAddressDistrictSpinner.setSelection(0)
            })
    }

    /**
     * With isFirstRun true it fills in the discount header, shows the shipping regions row and
     * then loads the cities. Otherwise it picks a positive or negative warning box for the current
     * city or district selection.
     */
    private fun getProductDetailLocalizationDiscount(
        map: Map<String, Any?>,
        isFirstRun: Boolean
    ) {
        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AddressService::class.java)
        sendRequest(
            request = {
                membershipService.getProductDetailLocalizationDiscount(map)
            },
            onSuccess = {
                if (isFirstRun) {
                    // The description is only replaced when discountAmount is not blank. Otherwise
                    // the layout's own text stays.
                    if (!it.productDiscount?.discountAmount.isNullOrBlank())
                        binding.localisationDiscountAmountTV.text =
                            baseActivity.getString(R.string.localisation_discount_amount_text)
                    binding.llShippingRegionsArea.setVisible(true)
                    binding.tvDiscountedShippingRegions.text = it.productDiscount?.availableAreas
                    getCities()
                } else {
                    // After a city pick, a response whose availableAreas text is "A, B" counts as
                    // positive for a city named "B" even when hasAdvantageDeliveryDiscount is
                    // false. After a district pick, only that flag counts. A null availableAreas
                    // becomes the text "null" before the contains check.
                    val hasAvantageDeliveryDiscount: Boolean =
                        if (isCitySpinnerSelected) {
                            // This cast assumes the city spinner's adapter holds CityDTO items,
                            // which generateCityAdapter sets up.
                            it.productDiscount?.availableAreas.toString()
                                .contains((binding.specialDeliverySelectAddressCitySpinner.selectedItem as CityDTO).name) ||
                                    it.productDiscount?.hasAdvantageDeliveryDiscount == true
                        } else {
                            it.productDiscount?.hasAdvantageDeliveryDiscount == true
                        }
                    // The same flag picks the background, title, icon and description below, so
                    // each warning box gets one matching set of four.
                    val bgColorId: Int = if (hasAvantageDeliveryDiscount)
                        R.drawable.special_delivery_address_discount_area
                    else
                        R.drawable.special_delivery_address_no_discount_area
                    val titleTextId: Int = if (hasAvantageDeliveryDiscount)
                        R.string.address_ok_for_special_delivery
                    else
                        R.string.sorry
                    val iconId: Int = if (hasAvantageDeliveryDiscount)
                        R.drawable.icons_other_check_circle_color
                    else
                        R.drawable.icons_other_error_circle

                    val descText: String = if (hasAvantageDeliveryDiscount)
                        baseActivity.getString(
                            R.string.special_delivery_address_ok_text,
                            it.productDiscount?.discountAmount,
                            it.productDiscount?.productAmountWithDiscount
                        )
                    else
                        baseActivity.getString(R.string.special_delivery_address_warning_text)

                    // The last argument is true in both branches, because the negative branch
                    // passes the negation of false.
                    if (hasAvantageDeliveryDiscount) {
                        setPositiveWarning(
                            iconId,
                            bgColorId,
                            titleTextId,
                            descText,
                            hasAvantageDeliveryDiscount
                        )
                    } else {
                        setNegativeWarning(
                            iconId,
                            bgColorId,
                            titleTextId,
                            descText,
                            !hasAvantageDeliveryDiscount
                        )
                    }
                }
            },
            onError = {
                printToastMessage(it?.message)
            })
    }

    /**
     * With no selection it just closes and tells the caller no request is needed. A spinner-built
     * address with id -2 is sent as (null, cityId, districtId), and any other address as (id,
     * null, null). For example, a saved address with id 57 sends (57, null, null).
     */
    private fun changeLocation() {
        if (selectedBuyerAddressDTO == null) {
            closeFragment(false)
            return
        }

        val membershipService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AddressService::class.java)
        sendRequest(
            request = {
                membershipService.changeLocation(
                    if (selectedBuyerAddressDTO?.id == null || selectedBuyerAddressDTO?.id != -2L)
                        selectedBuyerAddressDTO?.id else null,
                    if (selectedBuyerAddressDTO?.id != null && selectedBuyerAddressDTO?.id == -2L)
                        selectedBuyerAddressDTO?.cityId else null,
                    if (selectedBuyerAddressDTO?.id != null && selectedBuyerAddressDTO?.id == -2L)
                        selectedBuyerAddressDTO?.districtId else null
                )
            },

            onSuccess = {
                ClientManager.clientData.selectedAddress = it.selectedAddress
                closeFragment(true)
                sendChooseLocationClickEvent(
                    selectedBuyerAddressDTO?.cityName, selectedBuyerAddressDTO?.districtName
                )
                sendFirebaseAddressChangeEvent()
            },
            onError = {
                printToastMessage(it?.message)
            })
    }

    /**
     * The giybi flag wins over type. SEARCH always goes through closeFragmentForSearch. HOME_PAGE
     * does so only when a request is needed, and otherwise just goes back without setting a
     * result. PRODUCT_DETAIL returns a model that carries the tracking fields it received as
     * arguments.
     */
    private fun closeFragment(isRequestNeeded: Boolean) {
        if (forGiybiFilter) {
            closeFragmentForGiybi(isRequestNeeded)
        } else {
            if (type == Type.SEARCH) {
                closeFragmentForSearch(isRequestNeeded)
            } else if (type == Type.HOME_PAGE) {
                if (isRequestNeeded) {
                    closeFragmentForSearch(true)
                } else {
                    requireActivity().onBackPressed()
                }
            } else {
                if (type == Type.PRODUCT_DETAIL) {
                    val model = ProductDetailResultModel()
                    model.isNeedRequest = isRequestNeeded
                    model.pdpButtonName = pdpButtonName
                    model.promotionId = promotionId
                    model.itemListName = itemListName
                    closeFragmentForProductDetail(model)
                }
            }
        }
    }

    /**
     * Wraps the flag in a MainFilterResultModel and then goes back through the activity, unlike
     * the other close paths, which use FlowManager.
     */
    private fun closeFragmentForGiybi(result: Boolean) {
        val mainFilterResultModel = MainFilterResultModel(locationChanged = result)
        setResult(
            result = mainFilterResultModel
        )
        requireActivity().onBackPressed()
    }

    private fun closeFragmentForProductDetail(productDetailResultModel: ProductDetailResultModel) {
        setResult(productDetailResultModel)
        FlowManager.finishCurrentFragment(baseActivity)
    }

    /**
     * Listing filters get a MainFilterResultModel, and every other search caller gets the plain
     * Boolean as its result.
     */
    private fun closeFragmentForSearch(result: Boolean) {
        if (isListingFilter) {
            val mainFilterResultModel = MainFilterResultModel(locationChanged = result)
            setResult(
                result = mainFilterResultModel
            )
        } else {
            setResult(result)
        }
        FlowManager.finishCurrentFragment(baseActivity)
    }

    /**
     * Builds one row for a saved address and appends it to mainLL. A row for a selected item also
     * records oldSelectedIndex and selectedBuyerAddressDTO, so redrawing the rows rebuilds the
     * selection state from the items' selected flags.
     */
    @SuppressLint("InflateParams")
    private fun fillAddressRow(mainLL: LinearLayout?, item: BuyerAddressDTO?, index: Int) {
        val li = LayoutInflater.from(baseActivity)
        // Inflated with no parent, which is why InflateParams is suppressed. The row is attached
        // by addView at the end.
        val itemBinding = SpecialDeliverySelectAddessItemBinding.inflate(li, null, false)
        itemBinding.tvSpecialDeliverySelectAddressCity.text =
            if (item?.districtName != null) {
                item.districtName + ", " + item.cityName
            } else {
                null
            }
        itemBinding.tvSpecialDeliverySelectAddressTitle.text = item?.title
        itemBinding.tvSpecialDeliverySelectAddressDesc.text = item?.neighborhoodName

        // Items with id -2 or a null id show the city as the title and the district as the
        // description instead of the address title and neighbourhood.
        if (item?.id != null) {
            if (item.id == -2L) {
                itemBinding.tvSpecialDeliverySelectAddressTitle.text = item.cityName
                itemBinding.tvSpecialDeliverySelectAddressDesc.text = item.districtName
            }
        } else {
            itemBinding.tvSpecialDeliverySelectAddressTitle.text = item?.cityName
            itemBinding.tvSpecialDeliverySelectAddressDesc.text = item?.districtName
        }

        itemBinding.llSpecialDeliverySelectAddressArea.setBackgroundResource(R.drawable.special_delivery_address_item_default)
        if (forGiybiFilter) itemBinding.llSpecialDeliverySelectAddressArea.setBackgroundResource(R.drawable.special_delivery_address_item_default_for_giybi)

        // A null item gets a plain, non-clickable row.
        if (item != null) {
            if (item.selected == true) {
                binding.selectAddressConfirmButton.setType(ButtonType.PRIMARY)
                if (forGiybiFilter) {
                    itemBinding.llSpecialDeliverySelectAddressArea.setBackgroundResource(R.drawable.special_delivery_address_item_selected_for_giybi)
                    itemBinding.ivCheck.setBackgroundResource(R.drawable.add)
                    binding.selectAddressConfirmButton.setBackgroundResource(R.drawable.giybi_btn_bg)
                    binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(R.drawable.bg_spinner_address_filter_enable_for_giybi)
                } else {
                    itemBinding.llSpecialDeliverySelectAddressArea.setBackgroundResource(R.drawable.special_delivery_address_item_selected)
                    itemBinding.ivCheck.setBackgroundResource(R.drawable.form_radio_button_check_dark)
                }

                oldSelectedIndex = index
                selectedBuyerAddressDTO = item
            }

            itemBinding.llSpecialDeliverySelectAddressArea.setOnClickListener {
                // Only rows whose selected flag is exactly false react to taps, so tapping the
                // current row, or a row whose flag is null, does nothing.
                if (item.selected == false) {
                    removeOldSelectedAddress()
                    item.selected = true
                    selectedBuyerAddressDTO = item
                    // removeOldSelectedAddress removed every row, so fillViews redraws them, and
                    // the tapped item, now flagged, becomes selectedBuyerAddressDTO and
                    // oldSelectedIndex. The spinners are then reset to their placeholders without
                    // running their listeners.
                    fillViews()
                    resetSpinner(binding.specialDeliverySelectAddressCitySpinner, cityItemSelectedListener)
                    resetSpinner(binding.specialDeliverySelectAddressDistrictSpinner, districtOnItemSelectedListener)
                }
            }
        }
        mainLL?.addView(itemBinding.root)
    }

    /**
     * The listener is removed around setSelection so that moving back to the placeholder does not
     * run the city or district reset logic, and it is put back afterwards.
     */
    private fun resetSpinner(spinner: Spinner?, listener: AdapterView.OnItemSelectedListener?){
        spinner?.onItemSelectedListener = null
        spinner?.setSelection(0)
        spinner?.onItemSelectedListener = listener
    }

    /**
     * Clears the old item's selected flag, forgets its index and removes every row view. Callers
     * that still want the rows on screen must call fillViews afterwards.
     */
    private fun removeOldSelectedAddress() {
        if (addressList != null && addressList?.isEmpty() == false && oldSelectedIndex != -1) {
            val itemToRemoveSelection = addressList?.get(oldSelectedIndex)
            itemToRemoveSelection?.selected = false
        }
        oldSelectedIndex = -1
        binding.specialDeliverySelectAddressListFirstLL.removeAllViews()
    }

    /**
     * Appends rows without clearing the container first, so calling it twice without
     * removeOldSelectedAddress in between would show every address twice. A null addressList
     * leaves both the container and isSelectedAddress as they were.
     */
    private fun fillViews() {
        addressList?.let { notNullAddressList ->
            if (notNullAddressList.isEmpty()) {
                isSelectedAddress = false
            } else {
                isSelectedAddress = true
            }
            binding.specialDeliverySelectAddressSavedListContainerLL.setVisible(isSelectedAddress)

            if (isSelectedAddress) {
                for (i in notNullAddressList.indices) {
                    fillAddressRow(binding.specialDeliverySelectAddressListFirstLL, notNullAddressList[i], i)
                }
            }
        }
    }

    /**
     * Puts a placeholder with cityCode -1 and id -1 at index 0 of the response's own list, copies
     * it into cityList and moves the spinner back to the placeholder. Before the first touch, the
     * city listener does nothing with that selection.
     */
    private fun fillCityData(cityResponse: CityResponse) {
        val cityResponseList = cityResponse.cities
        val defaultCityDTO = CityDTO()
        defaultCityDTO.name = requireContext().getString(R.string.please_select_city)
        defaultCityDTO.cityCode = -1
        defaultCityDTO.id = -1L

        cityResponseList.add(0, defaultCityDTO)
        cityList?.clear()
        cityList?.addAll(cityResponseList)
        cityAdapter?.notifyDataSetChanged()

        binding.specialDeliverySelectAddressCitySpinner.setSelection(0)
    }

    /**
     * The adapter keeps a reference to cityList, which is why fillCityData refills that same list
     * instead of assigning a new one.
     */
    private fun generateCityAdapter() {
        cityList = ArrayList()
        cityList?.let {
            cityAdapter =
                CityAdapter(baseActivity, android.R.layout.simple_spinner_item, it)
            binding.specialDeliverySelectAddressCitySpinner.adapter = cityAdapter
        }
    }

    /**
     * The district spinner starts disabled, with only the placeholder, until a city is picked.
     */
    private fun generateDistrictAdapter() {
        setEnableSpinner(enable = false)
        val defaultDistrictDTO = DistrictDTO()
        defaultDistrictDTO.name = baseActivity.getString(R.string.please_select_district)
        defaultDistrictDTO.id = -1L

        districtList = ArrayList()
        districtList?.add(defaultDistrictDTO)
        districtList?.let {
            districtAdapter =
                DistrictAdapter(baseActivity, android.R.layout.simple_spinner_item, it)
            binding.specialDeliverySelectAddressDistrictSpinner.adapter = districtAdapter
        }
        districtAdapter?.notifyDataSetChanged()
    }

    /**
     * Only the disabled state sets a background here. When enabling, the caller sets the
     * background itself, as the city listener does right afterwards.
     */
    private fun setEnableSpinner(enable: Boolean) {
        binding.specialDeliverySelectAddressDistrictSpinner.isEnabled = enable
        binding.specialDeliverySelectAddressDistrictSpinner.isClickable = enable
        if (!enable) {
            binding.specialDeliverySelectAddressDistrictSpinner.setBackgroundResource(
                if (forGiybiFilter) R.drawable.bg_spinner_address_filter_disable_for_giybi
                else R.drawable.bg_spinner_address_filter_disable
            )
        }
    }

    /**
     * Marks both spinners red, disables the confirm button and shows the negative box while hiding
     * the positive one. The flag parameter is not read.
     */
    private fun setNegativeWarning(
        iconId: Int, bgColorId: Int, titleTextId: Int, descText: String?,
        hasAdvantageDeliveryDiscount: Boolean
    ) {
        binding.deliveryAddressAlertIV.setImageResource(iconId)
        binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(R.drawable.bg_spinner_address_filter_selected_red)
        binding.specialDeliverySelectAddressDistrictSpinner.setBackgroundResource(R.drawable.bg_spinner_address_filter_selected_red)
        binding.selectAddressConfirmButton.setType(ButtonType.DISABLED)
        binding.specialDeliverySelectAddressWarningLL.setBackgroundResource(bgColorId)
        binding.specialDeliverySelectAddressTitleTV.setText(titleTextId)
        binding.specialDeliverySelectAddressDescTV.setHtmlText(descText.orEmpty())
        binding.specialDeliverySelectAddressWarningLL.setVisible(true)
        binding.specialDeliverySelectAddressWarningPositiveLL.setVisible(false)
    }

    /**
     * Leaves the confirm button's type as it is, and shows the positive box only when the flag is
     * true.
     */
    private fun setPositiveWarning(
        iconId: Int, bgColorId: Int, titleTextId: Int, descText: String?,
        hasAdvantageDeliveryDiscount: Boolean
    ) {
        binding.deliveryAddressAlertPositiveIV.setImageResource(iconId)
        binding.specialDeliverySelectAddressWarningPositiveLL.setBackgroundResource(bgColorId)
        binding.specialDeliverySelectAddressTitlePositiveTV.setText(titleTextId)
        binding.specialDeliverySelectAddressDescPositiveTV.setHtmlText(descText.orEmpty())
        binding.specialDeliverySelectAddressWarningPositiveLL.setVisible(hasAdvantageDeliveryDiscount)
        binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(R.drawable.bg_spinner_address_filter_selected)
        binding.specialDeliverySelectAddressDistrictSpinner.setBackgroundResource(R.drawable.bg_spinner_address_filter_selected)
        binding.specialDeliverySelectAddressWarningLL.setVisible(false)
    }

    private fun prepareViewForProductDetail() {
        binding.deliveryAddressView1Dp.setVisible(true)
        binding.specialDeliverySelectAddressPageTitleTv.text =
            resources.getString(R.string.location_specific_discount)
        binding.tvDeliveryAreaTitle.text =
            resources.getString(R.string.choose_your_delivery_area_and_check_the_discount)
        binding.selectAddressConfirmButton.setButtonText(resources.getString(R.string.ok))
    }

    /**
     * A search with a saved or spinner-built address that has both cityId and districtId goes
     * straight to changeLocation. Every other case first goes through hasWarning, which shows a
     * message and plays a hint animation instead of sending the request.
     */
    private fun updateLocation() {
        if ((isTypeSearch()) &&
            (selectedBuyerAddressDTO != null
                    && selectedBuyerAddressDTO!!.cityId != null
                    && selectedBuyerAddressDTO!!.districtId != null)
        ) {
            changeLocation()
        } else {
            if (hasWarning()) {
                binding.warningLayout.warningText.setText(warningTextId)
                ViewHelper.applyHintAnimation(binding.warningLayout.root, false)
            } else {
                changeLocation()
            }
        }
    }

    /**
     * In search mode, for example, with no row selected, cityName set and districtName empty, it
     * returns true with warning_district. If a saved row is selected and addressList is not empty,
     * it returns false even when that address lacks ids. Product-detail mode only checks the two
     * names, city first.
     */
    private fun hasWarning(): Boolean {
        if (isTypeSearch()) {
            if (selectedBuyerAddressDTO != null && selectedBuyerAddressDTO!!.cityId != null && selectedBuyerAddressDTO!!.districtId != null) {
                return false
            } else if (oldSelectedIndex == -1 && StringUtils.isBlank(cityName) && StringUtils.isBlank(
                    districtName
                )
            ) {
                warningTextId = R.string.warning_address
                return true
            } else if (oldSelectedIndex == -1 || CollectionUtils.isEmpty(addressList)) {
                if (cityName.isBlank()) {
                    warningTextId = R.string.warning_city
                    return true
                }
                if (districtName.isBlank()) {
                    warningTextId = R.string.warning_district
                    return true
                }
            }
        } else {
            if (cityName.isBlank()) {
                warningTextId = R.string.warning_city
                return true
            }
            if (districtName.isBlank()){
                warningTextId = R.string.warning_district
                return true
            }
        }
        return false
    }

    /**
     * Each call flips the regions container between shown and hidden, and points the arrow down
     * when it hides the container and up when it shows it.
     */
    fun seeAllLocations() {
        binding?.let {
            val isDiscountedShippingRegionsContainerVisible =
                it.llDiscountedShippingRegionsContainer.isVisible
            it.llDiscountedShippingRegionsContainer.setVisible(!isDiscountedShippingRegionsContainerVisible)
            if (isDiscountedShippingRegionsContainerVisible) {
                binding.deliveryAddressArrow.setImageResource(R.drawable.icons_arrow_2_down_18_px)
            } else {
                binding.deliveryAddressArrow.setImageResource(R.drawable.icons_arrow_2_up_18_px)
            }
        }
    }

    private fun sendChooseLocationClickEvent(city: String?, district: String?){
        baseActivity.n11Application
            .athena.sendEvent(AthenaEventFactory.generateEvent(
                ChooseLocationClickEvent(
                city,
                district)))
    }

    /**
     * Logs "address_change" with the district name as region and the address title as item name. A
     * spinner-built address has no title set here, so that value is null for it.
     */
    private fun sendFirebaseAddressChangeEvent() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        val bundle = bundleOf(
            Pair("region", selectedBuyerAddressDTO?.districtName),
            Pair(FirebaseAnalytics.Param.ITEM_NAME, selectedBuyerAddressDTO?.title)
        )

        firebaseAnalytics.logEvent("address_change", bundle)
    }

    /**
     * The first touch sets userSelect to true, and nothing here ever sets it back to false.
     * Returning false lets the spinner still handle the touch and open its dropdown.
     */
    class CityOnTouchListener : View.OnTouchListener {
        var userSelect = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            userSelect = true
            return false
        }

    }

    private val cityOnTouchListener = CityOnTouchListener()

    /**
     * Every call sets isCitySpinnerSelected, but the rest only runs after the user has touched the
     * spinner. Position 0 resets the district spinner to the placeholder and disables it. Any
     * other position starts a new spinner-built selection, loads that city's districts and, in
     * product-detail mode, asks for the discount with cityId only.
     */
    private val cityItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parentView: AdapterView<*>?,
            selectedItemView: View?,
            position: Int,
            id: Long
        ) {
            isCitySpinnerSelected = true
            if (cityOnTouchListener.userSelect) {
                if (position == 0) {
                    cityId = 0
                    cityName = ""
                    //District list reset
                    val defaultDistrictDTO = DistrictDTO()
                    defaultDistrictDTO.name = requireContext().getString(R.string.please_select_district)
                    defaultDistrictDTO.id = -1L
                    val defaultDistrictList: ArrayList<DistrictDTO> = arrayListOf()
                    defaultDistrictList.add(0, defaultDistrictDTO)
                    districtList?.clear()
                    districtList?.addAll(defaultDistrictList)
                    districtAdapter?.notifyDataSetChanged()
                    binding.specialDeliverySelectAddressDistrictSpinner.setSelection(0)
                    setEnableSpinner(enable = false)

                    binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(
                        if (forGiybiFilter) R.drawable.bg_spinner_address_filter_enable_for_giybi
                        else R.drawable.bg_spinner_address_filter_enable
                    )
                } else {
                    binding.selectAddressConfirmButton.setBackgroundResource(
                        if (forGiybiFilter)
                            R.drawable.disable_bg_for_giybi
                        else
                            R.drawable.disable_radius6_bg
                    )
                    isSelectedAddress = false
                    // A new DTO replaces any saved-address selection. Its id stays null until a
                    // district is picked, and then it becomes -2.
                    selectedBuyerAddressDTO = BuyerAddressDTO()
                    cityId = cityList?.get(position)?.id
                    cityName = cityList?.get(position)?.name.toString()
                    selectedBuyerAddressDTO?.cityName = cityName
                    selectedBuyerAddressDTO?.cityId = cityId
                    // cityCode is used to fetch the districts, while the id is kept for the
                    // discount request and changeLocation.
                    cityList?.get(position)?.cityCode?.let { getDistricts(it) }
                    setEnableSpinner(enable = true)
                    // The old row's flag is cleared before the rows are redrawn, so fillAddressRow
                    // does not set selectedBuyerAddressDTO back to a saved address.
                    removeOldSelectedAddress()
                    fillViews()
                    binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(
                        if (forGiybiFilter)
                            R.drawable.bg_spinner_address_filter_enable_for_giybi
                        else
                            R.drawable.bg_spinner_address_filter_selected
                    )
                    binding.specialDeliverySelectAddressDistrictSpinner.setBackgroundResource(
                        if (forGiybiFilter)
                            R.drawable.bg_spinner_address_filter_enable_for_giybi
                        else
                            R.drawable.bg_spinner_address_filter_enable
                    )
                    if (!isTypeSearch()) {
                        val params: MutableMap<String, Any?> = HashMap()
                        params["productId"] = productId
                        params["cityId"] = cityId
                        getProductDetailLocalizationDiscount(params, false)
                    }
                }
            }
        }

        override fun onNothingSelected(parentView: AdapterView<*>?) {
        }
    }

    /**
     * Not gated on a touch, so any selection callback runs it. Position 0 clears districtName and
     * disables the confirm button when no saved address is selected. Any other position enables
     * the button, marks the spinner-built address as id -2, stores the district and, in
     * product-detail mode, asks for the discount with both city and district.
     */
    private val districtOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            isCitySpinnerSelected = false
            if (position == 0) {
                districtName = ""
                if (binding.specialDeliverySelectAddressDistrictSpinner.isEnabled) {
                    binding.specialDeliverySelectAddressDistrictSpinner.setBackgroundResource(
                        if (forGiybiFilter) R.drawable.bg_spinner_address_filter_disable_for_giybi
                        else R.drawable.bg_spinner_address_filter_enable
                    )
                }
                if (!isSelectedAddress) {
                    binding.selectAddressConfirmButton.setBackgroundResource(
                        if (forGiybiFilter)
                            R.drawable.disable_bg_for_giybi
                        else
                            R.drawable.disable_radius6_bg
                    )
                    binding.selectAddressConfirmButton.setType(ButtonType.DISABLED)
                }
            } else {
                binding.selectAddressConfirmButton.setType(ButtonType.PRIMARY)
                isSelectedAddress = false
                binding.specialDeliverySelectAddressCitySpinner.setBackgroundResource(
                    if (forGiybiFilter)
                        R.drawable.bg_spinner_address_filter_enable_for_giybi
                    else
                        R.drawable.bg_spinner_address_filter_selected
                )
                binding.specialDeliverySelectAddressDistrictSpinner.setBackgroundResource(
                    if (forGiybiFilter)
                        R.drawable.bg_spinner_address_filter_enable_for_giybi
                    else
                        R.drawable.bg_spinner_address_filter_selected
                )
                binding.selectAddressConfirmButton.setBackgroundResource(R.drawable.giybi_btn_bg)
                // The -2 marker makes changeLocation send the city and district ids instead of an
                // address id. Its null-safe calls do nothing when no city has been picked yet.
                selectedBuyerAddressDTO?.id = -2
                val districtId = districtList?.get(position)?.id
                districtName = districtList?.get(position)?.name.toString()
                selectedBuyerAddressDTO?.districtId =
                    districtId
                selectedBuyerAddressDTO?.districtName = districtName
                if (!isTypeSearch()) {
                    val params: MutableMap<String, Any?> = HashMap()
                    params["productId"] = productId
                    params["cityId"] = cityId
                    params["districtId"] = districtId
                    getProductDetailLocalizationDiscount(params, false)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }


}
