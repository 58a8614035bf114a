/*
 * Flattens buyer addresses into the ordered rows of the basket address picker. The rows are an
 * optional invoice-type info row, then a delivery section, then a billing section. Each section is
 * a header, its address rows and, when there are more than three addresses, a show-all toggle.
 * Every address is mapped twice, once as a delivery row and once as a billing row. The expanded
 * and same-as-delivery flags only decide which rows are emitted, not how each address is mapped.
 */
package com.priberix.mfandroid.fragment.address.mapper

import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.util.formatPhoneNumber

object BasketAddressListMapper {

    /**
     * Number of rows a section shows while collapsed; a section with more addresses than this also
     * gets a show-all button.
     */
    private const val COLLAPSED_ITEM_COUNT = 3

    fun mapToUiList(
        addresses: List<BuyerAddressDTO>,
        deliveryExpanded: Boolean,
        billingExpanded: Boolean,
        billingSameAsDelivery: Boolean,
        selectedDeliveryId: String?,
        selectedBillingId: String?,
        isLocalisationDeployed: Boolean,
        isOpenedForChangeInvoiceType: Boolean
    ): List<BasketAddressListItem> {
        val result = mutableListOf<BasketAddressListItem>()

        // With no addresses, only a delivery header showing (0) and an empty placeholder are
        // emitted; the billing section and the invoice-type info row are left out.
        if (addresses.isEmpty()) {
            result.add(
                BasketAddressListItem.DeliveryHeader(
                    title = "Teslimat Adresim (${addresses.size})"
                )
            )
            result.add(BasketAddressListItem.NoItem)
        } else {
            if (isOpenedForChangeInvoiceType)
                result.add(BasketAddressListItem.ChangeInvoiceTypeInfo)

            // Both row lists are built from the same addresses, even when the billing rows are
            // later hidden.
            val deliveryItems = mapDeliveryItems(addresses, selectedDeliveryId, isLocalisationDeployed)
            val billingItems = mapBillingItems(addresses, selectedBillingId, isLocalisationDeployed)

            addDeliverySection(result, deliveryItems, deliveryExpanded)
            addBillingSection(result, billingItems, billingExpanded, billingSameAsDelivery)
        }

        return result
    }

    private fun mapDeliveryItems(
        addresses: List<BuyerAddressDTO>,
        selectedId: String?,
        isLocalisationDeployed: Boolean
    ): List<BasketAddressListItem.AddressItem> =
        addresses.map { it.toDeliveryItem(selectedId, isLocalisationDeployed) }

    private fun mapBillingItems(
        addresses: List<BuyerAddressDTO>,
        selectedId: String?,
        isLocalisationDeployed: Boolean
    ): List<BasketAddressListItem.BillingAddressItem> =
        addresses.map { it.toBillingItem(selectedId, isLocalisationDeployed) }

    private fun addDeliverySection(
        result: MutableList<BasketAddressListItem>,
        items: List<BasketAddressListItem.AddressItem>,
        expanded: Boolean
    ) {
        result.add(BasketAddressListItem.DeliveryHeader("Teslimat Adresim (${items.size})"))

        // Collapsed shows the first three rows; e.g. five addresses collapsed give three rows plus
        // the button, and expanded give all five plus the button.
        val visible = if (expanded) items else items.take(COLLAPSED_ITEM_COUNT)
        result.addAll(visible)

        // The button depends on the total count, not on expansion, so it stays present while
        // expanded and carries the current expanded state.
        if (items.size > COLLAPSED_ITEM_COUNT) {
            result.add(
                BasketAddressListItem.ShowAllAddressesButton(
                    BasketAddressListItem.SectionType.DELIVERY,
                    expanded
                )
            )
        }
    }

    private fun addBillingSection(
        result: MutableList<BasketAddressListItem>,
        items: List<BasketAddressListItem.BillingAddressItem>,
        expanded: Boolean,
        billingSameAsDelivery: Boolean
    ) {
        result.add(BasketAddressListItem.BillingHeader("Fatura Adresim"))
        result.add(BasketAddressListItem.BillingSameAsDeliveryCheckbox(billingSameAsDelivery))

        // When billing matches delivery, only the header and checkbox are shown, with no billing
        // rows or toggle.
        if (!billingSameAsDelivery) {
            val visible = if (expanded) items else items.take(COLLAPSED_ITEM_COUNT)
            result.addAll(visible)

            if (items.size > COLLAPSED_ITEM_COUNT) {
                result.add(
                    BasketAddressListItem.ShowAllAddressesButton(
                        BasketAddressListItem.SectionType.BILLING,
                        expanded
                    )
                )
            }
        }
    }

    /**
     * A null id becomes an empty row id, but selection compares the nullable string, so a null id
     * counts as selected only when selectedId is also null; gsm is preferred over phone.
     */
    private fun BuyerAddressDTO.toDeliveryItem(
        selectedId: String?,
        isLocalisationDeployed: Boolean
    ) = BasketAddressListItem.AddressItem(
        id = id?.toString().orEmpty(),
        title = title.orEmpty(),
        address = AddressDisplayMapper.mapFullAddress(this, isLocalisationDeployed),
        phone = formatPhoneNumber(gsm ?: phone),
        isSelected = id?.toString() == selectedId,
        isBilling = false,
        name = fullName
    )

    /**
     * Same as the delivery mapping, plus the invoice, identity, tax and abroad fields that billing
     * rows carry.
     */
    private fun BuyerAddressDTO.toBillingItem(
        selectedId: String?,
        isLocalisationDeployed: Boolean
    ) = BasketAddressListItem.BillingAddressItem(
        id = id?.toString().orEmpty(),
        title = title.orEmpty(),
        address = AddressDisplayMapper.mapFullAddress(this, isLocalisationDeployed),
        invoice = invoiceType.orEmpty(),
        phone = formatPhoneNumber(gsm ?: phone),
        tckn = tcId.orEmpty(),
        isSelected = id?.toString() == selectedId,
        name = fullName,
        taxId = taxId.orEmpty(),
        abroadAddress = abroadAddress
    )
}
