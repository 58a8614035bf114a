/*
 * Shows a fixed list of payment method types and, for users whose MasterPass info has the OTP
 * phone flag set, checks whether they have saved MasterPass cards. onViewCreated runs bindView,
 * which builds the list, shows a loading dialog and starts this chain: prepareMasterPass, then
 * checkMasterPassUserStatus, then token generation, then getCards. If cards come back,
 * changeMasterPassButtonStatus relabels the button of the second row. The chain shares state
 * through MasterpassHelper's static fields, which must be set before initSdkParams and the token
 * call run. Each failure callback dismisses the loading dialog, and getCards failures are also
 * logged.
 */
package com.priberix.mfandroid.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.GetCardsResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.MasterPassActivity
import com.priberix.mfandroid.adapter.payment.MyPaymentMethodsListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MyPaymentMethodsFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.payment.PaymentMethod
import com.priberix.mfandroid.mdomains.dto.result.membership.MasterpassInfo
import com.priberix.mfandroid.mdomains.dto.result.order.OrderDetailResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.viewBinding

class MyPaymentMethodsFragment : BaseFragment() {

    private val binding by viewBinding(MyPaymentMethodsFragmentBinding::bind)

    /**
     * Handed to the adapter by reference and kept on the fragment rather than the view, so
     * setRecyclerView clears it before refilling it when the view is rebuilt.
     */
    private val itemList: ArrayList<PaymentMethod> = ArrayList()
    /**
     * Null until setRecyclerView runs; scrollToItemPosition starts its smooth scrolls through this
     * manager.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    override fun getLayoutID() = R.layout.my_payment_methods_fragment

    override fun getNavigationType() = NavigationType.BACK_WHITE

    override fun getPageViewModel() = PageViewModel(
        "my-account-payment-methods",
        "my-account-payment-methods",
        "other"
    )

    /**
     * The list is filled first so it can be drawn while the loading dialog covers the MasterPass
     * calls.
     */
    private fun bindView() {
        setRecyclerView()
        showLoadingDialog()
        prepareMasterPass()
    }

    private fun changeMasterPassButtonStatus() {
        // findViewByPosition returns null when row 1 is not laid out, so the safe calls below then
        // change nothing.
        val viewHolder =
            binding.myPaymentMethodsFragmentRV.layoutManager?.findViewByPosition(1)
        val buttonView = viewHolder?.findViewById<Button>(R.id.paymentTypeMainButton)
        buttonView?.text = getString(R.string.my_payment_methods_go_shopping_button_text)
        buttonView?.setOnClickListener {
            baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        }

        // The shared card list overrides the default label and action; the activity is started
        // from lastFragment with request code 4994, so that fragment receives the result.
        if (MasterpassHelper.cardList.size > 0) {
            buttonView?.text = getString(R.string.my_payment_methods_button_text)
            buttonView?.setOnClickListener {
                val intent = Intent(baseActivity, MasterPassActivity::class.java)
                baseActivity.lastFragment.startActivityForResult(intent, 4994)
            }
        }
    }

    /**
     * The helper's fields are written before initSdkParams, which reads them, and cards are
     * fetched only after a token is generated.
     */
    private fun checkMasterPassUserStatus(masterpassInfo: MasterpassInfo) {
        val orderDetailResponse = generateOrderDetailResponseForMasterPass(masterpassInfo)
        MasterpassHelper.orderDetailResponse = orderDetailResponse
        MasterpassHelper.forceMasterPass3d = orderDetailResponse.isForceMasterPass3d
        MasterpassHelper.setIsOtpMsisdn(orderDetailResponse.isOtpMsisdn)
        MasterpassHelper.masterpassMsisdn = orderDetailResponse.masterPassMsisdn
        MasterpassHelper.setIsMasterPassAvailable(orderDetailResponse.isMasterPassAvailable)
        MasterpassHelper.initSdkParams()

        MasterpassHelper.generateMasterPassTokenWithValues(
            baseActivity,
            orderDetailResponse.isForceMasterPass3d,
            object : MasterpassHelper.MasterPassTokenCallback {

                override fun onFail(error: ErrorResult) {
                    dismissLoadingDialog()
                }

                override fun onTokenGenerated(token: String) {
                    getCards()
                }
            },
            false
        )
    }

    /**
     * Builds one PaymentMethod per entry of typeOrder by looking up resources whose names end in
     * the type number; every entry gets the same go-shopping button text and false.
     */
    private fun createPaymentMethods() {
        // Display order of the payment method types
        val typeOrder =
            intArrayOf(1, 9, 10, 4, 7, 3, 8, 5, 2, 6)
        // 1 until 11 runs i = 1..10, covering all ten typeOrder entries; for example, i = 2 uses
        // type 9 and looks up my_payment_methods_type_9.
        for (i in 1 until NUMBER_OF_PAYMENT_METHODS) {

            // getIdentifier returns 0 when no resource has that name, and getString(0) below then
            // throws Resources.NotFoundException.
            val typeName = resources.getIdentifier(
                "my_payment_methods_type_${typeOrder[i - 1]}",
                "string",
                context?.packageName
            )
            val typeImage = resources.getIdentifier(
                "my_payment_methods_image_${typeOrder[i - 1]}",
                "drawable",
                context?.packageName
            )
            val typeText = resources.getIdentifier(
                "my_payment_methods_text_${typeOrder[i - 1]}",
                "string",
                context?.packageName
            )
            val typeButton =
                resources.getString(R.string.my_payment_methods_go_shopping_button_text)

            val text = resources.getString(typeText)
            val name = resources.getString(typeName)

            // typeText is passed twice: once as the resolved string and once as its resource id.
            val paymentMethod = PaymentMethod(name, typeImage, text, typeButton, false, typeText)

            fillLayout(paymentMethod)
        }
    }

    private fun fillLayout(paymentMethod: PaymentMethod) {
        itemList.add(paymentMethod)
    }

    /**
     * Builds a new response and copies only these four values from the info; all other fields keep
     * their defaults.
     */
    private fun generateOrderDetailResponseForMasterPass(masterpassInfo: MasterpassInfo): OrderDetailResponse {
        val orderDetailResponse = OrderDetailResponse()
        // The wallet's client, phone number, merchant and address, which initSdkParams reads.
        orderDetailResponse.masterPassClientId = masterpassInfo.masterPassClientId
        orderDetailResponse.masterPassMsisdn = masterpassInfo.masterpassMsisdn
        orderDetailResponse.masterPassMacroMerchantId = masterpassInfo.masterPassMacroMerchantId
        orderDetailResponse.masterPassUrl = masterpassInfo.masterPassUrl
        return orderDetailResponse
    }

    private fun getCards() {
        MasterpassHelper.getCards(object : GetCardsListener {
            // Failures are logged with the SDK's code and description, the current order number,
            // false and the service name.
            override fun onInternalError(internalError: InternalError?) {
                dismissLoadingDialog()
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        internalError?.errorCode,
                        internalError?.errorDesc,
                        MasterpassHelper.orderNumber,
                        false,
                        "getCards"
                    ),
                    false
                )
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
                    ),
                    false
                )
            }

            // Success is logged with only the service name and order number set.
            override fun onSuccess(getCardsResult: GetCardsResult) {
                logMasterPassTransactions(LogMasterPassOperationModel(service = "getCards",
                    orderNumber = MasterpassHelper.orderNumber), false)
                dismissLoadingDialog()
                // An empty card list leaves the helper's earlier cardList and the default button
                // unchanged.
                if (isUserHasSavedCard(getCardsResult)) {
                    MasterpassHelper.cardList = getCardsResult.cards
                    changeMasterPassButtonStatus()
                }
            }
        })
    }

    private fun isUserHasSavedCard(response: GetCardsResult): Boolean {
        // Any exception while reading cards is treated as having no saved card.
        return try {
            val cardList = response.cards
            cardList.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    private fun onItemClick(position: Int) {
        scrollToItemPosition(position)
    }

    private fun prepareMasterPass() {
        MasterpassHelper.prepareMasterPass(
            baseActivity,
            object : MasterpassHelper.MasterPassInfoCallback {
                override fun onFail() {
                    dismissLoadingDialog()
                }

                // Only OTP phone users go on to the token and card steps; the dialog is dismissed
                // here right after that step starts, and also when the info is null.
                override fun onMasterpassInfo(masterpassInfo: MasterpassInfo?) {
                    masterpassInfo?.let {
                        if (masterpassInfo.isOtpMsisdn) {
                            checkMasterPassUserStatus(masterpassInfo)
                        }
                    }
                    dismissLoadingDialog()
                }
            },
            false
        )
    }

    private fun scrollToItemPosition(position: Int) {
        val context = binding.myPaymentMethodsFragmentRV.context
        // SNAP_TO_START scrolls until the target row's top lines up with the list's top.
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        // The scroll waits 125 ms and targets the row after the clicked one; for example, a click
        // on position 2 scrolls to row 3.
        Handler(Looper.getMainLooper()).postDelayed({
            smoothScroller.targetPosition = position + 1
            linearLayoutManager?.startSmoothScroll(smoothScroller)
        }, 125L)
    }

    private fun setRecyclerView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        itemList.clear()
        createPaymentMethods()
        var adapter = MyPaymentMethodsListAdapter(baseActivity, itemList) { position ->
            onItemClick(position)
        }
        binding.myPaymentMethodsFragmentRV.layoutManager = linearLayoutManager
        binding.myPaymentMethodsFragmentRV.adapter = adapter
    }

    /**
     * Sets the page index and title before bindView starts loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.MY_PAYMENT_METHODS_PAGE
        binding.baseToolbar.titleTV.text =
            resString(R.string.account_fragment_my_payment_methods)
        setSendPageViewDataOnLoad(false)
        bindView()
    }

    companion object {
        /**
         * One more than the number of rows built, because createPaymentMethods counts from 1 with
         * until.
         */
        const val NUMBER_OF_PAYMENT_METHODS = 11
    }

}
