/*
 * Shows a seller's delivery time slots for today and the next day, and lets the user pick one
 * before opening the payment flow. Arguments supply the seller id and optional payment data.
 * onViewCreated registers on the event bus, sets up the toolbar and fetches the slots. The success
 * callback wires the listeners, fills the day labels and simulates a tap on the today tab so its
 * list loads. Tapping a slot row stores its id and enables the payment button; switching day
 * clears both. The payment button then starts PaymentFlowActivity with the chosen slot id.
 */
package com.priberix.mfandroid.fragment.market

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.microsite.market11.SameDayDeliveryDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.PaymentFlowActivity
import com.priberix.mfandroid.adapter.market.MarketDeliverySlotsAdapter
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.PaymentData
import com.priberix.mfandroid.model.event.PaymentStockErrorEvent
import com.priberix.mfandroid.model.market.DeliverySlotsResponse
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.Market11Service
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.squareup.otto.Subscribe
import retrofit.client.Response

class MarketDeliverySlotFragment : BaseNavigationFragment() {

    /**
     * Built once per fragment instance from the shared RestManager.
     */
    private val marketService = RestManager.getInstance()
        .getService(Market11Service::class.java)

    private lateinit var deliverySlotsAdapter: MarketDeliverySlotsAdapter
    private var paymentData : PaymentData?=null
    /**
     * Seller id kept as text because the slot request takes it as a string; if it stays null,
     * getMarketDeliverySlots sends no request.
     */
    private var sellerIdStr : String?=null
    private var mDeliverySlotsResponse: DeliverySlotsResponse? = null
    /**
     * Slot id picked in the currently shown day's list. It is null until a row is tapped and is
     * reset on every day switch.
     */
    private var mDeliveryTimeId: Long? = null

    companion object {

        /**
         * paymentData is only written when non-null, so controlArguments leaves the field null in
         * that case.
         */
        fun newInstance(sellerId:Long,paymentData: PaymentData?): MarketDeliverySlotFragment {
            val args = Bundle()
            args.putLong("sellerId",sellerId)
            paymentData?.let { args.putSerializable("paymentData", it) }
            val marketDeliverySlotFragment = MarketDeliverySlotFragment()
            marketDeliverySlotFragment.arguments = args
            return marketDeliverySlotFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must run here, before onViewCreated, because getMarketDeliverySlots reads sellerIdStr.
        controlArguments()
        return fragmentContent
    }

    override fun getLayoutID() = R.layout.fragment_market_delivery_slot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lets onPaymentStockErrorEvent receive events; it is paired with the
        // unregister call in onDestroy.
        BusHelper.getInstance().registerBus(this)
        setToolbar()
        getMarketDeliverySlots()
    }

    override fun onDestroy() {
        BusHelper.getInstance().unregisterBus(this)
        super.onDestroy()
    }

    private fun setToolbar() {
        view!!.findViewById<Toolbar>(R.id.marketDeliverySlotToolbar)?.let {
            with(baseActivity) {
                it.navigationIcon =
                    ContextCompat.getDrawable(this, R.drawable.ic_market_back_dark)
            }
        }
        view!!.findViewById<Toolbar>(R.id.marketDeliverySlotToolbar)?.let {
            // A navigation icon tap is handled the same as the system back action.
            it.setNavigationOnClickListener {
                baseActivity.onBackPressed()
            }
        }
    }

    private fun getMarketDeliverySlots() {
        // The request carries the login access token and the seller id, and a loading dialog is
        // shown while it runs.
        sellerIdStr?.let { storeId ->
            marketService.getMarket11DeliverySlots(LoginManager.getAccessToken(context),storeId,
                object : RetrofitCallback<DeliverySlotsResponse>(baseActivity) {
                    override fun onSuccess(deliveryAvailableTimesResponse: DeliverySlotsResponse?, response: Response?) {
                        mDeliverySlotsResponse =deliveryAvailableTimesResponse
                        // Listeners are attached before performClick below; otherwise the
                        // simulated tap would have no handler and no list would appear.
                        setClickListeners(deliveryAvailableTimesResponse)
                        fillViews(deliveryAvailableTimesResponse)
                        // Show today's slots first
                        view!!.findViewById<RelativeLayout>(R.id.marketDeliverySlotTodayRL).performClick()
                    }

                    override fun onFailure(error: ErrorResult?) {
                        // A failure is only logged, so the screen stays without slots or day
                        // labels.
                        L.e(error?.serverException?.getMessage(baseActivity))
                    }
                }.showLoadingDialog()
            )
        }
    }

    private fun controlArguments() {
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "sellerId")) {
                // For example, seller id 42 is stored as "42".
                sellerIdStr = bundle.getLong("sellerId").toString()
            }
            if (ArgumentsHelper.hasArgument(bundle, "paymentData")) {
                paymentData = bundle.getSerializable("paymentData") as PaymentData
            }
        }
    }

    /**
     * The two day tabs mirror each other. A tap on the already selected tab is ignored, so
     * re-tapping it keeps the chosen slot. The performClick in the success callback relies on the
     * today tab starting unselected.
     */
    internal fun setClickListeners(deliverySlotsResponse: DeliverySlotsResponse?) {

        view!!.findViewById<RelativeLayout>(R.id.marketDeliverySlotTodayRL)
            .setOnClickListener {
                if (!it.isSelected) {
                    // The new list belongs to another day, so a slot id picked from the previous
                    // day must not reach the payment bundle.
                    mDeliveryTimeId = null
                    disablePaymentButton()
                    it.isSelected = true
                    view!!.findViewById<RelativeLayout>(R.id.marketDeliverySlotNextDayRL).isSelected =
                        false
                    view!!.findViewById<View>(R.id.marketDeliverySlotDayRadioButton).isSelected =
                        true
                    view!!.findViewById<View>(R.id.marketDeliverySlotNextDayRadioButton).isSelected =
                        false
                    // The list comes from the response captured when the listeners were set, not
                    // from mDeliverySlotsResponse.
                    deliverySlotsResponse?.todaysTimeList?.let { todaysTimeList ->
                        setAdapter(todaysTimeList)
                    }
                }
            }

        view!!.findViewById<RelativeLayout>(R.id.marketDeliverySlotNextDayRL)
            .setOnClickListener {
                if (!it.isSelected) {
                    mDeliveryTimeId = null
                    disablePaymentButton()
                    it.isSelected = true
                    view!!.findViewById<RelativeLayout>(R.id.marketDeliverySlotTodayRL).isSelected =
                        false
                    view!!.findViewById<View>(R.id.marketDeliverySlotNextDayRadioButton).isSelected =
                        true
                    view!!.findViewById<View>(R.id.marketDeliverySlotDayRadioButton).isSelected =
                        false
                    deliverySlotsResponse?.tomorrowsTimeList?.let { tomorrowsTimeList ->
                        setAdapter(tomorrowsTimeList)
                    }
                }
            }

        view!!.findViewById<OSButton>(R.id.marketDeliverySlotPaymentButton).setOnClickListener {
            // isSelected doubles as the enabled flag. Only activatePaymentButton sets it, and that
            // runs only after onItemSelected has stored an id.
            if (it.isSelected) {
               openPaymentFlow()
            }
        }
    }

    internal fun fillViews(response: DeliverySlotsResponse?) {
        // Index 0 labels the today tab and index 1 the next-day tab, matching todaysTimeList and
        // tomorrowsTimeList.
        view!!.findViewById<OSTextView>(R.id.marketDeliverySlotDayNameTV).text =
            response?.dateList?.get(0)?.day
        view!!.findViewById<OSTextView>(R.id.marketDeliverySlotNextDayNameTV).text =
            response?.dateList?.get(1)?.day
        view!!.findViewById<OSTextView>(R.id.marketDeliverySlotDateTV).text =
            response?.dateList?.get(0)?.date
        view!!.findViewById<OSTextView>(R.id.marketDeliverySlotNextDateTV).text =
            response?.dateList?.get(1)?.date
    }


    /**
     * White text plus the selected flag mark the button as usable.
     */
    private fun activatePaymentButton() {
        view!!.findViewById<OSButton>(R.id.marketDeliverySlotPaymentButton).setTextColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.white
            )
        )
        view!!.findViewById<OSButton>(R.id.marketDeliverySlotPaymentButton).isSelected =
            true
    }

    /**
     * Grey text plus a cleared selected flag make the payment click listener ignore taps.
     */
    private fun disablePaymentButton() {
        view!!.findViewById<OSButton>(R.id.marketDeliverySlotPaymentButton).setTextColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.grey_bfc
            )
        )
        view!!.findViewById<OSButton>(R.id.marketDeliverySlotPaymentButton).isSelected =
            false
    }

    /**
     * Reached through the adapter callback created in setAdapter whenever a slot row is chosen.
     */
    private fun onItemSelected(deliveryTimeId: Long) {
        mDeliveryTimeId = deliveryTimeId
        activatePaymentButton()
    }

    @Subscribe
    fun onPaymentStockErrorEvent(paymentStockErrorEvent: PaymentStockErrorEvent) {
        baseActivity.onBackPressed()
    }

    private fun setAdapter(timeList: List<SameDayDeliveryDTO>) {
        // A fresh layout manager and adapter are created on each day switch. The adapter callback
        // ignores its first argument and forwards only the second one as the slot id.
        view!!.findViewById<RecyclerView>(R.id.marketDeliverySlotRV)?.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context)
            deliverySlotsAdapter = MarketDeliverySlotsAdapter(
                baseActivity,
                timeList
            ) { marketDeliverySlotDTOS, dayDTOSLong ->
                onItemSelected(dayDTOSLong)
            }
            recyclerView.adapter = deliverySlotsAdapter
        }

    }

    private fun openPaymentFlow(){
        val intent = Intent(baseActivity, PaymentFlowActivity::class.java)
        intent.putExtras(preparePaymentBundle())
        startActivity(intent)
    }
    /**
     * The bundle carries the market flag, title, page type and payment data, which may be null.
     * The slot id is added only when one was picked; for example, after tapping the row with id 7,
     * "market_11_delivery_time_id" holds 7.
     */
    private fun  preparePaymentBundle(): Bundle{
        val bundle=Bundle()
        bundle.putBoolean("isMarket11", true)
        bundle.putString("pageTitle", getString(R.string.PaymentFragmentTitle))
        bundle.putSerializable("pageType", PageManagerFragment.PAYMENT)
        bundle.putSerializable("paymentData",paymentData)
        mDeliveryTimeId?.let { bundle.putLong("market_11_delivery_time_id",it) }
        return bundle
    }

}
