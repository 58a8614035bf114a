/*
 * Shows the details of one market order. The order number comes from the fragment arguments and is
 * used to request the order's details, and a successful response fills in the header, the status
 * tracker, one row per item and the shipping address, then reveals the scroll view. Cancelling
 * sends a cancel request, and on success it reloads the same order. That reload sends the
 * analytics event, through the sendCancelEventOnLoad flag that cancelOrder sets and setOrderStatus
 * clears. All view access goes through requireView, so loading starts only from onViewCreated.
 */
package com.priberix.mfandroid.fragment.market

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.priberix.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.waitForLayout
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.event.UpdateOrderEvent
import com.priberix.mfandroid.model.market.MarketOrderDetail
import com.priberix.mfandroid.model.market.MarketOrderDetailItem
import com.priberix.mfandroid.model.market.MarketOrderShippingAddressDetail
import com.priberix.mfandroid.model.market.OrderDetailResponse
import com.priberix.mfandroid.model.market.OrderItemStatus
import com.priberix.mfandroid.model.order.GetProductOrderListResponse
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CancelOrder
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.image.ImageCallback
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.UnitType
import retrofit.client.Response

class Market11OrderDetailFragment : BaseNavigationFragment() {

    companion object {
        private const val ARG_ORDER_NUMBER: String = "ARG_ORDER_NUMBER"
        /**
         * The order number may be null. It is stored as given under ARG_ORDER_NUMBER, read back in
         * bindView and put unchanged into both request maps.
         */
        fun newInstance(orderNumber: String?): Market11OrderDetailFragment {
            val fragment = Market11OrderDetailFragment()
            val bundle = Bundle()
            bundle.putString(ARG_ORDER_NUMBER, orderNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only by a successful cancel, and cleared only when a later load returns CANCELLED. Until
     * then it stays true across loads.
     */
    private var sendCancelEventOnLoad = false

    /**
     * bindView runs after super so that the view it reads through requireView already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_market_order_detail
    }

    private fun bindView() {
        val orderNumber = arguments?.getString(ARG_ORDER_NUMBER)
        setToolbar()
        getOrderDetail(orderNumber)
    }

    /**
     * Public, and called from the cancel button that setOrderStatus wires up, passing the order
     * number and the reason id and value taken from the loaded detail. On success it reloads the
     * order and posts UpdateOrderEvent("ORDER_DELETE") on the bus. On failure it only shows the
     * error message as a toast.
     */
    fun cancelOrder(orderNumber: String?, market11CancelReasonTypeId: Long?, market11CancelReasonTypeValue: String?) {

        val cancelAllOrderItemRequest = HashMap<String, Any?>().apply {
            put("orderNumber", orderNumber)
            put("cancelReasonTypeId", market11CancelReasonTypeId)
            put("cancelReasonDescription", market11CancelReasonTypeValue)
        }

        val orderService = RetrofitApi.getService<OrderService>()
        sendRequest({ orderService.cancelAllOrderItem(cancelAllOrderItemRequest) },
                    {
                        // Raised before the reload because setOrderStatus reads it when the
                        // reloaded status is CANCELLED. That branch is where the analytics event
                        // is sent, not here.
                        sendCancelEventOnLoad = true
                        getOrderDetail(orderNumber)
                        BusHelper.getInstance().post(UpdateOrderEvent("ORDER_DELETE"))
                    },
                    { error -> printToastMessage(error?.message) })
    }

    /**
     * On success every section is refilled from the same response. A null marketOrderDetail still
     * runs setOrderStatus, which resets the tracker and the "new" text, and setOrderItems, which
     * empties the item list, while the header and the address keep their old text. A failure shows
     * a toast and leaves every view as it was.
     */
    private fun getOrderDetail(orderNumber: String?) {

        val getOrderDetailRequest = HashMap<String, Any?>().apply {
            put("orderNumber", orderNumber)
        }

        val orderService = RetrofitApi.getService<OrderService>()
        sendRequest({ orderService.getMarketOrderDetails(getOrderDetailRequest) },
                    { orderDetailResponse: OrderDetailResponse ->
                        setOrderInfo(orderDetailResponse.marketOrderDetail)
                        setOrderStatus(orderDetailResponse.marketOrderDetail)
                        setOrderItems(orderDetailResponse.marketOrderDetail?.marketOrderItems)
                        setAddressDetails(orderDetailResponse.marketOrderDetail?.shippingAddressDetail)
                        // This method is the only place in this class that makes the scroll view
                        // visible, and it does so only after all sections are filled.
                        requireView().findViewById<NestedScrollView>(R.id.marketOrderSV).visibility = View.VISIBLE
                    },
                    { error -> printToastMessage(error?.message) })
    }

    /**
     * A null DTO goes straight to the no_image placeholder. Otherwise the listing-size image for
     * the screen density is requested and resized to the value Utils.convertToDip gives for 70,
     * with onlyScaleDown so that smaller images are not enlarged. A failed load shows no_image
     * through error(). The progress bar is shown first and handed to ImageCallback with the target
     * view.
     */
    private fun loadImage(iv: ImageView?, pb: ProgressBar?, productImageDTO: ProductImageDTO?) {
        if (productImageDTO != null) {
            val densityDpi = ClientManager.getInstance().clientData.metrics.densityDpi
            try {
                pb?.visibility = View.VISIBLE
                PicassoN11.with(requireContext())
                    .load(productImageDTO.getListingSize(densityDpi))
                    .error(R.drawable.no_image)
                    .resize(
                        Utils.convertToDip(requireContext(), 70f),
                        Utils.convertToDip(requireContext(), 70f)
                    )
                    .onlyScaleDown()
                    .into(iv, ImageCallback(pb))
            } catch (e: Exception) {
                // An exception while building the request also falls back to the placeholder
                // instead of propagating.
                iv?.setImageResource(R.drawable.no_image)
            }
        } else {
            iv?.setImageResource(R.drawable.no_image)
        }
    }

    /**
     * The factory returns a name and payload pair, which is destructured and passed to the
     * application's athena sender. The id is converted with toLong. The reason value and id come
     * from the reloaded detail, not from the arguments cancelOrder was called with.
     */
    private fun sendCancelOrderAthenaEvent(marketOrderDetail: MarketOrderDetail) {

        val (eventName, payload) = AthenaEventFactory.generateMarket11Event(
            CancelOrder(
                marketOrderDetail.id?.toLong(),
                marketOrderDetail.totalAmount,
                null,
                marketOrderDetail.market11CancelReasonTypeValue,
                marketOrderDetail.market11CancelReasonTypeId,
                marketOrderDetail.orderNumber
            )
        )

        baseActivity.n11Application.athena.sendEvent(
            eventName,
            payload
        )
    }

    /**
     * A null address leaves the four address fields with whatever text they already had.
     */
    private fun setAddressDetails(addressDetails: MarketOrderShippingAddressDetail?) {
        if (addressDetails != null) {
            requireView().findViewById<OSTextView>(R.id.market11OrderDetailAddressTitleTV).text =
                addressDetails.title
            requireView().findViewById<OSTextView>(R.id.market11OrderDetailAddressUserFullNameTV).text =
                addressDetails.fullName
            requireView().findViewById<OSTextView>(R.id.market11OrderDetailAddressTV).text =
                addressDetails.address
            requireView().findViewById<OSTextView>(R.id.market11OrderDetailAddressPhoneTV).text =
                addressDetails.phone
        }
    }

    /**
     * Replaces the progress tracker with the completed card. true gives the shipped icon, text and
     * green background, and false gives the cancelled icon, text and red background.
     * setOrderStatus calls it with true for SHIPPED and COMPLETED, and with false for CANCELLED.
     */
    private fun setOrderCompleted(isSuccess: Boolean) {

        val marketOrderProgressFL = requireView().findViewById<View>(R.id.marketOrderProgressFL)
        marketOrderProgressFL.setVisible(false)

        val marketOrderCompletedCV = requireView().findViewById<CardView>(R.id.marketOrderCompletedCV)
        marketOrderCompletedCV.setVisible(true)

        if (isSuccess) {
            val marketOrderDetailCompletedTV = requireView().findViewById<OSTextView>(R.id.marketOrderDetailCompletedTV)
            marketOrderDetailCompletedTV.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_order_status_shipped,
                0,
                0,
                0
            )
            marketOrderDetailCompletedTV.setText(R.string.market_11_order_status_shipped)
            requireView().findViewById<CardView>(R.id.marketOrderCompletedCV)
                .setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_e9))
        } else {
            val marketOrderDetailCompletedTV = requireView().findViewById<OSTextView>(R.id.marketOrderDetailCompletedTV)
            marketOrderDetailCompletedTV.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_order_status_cancelled,
                0,
                0,
                0
            )
            marketOrderDetailCompletedTV.setText(R.string.market_11_order_status_canceled)
            requireView().findViewById<CardView>(R.id.marketOrderCompletedCV)
                .setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_fd))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setOrderInfo(orderDetail: MarketOrderDetail?) {
        // A null detail leaves the whole header untouched.
        if (orderDetail != null) {
            requireView().findViewById<OSTextView>(R.id.marketOrdersSellerNameTV).text =
                orderDetail.marketBrandName
            requireView().findViewById<OSTextView>(R.id.marketOrdersItemNumberTV).text =
                getString(R.string.market_11_order_number_title, orderDetail.orderNumber)
            requireView().findViewById<OSTextView>(R.id.marketOrdersItemDateTV).text = orderDetail.orderDate
            requireView().findViewById<OSTextView>(R.id.marketOrdersItemAmountTV).text = orderDetail.totalAmount

            // The badge counts the items beyond the first. For example, productItemCount 3 gives
            // "+2", and a single item gives 0, which hides the badge with INVISIBLE so that it
            // keeps its space in the layout.
            val badgeValue = orderDetail.productItemCount!! - 1
            requireView().findViewById<OSTextView>(R.id.marketOrdersItemBadgeTV).apply {
                visibility = if (badgeValue == 0) View.INVISIBLE else View.VISIBLE
                text = "+$badgeValue"
            }

            // The status card and the right arrow in this header are hidden on this screen.
            val marketOrdersItemStatusCV = requireView().findViewById<CardView>(R.id.marketOrdersItemStatusCV)
            marketOrdersItemStatusCV.setVisible(false)

            val marketOrdersItemRightArrowIV =
                requireView().findViewById<AppCompatImageView>(R.id.marketOrdersItemRightArrowIV)
            marketOrdersItemRightArrowIV.setVisible(false)

            // The header thumbnail uses the first item's image. A null item list makes
            // productImage null, and loadImage then shows the placeholder.
            loadImage(
                iv = requireView().findViewById<AppCompatImageView>(R.id.marketOrdersItemIV),
                pb = requireView().findViewById<ProgressBar>(R.id.marketOrdersItemProductPB),
                productImageDTO = orderDetail.marketOrderItems?.get(0)?.productImage
            )
        }
    }

    /**
     * The old rows are removed first, so the reload after a cancel rebuilds the list instead of
     * appending to it. A null list leaves the container empty.
     */
    private fun setOrderItems(itemList: List<MarketOrderDetailItem>?) {
        requireView().findViewById<LinearLayoutCompat>(R.id.market11OrderDetailItemsLL).removeAllViews()
        itemList?.forEach { item ->
            val itemView = LayoutInflater.from(requireContext()).inflate(
                R.layout.item_market_order_detail,
                null,
                false
            )

            // Each row is inflated without a parent and added to the container at the end of its
            // iteration, so rows keep the order of the list.
            itemView.findViewById<OSTextView>(R.id.marketOrderProductItemNameTV).text =
                item.marketProductName

            itemView.findViewById<OSTextView>(R.id.marketOrderProductItemFinalPriceTV).text =
                item.marketOrderItemFinalPrice

            // QUANTITY truncates the value to an Int (2.0 shows as 2), GRAM formats the raw value,
            // and any other unit type leaves the text empty.
            itemView.findViewById<OSTextView>(R.id.marketOrderProductItemQuantityTV).text = when (item.marketItemType) {
                UnitType.QUANTITY -> getString(
                    R.string.market_11_order_detail_item_quantity,
                    item.marketItemValue?.toInt()
                )
                UnitType.GRAM -> getString(
                    R.string.market_11_order_detail_item_gram,
                    item.marketItemValue
                )
                else -> ""
            }

            loadImage(
                iv = itemView.findViewById<AppCompatImageView>(R.id.marketOrderProductItemIV),
                pb = itemView.findViewById<ProgressBar>(R.id.marketOrderDetailItemProductPB),
                productImageDTO = item.productImage
            )

            requireView().findViewById<LinearLayoutCompat>(R.id.market11OrderDetailItemsLL).addView(itemView)
        }
    }

    /**
     * The bar's max is the height of the tracker frame in pixels and its progress is a pixel
     * offset inside that frame. For example, a 600 px frame with the collecting row's top at 200
     * fills one third of the bar. A null progress leaves the bar as it was.
     */
    private fun setOrderProgress(progress: Int?) {
        if (progress != null) {
            requireView().findViewById<ProgressBar>(R.id.marketBasketFreeShippingPB)?.let {
                it.max = requireView().findViewById<View>(R.id.marketOrderProgressFL).height
            }
            requireView().findViewById<ProgressBar>(R.id.marketBasketFreeShippingPB)?.let {
                it.progress = progress
            }
        }
    }

    /**
     * Each load first resets the tracker: the frame is shown, the completed card is hidden and the
     * default "new" text is set. A null detail or status stops after this reset.
     */
    private fun setOrderStatus(orderDetail: MarketOrderDetail?) {

        val marketOrderProgressFL = requireView().findViewById<View>(R.id.marketOrderProgressFL)
        marketOrderProgressFL.setVisible(true)

        val marketOrderCompletedCV = requireView().findViewById<CardView>(R.id.marketOrderCompletedCV)
        marketOrderCompletedCV.setVisible(false)

        val marketOrderDetailStatusNewTV = requireView().findViewById<OSTextView>(R.id.marketOrderDetailStatusNewTV)
        marketOrderDetailStatusNewTV.setText(R.string.market_11_order_detail_status_new)

        orderDetail?.status?.let {
            when (it) {
                // The cancel button is shown only when cancelAvailable is exactly true. A null
                // value counts as false.
                OrderItemStatus.NEW -> {

                    requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusNewLL).isSelected = true

                    if (orderDetail.cancelAvailable == true) {

                        val marketOrderDetailCancelBTN = requireView().findViewById<OSButton>(R.id.marketOrderDetailCancelBTN)
                        marketOrderDetailCancelBTN.setVisible(true)

                        marketOrderDetailStatusNewTV.setText(R.string.market_11_order_detail_status_new_cancelable)

                        // The listener captures this load's detail, so a click cancels the order
                        // as it was last loaded.
                        requireView().findViewById<OSButton>(R.id.marketOrderDetailCancelBTN).setOnClickListener {
                            cancelOrder(
                                orderNumber = orderDetail.orderNumber,
                                market11CancelReasonTypeId = orderDetail.market11CancelReasonTypeId,
                                market11CancelReasonTypeValue = orderDetail.market11CancelReasonTypeValue
                            )
                        }
                    } else {
                        // The button is hidden explicitly because the views are reused across
                        // loads, so one shown by an earlier load would otherwise stay visible.
                        requireView().findViewById<OSButton>(R.id.marketOrderDetailCancelBTN).also {
                            it.setVisible(false)
                        }

                        marketOrderDetailStatusNewTV.setText(R.string.market_11_order_detail_status_new)
                    }
                    // Heights are zero until layout, so the progress is computed inside
                    // waitForLayout. It is half the "new" row's height (a 120 px row gives 60),
                    // which puts the marker in the middle of the first step. A missing row gives
                    // 0.
                    requireView().findViewById<View>(R.id.marketOrderProgressFL).waitForLayout {
                        setOrderProgress((requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusNewLL)?.height ?: 0) / 2)
                    }
                }
                // Each later status selects every row up to and including its own, and the
                // progress runs to the top of that step's row.
                OrderItemStatus.COLLECTING -> {
                    requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusNewLL).isSelected = true
                    requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusCollectingLL).isSelected = true

                    requireView().findViewById<View>(R.id.marketOrderProgressFL).waitForLayout {
                        setOrderProgress(requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusCollectingLL)?.top)
                    }
                }
                OrderItemStatus.SHIPPING -> {
                    requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusNewLL).isSelected = true
                    requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusCollectingLL).isSelected = true
                    requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusShippingLL).isSelected = true

                    requireView().findViewById<View>(R.id.marketOrderProgressFL).waitForLayout {
                        setOrderProgress(requireView().findViewById<LinearLayoutCompat>(R.id.marketOrderDetailStatusShippingLL)?.top)
                    }
                }
                // Both final states share the success card, with the same shipped icon and text.
                OrderItemStatus.SHIPPED, OrderItemStatus.COMPLETED -> setOrderCompleted(true)
                OrderItemStatus.CANCELLED -> {
                    setOrderCompleted(false)
                    // The cancel event is sent only on the load that follows a successful cancel
                    // made here, not on repeated loads of an already cancelled order.
                    if (sendCancelEventOnLoad) {
                        // Cleared before the event is sent, so later loads of this fragment send
                        // no further cancel events.
                        sendCancelEventOnLoad = false
                        sendCancelOrderAthenaEvent(orderDetail)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The title goes into the textTB view, which is looked up from the fragment's view rather than
     * the toolbar's. The back arrow delegates to the activity's onBackPressed. If there is no
     * marketTB view, the whole block is skipped.
     */
    private fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.marketTB)?.apply {
            requireView().findViewById<OSTextView>(R.id.textTB)?.setText(getText(R.string.market_11_order_detail_title))
            setNavigationOnClickListener {
                baseActivity.onBackPressed()
            }
            navigationIcon = ContextCompat.getDrawable(baseActivity, R.drawable.ic_market_back_dark)
        }
    }
}
