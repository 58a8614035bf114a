/*
 * Shows a list of MasterPass cards from a mutable ArrayList that the adapter holds by reference.
 * Row and remove-icon taps are passed to the two callback lambdas, and removeItem deletes a card
 * from the list, animates its row out and passes the card to MasterpassHelper.removeCartFromList.
 */
package com.priberix.mfandroid.adapter.masterpass

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import pelriren.masterpass.data.MasterPassCard
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.databinding.CreditCardListRowBinding
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.widget.HelveticaTextView
import java.util.ArrayList

class NewCreditCardListAdapter(
    private var cardList: ArrayList<MasterPassCard>,
    private var onCardClick: (MasterPassCard) -> Unit,
    private var onRemoveCardClick: (MasterPassCard) -> Unit
) : RecyclerView.Adapter<NewCreditCardListAdapter.CardViewHolder>() {

    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * Looks up the row's views once so that later binds do not need to search the layout again.
     */
    class CardViewHolder(view: CreditCardListRowBinding) : RecyclerView.ViewHolder(view.root) {
        val creditCardRowRemoveIV: ImageView = view.creditCardRowRemoveIV
        val creditCardRowNameTV: HelveticaTextView = view.creditCardRowNameTV
        val creditCardRowContainerCV: CardView = view.creditCardRowContainerCV
        val creditCardRowCardNumberTV: HelveticaTextView = view.creditCardRowCardNumberTV
    }

    /**
     * Does nothing when the card is absent or the list is empty. Matching uses equals, so if
     * several equal cards exist, only the first is removed. Notifying with its index makes later
     * rows shift up by one, for example removing index 1 of 3 moves the old index 2 to 1.
     */
    fun removeItem(masterPassCard: MasterPassCard) {
        if (cardList.isNotEmpty() && cardList.contains(masterPassCard)) {
            val index = cardList.indexOf(masterPassCard)
            cardList.removeAt(index)
            notifyItemRemoved(index)
            MasterpassHelper.removeCartFromList(masterPassCard)
        }
    }


    /**
     * Listeners are set again on every bind, so a recycled row always reports the card it
     * currently shows.
     */
    override fun onBindViewHolder(cardViewHolder: CardViewHolder, position: Int) {
        val card = cardList[position]
        InstrumentationCallbacks.setOnClickListenerCalled(cardViewHolder.creditCardRowContainerCV) {
            onCardClick(card)
        }
        InstrumentationCallbacks.setOnClickListenerCalled(cardViewHolder.creditCardRowRemoveIV) {
            onRemoveCardClick(card)
        }

        cardViewHolder.creditCardRowNameTV.text = card.name
        cardViewHolder.creditCardRowCardNumberTV.text = card.maskedPan
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = CreditCardListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }
}
