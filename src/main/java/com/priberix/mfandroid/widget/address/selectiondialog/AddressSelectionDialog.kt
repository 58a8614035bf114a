/*
 * newInstance stores the type name and the strings in the arguments and keeps the listener on the
 * instance. bindScreen reads them back, sets the title from the type and lists the strings. A row
 * tap dismisses the sheet and then passes the row's index in the given list to the listener.
 */
package com.priberix.mfandroid.widget.address.selectiondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddressSelectionDialogBinding
import com.priberix.mfandroid.databinding.ItemAddressSelectionDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * A sheet listing the country codes, countries, cities, districts or neighbourhoods of an address
 * form. Tapping a row hands its position in the given list to the caller and closes the sheet.
 */
class AddressSelectionDialog : BaseBottomSheetFragment<AddressSelectionDialogBinding>(
    AddressSelectionDialogBinding::inflate
) {

    /**
     * titleRes is the string resource shown as the sheet's title for that kind of list.
     */
    enum class AddressSelectionType(val titleRes: Int) {
        COUNTRY_CODE(R.string.please_select_country_code),
        COUNTRY(R.string.please_select_country),
        CITY(R.string.please_select_city),
        DISTRICT(R.string.please_select_district),
        NEIGBORHOOD(R.string.please_select_neighborhood)
    }

    /**
     * A fun interface, so the lambda overload of newInstance can wrap a Kotlin function in one.
     */
    fun interface AddressSelectionListener {
        fun onSelected(position: Int)
    }

    // The caller's callback lives on this instance only; a sheet the system recreates just closes.
    private var listener: AddressSelectionListener? = null

    override fun bindScreen() {
        val arguments = requireArguments()
        // valueOf throws on an unknown name, and a missing one becomes "" and throws too.
        // newInstance always stores a valid enum name.
        val type = AddressSelectionType.valueOf(arguments.getString(ARG_TYPE).orEmpty())
        // A missing list gives a sheet with no rows.
        val items = arguments.getStringArrayList(ARG_ITEMS).orEmpty()
        binding.titleTv.setText(type.titleRes)
        binding.cancelTv.setOnClickListener { dismiss() }
        binding.valueRv.layoutManager = LinearLayoutManager(requireContext())
        binding.valueRv.adapter = ItemAdapter(items) { position ->
            dismiss()
            listener?.onSelected(position)
        }
        // Unlike dismiss(), this does not throw if the state has already been saved.
        if (listener == null) dismissAllowingStateLoss()
    }

    private class ItemAdapter(
        private val items: List<String>,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<ItemAdapter.Holder>() {

        class Holder(val binding: ItemAddressSelectionDialogBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAddressSelectionDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.itemTv.text = items[position]
            holder.binding.root.setOnClickListener {
                // The position is read at tap time. A row that no longer has an adapter position
                // gives NO_POSITION, and the tap is dropped.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick)
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val ARG_TYPE = "addressSelectionType"
        private const val ARG_ITEMS = "addressSelectionItems"

        /**
         * Only this overload is exposed as a static method to Java; Kotlin callers can also pass a
         * lambda to the overload below.
         */
        @JvmStatic
        fun newInstance(
            selectionType: AddressSelectionType,
            items: ArrayList<String>,
            listener: AddressSelectionListener
        ) = AddressSelectionDialog().apply {
            arguments = Bundle().apply {
                // The enum is stored by its name, which valueOf turns back into the constant.
                putString(ARG_TYPE, selectionType.name)
                putStringArrayList(ARG_ITEMS, items)
            }
            this.listener = listener
        }

        fun newInstance(
            addressSelectionType: AddressSelectionType,
            addressList: ArrayList<String>,
            onItemSelected: (Int) -> Unit
        ) = newInstance(addressSelectionType, addressList, AddressSelectionListener(onItemSelected))
    }
}
