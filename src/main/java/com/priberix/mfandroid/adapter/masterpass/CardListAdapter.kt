/*
 * Shows MasterPass cards in a RecyclerView and highlights the one card whose uniqueId matches the
 * stored selection. A row click stores that row's card as the selection, reports it through
 * CardListAdapterListener, then redraws every row so the old highlight clears. The delete control
 * appears only on the highlighted row, and its click reports the stored selection. setItems feeds
 * the list through ListAdapter's diffing, while setSelectedCard only stores the card.
 */
package com.priberix.mfandroid.adapter.masterpass

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pelriren.masterpass.data.MasterPassCard
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.UiItemPaymentCreditCardBinding
import com.priberix.mfandroid.extension.setVisible

class CardListAdapter(
    private var selectedCard: MasterPassCard?,
    private val cardListAdapterListener: CardListAdapterListener
) : ListAdapter<MasterPassCard, RecyclerView.ViewHolder>(OtherPaymentsDiffUtil) {

    inner class MasterPassCardsViewHolder(
        private val binding: UiItemPaymentCreditCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so each bind first resets the plain background and hides delete
         * before the selection check; without the reset a recycled row could keep an earlier
         * highlight.
         */
        fun bind(masterPassCard: MasterPassCard) {
            binding.tvCardNamePaymentUi.text = masterPassCard.name
            binding.tvCardNumberPaymentUi.text = masterPassCard.maskedPan
            binding.root.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_personal_info_login
            )
            binding.deleteCardTV.setVisible(false)

            InstrumentationCallbacks.setOnClickListenerCalled(binding.root) {
                selectedCard = masterPassCard
                cardListAdapterListener.onCardSelected(selectedCard)
                // A full refresh is used because both the old and new selected rows must rebind,
                // and the old row's position is not tracked.
                notifyDataSetChanged()
            }

            InstrumentationCallbacks.setOnClickListenerCalled(binding.deleteCardTV) {
                // Delete is visible only on the selected row, so the stored selection is the card
                // of the row that was tapped.
                cardListAdapterListener.onDeleteCardClicked(selectedCard)
            }

            val card = selectedCard
            // Selection is matched by uniqueId rather than equality, so a card whose other fields
            // changed stays highlighted.
            if (card != null && card.uniqueId == masterPassCard.uniqueId) {
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_selected_card
                )
                binding.deleteCardTV.setVisible(true)
            }
        }
    }

    /**
     * Both checks use equality, so a card with any changed field is treated as a removed item plus
     * a new item, not as an updated row.
     */
    object OtherPaymentsDiffUtil : DiffUtil.ItemCallback<MasterPassCard>() {

        override fun areItemsTheSame(oldItem: MasterPassCard, newItem: MasterPassCard): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: MasterPassCard, newItem: MasterPassCard): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            (holder as? MasterPassCardsViewHolder)?.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UiItemPaymentCreditCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MasterPassCardsViewHolder(binding)
    }

    interface CardListAdapterListener {
        fun onCardSelected(masterPassCard: MasterPassCard?)

        fun onDeleteCardClicked(masterPassCard: MasterPassCard?)
    }

    /**
     * Copying into a new list gives ListAdapter a fresh instance to diff against; passing null
     * clears the list.
     */
    fun setItems(cards: List<MasterPassCard>?) {
        submitList(cards?.toMutableList())
    }

    /**
     * Only stores the card; rows show the new highlight the next time they bind, for example after
     * a row click or setItems.
     */
    fun setSelectedCard(masterPassCard: MasterPassCard?) {
        selectedCard = masterPassCard
    }
}
