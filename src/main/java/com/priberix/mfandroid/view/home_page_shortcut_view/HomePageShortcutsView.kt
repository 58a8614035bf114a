/*
 * Shows a row of shortcut tiles in a RecyclerView, laid out as a grid when they fit in one row and
 * as a horizontal scroller otherwise. initialize stores the click callback and type, may insert a
 * wheel-of-fortune entry for home shortcuts, and then either renders at once or first fetches the
 * last month's product orders so that a review-count entry can be appended. A tile click goes
 * through setDeepLinkClickListener, which opens a deep link or the reviewable-orders dialog, logs
 * an analytics event and calls the stored callback. A review submitted from that dialog comes back
 * through onResult, which refetches the orders and plays a success banner. shortcutList and
 * orderItems are shared by the fetch, render and click paths.
 */
package com.priberix.mfandroid.view.home_page_shortcut_view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.activity.base.NHomeActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ShortcutsViewBinding
import com.priberix.mfandroid.extension.isTabletOrFoldable
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.ClientData
import com.priberix.mfandroid.mdomains.dto.order.GetProductOrderListResponse
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO
import com.priberix.mfandroid.mdomains.dto.shortcuts.ShortcutModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.addSourceView
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.HomeShortcutsClick
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.widget.OrderListDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@StabilityInferred(parameters = 0)
@SuppressLint("ViewConstructor")
class HomePageShortcutsView @JvmOverloads constructor(
    private val baseActivity: BaseActivity,
    private val fromCategory: Boolean = false,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(baseActivity, attrs, defStyle),
    OrderListDialog.OnReviewButtonClickListener, OnFragmentResultListener<Any?> {

    private var binding: ShortcutsViewBinding
    /**
     * The list after prepareShortcutData. It is the fallback rendered on request errors or when no
     * order is reviewable, and it is the prefix of the list that carries the review entry.
     */
    private var shortcutList: List<ShortcutModel>? = null
    /**
     * Rebuilt on each order response and handed to the reviewable-orders dialog when the review
     * entry is clicked.
     */
    private var orderItems: ArrayList<OrderItemDTO> = arrayListOf()
    private var isViewInitialized = false
    /**
     * Set by initialize and passed to the adapter on every render.
     */
    private var selectedShortcutType: ShortcutType = ShortcutType.HOME_SHORTCUT
    private var shorcutClick: ((shortcutModel: ShortcutModel, spotId: Int) -> Unit)? = null
    /**
     * Read once at construction, so later client data changes are not seen by this view.
     */
    val clientData: ClientData = ClientManager.getClientData()

    init {
        // Uses RecyclerView layout params, full width and content height, so the view can be
        // placed directly as a RecyclerView item.
        layoutParams = RecyclerView.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding = ShortcutsViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        isViewInitialized = true
    }

    fun initialize(
        shortcutsViewResponse: HomePageShortcutsResponse?,
        shorcutClick: (shortcutModel: ShortcutModel, spotId: Int) -> Unit,
        type: ShortcutType
    ) {
        this.shorcutClick = shorcutClick
        selectedShortcutType = type
        // A null response leaves the view untouched: nothing is rendered and the placeholder keeps
        // its inflated state.
        shortcutsViewResponse?.let { response ->
            shortcutList = if (type == ShortcutType.HOME_SHORTCUT) {
                prepareShortcutData(response.homePageShortcutsArea)
            } else {
                response.homePageShortcutsArea
            }
            val shouldShowHomeReviewIcon = FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.SHOW_HOMEPAGE_ORDER_REVIEW_BADGE,
                false
            )
            // Guests, a disabled remote flag, or category use render immediately. Otherwise
            // rendering waits until the order request succeeds or fails.
            if (isUserGuest(baseActivity) || !shouldShowHomeReviewIcon || fromCategory) {
                prepareShortcuts(shortcutList)
            } else {
                sendGetProductOrderListRequest()
            }
        }
    }

    private fun handleProductOrderListResponse(productOrderListResponse: GetProductOrderListResponse) {
        orderItems.clear()
        // Only product orders flagged availableToReview are kept, across all orders in the
        // response.
        productOrderListResponse.orders?.forEach { order ->
            order.productOrders.forEach { productOrder ->
                if (productOrder.availableToReview) {
                    orderItems.add(productOrder)
                }
            }
        }
        if (orderItems.isNotEmpty()) {
            // The review entry has an empty deep link and a non-null empty comment, which routes
            // its click to the orders dialog. The badge count is capped as text, so 150 items show
            // "99" and 7 show "7".
            val reviewAlertCountModel = ShortcutModel(
                comment = "",
                bannerTitle = baseActivity.getString(R.string.product_review_feedback_title),
                imageUrl = "",
                deepLink = "",
                orderCount = if (orderItems.size > 99) "99" else orderItems.size.toString()
            )
            val newShortcutList = mutableListOf<ShortcutModel>()
            newShortcutList.add(reviewAlertCountModel)
            shortcutList?.let {
                // Inserting the existing shortcuts at index 0 puts the review entry last, so [A,
                // B] becomes [A, B, review]. With no shortcutList, only the review entry is shown.
                newShortcutList.addAll(0, it)
            }
            prepareShortcuts(newShortcutList)
        } else {
            prepareShortcuts(shortcutList)
        }
    }

    private fun prepareShortcutData(homePageShortcutsResponse: List<ShortcutModel>?) : List<ShortcutModel>? {
        var newShortcutsList = homePageShortcutsResponse
        // A null list, or a failed Play Services check, returns the input unchanged with no
        // wheel-of-fortune entry.
        if (homePageShortcutsResponse != null && Utils.checkPlayServices(context)) {
            val extendedShortcutsList = ArrayList(homePageShortcutsResponse)
            val shouldShowWofInShortcuts = clientData.isWheelOfFortuneEnabled == true
            if (shouldShowWofInShortcuts) {
                clientData.wheelOfFortuneShortcut?.let { shortcutPromotion ->
                    val shortcut =
                        ShortcutModel(
                            bannerTitle = shortcutPromotion.wheelOfFortuneIconTitle,
                            imageUrl = shortcutPromotion.wheelOfFortuneIconImageURL,
                            deepLink = shortcutPromotion.wheelOfFortuneURL
                        )
                    // The order string is the insert index. For a list of 5, "2" inserts at index
                    // 2 and shifts the later tiles, and "9" appends. A non-numeric or negative
                    // value throws, and the catch simply leaves the entry out.
                    shortcutPromotion.wheelOfFortuneShortcutOrder?.let { shortcutOrder ->
                        try {
                            if (shortcutOrder.toInt() >= extendedShortcutsList.size) {
                                extendedShortcutsList.add(shortcut)
                            } else {
                                extendedShortcutsList.add(shortcutOrder.toInt(), shortcut)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            newShortcutsList = HomePageShortcutsResponse(extendedShortcutsList).homePageShortcutsArea
        }
        return newShortcutsList
    }

    private fun prepareShortcuts(
        shortcutsList: List<ShortcutModel>?
    ) {
        // The placeholder is shown for a null or empty list. An empty list still gets an adapter
        // below.
        binding.rlShortcutsPlaceholder.setVisible(shortcutsList.isNullOrEmpty())
        shortcutsList?.let {
            binding.rvShortcuts.run {
                // Cleared first because this runs again after each order fetch, and the spacing
                // decoration would otherwise stack.
                removeItemDecorations()
                val isTabletOrFoldable = baseActivity.isTabletOrFoldable()

                // Tablets use up to 10 columns with at least 4, and phones always use 4. A tablet
                // with 6 tiles gets 6 columns in one row, a tablet with 3 gets 4 columns, a tablet
                // with 12 gets 10 and scrolls, and a phone with 5 scrolls.
                val columnSize = when {
                    isTabletOrFoldable && shortcutsList.size > 10 -> 10
                    isTabletOrFoldable -> shortcutsList.size.coerceAtLeast(4)
                    else -> 4
                }
                val isOneRow = shortcutsList.size <= columnSize
                // more shortcuts than columns scroll horizontally instead of wrapping into a grid
                layoutManager = if (!isOneRow) {
                    addItemDecoration(
                        HorizontalSpacingDecoration(
                            baseActivity.dimensInPx(R.dimen.unit8),
                            baseActivity.dimensInPx(R.dimen.unit4)
                        )
                    )
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                } else {
                    GridLayoutManager(context, columnSize)
                }

                // The adapter gets its own mutable copy, and clicks are routed back to
                // setDeepLinkClickListener.
                adapter = HomePageShortcutsAdapter(
                    shortcutsList.toMutableList(),
                    isOneRow,
                    selectedShortcutType,
                    ::setDeepLinkClickListener
                )

            }
            if (fromCategory) {
                binding.rvShortcuts.setBackgroundResource(R.color.Beige20)
            }
        }
    }

    private fun setDeepLinkClickListener(shortcutModel: ShortcutModel?, spotId: Int) {
        // Null models are ignored entirely, including the analytics event and the callback.
        shortcutModel?.run {
            // Entries with a deep link open it; entries without one but with a comment, even the
            // empty one of the review entry, open the reviewable orders dialog.
            if (deepLink.isNullOrBlank().not()) {
                val deepLink = addSourceView(
                    deepLink,
                    "pro-" + bannerTitle?.trim()
                )
                // Wheel-of-fortune links are recognised by a "pt" query parameter equal to "km",
                // ignoring case, and they get a source extra for the opened page.
                val shouldDisplayWofButton = isWheelOfFortuneDeeplink(deepLink!!)
                var extras: Bundle? = null
                if (shouldDisplayWofButton) {
                    extras = Bundle()
                    extras.putString("wofSource", "Homepage")
                }
                DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLink, extras)
            } else if (comment != null) {
                OrderListDialog.newInstance(orderItems, this@HomePageShortcutsView).show(
                    baseActivity.supportFragmentManager,
                    "OrderListDialog"
                )
            }
            // Analytics spots are 1-based, so spotId 0 is sent as 1.
            bannerTitle?.let { sendAthenaEvent(it, spotId + 1) }
            // The external callback runs for every non-null click, whichever branch above was
            // taken.
            shorcutClick?.invoke(this, spotId)
        }
    }

    private fun isWheelOfFortuneDeeplink(deeplink: String): Boolean {
        return Uri.parse(deeplink).getQueryParameter("pt")
            .equals( "km", ignoreCase = true)
    }

    override fun onReviewOrderButtonClick(order: OrderItemDTO) {
        openReviewPage(order)
    }

    private fun openReviewPage(order: OrderItemDTO) {
        val bundle = Bundle()
        bundle.putLong("orderItemId", order.orderItemId)
        bundle.putBoolean("fromHomeOrderReviewBadge", true)
        // Passing this as the result listener is what triggers onResult after the review page
        // returns.
        baseActivity.openFragmentForResult(PageManagerFragment.ADD_PRODUCT_REVIEWS_PAGE, Animation.UNDEFINED, bundle, this)
    }

    private fun showSuccessReviewAlert() {
        // The banner lives in the host activity's layout and is looked up by id on each call.
        val llSuccessReviewAlert = (baseActivity as NHomeActivity).findViewById<LinearLayout>(R.id.llSuccessReviewAlert)
        llSuccessReviewAlert.setVisible(true)

        context?.resources?.run {

            val speed: Long = 250
            val visibleTime: Long = 3000


            // The sequence snaps the banner down by unit200 at once, slides it up over 250 ms,
            // holds it for 3000 ms, then slides it back down. Each step starts in the previous
            // step's end action.
            llSuccessReviewAlert.animate().setDuration(0).setStartDelay(0).translationY(getDimension(R.dimen.unit200))
                .withEndAction {
                    llSuccessReviewAlert.animate().setDuration(speed).setStartDelay(0).translationY(
                        0f)
                        .withEndAction {
                            llSuccessReviewAlert.animate().setDuration(speed).setStartDelay(visibleTime)
                                .translationY(getDimension(R.dimen.unit200))
                                .withEndAction(null)
                        }
                }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun sendGetProductOrderListRequest() {
        // The query range runs from one calendar month before today up to today, formatted as
        // dd/MM/yyyy with a Turkish locale.
        val cal = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("tr", "TR"))
        val endDate = dateFormat.format(cal.time)
        cal.add(Calendar.MONTH, -1)
        val monthAgo = cal.time

        val startDate = dateFormat.format(monthAgo)
        // A new Retrofit client and service are built on every call rather than reused.
        val orderService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), false
                        )
                    )
                )
            ).create(OrderService::class.java)

        val params: MutableMap<String, Any> = HashMap()
        // Only the first page of orders is requested, so reviewable items on later pages are not
        // counted.
        params["currentPage"] = 0
        params["startDate"] = startDate
        params["endDate"] = endDate
        // No spinner is shown. On error the shortcuts render without a review entry, so the view
        // is never left unrendered.
        sendRequest(
            activity = baseActivity,
            request = {
                orderService.getProductOrderList(params)
            },
            onSuccess = {
                handleProductOrderListResponse(it)
            },
            onError = {
                prepareShortcuts(shortcutList)
            },
            isSpinnerVisible = false
        )
    }

    private fun sendAthenaEvent(title: String, spot: Int) {
        val event = AthenaEventFactory.generateEvent(HomeShortcutsClick(title, spot))
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * Refetching recounts the reviewable orders after a submitted review and rebuilds the tiles.
     * The banner plays at the same time, without waiting for the request.
     */
    override fun onResult(obj: Any?) {
        sendGetProductOrderListRequest()
        showSuccessReviewAlert()
    }

    enum class ShortcutType { HOME_SHORTCUT, OTHERS }
}
