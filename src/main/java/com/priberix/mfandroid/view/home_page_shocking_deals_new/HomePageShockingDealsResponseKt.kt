/*
 * Decides whether a shocking-deal product is localized to the client's selected address.
 * getAgtSelectedAddress reads the city and district from ClientManager, asks getLocalization for
 * the first matching criterion, and compares again; any exception gives false.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import com.priberix.mfandroid.manager.ClientManager
import org.apache.commons.collections4.CollectionUtils

/**
 * True when the buyer's selected address matches this product's localization criteria
 * by city and, where the criteria names one, by district.
 */
fun HomePageShockingDealProduct.getAgtSelectedAddress(): Boolean {
	try {
		// A missing address or city becomes an empty string, which fails the isNotEmpty check, so
		// the result is false.
		val city: String = ClientManager.getClientData().selectedAddress?.cityName ?: ""
		val district: String? = ClientManager.getClientData().selectedAddress?.districtName
		val isSameSelectedAddress = (city.isNotEmpty() &&
			getLocalization(this)?.city != null &&
			city == getLocalization(this)?.city &&
			(district == getLocalization(this)?.district || getLocalization(this)?.district == null))
		return isSameSelectedAddress
	} catch (_: Exception) {
	}
	return false
}


private fun getLocalization(response: HomePageShockingDealProduct): LocalizationCriteria? {
	// A null or empty criteria list returns null, so the caller answers false.
	if (!CollectionUtils.isNotEmpty(response.localizationCriterias)) {
		return null
	}

	// Null entries are skipped, and the first matching criterion in list order is returned.
	for (localizationCriterion in response.localizationCriterias?.filterNotNull() ?: emptyList()) {
		if (ClientManager.getClientData().selectedAddress == null) {
			return null
		}

		if (localizationCriterion.city ==
			ClientManager.getClientData().selectedAddress?.cityName &&
			(localizationCriterion.district == null ||
				localizationCriterion.district ==
				ClientManager.getClientData().selectedAddress?.districtName)
		) {
			return localizationCriterion
		}
	}
	return null
}
