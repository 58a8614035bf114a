/*
 * Shows the user's followed sellers as a paged list and lets them open or unfollow a seller. Every
 * server call runs in two steps: a forgery token is fetched through authService, then
 * SellerService is called with that token, the device id and, for listing, currentPage. The
 * followedSellers list is the same instance the adapter renders, so responses and events change it
 * in place and refreshList redraws it. Scrolling asks for further pages. Otto bus events from
 * elsewhere either reload the list from page 0 or drop one seller locally.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.FollowedSellersListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FollowedSellersFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.FollowedSellerModel
import com.priberix.mfandroid.mdomains.dto.FollowedSellersResponse
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.event.SellerFollowStateChangeEvent
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.UnfollowToStoreClickEvent
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.squareup.otto.Subscribe

class FollowedSellersFragment : BaseFragment() {

    companion object {
        private const val PAGE_TYPE = "My Account"
    }

    /**
     * Built once per fragment instance and reused for every forgery-token request.
     */
    private val authService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(
                N11RequestDecorator(
                    AuthorizationParamGeneratorImpl(),
                    false
                )
            )
        )
    ).create(AuthService::class.java)

    private val binding by viewBinding(FollowedSellersFragmentBinding::bind)
    /**
     * The adapter is handed this exact list, so it must be changed in place and never replaced.
     */
    private val followedSellers = ArrayList<FollowedSellerModel>()

    private var adapter: FollowedSellersListAdapter? = null
    private var endlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null

    /**
     * The page index sent with the next list request; onViewCreated and follow events reset it to
     * 0, and the scroll listener raises it.
     */
    var currentPage = 0
    /**
     * The latest page response; the scroll listener reads its pageCount, and while it is null no
     * further page is requested.
     */
    var followedSellersResponse: FollowedSellersResponse? = null

    /**
     * Pages are appended rather than replacing the list; a response whose followedSellers is null
     * adds nothing but still redraws.
     */
    private fun handleGetFollowedSellersResponse(followedSellersResponse: FollowedSellersResponse) {
        this.followedSellersResponse = followedSellersResponse
        followedSellersResponse.followedSellers?.let { followedSellers.addAll(it) }
        refreshList()
    }

    private fun handleUnfollowSellerResponse(unfollowedSeller: FollowedSellerModel) {
        // Removes the first entry equal to the model that was clicked, then tells other
        // subscribers that this seller is no longer followed.
        followedSellers.remove(unfollowedSeller)
        refreshList()
        // No event is posted when the id is null. This fragment is subscribed as well and gets its
        // own event, but the entry is already gone by then.
        unfollowedSeller.id
            ?.toLong()
            ?.let { sellerId ->
                BusHelper.getInstance()
                    .post(SellerFollowStateChangeEvent(sellerId = sellerId, isFollowed = false))
            }
    }

    /**
     * The seller page reads "sellerId" and "isFeedback" from the arguments built here.
     */
    private fun openSellerPage(sellerId: Long) {
        val args = Bundle().apply {
            putLong("sellerId", sellerId)
            putBoolean("isFeedback", false)
        }
        baseActivity.openFragment(
            PageManagerFragment.SELLER_PAGE,
            Animation.OPEN_FROM_RIGHT,
            false,
            args
        )
    }

    private fun refreshList() {
        // Bus events can arrive while no view exists, and the binding needs a view, so the UI is
        // redrawn once onViewCreated has run.
        if (view == null) return
        // Exactly one of the empty-state layout and the recycler view is visible at a time.
        binding.llEmptyList.setVisible(followedSellers.isEmpty())
        binding.rvFollowingSellers.setVisible(followedSellers.isNotEmpty())
        adapter?.notifyDataSetChanged()
    }

    /**
     * The confirmation dialog calls this. The SellerService that unfollows is built inside the
     * token callback, and the seller is dropped locally only after the unfollow call succeeds.
     */
    private fun sendForgeryTokenRequestForUnfollowSeller(unfollowingSeller: FollowedSellerModel) {
        showLoadingDialog()
        // If the token request fails, the loading dialog is dismissed and the error message is
        // shown as a toast.
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { forgeryTokenResponse ->
                sendRequest(
                    request = {
                        RetrofitApi.provideRetrofit(
                            RetrofitApi.provideHttpClient(
                                N11Interceptor(
                                    N11RequestDecorator(
                                        AuthorizationParamGeneratorImpl(),
                                        false
                                    )
                                )
                            )
                        )
                            .create(SellerService::class.java)
                            .unfollowSeller(
                                forgeryTokenResponse.forgeryToken,
                                DEVICE_ID(),
                                unfollowingSeller.id
                            )
                    },
                    onSuccess = {
                        handleUnfollowSellerResponse(unfollowingSeller)
                        sendUnfollowToStoreClickEvent(unfollowingSeller)
                    },
                    onError = {
                        printToastMessage(it?.message)
                    })
            },
            onError = {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false)
    }

    /**
     * Requests the page held in currentPage. Callers must set or reset currentPage first:
     * onViewCreated and follow events set it to 0, and onLoadMore sets it to the listener's page.
     */
    internal fun sendGetFollowedSellersRequest() {
        showLoadingDialog()
        val sellerService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(SellerService::class.java)

        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { forgeryTokenResponse ->
                sendRequest(
                    request = {
                        sellerService.getFollowedSellers(
                            forgeryTokenResponse.forgeryToken,
                            DEVICE_ID(),
                            currentPage
                        )
                    },
                    onSuccess = { handleGetFollowedSellersResponse(it) },
                    onError = { printToastMessage(it?.message) }
                )
            },
            onError = {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false)
    }

    override fun getLayoutID(): Int {
        return R.layout.followed_sellers_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so follow-state events are
        // received even while the view is not created; refreshList then skips the binding.
        BusHelper.getInstance().registerBus(this)
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("following-sellers", "following-sellers", "following-sellers");
    }

    override fun getPageTitleForABS(): Int {
        return R.string.followed_stores
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHelper.getInstance().unregisterBus(this)
    }

    /**
     * Otto calls this for every SellerFollowStateChangeEvent posted while the fragment is
     * registered, including the ones this fragment posts itself.
     */
    @Subscribe
    fun onSellerFollowStateChangeEvent(sellerFollowStateChangeEvent: SellerFollowStateChangeEvent) {
        // A follow elsewhere cannot be merged into the loaded pages, so the list restarts from
        // page 0 and is fetched again (by onViewCreated when there is no view now); an unfollow
        // only drops the matching entry locally.
        if (sellerFollowStateChangeEvent.isFollowed) {
            // The adapter is notified straight away, so an empty list is shown until the new first
            // page arrives.
            followedSellers.clear()
            currentPage = 0
            adapter?.notifyDataSetChanged()
            if (view != null) sendGetFollowedSellersRequest()
        } else {
            // The loop stops right after remove, so the changed list is never iterated again and
            // no ConcurrentModificationException is thrown.
            for (followedSeller in followedSellers) {
                if (sellerFollowStateChangeEvent.sellerId == followedSeller.id) {
                    followedSellers.remove(followedSeller)
                    refreshList()
                    break
                }
            }
        }
    }

    /**
     * Runs again whenever the view is recreated. Each time it makes a new adapter and scroll
     * listener over the same list, then reloads from page 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.btnDiscover.setOnClickListener {
            baseActivity.openFragment(PageManagerFragment.MAIN, Animation.UNDEFINED, true, null)
        }
        // On a row click, the seller page opens only when the id is non-null, and the Firebase
        // event is logged only when the nickname is non-null; each check is separate.
        val followedSellersListAdapter = FollowedSellersListAdapter(followedSellers,
            onRowClickListener = { sellerModel ->
                sellerModel.id?.let { openSellerPage(it.toLong()) }
                sellerModel.sellerNickName?.let { sendSellerShopCLickFirebaseEvent(it) }
            },
            onUnfollowButtonClickListener = { sellerModel ->
                val title =
                    resources.getString(R.string.followed_sellers_fragment_unfollow_alert_title)
                val message = resources.getString(
                    R.string.followed_sellers_fragment_unfollow_alert_message,
                    sellerModel.sellerNickName
                )
                val yesAndNo = arrayOf(
                    resources.getString(R.string.no),
                    resources.getString(R.string.yes)
                )
                val dialog = CustomInfoDialog(
                    baseActivity, title, message,
                    yesAndNo
                ) { id, pDialog ->
                    pDialog.dismiss()
                    if (id == R.id.customInfoDialogBtn2) {
                        sendForgeryTokenRequestForUnfollowSeller(sellerModel)
                    }
                }
                dialog.show()
            })
        adapter = followedSellersListAdapter

        binding.rvFollowingSellers.adapter = followedSellersListAdapter
        setEndlessRecyclerScrollListener()
        // Clearing the list and resetting the page here keeps a recreated view from appending page
        // 0 again to entries that are already loaded.
        followedSellers.clear()
        currentPage = 0
        sendGetFollowedSellersRequest()
    }

    /**
     * Logs "seller_shop_click" with the seller nickname and the fixed page type from PAGE_TYPE.
     */
    private fun sendSellerShopCLickFirebaseEvent(sellerName: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "seller_shop_click",
            ParametersBuilder().apply {
                param("seller_name", sellerName)
                param("page_type", PAGE_TYPE)
            }.bundle
        )
    }

    /**
     * The analytics event is sent only when both the id and the nickname are present; a seller
     * missing either is still unfollowed, just not tracked.
     */
    private fun sendUnfollowToStoreClickEvent(unfollowingSeller: FollowedSellerModel) {
        val sellerId = unfollowingSeller.id
        val sellerName = unfollowingSeller.sellerNickName
        if (sellerId != null && sellerName != null) {
            val unfollowStoreEvent = UnfollowToStoreClickEvent(
                companyId = sellerId.toString(),
                companyName = sellerName
            )
            val athenaEvent = AthenaEventFactory.generateEvent(unfollowStoreEvent)
            baseActivity.n11Application.athena.sendEvent(athenaEvent)
        }
    }

    /**
     * Relies on the recycler view having a LinearLayoutManager from the layout; any other manager
     * makes the cast throw.
     */
    private fun setEndlessRecyclerScrollListener() {
        endlessRecyclerScrollListener = (object : EndlessRecyclerScrollListener(
            binding.rvFollowingSellers.layoutManager as LinearLayoutManager,
            0
        ) {
            // currentPage takes the listener's value even when no request follows. For example,
            // with pageCount 3, page 3 is requested and page 4 is not.
            override fun onLoadMore(current_page: Int) {
                currentPage = current_page
                // Load the next page only while the server reports more pages
                followedSellersResponse?.let { followedSellersResponse ->
                    if (current_page <= followedSellersResponse.pagination.pageCount) {
                        sendGetFollowedSellersRequest()
                    }
                }
            }
        })
        // Adds a fresh listener on each view creation; the reference kept in the field is only the
        // most recent one.
        binding.rvFollowingSellers.addOnScrollListener(endlessRecyclerScrollListener!!)
    }
}
