/*
 * Shows the saved Masterpass cards held in MasterpassHelper.cardList and lets the user pick one,
 * delete one or add a new one. Picking a card stores it in MasterpassHelper.selectedCard and
 * finishes the activity with RESULT_OK. Deleting goes through MasterpassHelper.deleteCard and, on
 * success, removes the card from the adapter. OTP and 3D Secure result events arrive over the Otto
 * bus and either reload the list with getCards or only run the empty-list check. List, selection
 * and order number live in MasterpassHelper, and UI work from SDK callbacks is wrapped in
 * runOnUiThread.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.DeleteCardResult
import pelriren.masterpass.results.GetCardsResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.masterpass.NewCreditCardListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.CreditCardListFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccess3dSecureEvent
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccessOtpEvent
import com.priberix.mfandroid.mdomains.dto.event.UpdatePaymentMethodsEvent
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.squareup.otto.Subscribe

class MasterPassCreditCardListFragment : BaseFragment() {

    private val binding by viewBinding(CreditCardListFragmentBinding::bind)
    /**
     * Assigned only in setRecyclerView when the card list is non-empty, and rebuilt on every
     * bindView call; removeItem in deleteCardFromList needs it assigned.
     */
    private lateinit var newCreditCardListAdapter: NewCreditCardListAdapter

    override fun getLayoutID(): Int = R.layout.credit_card_list_fragment

    override fun getPageTitleForABS() = R.string.creditCardListFragmentTitle

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("creditcardlist", "creditcardlist", "other")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.MASTERPASS_CREDIT_CARD_LIST)
        // Registration lets the two @Subscribe methods below receive results; it stays in force
        // until onDestroy unregisters, not only while the view exists.
        BusHelper.getInstance().registerBus(this)
        bindView()
    }

    override fun onDestroy() {
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    private fun bindView() {
        setRecyclerView()
        setListeners()
    }

    // Defaults the selection to the first card and closes the screen once no cards remain.
    private fun controlIfListEmpty() {
        // The check runs on the main thread after a 300 ms delay, so it reads
        // MasterpassHelper.cardList after that delay rather than at call time.
        baseActivity.runOnUiThread(Runnable {
            Handler().postDelayed({
                // Example: list [A, B] with no selection gives selectedCard = A; an existing
                // selection is kept.
                if (MasterpassHelper.cardList.isNotEmpty() && MasterpassHelper.selectedCard == null) {
                    MasterpassHelper.selectedCard = MasterpassHelper.cardList[0]
                }
                if (MasterpassHelper.cardList.isEmpty()) {
                    baseActivity.setResult(Activity.RESULT_OK);
                    baseActivity.finish()
                    // The event is posted after finish() so other subscribers can refresh their
                    // payment methods once this screen is gone.
                    BusHelper.getInstance().post(UpdatePaymentMethodsEvent())
                }
            }, 300)
        })
    }

    /**
     * The card is identified to the SDK by its name; a loading dialog covers the call and is
     * dismissed in every callback.
     */
    private fun deleteCard(masterPassCard: MasterPassCard) {
        showLoadingDialog()
        MasterpassHelper.deleteCard(
            baseActivity,
            masterPassCard.name,
            object : DeleteCardListener {
                override fun onSuccess(deleteCardResult: DeleteCardResult?) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel("deleteCard")
                    )
                    dismissLoadingDialog()
                    deleteCardFromList(masterPassCard)
                }

                // On either error path the card stays in the list, a failure record with the SDK
                // code, description and current orderNumber is logged, and a generic error dialog
                // is shown.
                override fun onServiceError(serviceError: ServiceError?) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            serviceError?.responseCode,
                            serviceError?.responseDesc,
                            MasterpassHelper.orderNumber,
                            false,
                            "deleteCard"
                        )
                    )
                    dismissLoadingDialog()
                    showMasterPassFailureDialog(baseActivity.resources.getString(R.string.mp_exception_msg))
                    L.e(
                        MasterpassHelper.getMpLog("deleteCard"),
                        "${serviceError?.responseDesc} ${serviceError?.responseCode}"
                    )
                }

                override fun onInternalError(internalError: InternalError?) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            internalError?.errorCode,
                            internalError?.errorDesc,
                            MasterpassHelper.orderNumber,
                            false,
                            "deleteCard"
                        )
                    )
                    dismissLoadingDialog()
                    showMasterPassFailureDialog(baseActivity.resources.getString(R.string.mp_exception_msg))
                    L.e(
                        MasterpassHelper.getMpLog("deleteCard"),
                        "${internalError?.errorDesc} ${internalError?.errorCode}"
                    )
                }
            }
        )
    }

    /**
     * Selection is cleared only when the deleted card has the same name as the selected one, so
     * controlIfListEmpty can then default to the first remaining card; deleting A from [A, B] with
     * A selected leaves B selected after the delay.
     */
    private fun deleteCardFromList(masterPassCard: MasterPassCard) {
        val selectedCard = MasterpassHelper.selectedCard
        if (selectedCard != null && selectedCard.name == masterPassCard.name) {
            MasterpassHelper.selectedCard = null
        }
        baseActivity.runOnUiThread(Runnable {
            // Posted to the UI thread because this runs from the SDK success callback.
            newCreditCardListAdapter.removeItem(masterPassCard)
        })
        controlIfListEmpty()
    }

    /**
     * Selection is written before finish so the caller reads it when it handles RESULT_OK.
     */
    private fun finishAndSendCard(selectedCard: MasterPassCard) {
        MasterpassHelper.selectedCard = selectedCard
        baseActivity.setResult(Activity.RESULT_OK)
        baseActivity.finish()
    }

    private fun openAddCard() {
        FlowManager.openFragment(
            baseActivity, PageManagerFragment.ADD_CREDIT_CARD,
            Animation.UNDEFINED,
            false,
            null
        )
    }

    /**
     * Reloads cards from the SDK, reselects the card named by an event, rebuilds the list and then
     * runs the empty-list check. Errors are only logged; no dialog is shown and the old list
     * stays.
     */
    private fun reNewPage(cardName: String?) {
        showLoadingDialog()
        MasterpassHelper.getCards(object : GetCardsListener {
            override fun onSuccess(getCardsResult: GetCardsResult) {
                dismissLoadingDialog()
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        orderNumber = MasterpassHelper.orderNumber,
                        service = "getCards"
                    )
                )
                // orEmpty covers a null list; an empty or null response leaves the previous
                // cardList in place, so the empty-list check then sees the old cards and does not
                // close the screen.
                if (getCardsResult.cards.orEmpty().isNotEmpty())
                    MasterpassHelper.cardList = getCardsResult.cards
                setSelectedCard(cardName)
                baseActivity.runOnUiThread(Runnable {
                    // bindView builds a new adapter from the refreshed list and adds another click
                    // listener to the add button.
                    bindView()
                })
                controlIfListEmpty()
            }

            override fun onServiceError(serviceError: ServiceError?) {
                dismissLoadingDialog()
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        serviceError?.responseCode,
                        serviceError?.responseDesc,
                        MasterpassHelper.orderNumber,
                        false,
                        "getCards"
                    )
                )
                L.e(
                    MasterpassHelper.getMpLog("getCards"),
                    "${serviceError?.responseDesc} ${serviceError?.responseCode}"
                )
            }

            override fun onInternalError(internalError: InternalError?) {
                dismissLoadingDialog()
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        internalError?.errorCode,
                        internalError?.errorDesc,
                        MasterpassHelper.orderNumber,
                        false,
                        "getCards"
                    )
                )
                L.e(
                    MasterpassHelper.getMpLog("getCards"),
                    "${internalError?.errorDesc} ${internalError?.errorCode}"
                )
            }

        })
    }

    /**
     * SUCCESS reloads and selects the named card, VERIFY does nothing, and any other return type
     * only runs the empty-list check.
     */
    private fun redirectFromEvent(returnType: MasterpassHelper.ReturnType, cardName: String?) {
        if (returnType == MasterpassHelper.ReturnType.SUCCESS) {
            reNewPage(cardName)
        } else if (returnType != MasterpassHelper.ReturnType.VERIFY)
            controlIfListEmpty()
    }

    private fun setListeners() {
        binding.addNewCardBtn.setOnClickListener {
            openAddCard()
        }
    }

    private fun setRecyclerView() {
        // With no cards the add-card screen opens instead, and the adapter is left unassigned.
        if (MasterpassHelper.cardList.isEmpty()) {
            openAddCard()
        } else {
            // Tapping a card returns it to the caller; the second callback deletes it.
            newCreditCardListAdapter = NewCreditCardListAdapter(
                MasterpassHelper.cardList,
                { finishAndSendCard(it) },
                { deleteCard(it) }
            )

            with(binding.masterPassCardLV) {
                layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
                adapter = newCreditCardListAdapter
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null name leaves the selection unchanged. Every card whose name matches is assigned in
     * turn, so with duplicate names the last match wins; with no match the old selection stays.
     */
    private fun setSelectedCard(cardName: String?) {
        cardName?.let {
            MasterpassHelper.cardList.forEach { card ->
                if (card.name == it) {
                    MasterpassHelper.selectedCard = card
                }
            }
        }
    }

    private fun showMasterPassFailureDialog(message: String) {
        baseActivity.runOnUiThread {
            // Empty title, one OK button whose handler only dismisses the dialog.
            CustomInfoDialog(
                baseActivity,
                "",
                message,
                arrayOf(baseActivity.resources.getString(R.string.ok)),
                { index, dialog -> dialog.dismiss() }).show()
        }
    }

    /**
     * Both Otto handlers pass the event's return type and card name to redirectFromEvent and
     * behave the same.
     */
    @Subscribe
    fun onMasterPassSuccessOtpEvent(masterpassSuccessOtpEvent: MasterpassSuccessOtpEvent) {
        redirectFromEvent(masterpassSuccessOtpEvent.returnType, masterpassSuccessOtpEvent.cardName)
    }

    @Subscribe
    fun onMasterPassSuccess3dSecureEvent(masterpassSuccess3dSecureEvent: MasterpassSuccess3dSecureEvent) {
        redirectFromEvent(
            masterpassSuccess3dSecureEvent.returnType,
            masterpassSuccess3dSecureEvent.cardName
        )
    }
}
