/*
 * Builds the argument Bundle for a product listing screen and opens it through BaseActivity. It
 * also works out delivery labels and whether the buyer's selected address matches a product's
 * localization criteria. Every openListing variant forwards only its own named arguments to
 * openListingCommon, so all other keys stay absent from the Bundle. The page is chosen by
 * forcedInfrastructure first and the partner search config second. Address matching reads
 * ClientManager.clientData.selectedAddress at call time, so results follow whichever address is
 * selected at that moment.
 */
package com.priberix.mfandroid.manager

import android.content.Context
import android.os.Bundle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductLocalizationCriteriaDTO
import com.priberix.mfandroid.partner.utils.PartnerConfigRepository
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import java.io.Serializable

object  ListingHelper {

    /**
     * Read only by isPartnerConfigEnabled, which queries it on each openListingCommon call that
     * has no forced infrastructure.
     */
    private val partnerConfigRepository: PartnerConfigRepository = PartnerConfigRepositoryImpl
    /**
     * Null values are skipped, so the key is absent rather than holding null. String, Long and
     * Boolean use their typed putters, and any other value is stored with putSerializable only
     * when it is Serializable. A value that is none of these is dropped without error.
     */
    private fun Bundle.checkAndAdd(key: String, value: Any?) {
        if (value != null) {
            when (value) {
                is String -> this.putString(key, value)
                is Long -> this.putLong(key, value)
                is Boolean -> this.putBoolean(key, value)
                else -> if (value is Serializable) {
                    this.putSerializable(key, value)
                }
            }
        }
    }
    /**
     * Same-day takes priority over free shipping: both flags true gives the combined same-day free
     * label, only isFreeShipping gives the free label, and neither gives null, meaning no label.
     */
    private fun checkCargoConditions(
        context: Context,
        hasSameDayDelivery: Boolean,
        isFreeShipping: Boolean
    ): String? = when {
        hasSameDayDelivery -> when {
            isFreeShipping -> context.getString(R.string.same_day_free_shipment_capital)
            else -> context.getString(R.string.same_day_shipment_capital)
        }

        isFreeShipping -> context.getString(R.string.free_shipment_capital)
        else -> null
    }

    /**
     * Returns the first entry whose city equals the selected city name and whose district is
     * either null (the whole city) or equal to the selected district name. Returns null for an
     * empty list, for no selected address, or when nothing matches.
     */
    private fun getLocalization(localizationCriteriaList: List<ProductLocalizationCriteriaDTO>): ProductLocalizationCriteriaDTO? {
        if (localizationCriteriaList.isEmpty()) return null
        localizationCriteriaList.forEach {
            // The address is read inside the loop, so with no selected address the function
            // returns null on the first element.
            val buyerAddress = ClientManager.clientData.selectedAddress ?: return null
            if (it.city == buyerAddress.cityName && (it.district == null || it.district == buyerAddress.districtName)) {
                return it
            }
        }
        return null
    }

    private fun isPartnerConfigEnabled() = partnerConfigRepository.isPartnerSearchEnabled()

    /**
     * True only for a non-empty list, a non-empty selected city and a matching entry. For example,
     * criteria [city "A", district null] with an address in city "A", district "X" matches and
     * returns true. A null list or any exception gives false.
     */
    fun getAgtSelectedAddress(localizationCriteriaList: List<ProductLocalizationCriteriaDTO>?): Boolean {
        localizationCriteriaList?.let {
            if (it.isNotEmpty()) {
                try {
                    val userCity = ClientManager.clientData.selectedAddress?.cityName
                    val userDistrict = ClientManager.clientData.selectedAddress?.districtName
                    // An empty city name stops here, so an entry with an empty city never matches
                    // an address with an empty city.
                    if (userCity.isNullOrEmpty()) return false
                    val localization = getLocalization(localizationCriteriaList)
                    val suitableCityName = localization?.city
                    // getLocalization already applied the same city and district test, so these
                    // checks repeat its result on the returned entry.
                    if (suitableCityName != null && userCity == suitableCityName) {
                        val suitableDistrictName = localization.district
                        return userDistrict == suitableDistrictName || suitableDistrictName == null
                    }
                } catch (ex: Exception) {
                }
            }
        }
        return false
    }

    /**
     * The three types with fixed labels ignore both flags. A null type or any other type falls
     * through to the cargo flags, where hasSameDayDelivery can still yield a same-day label.
     */
    fun getDeliveryText(context: Context, shipmentDeliveryType: ShipmentDeliveryType?, hasSameDayDelivery: Boolean, isFreeShipping: Boolean): String? = when (shipmentDeliveryType) {
        ShipmentDeliveryType.ADVANTAGE, ShipmentDeliveryType.ADVANTAGE_SAME_DAY -> context.getString(R.string.same_day_advantage_delivery_capital)
        ShipmentDeliveryType.COURIER_SAME_DAY -> context.getString(R.string.same_day_delivery_capital_two_row)
        else -> checkCargoConditions(context, hasSameDayDelivery, isFreeShipping)
    }

    /**
     * Looks only at the type: a type outside these three returns false even when getDeliveryText
     * shows same-day text because of hasSameDayDelivery.
     */
    fun isSameDayShipment(shipmentDeliveryType: ShipmentDeliveryType?): Boolean = when (shipmentDeliveryType) {
        ShipmentDeliveryType.ADVANTAGE, ShipmentDeliveryType.ADVANTAGE_SAME_DAY, ShipmentDeliveryType.COURIER_SAME_DAY -> true
        else -> false
    }

    /**
     * Every parameter after baseActivity is optional. Each one maps to a fixed Bundle key, and
     * only categoryIds is always present.
     */
    fun openListingCommon(baseActivity: BaseActivity,
                          forcedInfrastructure: ForcedInfrastructure? = null,
                          searchKey: String? = null,
                          categoryId: Long? = null,
                          categoryIds: List<Long>? = null,
                          autoCompleteName: String? = null,
                          categoryName: String? = null,
                          categoryUrl: String? = null,
                          vehicleDTO: VehicleDTO? = null,
                          attribute: String? = null,
                          attributeList: List<String>? = null,
                          microSiteSearch: Boolean? = null,
                          isSellerPageSearch: Boolean? = null,
                          sellerId: Long? = null,
                          sellerShopInfoResponse: SellerShopInfoResponse? = null,
                          sellerName: String? = null,
                          animation: Animation? = null,
                          itemListName: String? = null,
                          promotionId: String? = null,
                          brandName: String? = null,
                          appLinkUrl: String? = null,
                          bundleId: String? = null,
                          sourceView: String? = null,
                          campaignName: String? = null,
                          pdpButtonName: String? = null,
                          promotionIdBundleProduct: String? = null,
                          partnerEventListType: String? = null,
                          itemListNameForSearchResult: String? = null) {
        // A forced infrastructure wins; otherwise the partner search config decides
        val page = when {
            forcedInfrastructure == ForcedInfrastructure.PARTNER -> PageManagerFragment.PARTNER_LISTING_PAGE
            // Any non-null value other than PARTNER falls to LISTING_PAGE even when partner search
            // is enabled. Only a null value consults the config.
            forcedInfrastructure == null && isPartnerConfigEnabled() -> PageManagerFragment.PARTNER_LISTING_PAGE
            else -> PageManagerFragment.LISTING_PAGE
        }
        // A missing animation is passed as Animation.UNDEFINED instead of null.
        val animationValue = animation ?: Animation.UNDEFINED
        val bundle = Bundle().apply {
            checkAndAdd("categoryName", categoryName)
            checkAndAdd("categoryUrl", categoryUrl)
            // Filtered through showCategoryId: 42 is stored as a Long, while 0 or a negative id
            // leaves the key out.
            checkAndAdd("categoryId", showCategoryId(categoryId))
            // Converted to strings and always written, even when categoryIds is null, which gives
            // an empty list; for example, [3, 7] becomes ["3", "7"].
            val categoryIdsStr = arrayListOf<String>()
            categoryIds?.forEach { categoryIdsStr.add(it.toString()) }
            putStringArrayList("categoryIds", categoryIdsStr)
            checkAndAdd("AUTO_COMPLETE_NAME", autoCompleteName)
            checkAndAdd("searchKey", searchKey)
            checkAndAdd("vehicleDTO", vehicleDTO)
            checkAndAdd("attribute", attribute)
            // A List is not one of the typed cases, so it is stored only if its runtime class is
            // Serializable.
            checkAndAdd("attributeList", attributeList)
            // Boolean flags are stored even when false. Only null leaves the key out.
            checkAndAdd("microSiteSearch", microSiteSearch)
            checkAndAdd("isSellerSearch", isSellerPageSearch)
            checkAndAdd("sellerId", sellerId)
            checkAndAdd("sellerShopInfoResponse", sellerShopInfoResponse)
            checkAndAdd("seller", sellerName)
            checkAndAdd("ITEM_LIST_NAME", itemListName)
            checkAndAdd("promotionId", promotionId)
            checkAndAdd("brandName", brandName)
            checkAndAdd("applinkUrl", appLinkUrl)
            checkAndAdd("bundleId", bundleId)
            checkAndAdd("source_view", sourceView)
            checkAndAdd("campaignName", campaignName)
            checkAndAdd("pdpButtonName", pdpButtonName)
            checkAndAdd("promotionIdBundleProduct", promotionIdBundleProduct)
            checkAndAdd("PARTNER_EVENT_LIST_TYPE", partnerEventListType)
            checkAndAdd("item_list_name_for_search_result", itemListNameForSearchResult)
        }

        // Opens the page chosen above with the built arguments.
        baseActivity.openFragment(page, animationValue, false, bundle)
    }

    /**
     * Keeps only strictly positive ids and returns null otherwise, so checkAndAdd leaves the key
     * out.
     */
    private fun showCategoryId(categoryId: Long?): Long? {
        categoryId?.let {
            if (it > 0) {
                return categoryId
            }
        }
        return null
    }

    /**
     * Differs from the searchKey overload only by the parameter type, Long? instead of String?.
     */
    fun openListing(baseActivity: BaseActivity, categoryId: Long? = null) {
        openListingCommon(baseActivity, categoryId = categoryId)
    }
    /**
     * The only entry point besides the category overload that forwards forcedInfrastructure, here
     * together with partnerEventListType.
     */
    fun openListingWithAttribute(baseActivity: BaseActivity, attribute: String? = null, forcedInfrastructure: ForcedInfrastructure? = null, partnerEventListType: String? = null) {
        openListingCommon(baseActivity, attribute = attribute, forcedInfrastructure = forcedInfrastructure, partnerEventListType = partnerEventListType)
    }

    /**
     * No forcedInfrastructure is passed, so the partner search config decides the page.
     */
    fun openListingWithBundleId(baseActivity: BaseActivity, bundleId: String? = null, sourceView: String? = null, campaignName: String? = null, pdpButtonName: String? = null, promotionIdBundleProduct: String? = null, itemListNameForSearchResult: String? = null) {
        openListingCommon(baseActivity, bundleId = bundleId, sourceView = sourceView, campaignName = campaignName, pdpButtonName = pdpButtonName, promotionIdBundleProduct = promotionIdBundleProduct, itemListNameForSearchResult = itemListNameForSearchResult)
    }

    /**
     * categoryUrl and appLinkUrl go under the keys "categoryUrl" and "applinkUrl".
     */
    fun openListingWithCategoryUrl(baseActivity: BaseActivity, categoryUrl: String? = null, appLinkUrl: String? = null) {
        openListingCommon(baseActivity, categoryUrl = categoryUrl, appLinkUrl = appLinkUrl)
    }
    /**
     * Forwards only the promotion id, so the listing opens with just that key.
     */
    fun openListingWithPromotion(baseActivity: BaseActivity, promotionId: String? = null) {
        openListingCommon(baseActivity, promotionId = promotionId)
    }

    /**
     * Forwards only the seller id. A null sellerId leaves the key out.
     */
    fun openListingWithSellerId(baseActivity: BaseActivity, sellerId: Long? = null) {
        openListingCommon(baseActivity, sellerId = sellerId)
    }

    /** Quick-commerce listing: results limited to the quick-commerce seller. */
    fun openListingWithQcom(baseActivity: BaseActivity, sellerId: Long?, searchKey: String? = null, categoryIds: List<Long>? = null) {
        // Unlike the other seller entry point, this one also forwards categoryIds, which arrive in
        // the Bundle as a string list.
        openListingCommon(baseActivity, sellerId = sellerId, searchKey = searchKey, categoryIds = categoryIds)
    }


    /**
     * Forwards only searchKey. A null key leaves the Bundle without "searchKey".
     */
    fun openListing(baseActivity: BaseActivity, searchKey: String? = null) {
        openListingCommon(baseActivity, searchKey = searchKey)
    }

    /**
     * The category overload that lets a caller force the partner or regular listing page.
     */
    fun openListing(baseActivity: BaseActivity, categoryId: Long? = null, categoryName: String? = null, forcedInfrastructure:ForcedInfrastructure? = null) {
        openListingCommon(baseActivity, categoryId = categoryId, categoryName = categoryName, forcedInfrastructure = forcedInfrastructure)
    }
    /**
     * Combines search key, category and microSiteSearch. A false microSiteSearch is still stored,
     * and null leaves it out.
     */
    fun openListing(baseActivity: BaseActivity, searchKey: String? = null, categoryId: Long? = null, categoryName: String? = null, microSiteSearch:Boolean? = null) {
        openListingCommon(baseActivity, searchKey = searchKey, categoryId = categoryId, categoryName = categoryName, microSiteSearch = microSiteSearch)
    }
}
