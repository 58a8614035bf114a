/*
 * Shows a bottom sheet where the user picks wish lists to add one product to, or starts creating a
 * new list. newInstance packs the product and list response into the arguments; bindView reads
 * them through controlArguments, then fills the title, image and list and wires the buttons.
 * Adding a product first fetches a forgery token for the device id, then sends the selected list
 * ids to the wish list service. Creating a list closes this sheet and opens the create page with
 * this fragment as the result listener; onResult then shows a fresh sheet.
 */
package com.priberix.mfandroid.fragment.giybi.sheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.giybi.WishListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.GiybiBaseBottomSheetFragment
import com.priberix.mfandroid.fragment.mypage.CreateWishListFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse
import com.priberix.mfandroid.mdomains.dto.product.AddAndRemoveProductToWishListsRequest
import com.priberix.mfandroid.mdomains.dto.product.WishListModel
import com.priberix.mfandroid.model.watchlist.WishListResultModel
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.OSButton
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.recycler.MaxHeightRecyclerView
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic
import org.apache.commons.lang.StringUtils

/**
 * The activity comes through the constructor and defaults to null, so every method that shows a
 * toast, dialog or new sheet checks it first.
 */
class GiybiProductWatchListModalFragment @SuppressLint("ValidFragment") constructor(
    val baseActivity: BaseActivity? = null
) : GiybiBaseBottomSheetFragment(), OnFragmentResultListener<WishListResultModel> {

    /**
     * Filled from the arguments in controlArguments; stays null when the key is absent, which
     * turns most later steps into no-ops.
     */
    private var addWatchListResponse: AddWatchListResponse? = null
    private var product: Product? = null
    private var wishListAdapter: WishListAdapter? = null
    /**
     * Nothing in this class assigns it, so it stays empty and the blank check in getForgeryToken
     * lets the add request go ahead.
     */
    private var watchModelAsString: String = ""
    /**
     * Both services are built lazily, on the first request that uses them.
     */
    private val authService by lazy { RetrofitApi.getService<AuthService>() }
    private val watchListService by lazy { RetrofitApi.getService<WatchListService>() }


    /**
     * A null result and a result without a wishListModel both end in the run block. The inner let
     * yields null, so the elvis falls through and the sheet reopens unchanged. Only a non-null
     * model goes to refreshPage, and the return skips the elvis.
     */
    override fun onResult(wishListResultModel: WishListResultModel?) {
        val baseActivity = baseActivity ?: return
        wishListResultModel?.let {
            it.wishListModel?.let { wishListModel ->
                refreshPage(wishListModel)
                return
            }
        } ?: run {
            // No new list was created: reopen the sheet with the current data
            product?.let { product ->
                addWatchListResponse?.let { addWatchListResponse ->
                    newInstance(
                        product,
                        addWatchListResponse,
                        baseActivity
                    ).showBottomSheet(
                        baseActivity.supportFragmentManager,
                        GiybiProductWatchListModalFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    override fun getContentId() = R.layout.giybi_product_watch_list_modal_fragment

    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Must run first, since everything below reads product and addWatchListResponse.
        controlArguments()

        product?.let { product ->
            requireView().findViewById<OSTextView>(R.id.productTitleTV).text =
                product.product.title

            // The screen density picks which image size URL is loaded; with no first image or no
            // URL, the image view is left as it is.
            val density = ClientManager.getInstance().clientData.metrics.densityDpi
            val productImage = ProductHelper.getFirstProductImage(product.product)
            productImage?.getProductDetailSize(density)?.let { imageURL ->
                Picasso.get()
                    .load(imageURL)
                    .into(requireView().findViewById<ImageView>(R.id.productIV))
            }
        }

        val maxHeightRecyclerView: MaxHeightRecyclerView =
            requireView().findViewById(R.id.watchListRV)
        maxHeightRecyclerView.layoutManager = LinearLayoutManager(activity)
        addWatchListResponse?.let { addWatchListResponse ->
            addWatchListResponse.wishLists?.let { wishListModels ->
                wishListAdapter = WishListAdapter(ArrayList(wishListModels))
                maxHeightRecyclerView.adapter = wishListAdapter
            }
        }

        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            dismissBottomSheet()
        }

        requireView().findViewById<OSButton>(R.id.addToWatchListButton).setOnClickListener {
            addToWishList()
        }

        requireView().findViewById<ConstraintLayout>(R.id.createNewListContainerCL).setOnClickListener {
            addNewWishList()
        }

        // The list may take at most 40% of the screen height
        maxHeightRecyclerView.maxHeight =
            (ClientManager.getInstance().clientData.metrics.heightPixels * 0.40).toInt()
    }

    private fun addNewWishList() {
        addWatchListResponse?.let {
            // The create page opens only while fewer than 11 lists exist. With 10 lists it opens;
            // with 11 or more, the limit dialog shows instead.
            if (it.wishLists.size < 11)
                openCreateNewWishList()
            else
                showReachedMaxListLimitDialog()
        }
    }

    private fun addToWishList() {
        // This is also true when the adapter was never made. In that case the toast shows and the
        // sheet closes without any request.
        if (wishListAdapter?.mSelectedItems.isNullOrEmpty()) {
            baseActivity?.printToastMessage(resources.getString(R.string.wishlist_info_add_message))
            dismissBottomSheet()
        } else
            getForgeryToken()
    }

    private fun controlArguments() {
        arguments?.run {
            // Both keys are written by newInstance; the casts assume those serializable types.
            if (containsKey("product"))
                product = getSerializable("product") as Product

            if (containsKey("wishListResponse"))
                addWatchListResponse = getSerializable("wishListResponse") as AddWatchListResponse
        }
    }

    private fun getForgeryToken() {
        // The installation id is sent when requesting the token. A failure toasts the error and
        // closes the sheet.
        val uuid = Installation.id(requireContext())
        sendRequest(
            request = { authService.forgeryToken(uuid) },
            onSuccess = { token ->
                if (StringUtils.isNotBlank(watchModelAsString))
                    return@sendRequest
                product?.let {
                    // A product without an id is sent as 0.
                    addProductToWishList(token.forgeryToken, uuid, it.product.id ?: 0L)
                }
            },
            onError = { error ->
                dismissBottomSheet()
                baseActivity?.printToastMessage(error?.message)
            }
        )
    }

    // The wish list service adds a product to the selected lists through its v2 endpoint, which
    // takes the list ids in the body and no forgery token or device id.
    private fun addProductToWishList(token: String, tokenId: String, productId: Long) {
        // A null adapter or selection becomes an empty list here.
        val selectedItems = wishListAdapter?.mSelectedItems.orEmpty()
        sendRequest(
            request = {
                watchListService.addAndRemoveProductToWishLists(
                    AddAndRemoveProductToWishListsRequest(productId, addProductWishListIds = selectedItems)
                )
            },
            onSuccess = {
                baseActivity?.printToastMessage(resources.getString(R.string.wishlist_info_add_message))
                dismissBottomSheet()
                ClientManager.getInstance().clientData.isWishListRequestNeeded = true
            },
            onError = { error ->
                dismissBottomSheet()
                baseActivity?.printToastMessage(error?.message)
            }
        )
    }

    private fun openCreateNewWishList() {
        // The sheet is dismissed before the create page opens. Control comes back only through
        // onResult, which builds a new sheet rather than reusing this one.
        dismissBottomSheet()
        val bundle = Bundle()
        // The key is passed as it stands, together with the FROM_FRAGMENT type that the create
        // page receives.
        bundle.putBoolean("isModa", true)
        bundle.putSerializable("type", CreateWishListFragment.WishListType.FROM_FRAGMENT)
        baseActivity?.openFragmentForResult(
            PageManagerFragment.CREATE_NEW_WISH_LIST, Animation.UNDEFINED, bundle
            , this
        )
    }

    private fun showReachedMaxListLimitDialog() {
        baseActivity ?: return
        // The dialog has one OK button, which maps to button1 and only dismisses the dialog.
        val dialog = CustomInfoDialog(baseActivity,
            StringUtils.EMPTY,
            baseActivity.resources.getString(R.string.wishlist_max_list_limit_warning_message),
            arrayOf(baseActivity.resources.getString(R.string.ok)),
            CustomInfoDialogInterface.CustomDialogButtonActionListener { id, dialog ->
                when (id) {
                    R.id.button1 -> dialog!!.dismiss()
                }
            })
        dialog.show()
    }

    fun refreshPage(wishListModel: WishListModel) {
        // The flag is set before any checks, so the new list shows as selected when the reopened
        // adapter binds it.
        wishListModel.isSelected = true
        baseActivity ?: return
        product?.let { product ->
            addWatchListResponse?.let { response ->
                response.wishLists.add(wishListModel)
                newInstance(
                    product,
                    response,
                    baseActivity
                ).showBottomSheet(
                    baseActivity.supportFragmentManager,
                    GiybiProductWatchListModalFragment::class.java.simpleName
                )
            }
        }

    }


    companion object {
        @JvmStatic
        fun newInstance(
            product: Product,
            addWatchListResponse: AddWatchListResponse,
            baseActivity: BaseActivity
        ): GiybiProductWatchListModalFragment {
            // Data travels through the arguments bundle, while the activity goes only through the
            // constructor.
            val fragment = GiybiProductWatchListModalFragment(baseActivity)
            val bundle = Bundle()
            bundle.putSerializable("product", product)
            bundle.putSerializable("wishListResponse", addWatchListResponse)
            fragment.arguments = bundle
            return fragment
        }
    }
}
