/*
 * Shows payment options in a RecyclerView with two row kinds: content rows that can be selected
 * and an add-card row whose clicks go to a listener. Selection is single-choice and lives in the
 * adapter: the public last* fields hold the position and the views of the selected row. A click on
 * a new row calls uncheckItem() to restyle the old row and report null, then
 * setLastSelectedItems() to record the new row, then reports the new item. Binding the selected
 * position again restores its highlight.
 */
package com.priberix.mfandroid.newpayment.presentation.adapter.otherpayments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.OtherPaymentSubItemBinding
import com.priberix.mfandroid.databinding.OtherPaymentsAddCardItemBinding
import com.priberix.mfandroid.newpayment.domain.model.payment_options.AddCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsUIModel

class OtherPaymentsSubAdapter(
    private val moreInformationClickCallback: ((ContentUIModel?) -> Unit)?,
    private val selectedItemCallback: ((PaymentOptionsUIModel?) -> Unit)?,
    private val addCardViewListener: AddCardViewClickListener?,
    private val fragmentManager: FragmentManager?
) :
    ListAdapter<PaymentOptionsUIModel, RecyclerView.ViewHolder>(OtherPaymentsSubDiffUtil) {

    // Views of the currently selected item, reset by uncheckItem()
    var lastCheckedItemPosition: Int? = null
    var lastCheckedItemText: TextView? = null
    var lastCheckedItemCheckBox: CheckBox? = null
    var lastMoreInformationLayout: ConstraintLayout? = null
    var lastRoot: ConstraintLayout? = null

    enum class ItemType(val type: Int) {
        CONTENT(0),
        CARD(1)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // With no else branch, this when covers every PaymentOptionsUIModel through these two
        // subtypes.
        return when (item) {
            is ContentUIModel -> ItemType.CONTENT.type
            is AddCardUIModel -> ItemType.CARD.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.CONTENT.type -> OtherPaymentsSubViewHolder(
                OtherPaymentSubItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ItemType.CARD.type -> OtherPaymentsAddCardViewHolder(
                OtherPaymentsAddCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                addCardViewListener
            )

            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OtherPaymentsSubViewHolder -> {
                // A failed cast gives null, and bind() then sets empty text and description.
                holder.bind(getItem(position) as? ContentUIModel)
            }

            is OtherPaymentsAddCardViewHolder -> {
                holder.bind(getItem(position) as? AddCardUIModel, fragmentManager)
            }
        }
    }

    fun setItems(items: List<PaymentOptionsUIModel?>?) {
        // A null list gives submitList(null), which clears the adapter.
        val mutableList = items?.toMutableList()
        submitList(mutableList)
    }

    /**
     * Restores the default look of the recorded row, clears the selection and tells the host that
     * nothing is selected.
     */
    fun uncheckItem() {
        lastRoot?.setBackgroundResource(R.drawable.bg_other_payments_item)
        lastCheckedItemCheckBox?.isChecked = false
        lastCheckedItemText?.visibility = View.GONE
        lastMoreInformationLayout?.visibility = View.GONE
        lastCheckedItemPosition = null
        selectedItemCallback?.invoke(null)
    }

    inner class OtherPaymentsSubViewHolder(
        private val binding: OtherPaymentSubItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(
            item: ContentUIModel?
        ) {
            binding.apply {
                titleText.text = item?.text
                itemCardRoot.contentDescription = item?.id

                item?.imageurl?.let {
                    bankImage.load(it)
                }

                // A recycled holder can show the selected position, so its views are recorded
                // again and restyled.
                if (bindingAdapterPosition == lastCheckedItemPosition) {
                    setLastSelectedItems()
                    controlCurrentItemVisibility(item?.detail, item?.text)
                } else {
                    itemCardRoot.setBackgroundResource(R.drawable.bg_other_payments_item)
                    checkBox.isChecked = false
                    moreInformationLayout.visibility = View.GONE
                }

                moreInformationLayout.setOnClickListener {
                    moreInformationClickCallback?.invoke(item)
                }

                root.setOnClickListener {
                    // Skips clicks on a row whose adapter position is unknown, for example while
                    // it is being removed.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        // Clicking the row that is already selected skips the reset, so the host
                        // gets no null. Example: with row 2 selected, clicking row 5 reports null
                        // and then item 5, but clicking row 2 again only reports item 2.
                        if (lastCheckedItemPosition == null
                            || bindingAdapterPosition != lastCheckedItemPosition
                        ) {
                            uncheckItem()
                            setLastSelectedItems()
                        }
                        controlCurrentItemVisibility(item?.detail, item?.text)
                        // Looks the item up again by the current position, not through the item
                        // captured at bind time.
                        selectedItemCallback?.invoke(
                            getItem(bindingAdapterPosition) as? ContentUIModel
                        )
                    }
                }
            }
        }

        private fun controlCurrentItemVisibility(detail: String?, text: String?) {
            binding.apply {
                // The title is only made visible here, and only when the text is not blank.
                // uncheckItem() hides it again.
                if (text.isNullOrBlank().not()) {
                    titleText.visibility = View.VISIBLE
                }
                // The more-information link is shown only when the item has detail text to show.
                moreInformationLayout.visibility =
                    if (detail.isNullOrEmpty()) View.GONE else View.VISIBLE
                itemCardRoot.setBackgroundResource(R.drawable.bg_payments_stroke)
                checkBox.isChecked = true
            }
        }

        /**
         * Makes this holder's views the target of the next uncheckItem() call.
         */
        private fun setLastSelectedItems() {
            binding.apply {
                lastCheckedItemPosition = bindingAdapterPosition
                lastCheckedItemText = titleText
                lastCheckedItemCheckBox = checkBox
                lastMoreInformationLayout = moreInformationLayout
                lastRoot = itemCardRoot
            }
        }
    }
}
