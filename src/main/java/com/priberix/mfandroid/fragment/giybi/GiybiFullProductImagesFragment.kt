/*
 * Shows a product's images full screen, with a horizontal paging list of large images over a strip
 * of thumbnails that follows the selected page. Arguments supply the start index, the image URLs
 * and the product; the start index is read first because both lists use it. Tapping a thumbnail
 * scrolls the main list, and when that list comes to rest the thumbnail highlight is set again.
 * The favorite button toggles the product's watch-list state through two chained requests, a
 * forgery token and then the add or remove call. The product's watched flag is changed in place,
 * and the icon is redrawn from it.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiProductDetailsFullImageAdapter
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiProductDetailsFullImageSubImagesAdapter
import com.priberix.mfandroid.adapter.giybi.pulseAnimate
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.shareTextUrl
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import org.apache.commons.lang.StringUtils

class GiybiFullProductImagesFragment : BaseFragment(), LoginRequiredFragment {
    /**
     * Start index from the "position" argument, 0 when absent; it sets both the first page shown
     * and the first highlighted thumbnail.
     */
    private var position = 0
    /**
     * Stays null unless the argument casts to Product; while null, the watch-list toggle and icon
     * refresh do nothing.
     */
    private var product: Product? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.GIYBI_FULL_PRODUCT_IMAGES_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutID(): Int = R.layout.fragment_giybi_full_product_images
    override fun getPageTitleForABS(): Int = R.string.empty
    override fun getPageViewModel(): Nothing? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close goes through the activity's back handling; this fragment's own onBackPressed
        // returns false.
        requireView().findViewById<ImageView>(R.id.ivGiybiFullImagesClose).setOnClickListener {
            baseActivity.onBackPressed()
        }

        controlArguments()
    }

    private fun controlArguments() {
        // With no arguments bundle, both lists stay empty and the favorite and share buttons get
        // no listeners.
        val args = arguments ?: return

        // Position must be read before initImages runs, or the lists would open at 0 whatever was
        // passed.
        if (ArgumentsHelper.hasArgument(args, "position")) {
            position = args.getInt("position")
        }

        if (ArgumentsHelper.hasArgument(args, "images")) {
            val images = args.getStringArrayList("images")
            // A null or empty list skips setup entirely, so neither the pager nor the thumbnail
            // strip gets an adapter.
            if (!images.isNullOrEmpty()) {
                initImages(images)
            }
        }

        if (ArgumentsHelper.hasArgument(args, "giybiProductDetails")) {
            // The safe cast gives null for a missing or differently typed value, leaving favorite
            // and share unwired.
            val product = args.getSerializable("giybiProductDetails") as? Product

            if (product != null) {
                this.product = product
                initAddToFavoritesAndShareLinkViews(product)
            }
        }
    }

    private fun initAddToFavoritesAndShareLinkViews(product: Product) {
        // Same icon rule as animateHart: filled when the product is watched, outline otherwise.
        val favoriteIcon = if (product.isBuyerProductWatched)
            R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites

        requireView().findViewById<ImageView>(R.id.ivGiybiFullImagesFavorite).setImageResource(favoriteIcon)

        requireView().findViewById<ImageView>(R.id.ivGiybiFullImagesFavorite).setOnClickListener {
            addToWatchList()
        }

        requireView().findViewById<ImageView>(R.id.ivGiybiFullImagesShare).setOnClickListener {
            product.shareTextUrl(baseActivity)
        }
    }

    private fun initImages(images: ArrayList<String>) {
        requireView().findViewById<RecyclerView>(R.id.rvGiybiFullImages)?.apply {
            val lmManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)

            layoutManager = lmManager
            adapter = GiybiProductDetailsFullImageAdapter(images)

            // The snap helper makes each swipe settle on a single item, which animateIndicator
            // relies on when it reads the first visible position.
            PagerSnapHelper().run {
                attachToRecyclerView(this@apply)
            }

            scrollToPosition(position)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acting only at idle updates the thumbnails once per settled page instead of
                    // on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        animateIndicator(lmManager)
                    }
                }
            })
        }

        requireView().findViewById<RecyclerView>(R.id.rvGiybiSubImages)?.apply {
            // Clearing decorations first keeps the spacing from stacking if this setup runs again
            // on the same view.
            removeItemDecorations()
            addItemDecoration(
                HorizontalSpacingDecoration(
                    baseActivity.dimensInPx(R.dimen.unit16),
                    baseActivity.dimensInPx(R.dimen.unit12)
                )
            )

            layoutManager = LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)

            // The adapter starts with the passed position highlighted; a tap only scrolls the main
            // list, and the highlight changes later when that scroll goes idle and
            // animateIndicator runs.
            adapter = GiybiProductDetailsFullImageSubImagesAdapter(position, images) { selectedIndex ->
                requireView().findViewById<RecyclerView>(R.id.rvGiybiFullImages).smoothScrollToPosition(selectedIndex)
            }
        }
    }

    /**
     * Takes the first visible page of the settled main list as the selection. For example, after
     * swiping from page 0 to page 1 it reads 1, marks thumbnail 1 selected, rebinds all thumbnails
     * and scrolls the strip to show thumbnail 1.
     */
    fun animateIndicator(layoutManager: LinearLayoutManager) {
        val selectedIndex = layoutManager.findFirstVisibleItemPosition()
        (requireView().findViewById<RecyclerView>(R.id.rvGiybiSubImages).adapter as GiybiProductDetailsFullImageSubImagesAdapter).selectedImagePosition = selectedIndex
        (requireView().findViewById<RecyclerView>(R.id.rvGiybiSubImages).adapter as GiybiProductDetailsFullImageSubImagesAdapter).notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rvGiybiSubImages).smoothScrollToPosition(selectedIndex)
    }

    override fun onDataReceived() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Chooses add or remove from the current watched flag, so a tap undoes the last successful
     * change; it does nothing without a product.
     */
    private fun addToWatchList() {
        product?.let {
            if (it.isBuyerProductWatched) {
                onRemoveProductFromWatchList()
            } else {
                onAddProductToWatchList()
            }
        }
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * Reruns the toggle after login; the flag is still unwatched at that point, so it goes to the
     * add path.
     */
    override fun resumeAfterLogin() {
        addToWatchList()
    }

    private fun onAddProductToWatchList() {
        // Only the add path checks for an access token; removal sends its requests without this
        // check.
        val accessToken = LoginManager.getAccessToken(appContext)
        if (StringUtils.isEmpty(accessToken)) {
            forceUserToLogin(
                this,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
            return
        }

        // The request is skipped when the product or its id is null. A fresh forgery token comes
        // first; the add is sent with it.
        val productId = product?.product?.id ?: return
        val deviceId = DEVICE_ID()
        // The second request runs only inside the token request's success callback and reuses the
        // same device id.
        sendRequest({ RetrofitApi.getService<AuthService>().forgeryToken(deviceId) }, { token ->
            sendRequest(
                { RetrofitApi.getService<WatchListService>().addProductWatchList(token.forgeryToken, deviceId, productId) },
                onSuccess = {
                    product?.isBuyerProductWatched = true
                    animateHart()
                },
                onError = { error ->
                    if ("PRODUCT_WATCH_LIST_ALREADY_ADDED".equals(error?.errorType, ignoreCase = true)) {
                        product?.isBuyerProductWatched = true
                        animateHart()
                    } else if ("PRODUCT_WATCH_LIST_LIMIT_REACHED".equals(error?.errorType, ignoreCase = true)) {
                        // A limit error shows the server message; any other error type is ignored
                        // with no feedback.
                        printToastMessage(error?.message)
                    }
                })
        })
    }

    private fun onRemoveProductFromWatchList() {
        // Removal uses the same token-then-call chain as adding, but the server's reply is checked
        // before state changes.
        val productId = product?.product?.id ?: return
        val deviceId = DEVICE_ID()
        sendRequest({ RetrofitApi.getService<AuthService>().forgeryToken(deviceId) }, { token ->
            sendRequest(
                { RetrofitApi.getService<WatchListService>().removeProductWatchList(token.forgeryToken, deviceId, productId) },
                onSuccess = { successResponse ->
                    if (successResponse.isSuccess) {
                        product?.isBuyerProductWatched = false
                        animateHart()
                    }
                },
                onError = { error -> printToastMessage(error?.message) })
        })
    }

    /**
     * Redraws the favorite icon from the current flag and plays a pulse; it does nothing if no
     * product was set.
     */
    private fun animateHart() {
        product?.let {
            val favoriteIcon = if (it.isBuyerProductWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites
            requireView().findViewById<ImageView>(R.id.ivGiybiFullImagesFavorite).setImageResource(favoriteIcon)
            requireView().findViewById<ImageView>(R.id.ivGiybiFullImagesFavorite).pulseAnimate()
        }
    }
}
