/*
 * Shows a titled, horizontal row of suggested products with a "see all" area, as a vertical
 * LinearLayout that inflates its own binding. The host must call setActivity and
 * setHarvesterAnalytics before any tap, then setList, which attaches the adapter, marks
 * watch-listed products for a logged-in user and shows the data. Tapping a card opens the product
 * detail, logs a select-item event and feeds a recommendation event. The watch-list toggle fetches
 * a forgery token, then adds or removes the product. With no access token, it starts login
 * instead, and resumeAfterLogin replays a pending add.
 */
package com.priberix.mfandroid.view.search

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ViewSuggestedSearchBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.ProductWithSponsor
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.view.search.adapter.SuggestedSearchAdapter
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.apache.commons.lang.StringUtils

@StabilityInferred(parameters = 0)
class SuggestedSearchResultView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), LoginRequiredFragment {
    // Every request, navigation and toast goes through this activity, so setActivity must run
    // before setList or any click, or the lateinit access throws.
    private lateinit var baseActivity: BaseActivity
    private var onSuggestedSearchItemClickListener: OnSuggestedSearchItemClickListener? = null
    private var onSeeAllClickListener: OnSeeAllClickListener? = null
    // Watch-list callbacks index this list by adapter position. setList replaces it and hands the
    // same instance to the adapter, so row positions and indexes stay aligned.
    private var adapterDataList: MutableList<ProductWithSponsor> = arrayListOf()
    // Built once per view and shared by the add, remove and favourite-status requests. The
    // AuthService below is rebuilt on each call instead.
    internal val watchListService: WatchListService =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(WatchListService::class.java)
    // Filled only when an add is blocked by a missing token, and read by resumeAfterLogin. A later
    // blocked add overwrites both values, and nothing clears them.
    private var positionToUseUseAfterLogin: Int? = null
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    // Removal is chosen only when isInWatchList is exactly true, so both null and false lead to an
    // add.
    private val addToWatchList = { product: ProductListingItemDTO, position: Int ->
        if (product.isInWatchList == true) {
            onRemoveProductFromWatchList(product, position)
        } else onAddProductToWatchList(product, position)
    }
    private val adapter: SuggestedSearchAdapter = SuggestedSearchAdapter(
        adapterDataList,
        addToWatchList,
        { suggestedSearchItem, position ->
            onSuggestedSearchItemClickListener?.onClick()
            // The same list name goes into the detail bundle and the analytics event, so the two
            // match: a title "Lamp" gives "sr-Lamp".
            val pageTypeExplicit = "sr-" + suggestedSearchItem.product.title
            val bundle = Bundle().apply {
                putLong("productId", suggestedSearchItem.product.id)
                putString("ITEM_LIST_NAME", pageTypeExplicit)
            }
            openProductDetailWithOptionalImage(
                suggestedSearchItem.product.id,
                suggestedSearchItem.product.isAdult,
                suggestedSearchItem.product.imagePathList,
                bundle, baseActivity
            )
            FirebaseEventHelper.sendSelectItemEvent(
                context,
                suggestedSearchItem.product.toFirebaseProductModel(
                    itemListName = pageTypeExplicit
                )
            )

            suggestedSearchItem.product?.also {
                // The position is reported one-based, so the first card (position 0) is sent as
                // "1". If the harvester params lack "searchKeyword", toString on the null lookup
                // sends the text "null".
                sendZeroResultSuggestedKeywordsEvent(
                    harvesterAnalytics.params["searchKeyword"].toString(),
                    it.id.toString(),
                    it.sellerId.toString(),
                    it.groupId.toString(),
                    it.title,
                    (position + 1).toString(),
                    false
                )
            }
        }
    )

    private fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int) {
        // isEmpty is true for both null and "". The login flow is started and the product and
        // position are kept for replay, and no request is sent.
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            forceUserToLogin(
                baseActivity.getLastFragment(),
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            return
        }

        val authService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(AuthService::class.java)

        // The add is a two-step chain: the forgery token from the first request is passed with the
        // device id to the watch-list call in its success callback.
        baseActivity.sendRequest(
            { authService.forgeryToken(DEVICE_ID()) },
            { response ->
                ClientManager.getClientData().isWatchListRequestNeeded = true
                baseActivity.sendRequest(
                    { watchListService.addProductWatchList(response.forgeryToken, DEVICE_ID(), product.id) },
                    {
                        // The flag is set once after the token arrives and again after the add
                        // succeeds.
                        ClientManager.getClientData().isWatchListRequestNeeded = true
                        product.isInWatchList = true
                        // The updated product is written back into its row, and the whole list is
                        // redrawn, not only that item.
                        adapterDataList[position].product = product
                        adapter.notifyDataSetChanged()
                    },
                    { err ->
                        if (err?.errorType.equals(
                                "PRODUCT_WATCH_LIST_ALREADY_ADDED",
                                true
                            )
                        ) {
                            // A server reply that the product is already listed is treated like
                            // success, so the heart still shows as filled.
                            product.isInWatchList = true
                            adapterDataList[position].product = product
                            adapter.notifyDataSetChanged()
                        } else if (err?.errorType.equals(
                                "PRODUCT_WATCH_LIST_LIMIT_REACHED",
                                true
                            )
                        ) {
                            // Only the limit-reached error shows the server message. Any other
                            // error type leaves the row unchanged with no feedback.
                            baseActivity.printToastMessage(err?.message)
                        }
                    }
                )
            },
            { err ->
                if (err?.errorType.equals(
                        "PRODUCT_WATCH_LIST_ALREADY_ADDED",
                        true
                    )
                ) {
                    // The same two error codes are handled when the forgery-token request itself
                    // fails.
                    product.isInWatchList = true
                    adapterDataList[position].product = product
                    adapter.notifyDataSetChanged()
                } else if (err?.errorType.equals(
                        "PRODUCT_WATCH_LIST_LIMIT_REACHED",
                        true
                    )
                )
                    baseActivity.printToastMessage(err?.message)
            },
            false
        )
    }

    private fun onRemoveProductFromWatchList(
        productListingItemDTO: ProductListingItemDTO,
        position: Int
    ) {
        // Only the login flow is started here. No product or position is stored, so nothing is
        // replayed for a removal.
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(
                baseActivity.getLastFragment(),
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
            return
        }

        val authService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(AuthService::class.java)

        baseActivity.sendRequest(
            { authService.forgeryToken(DEVICE_ID()) },
            { response ->
                ClientManager.getClientData().isWatchListRequestNeeded = true
                baseActivity.sendRequest(
                    {
                        // The removal uses the fresh forgery token, the device id and the product
                        // id, in the same two-step order as the add.
                        watchListService.removeProductFromLists(
                            response.forgeryToken,
                            DEVICE_ID(),
                            productListingItemDTO.id
                        )
                    },
                    {
                        // The row is cleared only when the response reports isSuccess. Otherwise
                        // nothing changes and no message is shown.
                        if (it.isSuccess) {
                            productListingItemDTO.isInWatchList = false
                            adapterDataList[position].let { product ->
                                product.product = productListingItemDTO
                            }
                            adapter.notifyDataSetChanged()
                        }
                    },
                    { baseActivity.printToastMessage(it?.message) }
                )
            },
            { baseActivity.printToastMessage(it?.message) },
            false
        )
    }

    // Pipe-joined ids of every listed product, set in setList. The see-all handler reads them, so
    // tapping it before setList throws on lateinit access.
    private lateinit var sellerIds: String
    private lateinit var groupIds: String
    private fun sendZeroResultSuggestedKeywordsEvent(
        searchedKeyword: String,
        itemId: String,
        sellerId: String,
        groupId: String,
        suggestedKeyword: String,
        position: String,
        viewall: Boolean
    ) {
        val event = RecommendationHelper.prepareZeroResultSuggestedKeywordsEvent(
            searchedKeyword, itemId, sellerId, groupId, suggestedKeyword, position, viewall
        )
        // The non-null assertion throws if the helper returns no event.
        RecommendationManager.getInstance().feedRecommendationEngine(event!!)
    }

    // Inflated with this view as parent, so the layout is attached here. It is declared above the
    // init block, so it exists when setListeners runs.
    private val binding: ViewSuggestedSearchBinding = ViewSuggestedSearchBinding.inflate(
        LayoutInflater.from(getContext()), this
    )


    // The view lays its children out vertically on white, filling the parent's width and wrapping
    // its height.
    private fun setLayoutSpecifications() {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setListeners() {
        // "See all" opens a listing named after the current title text. It then sends the event
        // with empty item id and position, the joined ids of all products, and viewall true.
        binding.seeAllAreaRL.setOnClickListener {
            onSeeAllClickListener?.onClick()
            ListingHelper.openListingCommon(
                baseActivity,
                categoryName = binding.suggestedSearchTitleTV.text.toString()
            )
            val searchedKeyword =
                harvesterAnalytics.params["searchKeyword"].toString()
            sendZeroResultSuggestedKeywordsEvent(
                searchedKeyword,
                "",
                sellerIds,
                groupIds,
                binding.suggestedSearchTitleTV.text.toString(),
                "",
                true
            )
        }
    }

    // The request is handed to FlowManager with the fragment and action type, so it can resume
    // this view later.
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    // The pending action type picks the branch: the wish-and-contest type opens the watch and wish
    // list page, and the add type replays the stored add only if both saved values are non-null.
    // Any other type does nothing.
    override fun resumeAfterLogin() {
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST) {
            baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
        } else if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST) {
            positionToUseUseAfterLogin?.also { position ->
                productToUseAfterLogin?.also { product ->
                    onAddProductToWatchList(product, position)
                }
            }
        }
    }

    fun setActivity(activity: BaseActivity) {
        baseActivity = activity
    }

    private lateinit var harvesterAnalytics: HarvesterAnalyticsDTO
    fun setHarvesterAnalytics(harvesterAnalyticsDTO: HarvesterAnalyticsDTO) {
        this.harvesterAnalytics = harvesterAnalyticsDTO
    }

    fun setList(list: List<ProductWithSponsor>) {
        // The work runs in the activity's lifecycle scope because the favourite lookup suspends.
        // The adapter check means the layout manager and adapter are attached only on the first
        // call.
        baseActivity.lifecycleScope.launch {
            binding.suggestedSearchRV.also {
                if (it.adapter == null) {
                    it.isNestedScrollingEnabled = false
                    it.layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    it.adapter = adapter
                }
            }
            // For example, seller ids 5 and 9 give "5|9".
            sellerIds = list.joinToString("|") { (it.product.sellerId).toString() }
            groupIds = list.joinToString("|") { (it.product.groupId).toString() }
            // If the status lookup yields null, the incoming list is used as it is.
            adapterDataList =
                getProductsFavoriteStatus(list)?.toMutableList() ?: list.toMutableList()
            adapter.setList(adapterDataList)
        }
    }

    fun setTitleText(title: String) {
        binding.suggestedSearchTitleTV.text = title
    }

    // Marks the products that are already in the logged-in user's watch list.
    private suspend fun getProductsFavoriteStatus(list: List<ProductWithSponsor>): List<ProductWithSponsor>? {
        // For a logged-out user no request is made, and the list is returned unchanged.
        if (!isUserLogin(context)) return list
        val productIds = list.map { it.product.id.toString() }

        // The callback request is bridged into a suspend call. Each path resumes once: success
        // with ids, success without ids as an empty list, and failure as an empty list, so an
        // error never throws here.
        val response =
            suspendCoroutine<FavouriteIconDisplayResponse> { continuation ->
                baseActivity.sendRequest(
                    {
                        watchListService.favouriteIconDisplayList(
                            FavouriteIconDisplayRequest(
                                productIds
                            )
                        )
                    },
                    {
                        it.productIds?.let { data ->
                            continuation.resume(
                                FavouriteIconDisplayResponse(data)
                            )
                        } ?: continuation.resume(
                            FavouriteIconDisplayResponse(emptyList())
                        )
                    },
                    { continuation.resume(FavouriteIconDisplayResponse(emptyList())) },
                    false
                )
            }
        // With no watch-listed ids, the list is returned untouched.
        if (response.productIds.isNullOrEmpty()) return list
        // Products are changed in place, and ids are compared as strings: product 42 matches "42".
        // Matches are only ever set to true, never reset to false. An empty list yields null.
        return list.takeIf { list.isNotEmpty() }?.apply {
            val watchProductIDs = response.productIds.toSet()
            list.forEach {
                if (it.product.id.toString() in watchProductIDs) {
                    it.product.isInWatchList = true
                }
            }
        }
    }

    interface OnSuggestedSearchItemClickListener {
        /**
         * Called before the product detail opens, each time a card is tapped.
         */
        fun onClick()
    }

    interface OnSeeAllClickListener {
        /**
         * Called before the listing opens, each time the "see all" area is tapped.
         */
        fun onClick()
    }

    // The init block comes last, so the binding and the adapter are built before layout setup and
    // listeners run.
    init {
        setLayoutSpecifications()
        setListeners()
    }
}
