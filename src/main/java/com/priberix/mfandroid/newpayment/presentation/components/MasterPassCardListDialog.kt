/*
 * A bottom sheet that lists saved MasterPass cards and lets the user pick one, delete one after
 * confirming, or ask to add another. newInstance packs the chosen card and the list into the
 * arguments Bundle, onCreate reads them back, and bindScreen fills the list and wires the buttons.
 * Adapter taps update selectedCard or open a delete confirmation. A successful delete rebuilds
 * cardList, moves the selection to the first remaining card and sets isAnyCardDeleted. All results
 * go to the host through MasterPassCardListDialogListener, which is held in a field and not in the
 * arguments.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.os.Bundle
import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.DeleteCardResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.masterpass.CardListAdapter
import com.priberix.mfandroid.databinding.UiPaymentLogin2ChangeCardBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.MarginBottomItemDecoration
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.LazyThreadSafetyMode

class MasterPassCardListDialog :
    BaseBottomSheetFragment<UiPaymentLogin2ChangeCardBinding>(UiPaymentLogin2ChangeCardBinding::inflate) {

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val SELECTED_CARD = "selected_card"
        private const val CARD_LIST = "card_list"

        /**
         * Both cards travel as Serializable arguments, so the list type must stay ArrayList for
         * the read in onCreate to work. The listener is set straight on the new instance.
         */
        @JvmStatic
        fun newInstance(
            selectedCard: MasterPassCard?,
            cardList: ArrayList<MasterPassCard>,
            masterPassCardListDialogListener: MasterPassCardListDialogListener,
        ) = MasterPassCardListDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable(SELECTED_CARD, selectedCard)
            bundle.putSerializable(CARD_LIST, cardList)
            arguments = bundle
            setMasterPassCardListDialogListener(masterPassCardListDialogListener)
        }
    }

    /**
     * Current choice: adapter taps replace it, a delete resets it to the first remaining card, and
     * the buttons hand it back to the host.
     */
    private var selectedCard: MasterPassCard? = null
    private var cardList: ArrayList<MasterPassCard> = arrayListOf()
    /**
     * Set only when a delete leaves at least one card. It makes the close and add buttons report
     * the selection as well, since it may have moved.
     */
    private var isAnyCardDeleted: Boolean = false

    private var masterPassCardListDialogListener: MasterPassCardListDialogListener? = null

    /**
     * Built on first access without locking, seeded with selectedCard, so it must not be touched
     * before onCreate has read the arguments.
     */
    private val listAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CardListAdapter(
            selectedCard,
            object : CardListAdapter.CardListAdapterListener {
                override fun onCardSelected(card: MasterPassCard?) {
                    selectedCard = card
                }

                override fun onDeleteCardClicked(card: MasterPassCard?) {
                    showDeleteCardDialog(card)
                }
            },
        )
    }

    /**
     * Called once from bindScreen. Each call adds another margin decoration to the RecyclerView.
     */
    private fun createAdapter() {
        binding.run {
            rvChoosePaymentChangeCard.addItemDecoration(
                MarginBottomItemDecoration(root.context.dimensInPx((R.dimen.unit12))),
            )
            rvChoosePaymentChangeCard.adapter = listAdapter
            listAdapter.setItems(cardList)
        }
    }

    /**
     * Deletes by card name through MasterpassHelper. Every callback first dismisses the loading
     * dialog shown here.
     */
    private fun deleteCard(card: MasterPassCard?) {
        (activity as BaseActivity).showLoadingDialog()
        if (card != null) {
            MasterpassHelper.deleteCard(
                activity as BaseActivity,
                card.name,
                object : DeleteCardListener {
                    // Internal and service errors both show the same generic message.
                    override fun onInternalError(internalError: InternalError) {
                        (activity as BaseActivity).dismissLoadingDialog()
                        showMasterPassFailureDialog(
                            (activity as BaseActivity).resources.getString(R.string.mp_exception_msg),
                        )
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        (activity as BaseActivity).dismissLoadingDialog()
                        showMasterPassFailureDialog(
                            (activity as BaseActivity).resources.getString(R.string.mp_exception_msg),
                        )
                    }

                    // Keeps every card whose uniqueId differs from the deleted one. For example,
                    // deleting B from [A, B, C] leaves [A, C] and makes A the selected card.
                    override fun onSuccess(result: DeleteCardResult?) {
                        (activity as BaseActivity).dismissLoadingDialog()
                        val newCardList = arrayListOf<MasterPassCard>()
                        for (deletedCard in cardList) {
                            if (deletedCard.uniqueId != card.uniqueId) {
                                newCardList.add(deletedCard)
                            }
                        }
                        // The list is replaced, not mutated, before it is handed to the adapter
                        // and to the listener.
                        cardList = newCardList
                        if (cardList.isNotEmpty()) {
                            selectedCard = cardList[0]
                            listAdapter.setItems(cardList)
                            listAdapter.setSelectedCard(selectedCard)
                            (activity as BaseActivity).runOnUiThread {
                                listAdapter.notifyDataSetChanged()
                            }
                            isAnyCardDeleted = true
                        } else {
                            dismiss()
                        }
                        (activity as BaseActivity).runOnUiThread {
                            masterPassCardListDialogListener?.onCardDeleted(cardList)
                        }
                        FirebaseAnalytics.getInstance(binding.root.context).logEvent("payment_remove_card", null)
                    }
                },
            )
        }
    }

    /**
     * Only the confirm button, customInfoDialogBtn1, starts the deletion. Any button press closes
     * this dialog.
     */
    private fun showDeleteCardDialog(card: MasterPassCard?) {
        CustomInfoDialog(
            activity as BaseActivity,
            NApplication.getAppContext().resources.run {
                getString(R.string.payment_masterpass_delete_card_title)
            },
            NApplication.getAppContext().resources.run {
                getString(R.string.payment_masterpass_delete_card_desc)
            },
            arrayOf(
                NApplication.getAppContext().resources.run { getString(R.string.payment_masterpass_delete_card_confirm) },
                NApplication.getAppContext().resources.run { getString(R.string.payment_masterpass_delete_card_dismiss) },
            ),
        ) { buttonId, dialog ->
            when (buttonId) {
                R.id.customInfoDialogBtn1 -> {
                    deleteCard(card)
                }
            }
            dialog.dismiss()
        }.show()
    }

    /**
     * Uses an empty title and a single OK button. It is built on the UI thread because it is
     * called from the delete callbacks.
     */
    private fun showMasterPassFailureDialog(message: String) {
        (activity as BaseActivity).runOnUiThread {
            CustomInfoDialog(
                activity as BaseActivity,
                "",
                message,
                arrayOf(
                    (activity as BaseActivity).resources.run {
                        getString(R.string.ok)
                    },
                ),
            ) { _, dialog -> dialog.dismiss() }.show()
        }
    }

    /**
     * The select button always reports selectedCard. Close and add report it only after a
     * deletion. Add dismisses the sheet and then calls onAnotherCardClicked.
     */
    override fun bindScreen() {
        createAdapter()
        binding.selectThisCardBtn.setOnClickListener {
            masterPassCardListDialogListener?.onCardSelected(selectedCard)
            dismiss()
        }
        binding.ivClosePaymentChangeCard.setOnClickListener {
            if (isAnyCardDeleted)masterPassCardListDialogListener?.onCardSelected(selectedCard)
            dismiss()
        }
        binding.btAddPaymentChangeCard.setOnClickListener {
            if (isAnyCardDeleted)masterPassCardListDialogListener?.onCardSelected(selectedCard)
            dismiss()
            masterPassCardListDialogListener?.onAnotherCardClicked()
        }
    }

    /**
     * Restores the arguments before bindScreen runs. With no arguments, the empty defaults stay in
     * place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getSerializable overload; older versions cast the
            // untyped result.
            selectedCard = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    SELECTED_CARD,
                    MasterPassCard::class.java,
                )
            } else {
                it.getSerializable(SELECTED_CARD) as? MasterPassCard
            }
            // The list comes back as a raw ArrayList and is cast unchecked to
            // ArrayList<MasterPassCard>.
            cardList = (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    CARD_LIST,
                    ArrayList::class.java,
                )
            } else {
                it.getSerializable(CARD_LIST) as? ArrayList<*>
            }) as ArrayList<MasterPassCard>
        }
    }

    /**
     * Host callbacks: the final selection, the list after a delete, and a request to add a new
     * card.
     */
    interface MasterPassCardListDialogListener {
        fun onCardSelected(card: MasterPassCard?)
        fun onCardDeleted(cardList: ArrayList<MasterPassCard>)
        fun onAnotherCardClicked()
    }

    /**
     * Private, so newInstance is the only place a listener gets attached.
     */
    private fun setMasterPassCardListDialogListener(masterPassCardListDialogListener: MasterPassCardListDialogListener) { this.masterPassCardListDialogListener = masterPassCardListDialogListener }
}
