/*
 * Shows a list of commission entries as invoice rows, with updates diffed in the background by
 * AsyncListDiffer using the supplied item callback. Each row shows the month, interval and amount,
 * plus an alert bubble when a message exists. The taskExemption flag is fixed at construction and
 * passed to every view holder. It decides whether the IBAN shows and whether invoiceUrl toggles
 * the upload and open buttons. Clicks go to the constructor lambdas: upload gets the entry id,
 * show gets the invoice URL and the month-year label.
 */
package com.priberix.mfandroid.fragment.influencerinvoice.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.databinding.InfluencerInvoiceListItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.influencerinvoice.data.network.model.InfluencerCommissionDTO

class InfluencerInvoiceAdapter(
    diffCallback: DiffUtil.ItemCallback<InfluencerCommissionDTO>,
    val taskExemption: Boolean,
    val onUploadInvoiceClick: (Long) -> Unit,
    val onShowInvoiceClick: (String, String) -> Unit,
) : RecyclerView.Adapter<InfluencerInvoiceAdapter.InfluencerInvoiceViewHolder>() {

    /**
     * The differ owns the current list, and both getItemCount and onBindViewHolder read from it,
     * so new data must arrive through submitList.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: InfluencerInvoiceViewHolder, position: Int) {
        differ.currentList[position]?.let { holder.bind(it) }
    }

    fun submitList(products: List<InfluencerCommissionDTO>?) {
        // Passing null clears the rows. The diff runs off the main thread, so the new list appears
        // some time after this returns.
        differ.submitList(products)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InfluencerInvoiceViewHolder {
        val binding = InfluencerInvoiceListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return InfluencerInvoiceViewHolder(
            binding,
            taskExemption,
            onUploadInvoiceClick,
            onShowInvoiceClick,
        )
    }

    class InfluencerInvoiceViewHolder(
        private val binding: InfluencerInvoiceListItemBinding,
        private val taskExemption: Boolean,
        private val onUploadInvoiceClick: (Long) -> Unit,
        private val onShowInvoiceClick: (String, String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(influencerCommissionDTO: InfluencerCommissionDTO) {
            binding.tvMonthYear.text = influencerCommissionDTO.invoiceMonthAndYear
            binding.tvDateInfo.text = influencerCommissionDTO.invoiceMonthInterval
            binding.tvInvoiceAmountValue.text = influencerCommissionDTO.formattedSettlementAmount
            binding.bubbleInvoiceAlert.setText(influencerCommissionDTO.invoiceMessage)
            // Example: a null or empty invoiceMessage hides the bubble, and any non-empty text
            // shows it.
            binding.bubbleInvoiceAlert.setVisible(influencerCommissionDTO.invoiceMessage.isNullOrEmpty().not())
            binding.tvIban.setVisible(taskExemption)
            val iban = influencerCommissionDTO.iban
            binding.tvIban.text = iban
            // Listeners capture this item and are replaced on every bind, so a recycled holder
            // acts on its current entry. A null id or null invoiceUrl makes the click do nothing.
            binding.rvUploadInvoiceButton.setOnClickListener {
                influencerCommissionDTO.id?.let { onUploadInvoiceClick(it) }
            }
            binding.rvOpenInvoiceButton.setOnClickListener {
                influencerCommissionDTO.invoiceUrl?.let {
                    onShowInvoiceClick(it, influencerCommissionDTO.invoiceMonthAndYear.orEmpty())
                }
            }
            // When taskExemption is true, the three views below are left at their existing
            // visibility. Otherwise, a non-empty invoiceUrl shows the open button and hides both
            // the upload button and the calculation info; a null or empty URL does the reverse.
            if (taskExemption.not()) {
                binding.rvOpenInvoiceButton.setVisible(influencerCommissionDTO.invoiceUrl.isNullOrEmpty().not())
                binding.rvUploadInvoiceButton.setVisible(influencerCommissionDTO.invoiceUrl.isNullOrEmpty())
                binding.tvInvoiceCalculationInfo.setVisible(influencerCommissionDTO.invoiceUrl.isNullOrEmpty())
            }
        }
    }

    object InfluencerInvoiceComparator : DiffUtil.ItemCallback<InfluencerCommissionDTO>() {
        override fun areItemsTheSame(
            oldItem: InfluencerCommissionDTO,
            newItem: InfluencerCommissionDTO,
        ): Boolean {
            // Rows match by id alone, so two entries whose ids are both null count as the same
            // item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: InfluencerCommissionDTO,
            newItem: InfluencerCommissionDTO,
        ): Boolean {
            // Uses InfluencerCommissionDTO's equals, so any difference it detects causes the
            // matched row to be rebound.
            return oldItem == newItem
        }
    }
}
