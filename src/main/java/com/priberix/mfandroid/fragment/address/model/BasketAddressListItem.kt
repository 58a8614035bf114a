/*
 * Defines the closed set of row kinds for a basket address list, covering delivery and billing
 * headers, address rows, a billing-same-as-delivery checkbox, per-section expand buttons, and
 * empty or info rows. Because the class is sealed, a when over its subtypes can be exhaustive.
 */
package com.priberix.mfandroid.fragment.address.model

sealed class BasketAddressListItem {
    data class DeliveryHeader(val title: String) : BasketAddressListItem()
    data class BillingHeader(val title: String) : BasketAddressListItem() {


    }

    data class BillingSameAsDeliveryCheckbox(val isChecked: Boolean) : BasketAddressListItem()

    /**
     * isBilling defaults to false when not given, and name may be null.
     */
    data class AddressItem(
        val id: String,
        val title: String,
        val address: String,
        val phone: String,
        val isSelected: Boolean,
        val isBilling: Boolean = false,
        val name: String?
    ) : BasketAddressListItem()

    /**
     * section picks which list the button belongs to, DELIVERY or BILLING.
     */
    data class ShowAllAddressesButton(
        val section: SectionType,
        val expanded: Boolean
    ) : BasketAddressListItem()

    enum class SectionType { DELIVERY, BILLING }

    data object NoItem : BasketAddressListItem()

    data object ChangeInvoiceTypeInfo : BasketAddressListItem()

    /**
     * Adds invoice, tckn, taxId and a nullable abroadAddress flag on top of the AddressItem
     * fields, but has no isBilling flag.
     */
    data class BillingAddressItem(
        val id: String,
        val title: String,
        val address: String,
        val invoice: String,
        val phone: String,
        val tckn: String,
        val isSelected: Boolean,
        val name: String?,
        val taxId: String,
        val abroadAddress: Boolean?
    ) : BasketAddressListItem()
}
