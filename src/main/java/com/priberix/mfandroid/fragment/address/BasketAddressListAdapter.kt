/*
 * Shows a basket's delivery and billing address choices in a RecyclerView. Each
 * BasketAddressListItem variant maps to a numeric view type, and onCreateViewHolder inflates the
 * matching binding and holder for it. onBindViewHolder then casts the item at that position back
 * to the variant the holder expects. The adapter keeps no selection or expansion state of its own:
 * every select, edit, add, toggle and expand action goes to the AddressListListener. Changes
 * appear only when a new list is submitted and DiffUtil compares it through the companion
 * callback.
 */
package com.priberix.mfandroid.fragment.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddressBillingSameAsDeliveryItemBinding
import com.priberix.mfandroid.databinding.AddressDeliveryHeaderItemBinding
import com.priberix.mfandroid.databinding.AddressListItemBinding
import com.priberix.mfandroid.databinding.AddressNoItemBinding
import com.priberix.mfandroid.databinding.AddressShowAllItemBinding
import com.priberix.mfandroid.databinding.ChangeInvoiceTypeItemBinding
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem

class BasketAddressListAdapter(private val listener: AddressListListener) :
    ListAdapter<BasketAddressListItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Identity rule: delivery and billing address rows match on id, and show-all buttons match on
     * section. Every other variant matches any item of the same class. An AddressItem and a
     * BillingAddressItem with equal ids reach the else branch, and because their classes differ
     * they count as different items. Two DeliveryHeader items with different titles count as the
     * same item, so DiffUtil rebinds that row in place instead of removing and inserting it.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<BasketAddressListItem>() {
        override fun areItemsTheSame(
            old: BasketAddressListItem,
            new: BasketAddressListItem
        ): Boolean {
            return when {
                old is BasketAddressListItem.AddressItem &&
                    new is BasketAddressListItem.AddressItem -> old.id == new.id

                old is BasketAddressListItem.BillingAddressItem &&
                    new is BasketAddressListItem.BillingAddressItem -> old.id == new.id

                old is BasketAddressListItem.ShowAllAddressesButton &&
                    new is BasketAddressListItem.ShowAllAddressesButton -> {
                    old.section == new.section
                }

                else -> old.javaClass == new.javaClass
            }
        }

        override fun areContentsTheSame(
            old: BasketAddressListItem,
            new: BasketAddressListItem
        ): Boolean {
            // Contents compare through the item types' own equals. When identity matched but this
            // returns false, DiffUtil rebinds the existing row rather than replacing it.
            return old == new
        }
    }

    /**
     * The when has no else branch, so the compiler requires it to cover every
     * BasketAddressListItem variant. Each variant yields the id of its enum entry, and
     * onCreateViewHolder turns that id back into a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BasketAddressListItem.DeliveryHeader -> AddressItemViewType.DELIVERY_HEADER.id
            is BasketAddressListItem.AddressItem -> AddressItemViewType.ADDRESS_ITEM.id
            is BasketAddressListItem.BillingSameAsDeliveryCheckbox -> AddressItemViewType.BILLING_SAME_AS_DELIVERY.id
            is BasketAddressListItem.BillingHeader -> AddressItemViewType.BILLING_HEADER.id
            is BasketAddressListItem.BillingAddressItem -> AddressItemViewType.BILLING_ADDRESS_ITEM.id
            is BasketAddressListItem.ShowAllAddressesButton -> AddressItemViewType.SHOW_ALL_ADDRESSES_BUTTON.id
            is BasketAddressListItem.ChangeInvoiceTypeInfo -> AddressItemViewType.CHANGE_INVOICE_TYPE_INFO.id
            is BasketAddressListItem.NoItem -> AddressItemViewType.NO_ITEM.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Delivery and billing headers share the AddressDeliveryHeaderItemBinding layout, and
        // delivery and billing address rows share AddressListItemBinding. Any id not listed here
        // throws.
        return when (viewType) {
            AddressItemViewType.DELIVERY_HEADER.id -> {
                val binding = AddressDeliveryHeaderItemBinding.inflate(inflater, parent, false)
                DeliveryHeaderViewHolder(binding)
            }

            AddressItemViewType.ADDRESS_ITEM.id -> {
                val binding = AddressListItemBinding.inflate(inflater, parent, false)
                AddressItemViewHolder(binding, listener)
            }

            AddressItemViewType.BILLING_SAME_AS_DELIVERY.id -> {
                val binding = AddressBillingSameAsDeliveryItemBinding.inflate(inflater, parent, false)
                BillingCheckboxViewHolder(binding, listener)
            }

            AddressItemViewType.BILLING_HEADER.id -> {
                val binding = AddressDeliveryHeaderItemBinding.inflate(inflater, parent, false)
                BillingHeaderViewHolder(binding)
            }

            AddressItemViewType.BILLING_ADDRESS_ITEM.id -> {
                val binding = AddressListItemBinding.inflate(inflater, parent, false)
                BillingAddressItemViewHolder(binding, listener)
            }

            AddressItemViewType.SHOW_ALL_ADDRESSES_BUTTON.id -> {
                val binding = AddressShowAllItemBinding.inflate(inflater, parent, false)
                ShowAllAddressesButtonViewHolder(binding, listener)
            }

            AddressItemViewType.CHANGE_INVOICE_TYPE_INFO.id -> {
                val binding = ChangeInvoiceTypeItemBinding.inflate(inflater, parent, false)
                ChangeInvoiceTypeInfoViewHolder(binding)
            }

            AddressItemViewType.NO_ITEM.id -> {
                val binding = AddressNoItemBinding.inflate(inflater, parent, false)
                NoItemViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast depends on getItemViewType having paired the position with this holder type. A
        // mismatch would throw ClassCastException. ChangeInvoiceTypeInfo and NoItem holders are
        // absent, so their layouts are shown as inflated, with no data.
        when (holder) {
            is DeliveryHeaderViewHolder -> holder.bind(getItem(position) as BasketAddressListItem.DeliveryHeader)
            is AddressItemViewHolder -> holder.bind(getItem(position) as BasketAddressListItem.AddressItem)
            is BillingCheckboxViewHolder -> holder.bind(getItem(position) as BasketAddressListItem.BillingSameAsDeliveryCheckbox)
            is BillingHeaderViewHolder -> holder.bind(getItem(position) as BasketAddressListItem.BillingHeader)
            is BillingAddressItemViewHolder -> holder.bind(getItem(position) as BasketAddressListItem.BillingAddressItem)
            is ShowAllAddressesButtonViewHolder -> holder.bind(getItem(position) as BasketAddressListItem.ShowAllAddressesButton)
        }
    }

    /**
     * Being an inner class, this holder reaches the adapter's listener directly instead of taking
     * it as a constructor parameter.
     */
    inner class DeliveryHeaderViewHolder(private val binding: AddressDeliveryHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasketAddressListItem.DeliveryHeader) {
            binding.tvTitle.text = item.title
            binding.tvAddAddress.setOnClickListener {
                listener.onAddNewAddressClick()
            }
        }
    }

    inner class AddressItemViewHolder(
        private val binding: AddressListItemBinding,
        private val listener: AddressListListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasketAddressListItem.AddressItem) {
            // The edit link is set visible on every bind instead of relying on the layout's
            // default.
            binding.tvEdit.isVisible = true
            binding.tvAddressTitle.text = item.title
            binding.tvAddress.text = item.address
            // The phone is passed as the single format argument of the text_with_colon string
            // resource.
            binding.tvPhone.text = itemView.context.getString(R.string.text_with_colon, item.phone)
            binding.checkBox.isChecked = item.isSelected
            binding.tvName.text = item.name
            // Selected rows get the g50 bordered background, the others the n40 one. Both branches
            // assign a background, so a recycled view never keeps the previous row's frame.
            binding.root.background = resDrawable(
                binding.root.context,
                if (item.isSelected) R.drawable.bg_border_1dp_g50_r8_g05
                else R.drawable.bg_border_1dp_n40_r8
            )
            // A tap only reports the item. The checkbox and background change once the listener
            // submits a list with an updated isSelected.
            binding.root.setOnClickListener {
                listener.onDeliveryAddressSelected(item)
            }
            binding.tvEdit.setOnClickListener {
                // "DELIVERY" tells the listener which kind of address is being edited; billing
                // rows pass "INVOICE" instead.
                listener.onEditAddressesClick(item.id, "DELIVERY")
            }
        }
    }

    inner class BillingCheckboxViewHolder(
        private val binding: AddressBillingSameAsDeliveryItemBinding,
        private val listener: AddressListListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasketAddressListItem.BillingSameAsDeliveryCheckbox) {
            binding.checkBox.apply {
                // detach the listener so restoring the state does not report a change
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                // The listener is reattached after isChecked has been restored, so only later user
                // toggles reach onBillingSameAsDeliveryChanged.
                setOnCheckedChangeListener { _, isChecked ->
                    listener.onBillingSameAsDeliveryChanged(isChecked)
                }
            }
        }
    }

    inner class BillingHeaderViewHolder(private val binding: AddressDeliveryHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasketAddressListItem.BillingHeader) {
            // The billing header reuses the delivery header layout, hides its add link and sets no
            // click listener.
            binding.tvAddAddress.isVisible = false
            binding.tvTitle.text = item.title
        }
    }

    inner class BillingAddressItemViewHolder(
        private val binding: AddressListItemBinding,
        private val listener: AddressListListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BasketAddressListItem.BillingAddressItem) {
            // The invoice code is compared as a literal string. Any value other than the two
            // listed yields an empty label, which hides both invoice views below. For example,
            // invoice "INDIVIDUAL" with an empty tckn shows the invoice type, hides the TCKN pair
            // and hides the tax pair.
            val invoice = when (item.invoice) {
                "INDIVIDUAL" -> itemView.context.getString(R.string.individual_type)
                "CORPARATE" -> itemView.context.getString(R.string.corporate_type)
                else -> ""
            }
            binding.apply {
                tvInvoiceTitle.isVisible = invoice.isNotEmpty()
                tvInvoice.isVisible = invoice.isNotEmpty()
                // The TCKN pair appears only for "INDIVIDUAL" with a non-empty tckn. The tax pair
                // below appears only for "CORPARATE" with a non-empty taxId.
                tvTcknTitle.isVisible = item.tckn.isNotEmpty() && item.invoice == "INDIVIDUAL"
                tvTckn.isVisible = item.tckn.isNotEmpty() && item.invoice == "INDIVIDUAL"
                tvTaxTitle.isVisible = item.taxId.isNotEmpty() && item.invoice == "CORPARATE"
                tvTax.isVisible = item.taxId.isNotEmpty() && item.invoice == "CORPARATE"

                // editing is offered only for addresses known to be domestic
                tvEdit.isVisible = item.abroadAddress == false
                tvAddressTitle.text = item.title
                tvAddress.text = item.address
                tvPhone.text =
                    itemView.context.getString(R.string.text_with_colon, item.phone)

                // Texts are assigned even when their views are hidden. An unknown invoice code
                // still formats an empty label here.
                tvInvoice.text = itemView.context.getString(R.string.text_with_colon, invoice)

                tvTckn.text = itemView.context.getString(R.string.text_with_colon, item.tckn)

                // A null name is shown as blank text.
                tvName.text = item.name.orEmpty()

                tvTax.text = itemView.context.getString(R.string.text_with_colon, item.taxId)

                checkBox.isChecked = item.isSelected
                root.background =
                    resDrawable(
                        binding.root.context,
                        if (item.isSelected) R.drawable.bg_border_1dp_g50_r8_g05 else R.drawable.bg_border_1dp_n40_r8
                    )
                // As with delivery rows, the tap is only reported, and the selected look waits for
                // a new list.
                root.setOnClickListener {
                    listener.onBillingAddressSelected(item)
                }
                tvEdit.setOnClickListener {
                    listener.onEditAddressesClick(
                        item.id,
                        "INVOICE"
                    )
                }
            }
        }
    }

    inner class ShowAllAddressesButtonViewHolder(
        private val binding: AddressShowAllItemBinding,
        private val listener: AddressListListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BasketAddressListItem.ShowAllAddressesButton) {
            // The arrow is flipped by 180 degrees when the section is expanded and reset to 0
            // otherwise, so a recycled row never keeps a stale rotation.
            binding.ivArrow.rotation = if (item.expanded) 180f else 0f

            binding.root.setOnClickListener {
                // The section is passed so the listener knows which list to expand or collapse.
                // The adapter does not toggle expanded itself.
                listener.onShowAllAddressesClick(item.section)
            }
        }
    }

    /**
     * Static rows: this holder has no bind method and onBindViewHolder skips it, as it does
     * NoItemViewHolder.
     */
    inner class ChangeInvoiceTypeInfoViewHolder(binding: ChangeInvoiceTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NoItemViewHolder(binding: AddressNoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These ids are both produced by getItemViewType and matched by onCreateViewHolder, so each
     * entry needs a distinct id. If two entries shared one, the first matching branch in
     * onCreateViewHolder would build the holder for both, and the casts in onBindViewHolder would
     * fail.
     */
    enum class AddressItemViewType(val id: Int) {
        DELIVERY_HEADER(0),
        ADDRESS_ITEM(1),
        BILLING_SAME_AS_DELIVERY(2),
        BILLING_HEADER(3),
        BILLING_ADDRESS_ITEM(4),
        SHOW_ALL_ADDRESSES_BUTTON(5),
        CHANGE_INVOICE_TYPE_INFO(6),
        NO_ITEM(7)
    }
}
