/*
 * Shows a search filter screen that edits a FilterState and, on confirm, writes it into the
 * SearchRequest it was opened with. It then returns that request with a count of active filters.
 * The arguments supply the request, the last SearchResponse and an InitialFilterData snapshot.
 * bindView seeds the widgets and filterState from them and wires listeners that keep filterState
 * in step with each control. Category, attribute, product-rate and address choices open separate
 * pages for a result, and their answers come back through onResult, which redraws the affected
 * rows. clearFilter resets controls and state toward the snapshot, while applyFilter copies the
 * state into the request and closes the screen.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingFilterCategoryViewData
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.model.giybi.AttributeSelectionResultModel
import com.priberix.mfandroid.model.giybi.CategorySelectionResultModel
import com.priberix.mfandroid.model.giybi.FilterResultModel
import com.priberix.mfandroid.model.giybi.MainFilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSEditText
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.giybi.GiybiSwitchItem
import java.io.Serializable
import kotlin.math.roundToInt
import org.apache.commons.lang.StringUtils

class GiybiFilterFragment : BaseFragment(), OnFragmentResultListener<MainFilterResultModel> {

    /**
     * Snapshot of the category and attribute lists the screen started from. clearFilter redraws
     * the category row and attribute rows from it. applyFromFilterState compares the request's
     * categoryId with this categoryId to decide whether the category counts as an extra filter.
     */
    data class InitialFilterData(
        var categoryId: Long? = -1,
        var categoryName: String? = "",
        var categories: ArrayList<CategorySearchItemDTO> = arrayListOf(),
        var attributes: ArrayList<AttributeSearchItemDTO> = arrayListOf()
    ) : Serializable

    /**
     * Working selection edited by the controls and handed to the child pages. Int fields use -1
     * for no choice, and only values above zero count as active in getBasicFilterCount.
     * selectedAttributes maps an attribute name to its chosen values. lastCategorySelectionList
     * holds the category rows from the last category page; the entry with isSelected set is the
     * chosen one.
     */
    data class FilterState(
        var productRate: Int? = -1,
        var selectedAttributes: HashMap<String, ArrayList<ValueSearchItemDTO>> = hashMapOf(),
        var lastCategorySelectionList: ArrayList<ListingFilterCategoryViewData>? = arrayListOf(),
        var freeShipping: Boolean = false,
        var advantage1111: Boolean = false,
        var advantageInstantDiscount: Boolean = false,
        var advantagePackageWithGift: Boolean = false,
        var advantageStoreCoupon: Boolean = false,
        var minPrice: String = "",
        var maxPrice: String = "",
        var sellerGrade: Int = -1,
        var hscp: String = "",
        var isOnlySpecialDelivery: Boolean = false,
    ) : Serializable

    /**
     * One instance for the fragment's whole life: listeners and child-page results change it in
     * place, and applyFromFilterState reads it once at confirm time.
     */
    private val filterState: FilterState = FilterState()
    /**
     * Request that is edited in place and handed back on apply; when the argument is missing it
     * stays null, and apply returns a null request.
     */
    private var searchRequest: SearchRequest? = null
    /**
     * Set once from the arguments; clearFilter and applyFromFilterState only read it.
     */
    private var initialFilterData: InitialFilterData? = null

    /**
     * Each non-null part of the result is applied in this order: attributes, category, product
     * rate. A category result clears selectedAttributes, so if one result carried both, the
     * category step would drop the attribute choice made just before.
     */
    override fun onResult(mainFilterResultModel: MainFilterResultModel?) {
        mainFilterResultModel?.attributeSelectionResult?.let {
            updateAttributeSelection(it)
        }
        mainFilterResultModel?.categorySelectionResult?.let {
            updateCategorySelection(it)
        }
        mainFilterResultModel?.productRateSelectionResult?.let {
            updateProductRateSelection(it.item)
        }
    }

    override fun getLayoutID() = R.layout.fragment_giybi_filter
    override fun getPageTitleForABS() = R.string.empty
    override fun onBackPressed(): Boolean = false
    override fun getPageViewModel(): Nothing? = null
    override fun onDataReceived() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageIndex = PageManagerFragment.GIYBI_FILTER_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request may be absent and all request-driven setup skips on null. The
        // initialFilterData argument is required, because casting null to the non-null type
        // throws.
        searchRequest = arguments?.getSerializable("searchRequest") as SearchRequest?
        initialFilterData = arguments?.getSerializable("initialFilterData") as InitialFilterData
        bindView()
    }

    /**
     * Seeds every control from the arguments and wires the listeners.
     * initFilterStateFromSearchRequest runs before setProductAttributesPart so the attribute rows
     * show the values already present in the request. The price, seller, shipment and location
     * setup needs only searchRequest, so it runs even without a search response.
     */
    fun bindView() {
        val searchResponse = arguments?.getSerializable("searchResponse") as SearchResponse?

        initToolbar()
        // The response is captured here so the rate page receives the score data of the search
        // this screen was opened for.
        requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterProductRateLL).setOnClickListener {
            openProductRateFragment(searchResponse)
        }
        // Done outside the response block so a rating stored in the request shows even when no
        // response was passed.
        updateProductRateSelection(searchRequest?.ratingValue)
        searchResponse?.let {
            initFilterStateFromSearchRequest(it, searchRequest)
            setProductAttributesPart(it.searchedCategoryName, it.categories, it.attributeSearchItems)
            initAdvantageousSettings(it, searchRequest)
        }
        requireView().findViewById<OSButton>(R.id.giybiFilterShowResultsBTN).setOnClickListener {
            applyFilter()
        }
        initSpecialLocation(searchRequest)
        initShipmentSettings(searchRequest)
        initSellerPointSettings(searchRequest)
        initPriceSettings(searchRequest)
        requireView().findViewById<OSTextView>(R.id.giybiFilterClearTV).setOnClickListener {
            clearFilter()
        }
    }

    /**
     * The title is set only when the layout contains a toolbar.
     */
    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)?.let {
            requireView().findViewById<OSTextView>(R.id.textTB).text = getString(R.string.giybi_filter_title)
        }
    }

    /**
     * Draws the category row and then the attribute rows. The row is clickable, dark and shows an
     * arrow when either the new categories or the previous category selection is non-empty;
     * otherwise it is grey and inert. A click opens the category page only when both lists are
     * non-null, and they are copied into ArrayList because putSerializable needs a Serializable
     * list.
     */
    private fun setProductAttributesPart(categoryName: String?, categories: List<CategorySearchItemDTO>?, attributes: List<AttributeSearchItemDTO>?) {
        requireView().findViewById<View>(R.id.giybiFilterCategory).setOnClickListener {
            if (categories != null && attributes != null) {
                openCategoriesFragment(categoryName, ArrayList(categories), ArrayList(attributes))
            }
        }
        // Example: an empty categories list while lastCategorySelectionList still holds rows from
        // an earlier pick gives true, so the row stays usable for picking another category.
        val lastCategoryList = if (categories.isNullOrEmpty() && filterState?.lastCategorySelectionList.isNullOrEmpty()) {
            false
        } else {
            true
        }
        requireView().findViewById<View>(R.id.giybiFilterCategory).isClickable = lastCategoryList
        val fontColor = if (lastCategoryList) {
            ContextCompat.getColor(requireContext(), R.color.black)
        } else {
            ContextCompat.getColor(requireContext(), R.color.grey_text_80)
        }
        requireView().findViewById<View>(R.id.giybiFilterCategory).apply {
            findViewById<OSTextView>(R.id.optionTV).setTextColor(fontColor)
            findViewById<OSTextView>(R.id.typeNameTV).setTextColor(fontColor)
            // A null or empty name falls back to the all string.
            findViewById<OSTextView>(R.id.optionTV).text = if (categoryName.isNullOrEmpty()) {
                getString(R.string.all)
            } else {
                categoryName
            }
            findViewById<AppCompatImageView>(R.id.rightArrow).setVisible(lastCategoryList)
        }

        setAttributeList(attributes)
    }

    /**
     * Opens the value picker for one attribute with the current filterState and request; this
     * fragment is passed as the result listener, so the answer comes back through onResult.
     */
    private fun openAttributeValuesFragment(attr: AttributeSearchItemDTO) {
        getBaseActivity().openFragmentForResult(
            PageManagerFragment.GIYBI_FILTER_ATTRIBUTES_PAGE,
            Animation.UNDEFINED,
            Bundle().apply {
                putSerializable("attributeSearchItemDTO", attr)
                putSerializable("filterState", filterState)
                putSerializable("searchRequest", searchRequest)
            },
            this
        )
    }

    /**
     * Opens the category page with the current lists and state; its answer also returns through
     * onResult.
     */
    private fun openCategoriesFragment(categoryName: String?, categories: ArrayList<CategorySearchItemDTO>, attributes: ArrayList<AttributeSearchItemDTO>) {
        getBaseActivity().openFragmentForResult(
            PageManagerFragment.GIYBI_FILTER_CATEGORY_PAGE,
            Animation.UNDEFINED,
            Bundle().apply {
                putSerializable("searchRequest", searchRequest)
                putSerializable("categoryName", categoryName)
                putSerializable("categories", categories)
                putSerializable("attributes", attributes)
                putSerializable("filterState", filterState)
            },
            this
        )
    }

    /**
     * Rebuilds the attribute rows from scratch, each showing the values stored under its name in
     * selectedAttributes, so the rows reflect filterState at call time. The collapsed height is
     * three times unit54, one unit per row.
     */
    private fun setAttributeList(attributes: List<AttributeSearchItemDTO>?) {
        requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL).removeAllViews()
        attributes?.forEach { attr ->
            val attributeView = LayoutInflater.from(context).inflate(
                R.layout.item_giybi_filter_product_attribute,
                requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL),
                false
            )
            attributeView.findViewById<OSTextView>(R.id.typeNameTV).text = attr.name
            // Lookup is by exact name; a name with no entry shows the prompt text.
            val filteredAttrs = filterState?.selectedAttributes?.get(attr.name) ?: emptyList()
            attributeView.findViewById<OSTextView>(R.id.optionTV).setSelectedAttributeText(filteredAttrs)
            requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL).addView(attributeView)
            attributeView.setOnClickListener {
                openAttributeValuesFragment(attr)
            }
        }
        // With more than three attributes the list is collapsed to three rows and can be expanded
        val showExpandBTN = requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL).childCount > 3
        // Example: with five rows the container is fixed at three rows' height and the other two
        // stay hidden until expanded; with three or fewer it wraps its content.
        requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL).updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (showExpandBTN) {
                resources.getDimensionPixelSize(R.dimen.unit54) * 3
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        requireView().findViewById<OSTextView>(R.id.expandProductDetails).apply {
            setVisible(showExpandBTN)
            // Every rebuild resets the toggle to collapsed, so a redraw after a child page closes
            // the list again.
            isSelected = false
            text = getString(R.string.expandProductFilter)
            setOnClickListener {
                // The button's isSelected doubles as the expanded flag: selected means full
                // height.
                it.isSelected = !it.isSelected
                requireView().findViewById<OSTextView>(R.id.expandProductDetails).text = getString(if (it.isSelected) R.string.shrinkProductFilter else R.string.expandProductFilter)
                requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL).updateLayoutParams<ViewGroup.LayoutParams> {
                    height = if (it.isSelected) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        resources.getDimensionPixelSize(R.dimen.unit54) * 3
                    }
                }
            }
        }
    }

    /**
     * Marks as selected every response value whose value string appears in the request's attribute
     * list, grouped under the attribute name. Matching here is exact, while clearFilter removes
     * values ignoring case. An attribute with no match leaves any existing entry untouched.
     */
    private fun initFilterStateFromSearchRequest(searchResponse: SearchResponse, searchRequest: SearchRequest?) {
        searchResponse.attributeSearchItems?.forEach { attr ->
            val tempList: MutableList<ValueSearchItemDTO> = mutableListOf()
            attr.valueList.forEach { value ->
                if (searchRequest?.attributes?.contains(value.value) == true) {
                    tempList.add(value)
                }
            }
            if (tempList.isNotEmpty()) {
                filterState.selectedAttributes[attr.name] = ArrayList(tempList)
            }
        }
    }

    /**
     * First redraws the rows from the picker's availableAttributeList, which still uses the old
     * selection. It then stores the new list under the name, where an empty list removes the key,
     * and patches only the matching row's text.
     */
    fun updateAttributeSelection(attributeSelectionResultModel: AttributeSelectionResultModel) {
        setAttributeList(attributeSelectionResultModel.availableAttributeList)
        attributeSelectionResultModel.name?.let { name ->
            if (attributeSelectionResultModel.list.isEmpty()) {
                filterState.selectedAttributes.remove(attributeSelectionResultModel.name)
            } else {
                filterState.selectedAttributes[attributeSelectionResultModel.name] = attributeSelectionResultModel.list
            }
            requireView().findViewById<LinearLayoutCompat>(R.id.giybiFilterAttributesParentLL).children.forEach { child ->
                if (child.findViewById<OSTextView>(R.id.typeNameTV).text.toString().equals(name, true)) {
                    child.findViewById<OSTextView>(R.id.optionTV).setSelectedAttributeText(attributeSelectionResultModel.list)
                }
            }
        }
    }

    /**
     * Wires the special-delivery switch and its address link. Turning the switch on without a
     * saved city undoes the change and opens the address page instead, so isOnlySpecialDelivery
     * only becomes true while an address with a city exists. The request value is applied after
     * the listener is attached, so it passes through the same check.
     */
    private fun initSpecialLocation(searchRequest: SearchRequest?) {
        requireView().findViewById<OSTextView>(R.id.giybiFilterLocationTV).run {
            underline()
            setOnClickListener {
                getBaseActivity().openFragmentForResult(
                    PageManagerFragment.SPECIAL_DELIVERY_ADDRESS,
                    Animation.OPEN_FROM_BOTTOM,
                    Bundle().apply {
                        putBoolean("giybiFilterSpecialDelivery", true)
                    },
                    this@GiybiFilterFragment
                )
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.giybiFilterLocationSC).setOnCheckedChangeListener { _, isChecked ->
            if (ClientManager.getInstance().clientData.selectedAddress?.cityName?.isNotEmpty() == true) {
                filterState?.isOnlySpecialDelivery = isChecked
                this.checkSelectedAddressTV()
            } else if (isChecked) {
                // Resetting inside the listener calls it again with false. With no city and the
                // switch unchecked, neither branch runs, so the call does not repeat.
                requireView().findViewById<SwitchCompat>(R.id.giybiFilterLocationSC).isChecked = false
                requireView().findViewById<OSTextView>(R.id.giybiFilterLocationTV).performClick()
            }
        }
        searchRequest?.let {
            requireView().findViewById<SwitchCompat>(R.id.giybiFilterLocationSC).isChecked = it.isOnlySpecialDelivery
        }
    }

    /**
     * Public hook that refreshes the location text; it only redraws and leaves filterState as it
     * is.
     */
    fun updateSpecialDelivery() {
        this.checkSelectedAddressTV()
    }

    /**
     * Shows "district, city" only while the special-delivery flag is on and the city is non-empty.
     * Example: district A and city B give "A, B". Any other case shows the choose prompt.
     */
    private fun checkSelectedAddressTV() {
        val selectedAddress = ClientManager.getInstance().clientData.selectedAddress
        val text = if (
            filterState?.isOnlySpecialDelivery == true &&
            selectedAddress != null &&
            StringUtils.isNotEmpty(selectedAddress.cityName)
        ) {
            "${selectedAddress.districtName}, ${selectedAddress.cityName}"
        } else {
            getString(R.string.giybi_filter_location_choose)
        }
        requireView().findViewById<OSTextView>(R.id.giybiFilterLocationTV).text = text
    }

    /**
     * freeShipping changes only through this listener, and applyFromFilterState copies it into
     * isIsf.
     */
    private fun initShipmentSettings(searchRequest: SearchRequest?) {
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterFreeShipmentGSI).setOnCheckedChangeListener { _, isChecked ->
            filterState.freeShipping = isChecked
        }
        searchRequest?.let {
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterFreeShipmentGSI).changeIsChecked(it.isIsf)
        }
    }

    private fun initSellerPointSettings(searchRequest: SearchRequest?) {
        // The label is seeded with zero because setting progress to an unchanged value raises no
        // change callback, so a start at 0 never redraws it.
        requireView().findViewById<OSTextView>(R.id.giybiFilterSellerPointTV).text = getString(R.string.sellerPoint, 0)
        // Seller grade runs from 0 to 100.
        requireView().findViewById<AppCompatSeekBar>(R.id.giybiFilterSellerSB).max = 100
        requireView().findViewById<AppCompatSeekBar>(R.id.giybiFilterSellerSB).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Snap the seller grade to steps of ten
                val roundedProgress = (progress / 10.0).roundToInt() * 10
                // Writing progress inside onProgressChanged calls the listener again with the
                // rounded value, which rounds to itself, so the nesting stops after one extra
                // call. Example: 47 gives 4.7, rounds to 5 and is stored as 50; 45 gives 4.5,
                // which roundToInt rounds up, also 50.
                seekBar.progress = roundedProgress
                requireView().findViewById<OSTextView>(R.id.giybiFilterSellerPointTV).text = getString(R.string.sellerPoint, roundedProgress)
                // Zero means no seller filter: grey text and a different font mark it unset, and
                // getBasicFilterCount counts the grade only when it is above zero.
                val color = if (roundedProgress == 0) ContextCompat.getColor(requireContext(), R.color.grey_text_80) else ContextCompat.getColor(requireContext(), R.color.black)
                requireView().findViewById<OSTextView>(R.id.giybiFilterSellerPointTV).setCustomFont(if (roundedProgress == 0) 2 else 3)
                requireView().findViewById<OSTextView>(R.id.giybiFilterSellerPointTV).setTextColor(color)
                filterState.sellerGrade = roundedProgress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // A missing request or grade starts at 0, which raises no callback and leaves sellerGrade
        // at its -1 default until the bar moves.
        requireView().findViewById<AppCompatSeekBar>(R.id.giybiFilterSellerSB).progress = searchRequest?.sellerGrade ?: 0
    }

    /**
     * There are no text listeners; applyFilter reads the price fields into filterState only at
     * confirm time.
     */
    private fun initPriceSettings(searchRequest: SearchRequest?) {
        requireView().findViewById<OSEditText>(R.id.minPriceET).setText(searchRequest?.minPrice ?: "")
        requireView().findViewById<OSEditText>(R.id.maxPriceET).setText(searchRequest?.maxPrice ?: "")
    }

    /**
     * Shows each advantage switch only when the response reports it available, then wires them.
     * Instant discount, gift package and store coupon are mutually exclusive: any change on one
     * clears the other two in filterState and unchecks them with changeIsCheckedNonTrigger. If
     * those calls ran the other listeners, each would clear the switch just turned on. The
     * campaign switch is independent.
     */
    private fun initAdvantageousSettings(searchResponse: SearchResponse?, searchRequest: SearchRequest?) {
        searchResponse?.let {
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterInstantDiscountAdvantageGSI).setVisible(it.hasInstantDiscount)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilter_11_11_AdvantageGSI).setVisible(it.enableCampaignBadge == true)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterPackageWithGiftGSI).setVisible(it.hasBundle == true)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterStoreCouponGSI).setVisible(it.hasBuyerCoupon == true)
        }
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterInstantDiscountAdvantageGSI).setOnCheckedChangeListener { _, isChecked ->
            filterState?.advantageInstantDiscount = isChecked

            // This also runs on uncheck; the others are already off then, so clearing them changes
            // nothing.
            filterState?.advantageStoreCoupon = false
            filterState?.advantagePackageWithGift = false
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterPackageWithGiftGSI).changeIsCheckedNonTrigger(false)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterStoreCouponGSI).changeIsCheckedNonTrigger(false)
        }
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilter_11_11_AdvantageGSI).setOnCheckedChangeListener { _, isChecked ->
            filterState?.advantage1111 = isChecked
        }
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterPackageWithGiftGSI).setOnCheckedChangeListener { _, isChecked ->
            filterState?.advantagePackageWithGift = isChecked

            filterState?.advantageInstantDiscount = false
            filterState?.advantageStoreCoupon = false
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterInstantDiscountAdvantageGSI).changeIsCheckedNonTrigger(false)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterStoreCouponGSI).changeIsCheckedNonTrigger(false)
        }
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterStoreCouponGSI).setOnCheckedChangeListener { _, isChecked ->
            filterState?.advantageStoreCoupon = isChecked

            filterState?.advantageInstantDiscount = false
            filterState?.advantagePackageWithGift = false
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterInstantDiscountAdvantageGSI).changeIsCheckedNonTrigger(false)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterPackageWithGiftGSI).changeIsCheckedNonTrigger(false)
        }
        // The request's single hscp code, compared ignoring case, turns on at most one of the
        // three exclusive switches; applyFromFilterState writes the same codes back.
        searchRequest?.let {
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilter_11_11_AdvantageGSI).changeIsChecked(it.isCamp)
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterInstantDiscountAdvantageGSI).changeIsChecked(it.hscp.equals("anlik-indirim", true))
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterPackageWithGiftGSI).changeIsChecked(it.hscp.equals("hediyeli-kampanya", true))
            requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterStoreCouponGSI).changeIsChecked(it.hscp.equals("magaza-kuponlari", true))
        }
    }

    /**
     * Resets controls and state toward the opening snapshot. The price fields are emptied, but
     * filterState prices change only on apply. Switches and the seller bar are reset through their
     * widgets. Selected attribute values are removed from searchRequest.attributes right away,
     * before the selection is cleared, because this same request object is returned on apply.
     */
    private fun clearFilter() {
        requireView().findViewById<OSEditText>(R.id.minPriceET).setText("")
        requireView().findViewById<OSEditText>(R.id.maxPriceET).setText("")
        updateProductRateSelection(-1)
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterFreeShipmentGSI).changeIsChecked(false)
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilter_11_11_AdvantageGSI).changeIsChecked(false)
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterInstantDiscountAdvantageGSI).changeIsChecked(false)
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterPackageWithGiftGSI).changeIsChecked(false)
        requireView().findViewById<GiybiSwitchItem>(R.id.giybiFilterStoreCouponGSI).changeIsChecked(false)
        requireView().findViewById<AppCompatSeekBar>(R.id.giybiFilterSellerSB).progress = 0

        // Removal compares value strings ignoring case; for example, a stored "ABC" removes "abc"
        // from the request.
        filterState?.selectedAttributes?.keys?.forEach { key ->
            filterState?.selectedAttributes?.get(key)?.forEach { attr ->
                searchRequest?.attributes?.removeAll {
                    it.equals(attr.value, true)
                }
            }
        }
        filterState?.selectedAttributes?.clear()
        filterState?.lastCategorySelectionList = arrayListOf()

        // Redrawing after the selection and category list are emptied makes the category row
        // depend only on the initial categories, and every attribute row shows the prompt.
        initialFilterData?.let { initialFilterData ->

            setProductAttributesPart(
                categoryName = initialFilterData.categoryName,
                categories = initialFilterData.categories,
                attributes = initialFilterData.attributes
            )
        }
        filterState?.isOnlySpecialDelivery = false
        // Falls back to the request's own categoryId when the snapshot has no id.
        searchRequest?.let { searchRequest ->
            searchRequest.categoryIds = arrayListOf(initialFilterData?.categoryId ?: searchRequest.categoryId)
        }
        // With a saved city this passes through the switch listener, which clears the flag again
        // and redraws the location text; the assignment above covers the no-city case.
        requireView().findViewById<SwitchCompat>(R.id.giybiFilterLocationSC).isChecked = false
    }

    /**
     * The price fields are read only here, and then the whole state is written out.
     */
    private fun applyFilter() {
        filterState?.minPrice = requireView().findViewById<OSEditText>(R.id.minPriceET).text.toString()
        filterState?.maxPrice = requireView().findViewById<OSEditText>(R.id.maxPriceET).text.toString()
        applyFromFilterState()
    }

    /**
     * Writes filterState into searchRequest and returns it with the number of active filters. The
     * server-side count takes each selected attribute value, plus the category when it differs
     * from the initial one, and getBasicFilterCount adds the rest. Example: two values of one
     * attribute, free shipping and a minimum price give 2 + 2 = 4. With a null request nothing is
     * written, and the count holds only the basic filters.
     */
    private fun applyFromFilterState() {
        var selectedServerQueryItemCount = 0

        searchRequest?.let {
            // The three exclusive advantages map to one hscp code in this priority; none selected
            // gives an empty code.
            it.hscp = when {
                filterState.advantageInstantDiscount -> "anlik-indirim"
                filterState.advantagePackageWithGift -> "hediyeli-kampanya"
                filterState.advantageStoreCoupon -> "magaza-kuponlari"
                else -> ""
            }
            it.isCamp = filterState.advantage1111
            it.isIsf = filterState.freeShipping
            try {
                // The request list is rebuilt from the selection rather than merged, so values
                // removed in the picker drop out. The catch swallows any failure and keeps what
                // was added so far.
                it.attributes?.clear()
                filterState?.selectedAttributes?.forEach {
                    it.value.forEach {
                        searchRequest?.attributes?.add(it.value)
                        selectedServerQueryItemCount++
                    }
                }
            } catch (e: Exception) {
            }
            // Copying through a HashSet drops duplicate values but loses the list order. The count
            // was taken before this, so a value listed under two names counts twice.
            it.attributes = ArrayList(HashSet(it.attributes))
            it.ratingValue = filterState?.productRate ?: -1
            try {
                // Takes the id of the first selected category row. If the list exists but has no
                // selected entry, first throws and the catch keeps the previous categoryIds. A
                // null list or a missing id gives -1.
                it.categoryIds = arrayListOf(filterState?.lastCategorySelectionList?.first { it.isSelected }?.categorySearchItem?.categoryDTO?.id ?: -1)
            } catch (e: Exception) {
            }
            // The extra category count depends on categoryId, which this method does not change.
            it.categoryId?.let {
                if (it != initialFilterData?.categoryId) {
                    selectedServerQueryItemCount++
                }
            }
            it.minPrice = filterState.minPrice
            it.maxPrice = filterState.maxPrice
            it.sellerGrade = filterState.sellerGrade
            it.isOnlySpecialDelivery = filterState.isOnlySpecialDelivery
            // The address is copied only when special delivery is on; otherwise any earlier
            // selectedCity and selectedDistrict stay in the request.
            if (it.isOnlySpecialDelivery) {
                ClientManager.getInstance().clientData.selectedAddress.apply {
                    it.selectedCity = cityName
                    it.selectedDistrict = districtName
                }
            }
        }
        setResult(
            FilterResultModel(
                searchRequest,
                selectedServerQueryItemCount + getBasicFilterCount(filterState)
            )
        )
        getBaseActivity().finishCurrentFragment()
    }

    /**
     * Counts filters held only in FilterState, one per active item. The three exclusive advantages
     * count as one. Prices count when not blank, so a field of spaces counts nothing. productRate
     * and sellerGrade count only above zero, so their -1 and 0 defaults count nothing.
     */
    private fun getBasicFilterCount(filterState: FilterState): Int {
        var selectedClientQueryItemCount = 0
        if ((filterState.productRate ?: 0) > 0) {
            selectedClientQueryItemCount++
        }
        if (filterState.freeShipping) {
            selectedClientQueryItemCount++
        }
        if (filterState.advantageInstantDiscount || filterState.advantagePackageWithGift || filterState.advantageStoreCoupon) {
            selectedClientQueryItemCount++
        }
        if (filterState.advantage1111) {
            selectedClientQueryItemCount++
        }
        if (filterState.minPrice.isNotBlank()) {
            selectedClientQueryItemCount++
        }
        if (filterState.maxPrice.isNotBlank()) {
            selectedClientQueryItemCount++
        }
        if (filterState.sellerGrade > 0) {
            selectedClientQueryItemCount++
        }
        if (filterState.isOnlySpecialDelivery) {
            selectedClientQueryItemCount++
        }
        return selectedClientQueryItemCount
    }

    /**
     * Passes the current rate, or 0 when none is stored, so the page can show it; the answer
     * returns through onResult.
     */
    private fun openProductRateFragment(searchResponse: SearchResponse?) {
        getBaseActivity().openFragmentForResult(
            PageManagerFragment.GIYBI_FILTER_PRODUCT_RATE_PAGE,
            Animation.UNDEFINED,
            Bundle().apply {
                putSerializable("giybiScoreItemDTO", searchResponse?.satisfyScoreSearchResult)
                putInt("giybiRatingValue", filterState?.productRate ?: 0)
            },
            this
        )
    }

    /**
     * Null, zero or any negative value means no rating: the bar is hidden and the prompt shown.
     * Example: 4 shows the bar at 4.0 stars. The raw item is stored, so null stays null and counts
     * as 0 in getBasicFilterCount.
     */
    fun updateProductRateSelection(item: Int?) {
        val int = item ?: -1
        val selected = int > 0
        requireView().findViewById<RatingBar>(R.id.giybiFilterProductRB).setVisible(selected)
        requireView().findViewById<OSTextView>(R.id.giybiFilterProductRateTV).text = getText(
            if (selected) {
                R.string.giybi_filter_product_upper_rate
            } else {
                R.string.giybi_filter_choose
            }
        )
        if (selected) {
            requireView().findViewById<RatingBar>(R.id.giybiFilterProductRB).rating = int.toFloat()
        }
        filterState?.productRate = item
    }

    /**
     * Attribute choices are cleared on every category change, and the rows are redrawn from the
     * result's attributes. The result list must contain a selected entry, otherwise first throws
     * NoSuchElementException.
     */
    fun updateCategorySelection(categorySelectionResult: CategorySelectionResultModel) {
        filterState?.selectedAttributes?.clear()
        filterState?.lastCategorySelectionList = categorySelectionResult.lastCategorySelectionList
        val selectedCategory = categorySelectionResult.lastCategorySelectionList.first {
            it.isSelected
        }
        setProductAttributesPart(
            categoryName = selectedCategory.name,
            categories = categorySelectionResult.subCategories,
            attributes = categorySelectionResult.attributes
        )
    }

    /**
     * Joins the value names with ", " in list order; for example, names A and B give "A, B". An
     * empty list shows the prompt in grey, and any selection shows in black.
     */
    private fun TextView.setSelectedAttributeText(filteredAttrs: List<ValueSearchItemDTO>) {
        var text = if (filteredAttrs.isNotEmpty()) {
            ""
        } else {
            getString(R.string.giybi_filter_choose)
        }
        filteredAttrs.forEachIndexed { index, valueSearchItemDTO ->
            text += valueSearchItemDTO.name
            if (index != filteredAttrs.size - 1) {
                text += ", "
            }
        }
        this.text = text

        val color = if (filteredAttrs.isEmpty()) {
            ContextCompat.getColor(requireContext(), R.color.grey_text_80)
        } else {
            ContextCompat.getColor(requireContext(), R.color.black)
        }
        setTextColor(color)
    }
}
