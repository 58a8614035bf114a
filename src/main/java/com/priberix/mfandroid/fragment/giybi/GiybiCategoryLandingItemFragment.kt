/*
 * Shows a category landing page built from one network response, with a watch-list toggle for each
 * product. On view creation the arguments are read: Instagram data, if present, is kept together
 * with a callback that loads a post's products into a bottom sheet, and a non-empty category name
 * starts the landing-page request. A response with banner info stores its product list and builds
 * a MainBannerAdapter. That adapter is given the Instagram data and the watch-list click handler.
 * Adding or removing a favorite first fetches a forgery token, then calls the watch-list service.
 * On success it updates the stored list entry at that position and notifies the adapter's product
 * adapter. Adding while logged out starts the login flow and remembers the product and position so
 * that resumeAfterLogin can retry the add.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.MainBannerAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiInstagramProductsBottomSheetFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.giybi.CategoryLandingPageInfoModel
import com.priberix.mfandroid.model.giybi.CategoryLandingPageResponse
import com.priberix.mfandroid.model.giybi.ProductBannerModel
import com.priberix.mfandroid.model.giybi.instagram.GetProductDetailsForBuyInSocialResponse
import com.priberix.mfandroid.model.giybi.instagram.InstagramResponse
import com.priberix.mfandroid.model.giybi.instagram.PostModel
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.retrofit.service.giybi.GiybiUserService
import com.priberix.mfandroid.util.controlWalkthroughPopup
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import org.apache.commons.lang.StringUtils
import retrofit.client.Response

class GiybiCategoryLandingItemFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Products from the latest landing response; it is passed to the adapter, and the watch-list
     * callbacks replace entries in it by adapter position.
     */
    private var productBannerList: MutableList<ProductBannerModel>? = null
    /**
     * Filled only when an add needs login, together with the next field; both are read by
     * resumeAfterLogin to retry that add.
     */
    private var productToUseAfterLogin: ProductBannerModel? = null
    private var positionToUseUseAfterLogin: Int? = null
    /**
     * Set only when Instagram data was passed in the arguments; otherwise the adapter receives
     * null for it.
     */
    private var openInsBottomSheet: ((PostModel) -> Unit)? = null
    private var insResponse: InstagramResponse? = null

    private var mainBannerAdapter: MainBannerAdapter? = null

    /**
     * Both services are created on the first watch-list request, not when the fragment is built.
     */
    private val authService by lazy { RetrofitApi.getService<AuthService>() }
    private val watchListService by lazy { RetrofitApi.getService<WatchListService>() }

    override fun getPageViewModel() = null

    override fun onDataReceived() {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        controlArguments()

        context?.controlWalkthroughPopup("isWalkthroughShownGiybi", baseActivity)
    }

    private fun controlArguments() {
        arguments?.let {
            // The safe cast drops a value of another type, so Instagram support stays off unless a
            // real InstagramResponse was passed.
            if (ArgumentsHelper.hasArgument(it, "giybiInstagramData")) {
                val instagramData = it.getSerializable("giybiInstagramData") as? InstagramResponse
                instagramData?.let { insData ->
                    openInsBottomSheet = { post -> getInsProducts(post) }
                    insResponse = insData
                }
            }
            // A missing or empty name sends no request, so no list is ever shown.
            if (ArgumentsHelper.hasArgument(it, "giybiCategoryNameKey")) {
                val categoryName = it.getString("giybiCategoryNameKey")
                if (categoryName?.isNotEmpty() == true)
                    getCategoryLandingPageForName(categoryName)
            }
        }
    }

    private fun getInsProducts(post: PostModel) {
        post.links?.let {
            // Comma-separated product ids of the post's links
            var listProductIds = ""
            for (link in it) {
                listProductIds += ",${link.productId}"
            }
            // For links with product ids 5 and 9 the loop builds ",5,9" and this yields "5,9"; an
            // empty links list sends an empty string.
            listProductIds = listProductIds.removePrefix(",")
            RestManager.getInstance().getService(GiybiUserService::class.java).getProductDetailsForBuyInSocial(listProductIds,
                object :
                    RetrofitCallback<GetProductDetailsForBuyInSocialResponse>(baseActivity) {
                    override fun onSuccess(
                        productsResponse: GetProductDetailsForBuyInSocialResponse?,
                        response: Response?
                    ) {
                        productsResponse?.let {
                            // The sheet is shown only for a non-null response, and the post is
                            // passed along with the product details.
                            GiybiInstagramProductsBottomSheetFragment.newInstance(it, post).show(
                                baseActivity.supportFragmentManager,
                                ""
                            )
                        }
                    }

                    override fun onFailure(error: ErrorResult?) {
                        printToastMessage(error?.serverException?.getMessage(baseActivity))
                    }
                }.showLoadingDialog())
        }
    }

    private fun getCategoryLandingPageForName(categoryName: String) {
        // The category is loaded with whatever access token LoginManager returns, including for a
        // user who is not logged in.
        RestManager.getInstance().getService(GiybiUserService::class.java).getCategoryLandingPage(LoginManager.getAccessToken(appContext), categoryName,
            object : RetrofitCallback<CategoryLandingPageResponse>(baseActivity) {
                override fun onSuccess(
                    categoryLandingPageResponse: CategoryLandingPageResponse,
                    response: Response?
                ) {
                    // Without banner info nothing is built, and productBannerList keeps its
                    // previous value.
                    categoryLandingPageResponse.categoryLandingPageInfo?.let {
                        productBannerList = categoryLandingPageResponse.productBannerArea?.toMutableList()
                        initViews(it, productBannerList)
                    }
                }

                override fun onFailure(error: ErrorResult?) {
                    printToastMessage(error?.serverException?.getMessage(baseActivity))
                }
            }.showLoadingDialog())
    }

    private fun initViews(
        banners: List<CategoryLandingPageInfoModel>,
        products: List<ProductBannerModel>?
    ) {
        // A new adapter is made for each response; its click callback passes the tapped position
        // and product to the watch-list toggle.
        mainBannerAdapter = MainBannerAdapter(
            baseActivity,
            banners,
            products,
            insResponse,
            openInsBottomSheet
        ) { position, product -> addOrRemoveWatchListMain(position, product) }

        // The view is null if the response arrives after it is destroyed, and then nothing is set.
        view?.findViewById<RecyclerView>(R.id.rvMainCategoryLanding)?.let {
            it.layoutManager = LinearLayoutManager(baseActivity)
            it.adapter = mainBannerAdapter
        }
    }

    private fun addOrRemoveWatchListMain(position: Int, product: ProductBannerModel) {
        // The product's current isFavorite flag chooses the request, so a tap on a filled heart
        // removes and a tap on an empty one adds.
        if (product.isFavorite)
            onRemoveProductFromWatchList(product, position)
        else
            onAddProductToWatchList(product, position)
    }

    private fun onAddProductToWatchList(product: ProductBannerModel, position: Int) {
        val accessToken = LoginManager.getAccessToken(appContext)
        // StringUtils.isEmpty is true for both null and "", so either counts as logged out.
        if (StringUtils.isEmpty(accessToken)) {
            // The product and position are kept only on this path, so only an add can resume after
            // login.
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            return
        }

        // A null productId sends nothing and the item is not updated.
        val productId = product.productId ?: return
        // The watch-list call needs a fresh forgery token, so it is nested inside the token
        // request's success handler.
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { token ->
                sendRequest(
                    request = { watchListService.addProductWatchList(token.forgeryToken, DEVICE_ID(), productId) },
                    onSuccess = {
                        product.isFavorite = true
                        productBannerList?.set(position, product)
                        mainBannerAdapter?.productsBannerAdapter?.notifyItemChanged(position)
                    },
                    onError = { error ->
                        // An item already in the watch list counts as success, so the heart turns on.
                        // Any other error, reaching the limit among them, shows the server message.
                        if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                            product.isFavorite = true
                            productBannerList?.set(position, product)
                            mainBannerAdapter?.productsBannerAdapter?.notifyItemChanged(position)
                        } else {
                            printToastMessage(error?.message)
                        }
                    }
                )
            }
        )
    }

    private fun onRemoveProductFromWatchList(product: ProductBannerModel, position: Int) {
        // There is no login check here; removal is reached only for a product already marked as a
        // favorite.
        val productId = product.productId ?: return
        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { token ->
                sendRequest(
                    request = { watchListService.removeProductWatchList(token.forgeryToken, DEVICE_ID(), productId) },
                    onSuccess = { successResponse ->
                        if (successResponse.isSuccess) {
                            product.isFavorite = false
                            productBannerList?.set(position, product)
                            mainBannerAdapter?.productsBannerAdapter?.notifyItemChanged(position)
                        }
                    },
                    onError = { error -> printToastMessage(error?.message) }
                )
            }
        )
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // The add runs again only if both saved values are set, and it checks the access token
        // again before sending.
        productToUseAfterLogin?.let {
            positionToUseUseAfterLogin?.let { position ->
                onAddProductToWatchList(it, position)
            }
        }
    }

    override fun getPageTitleForABS(): Int {
        // No page title is shown for this fragment.
        return R.string.empty
    }

    override fun onBackPressed() = false

    override fun getLayoutID() = R.layout.fragment_category_landing_item

}
