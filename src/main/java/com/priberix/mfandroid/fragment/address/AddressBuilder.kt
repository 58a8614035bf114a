/*
 * Holds the values of an address form in mutable fields, checks them, and turns them into a
 * request map. checkAddressFormStatus runs its rules in a fixed order and returns the first
 * failing AddressFormStatus, or Valid if every rule passes. Each status carries a string resource
 * for its message. Name, phone and city are checked for every country, and countryType then picks
 * the remaining rules. For the request, createRequestModel copies the fields into a
 * BuyerAddressDTO, then flattens that DTO into a name-to-value map by reflection. Validation and
 * conversion do not call each other, so a caller can build a request from a builder that never
 * passed validation.
 */
package com.priberix.mfandroid.fragment.address

import androidx.annotation.StringRes
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.getOrEmpty
import com.priberix.mfandroid.fragment.address.constants.CountryType
import com.priberix.mfandroid.fragment.address.constants.InvoiceType
import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import java.io.Serializable
import java.lang.reflect.Field

/**
 * Every field starts null except invoiceType, so a fresh builder fails the first check with
 * NameSurnameIsEmpty.
 */
data class AddressBuilder(
    var id: Long? = null,
    var nameSurname: String? = null,
    var phoneNumber: String? = null,
    var country: CountryModel? = null,
    var countryType: CountryType? = null,
    var city: CityDTO? = null,
    var district: DistrictDTO? = null,
    var neighborhood: NeighborhoodDTO? = null,
    var addressDetail: String? = null,
    var addressTitle: String? = null,
    var identityNo: String? = null,
    var taxNo: String? = null,
    var taxOffice: String? = null,
    var companyName: String? = null,
    var finCode: String? = null,
    var invoiceType: InvoiceType = InvoiceType.INDIVIDUAL,
) : Serializable {

    /**
     * Which status a form gets depends on the order of the checks in checkAddressFormStatus, not
     * on the order of these constants.
     */
    enum class AddressFormStatus(@StringRes val resId: Int) {
        NameSurnameIsEmpty(R.string.error_name_surname_is_empty),
        NameSurnameIsNotValid(R.string.error_name_surname_is_too_short),

        PhoneNumberIsEmpty(R.string.error_phone_number_is_empty),
        PhoneNumberLengthIsWrong(R.string.error_phone_number_is_empty),
        PhoneNumberFirstNumberIsWrong(R.string.error_phone_number_first_number_is_wrong),

        CityIsNotSelected(R.string.error_city_is_not_selected),

        DistrictIsNotSelected(R.string.error_district_is_not_selected),

        NeighborhoodIsNotSelected(R.string.error_neighborhood_is_not_selected),

        AddressDetailIsEmpty(R.string.error_address_detail_is_empty),

        AddressTitleIsEmpty(R.string.error_address_title_is_empty),
        AddressTitleHasTooManyNumbers(R.string.error_address_title_max_num),

        IdentityNoIsTooShort(R.string.error_tckn_is_empty),
        TaxNoIsEmpty(R.string.error_tax_no_is_empty),
        TaxOfficeIsEmpty(R.string.error_tax_office_is_empty),
        CompanyNameIsEmpty(R.string.error_company_name_is_empty),

        FinCodeIsEmpty(R.string.error_fin_code_is_empty),
        FinCodeIsTooShort(R.string.error_fin_code_is_too_short),

        Valid(R.string.ok),
        Unknown(R.string.error_occurred_msg)
    }

    /**
     * The name must hold at least two whitespace-separated words of two or more letters, marks or
     * digits each, with optional outer whitespace. For example, "Ali Veli" matches, while "Ali"
     * and "A Veli" fail; null is matched as an empty string and fails.
     */
    private fun isNameSurnameValid(): Boolean {
        val regex =
            "^\\s*[A-Za-z\\p{L}\\p{M}\\p{N}çÇğĞıİöÖşŞüÜƏə]{2,}(?:\\s+[A-Za-z\\p{L}\\p{M}\\p{N}çÇğĞıİöÖşŞüÜƏə]{2,})+\\s*$".toRegex()
        return regex.matches(nameSurname ?: "")
    }

    /**
     * The length counts every character, spaces included. So "Main St 5", with 9 characters, is
     * reported as AddressDetailIsEmpty, just like a blank value.
     */
    private fun addressDetailStatus(): AddressFormStatus? {
        return if (addressDetail.isNullOrBlank() || (addressDetail?.length
                ?: 0) < 10
        ) AddressFormStatus.AddressDetailIsEmpty else null
    }

    /**
     * Digits are counted anywhere in the title. "Home 12345" passes with 5 digits, while "Home
     * 123456" fails with 6.
     */
    private fun addressTitleStatus(): AddressFormStatus? {
        if (addressTitle.isNullOrBlank()) return AddressFormStatus.AddressTitleIsEmpty

        val addressTitleNumberCount = addressTitle?.count { it.isDigit() } ?: 0

        if (addressTitleNumberCount > 5) return AddressFormStatus.AddressTitleHasTooManyNumbers

        return null
    }

    /**
     * The rule applies only to TR and KKTC, and a missing or blank identity number passes. Any
     * other length than 11 fails, 10 or 12 alike, and the characters themselves are not checked.
     */
    private fun identityNoStatus(): AddressFormStatus? {
        if (countryType is CountryType.TR || countryType is CountryType.KKTC) {
            if (!identityNo.isNullOrBlank() && (identityNo?.isNotEmpty() == true && identityNo?.length != 11)) {
                return AddressFormStatus.IdentityNoIsTooShort
            }
        }

        return null
    }

    fun checkAddressFormStatus(): AddressFormStatus {

        fun isPhoneNumberValid(): AddressFormStatus? {
            // AZ numbers must have 9 characters and skip the first-digit rule. Other countries
            // need 10 characters starting with '5': "5321234567" passes, but "0532123456" fails on
            // its first digit.
            val phoneNumberLength = if (countryType is CountryType.AZ) 9 else 10
            val phoneNumberFirstNumber = if (countryType is CountryType.AZ) 0 else 5

            val shouldPhoneCheckNumberFirstNumber = countryType !is CountryType.AZ

            if (phoneNumber.isNullOrBlank()) return AddressFormStatus.PhoneNumberIsEmpty
            if (phoneNumber?.length != phoneNumberLength) return AddressFormStatus.PhoneNumberLengthIsWrong
            if (shouldPhoneCheckNumberFirstNumber && phoneNumber?.firstOrNull()
                    .getOrEmpty() != phoneNumberFirstNumber.toString()[0]
            ) return AddressFormStatus.PhoneNumberFirstNumberIsWrong

            return null
        }

        fun cityStatus(): AddressFormStatus? {
            return if (city == null) AddressFormStatus.CityIsNotSelected else null
        }

        fun districtStatus(): AddressFormStatus? {
            return if (district == null) AddressFormStatus.DistrictIsNotSelected else null
        }

        fun neighborhoodStatus(): AddressFormStatus? {
            return if (neighborhood == null) AddressFormStatus.NeighborhoodIsNotSelected else null
        }

        // Holds the latest check result; inside the country branches it is also reused as the
        // value each branch yields.
        var resAddressFormStatus: AddressFormStatus? = AddressFormStatus.Valid

        // Blank is tested before the pattern, so an empty name gives NameSurnameIsEmpty rather
        // than NameSurnameIsNotValid.
        if (nameSurname.isNullOrBlank()) return AddressFormStatus.NameSurnameIsEmpty

        if (!isNameSurnameValid()) return AddressFormStatus.NameSurnameIsNotValid

        // The shared checks run phone first, then city, and each returns from the whole method on
        // its first failure.
        isPhoneNumberValid()?.let {
            resAddressFormStatus = it

            if (it != AddressFormStatus.Valid) {
                return resAddressFormStatus ?: AddressFormStatus.Unknown
            }

        }

        cityStatus()?.let {
            resAddressFormStatus = it

            if (it != AddressFormStatus.Valid) {
                return resAddressFormStatus ?: AddressFormStatus.Unknown
            }

        }

        // Each branch yields either a failing status or null, and at the end null becomes Valid. A
        // null countryType gives Unknown even when every other field is filled.
        val resultStatus = when (countryType) {

            is CountryType.AZ -> {

                // A fin code must be non-blank and at least 7 characters long. For example,
                // "12345" gives FinCodeIsTooShort.
                fun finCodeStatus(): AddressFormStatus? {
                    return if (finCode.isNullOrBlank()) {
                        AddressFormStatus.FinCodeIsEmpty
                    } else if ((finCode?.length ?: 0) < 7) {
                        AddressFormStatus.FinCodeIsTooShort
                    } else {
                        null
                    }

                }

                // AZ checks detail, then title, then fin code; district and neighborhood are not
                // checked in this branch.
                resAddressFormStatus = addressDetailStatus()

                if (resAddressFormStatus != null) {
                    resAddressFormStatus ?: AddressFormStatus.Unknown
                } else {
                    resAddressFormStatus = addressTitleStatus()

                    if (resAddressFormStatus != null) {
                        resAddressFormStatus ?: AddressFormStatus.Unknown
                    } else {
                        resAddressFormStatus = finCodeStatus()

                        if (resAddressFormStatus != null) {
                            resAddressFormStatus ?: AddressFormStatus.Unknown
                        } else {
                            null
                        }
                    }
                }
            }

            is CountryType.KKTC -> {

                // KKTC checks detail, then title, then identity number, and does not look at
                // district or neighborhood.
                resAddressFormStatus = addressDetailStatus()

                if (resAddressFormStatus != null) {
                    resAddressFormStatus ?: AddressFormStatus.Unknown
                } else {
                    resAddressFormStatus = addressTitleStatus()

                    if (resAddressFormStatus != null) {
                        resAddressFormStatus ?: AddressFormStatus.Unknown
                    } else {
                        resAddressFormStatus = identityNoStatus()

                        if (resAddressFormStatus != null) {
                            resAddressFormStatus ?: AddressFormStatus.Unknown
                        } else {
                            null
                        }
                    }
                }
            }

            is CountryType.TR -> {

                // TR checks district, neighborhood, detail and title in that order, returning
                // early on the first failure, before the invoice-specific fields.
                districtStatus()?.let {
                    resAddressFormStatus = it

                    if (it != AddressFormStatus.Valid) {
                        return resAddressFormStatus ?: AddressFormStatus.Unknown
                    }

                }

                neighborhoodStatus()?.let {
                    resAddressFormStatus = it

                    if (it != AddressFormStatus.Valid) {
                        return resAddressFormStatus ?: AddressFormStatus.Unknown
                    }

                }

                addressDetailStatus()?.let {
                    resAddressFormStatus = it

                    if (it != AddressFormStatus.Valid) {
                        return resAddressFormStatus ?: AddressFormStatus.Unknown
                    }

                }

                addressTitleStatus()?.let {
                    resAddressFormStatus = it

                    if (it != AddressFormStatus.Valid) {
                        return resAddressFormStatus ?: AddressFormStatus.Unknown
                    }

                }

                // The invoice type decides whether the identity number or the company fields are
                // checked.
                when (invoiceType) {

                    InvoiceType.INDIVIDUAL -> {
                        resAddressFormStatus = identityNoStatus()

                        if (resAddressFormStatus != null) {
                            resAddressFormStatus ?: AddressFormStatus.Unknown
                        } else {
                            null
                        }
                    }

                    InvoiceType.CORPARATE -> {

                        // A tax number must be non-blank and at least 10 characters long; a
                        // 9-character value also yields TaxNoIsEmpty. Tax office and company name
                        // are then only checked for being blank.
                        if (taxNo.isNullOrBlank()) return AddressFormStatus.TaxNoIsEmpty
                        if ((taxNo?.length ?: 0) < 10) return AddressFormStatus.TaxNoIsEmpty

                        if (taxOffice.isNullOrBlank()) return AddressFormStatus.TaxOfficeIsEmpty
                        if (companyName.isNullOrBlank()) return AddressFormStatus.CompanyNameIsEmpty

                        null
                    }
                }
            }

            null -> AddressFormStatus.Unknown
        }

        return resultStatus ?: AddressFormStatus.Valid
    }

    /**
     * District and neighborhood ids fall back to -1 when nothing is selected; cityId stays null
     * instead. The DTO always goes out as the default address.
     */
    fun convertBuyerAddressDTO(): BuyerAddressDTO {
        // tcId is filled only for TR or KKTC individual invoices, so it is null for every other
        // case even if identityNo is set. Company and tax fields are sent whatever the invoice
        // type.
        return BuyerAddressDTO(
            id = id,
            title = addressTitle,
            countryCode = country?.countryCode,
            cityName = city?.name,
            districtName = district?.name,
            address = addressDetail,
            postalCode = neighborhood?.postalCode,
            defaultAddress = true,
            fullName = nameSurname,
            invoiceType = invoiceType.name,
            companyName = companyName,
            tcId = if ((countryType is CountryType.TR
                        || countryType is CountryType.KKTC) && invoiceType == InvoiceType.INDIVIDUAL
                ) identityNo else null,
            taxId = taxNo,
            taxHouse = taxOffice,
            phone = phoneNumber,
            districtId = district?.id ?: -1L,
            cityId = city?.id,
            neighborhoodId = neighborhood?.id ?: -1L,
            neighborhoodName = neighborhood?.name,
            finCode = finCode
        )
    }

    /**
     * Each declared field of the DTO becomes one map entry keyed by its field name. A null
     * argument throws at the !! before any field is read.
     */
    fun convertObjToMapReflection(buyerAddressDTO: BuyerAddressDTO?): HashMap<String, Any?> {
        val objMap = hashMapOf<String, Any?>()
        for (field: Field in buyerAddressDTO!!.javaClass.declaredFields) {
            // Needed so the private backing fields of the DTO can be read.
            field.isAccessible = true
            var name: String = field.getName()
            var value: Any? = null
            try {
                // The "address" key is renamed to "detail" only after the read succeeds. If the
                // read throws, the entry stays under "address" with a null value.
                value = field.get(buyerAddressDTO).also {
                    if (field.getName() == "address") {
                        name = "detail"
                    }
                }

            } catch (e: IllegalAccessException) {
                // An access failure is only printed, and the loop goes on to store null for that
                // field.
                e.printStackTrace()
            }
            objMap[name] = value
        }

        return objMap
    }

    /**
     * Builds the DTO, flattens it to a map, and hands the map to checkMapValuesIsEmpty, whose
     * result is returned with non-null value types.
     */
    fun createRequestModel(): Map<String, Any> {

        val addBuyerAddress = convertBuyerAddressDTO()
        val requestMap = convertObjToMapReflection(addBuyerAddress)

        return requestMap.checkMapValuesIsEmpty()
    }
}
