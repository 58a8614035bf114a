/*
 * Presents a bottom sheet where the user ticks or unticks which of their wish lists hold one
 * product, can create a new list, and saves all changes in one request. show() packs the product,
 * the lists, an optional event id and a title into the arguments. onCreate reads them back and
 * keeps copies of the lists as a snapshot of the opening state, while the live models in
 * mWishLists are the objects each row's tag points at and each click flips. Every click moves a
 * list id between wishListsToAdd and wishListsToRemove, and needToUpdate compares those queues
 * with the snapshot to style the OK button and to decide whether OK sends or just dismisses.
 * Creating a list first fetches a forgery token and then adds the new list already ticked. After a
 * successful save the sheet dismisses, tells the listener and sends tracking events.
 */
package com.priberix.mfandroid.widget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.MyWishListsDialogBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.product.AddAndRemoveProductToWishListsRequest
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListModel
import com.priberix.mfandroid.mdomains.dto.watchlist.CreateNewWishListResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToWishList
import org.apache.commons.lang.StringUtils
import java.io.Serializable

class MyWishListsDialog :
    BaseBottomSheetFragment<MyWishListsDialogBinding>(MyWishListsDialogBinding::inflate) {

    private var dialogTitle: String? = null

    private lateinit var mLayoutInflater: LayoutInflater
    private lateinit var mProduct: ProductDTO
    /**
     * Live models shown as rows. Each row's tag is one of these objects, so flipping productOnList
     * in the click handler changes this list directly, and it always holds the current ticks.
     */
    private lateinit var mWishLists: ArrayList<WishListModel>
    private var mOnProductAddedToWishListListener: OnProductAddedToWishListListener? = null
    private lateinit var mSelectedWishLists: ArrayList<WishListModel>
    private var mAthenaEventId: Long? = null
    /**
     * Pending changes sent by OK: ids whose tick was turned off here, and in the next field ids
     * turned on. A click moves its id from one queue to the other, and a null id is stored as 0.
     */
    private lateinit var wishListsToRemove: ArrayList<Long>
    private lateinit var wishListsToAdd: ArrayList<Long>
    /**
     * Snapshot of every list's productOnList as it was when the sheet opened, plus an unticked
     * entry for each list created here; needToUpdate measures the queues against it.
     */
    private lateinit var wishListsStartState: ArrayList<WishListModel>
    private var fromProductDetail: Boolean? = true
    var baseActivity: BaseActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity; the cast throws otherwise.
        baseActivity = activity as BaseActivity
        val arguments = arguments
        // show() always sets arguments; if they were missing, mWishLists would stay uninitialized
        // and the copy loop below would throw.
        if (arguments != null) {
            mProduct = arguments.getSerializable(EXTRA_PRODUCT) as ProductDTO
            mWishLists = arguments.getSerializable(EXTRA_WISH_LISTS) as ArrayList<WishListModel>
            // show() leaves the key out for a null event id, so mAthenaEventId stays null then.
            mAthenaEventId = if (arguments.containsKey(EXTRA_ATHENA_EVENT_ID)) arguments.getLong(EXTRA_ATHENA_EVENT_ID) else null
            dialogTitle = arguments.getString(EXTRA_DIALOG_TITLE)
            fromProductDetail = arguments.getBoolean(EXTRA_FROM_PRODUCT_DETAIL)
        }
        mLayoutInflater = LayoutInflater.from(context)
        mSelectedWishLists = ArrayList()
        wishListsToRemove = ArrayList()
        wishListsToAdd = ArrayList()
        wishListsStartState = ArrayList<WishListModel>()
        // copy() makes new model objects, so later flips of productOnList on the live rows leave
        // this snapshot at the opening state.
        val tempList = ArrayList<WishListModel>(mWishLists.size)
        for (wishList in mWishLists) {
            tempList.add(wishList.copy())
        }
        wishListsStartState = tempList
    }

    override fun bindScreen() {
        if (dialogTitle != null) {
            binding.myListsDialogTitle.text = dialogTitle
        }

        // A zero-duration animation parks the new-list layer off to the side and transparent, the
        // same resting place that showMyListsLayer animates it back to.
        binding.llAddNewListLayer.animate()
            .setDuration(0)
            .translationX(Utils.convertPixelsToDp(100f, baseActivity).toFloat())
            .alpha(0.0f)
            .start()

        fillList()

        InstrumentationCallbacks.setOnClickListenerCalled(binding.ibClose) { dismiss() }

        // OK reacts even while styled as disabled; onOkButtonClick just dismisses when there is
        // nothing to save.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnOk) { onOkButtonClick() }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnAddNewWishList) {
            sendCreateWishListRequest()
        }
        InstrumentationCallbacks.setOnClickListenerCalled(
            binding.llCreateNewListButton
        ) {
            showAddNewListLayer()
            binding.etNewListName.requestFocus()
        }

        InstrumentationCallbacks.setOnClickListenerCalled(binding.ibAddNewListBack) {
            showMyListsLayer()
            clearAddNewListFields()
        }

        binding.etNewListName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit clears the empty-name error that sendCreateWishListRequest shows.
            override fun afterTextChanged(s: Editable?) {
                binding.etNewListName.setBackgroundResource(R.drawable.bg_edittext_unfocused)
                binding.newListNameErrorTV.setVisible(false)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Starts in the disabled style because no tick has changed yet; setEnabled only swaps the
        // button type and does not block clicks.
        setEnabled(false)

        binding.btnAddNewWishList.isEnabled = true
    }

    /**
     * Slides the lists layer out to one side while fading it, hides it once that ends, and brings
     * the new-list layer in to full opacity; showMyListsLayer is the mirror image.
     */
    private fun showAddNewListLayer() {
        binding.llAddNewListLayer.setVisible(true)

        binding.llMyListsLayer.animate()
            .setDuration(250)
            .translationX((-Utils.convertPixelsToDp(100f, baseActivity)).toFloat())
            .alpha(0.0f)
            .withEndAction {
                binding.llMyListsLayer.setVisible(false)
            }
            .start()

        // withEndAction(null) gives this run no end action, so nothing hides the layer being
        // shown.
        binding.llAddNewListLayer.animate()
            .setDuration(250)
            .translationX(Utils.convertPixelsToDp(0f, baseActivity).toFloat())
            .alpha(1.0f)
            .withEndAction(null)
            .start()
    }

    private fun showMyListsLayer() {
        binding.llMyListsLayer.setVisible(true)

        binding.llMyListsLayer.animate()
            .setDuration(250)
            .translationX(Utils.convertPixelsToDp(0f, baseActivity).toFloat())
            .alpha(1.0f)
            .withEndAction(null)
            .start()

        binding.llAddNewListLayer.animate()
            .setDuration(250)
            .translationX(Utils.convertPixelsToDp(100f, baseActivity).toFloat())
            .alpha(0.0f)
            .withEndAction {
                binding.llAddNewListLayer.setVisible(false)
            }
            .start()
    }

    private fun sendCreateWishListRequest() {
        // An empty name or one of only spaces sends nothing and shows the inline error instead.
        if (!binding.etNewListName.text.isNullOrBlank()) {
            baseActivity?.showLoadingDialog()

            // Both services use the same client setup. The AuthService token call must come first
            // because createWishList takes that token along with the device id.
            val authService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            ).create(AuthService::class.java)
            val watchListService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            ).create(WatchListService::class.java)
            val deviceId = DEVICE_ID()
            // The name is trimmed, so "  Gifts " is saved as "Gifts".
            val watchListName = binding.etNewListName.text.toString().trim()
            // The loading dialog is shown a second time here; the create request's own spinner
            // dismisses it when that request ends, and the token-failure path dismisses it.
            baseActivity?.showLoadingDialog()
            // The calls are nested: createWishList starts only inside the token success callback,
            // so a failed token call never creates a list.
            sendRequest(
                { authService.forgeryToken(deviceId) },
                { forgeryTokenModel ->
                    sendRequest(
                        {
                            watchListService.createWishList(
                                forgeryTokenModel.forgeryToken,
                                deviceId,
                                watchListName,
                                false,
                                null,
                                null,
                                null
                            )
                        },
                        { successResponse ->
                            handleCreateWishListResponse(successResponse)
                        },
                        { failResponse ->
                            val alertView = AlertView.make(
                                binding.root,
                                3000,
                                Gravity.CENTER_VERTICAL,
                                AlertView.AlertType.ALERT_ERROR
                            )
                            // A failed create shows the server's message, converted with
                            // toSpanned, in an AlertView over the sheet; the sheet stays on the
                            // new-list layer and keeps the typed name.
                            alertView.setMessage(failResponse?.message?.toSpanned()).show()
                        }
                    )
                },
                { message ->
                    baseActivity?.dismissLoadingDialog()
                    // A token failure hides the loading dialog and shows the failure message as a
                    // toast.
                    baseActivity?.printToastMessage(message?.message)
                },
                false)
        } else {
            // watchlist name empty
            binding.etNewListName.setBackgroundResource(R.drawable.bg_ask_question_et_error)
            binding.newListNameErrorTV.setVisible(true)
        }
    }

    private fun clearAddNewListFields() {
        binding.etNewListName.setText("")
    }

    /**
     * Marks the client data so wish lists are fetched again, then adds the new list already ticked
     * for this product. Its snapshot copy is unticked and its id goes into wishListsToAdd, so
     * needToUpdate becomes true and OK will add the product to it. If the response carries no
     * createdWishList, the model keeps its defaults and its null id is queued as 0.
     */
    private fun handleCreateWishListResponse(response: CreateNewWishListResponse) {
        ClientManager.getClientData().isWishListRequestNeeded = true
        // add new list
        val wishList = WishListModel()
        wishList.productOnList = true
        val newWishList = response.createdWishList
        if (newWishList != null) {
            wishList.id = newWishList.id
            wishList.wishListName = newWishList.wishListName
            wishList.competitionList = newWishList.inCompetition
            wishList.wishListSize = newWishList.productCount.toLong()
        }
        mWishLists.add(wishList)
        mSelectedWishLists.add(wishList)
        wishListsToAdd.add(wishList.id ?: 0)
        wishListsStartState.add(wishList.copy(productOnList = false))
        // Rebuilds every row from mWishLists so the new list appears, then returns to the lists
        // layer and empties the name field.
        fillList()
        showMyListsLayer()
        clearAddNewListFields()
        setEnabled(needToUpdate())
    }

    /**
     * Removes all rows before adding them, so calling it again does not duplicate lists.
     */
    private fun fillList() {
        binding.llWishList.removeAllViews()
        for (item in mWishLists) {
            populateWishListItem(item)
        }
    }

    /**
     * Only changes the OK button's look between PRIMARY and DISABLED.
     */
    fun setEnabled(isEnabled: Boolean) {
        if (isEnabled) binding.btnOk.setType(ButtonType.PRIMARY) else binding.btnOk.setType(ButtonType.DISABLED)
    }

    private fun populateWishListItem(wishList: WishListModel) {
        // Inflated with no parent; the row is attached to llWishList at the end.
        val listItemView = mLayoutInflater.inflate(R.layout.my_wish_lists_item_layout, null)
        // The model rides on the view tag, which onWishListItemClick reads back.
        listItemView.tag = wishList
        val itemName = listItemView.findViewById<TextView>(R.id.tvName)
        val itemCheck = listItemView.findViewById<ImageView>(R.id.ivCheck)
        // Shows the name and stored size, for example "Gifts (12)"; ticking does not change this
        // count.
        itemName.text = wishList.wishListName + " (" + wishList.wishListSize + ")"
        InstrumentationCallbacks.setOnClickListenerCalled(
            listItemView
        ) { view ->
            onWishListItemClick(view)
        }
        if (wishList.productOnList) {
            itemCheck.setImageResource(R.drawable.ic_part_finder_checkbox_enabled_checked)
        } else {
            itemCheck.setImageResource(R.drawable.ic_part_finder_checkbox_enabled_unchecked)
        }
        binding.llWishList.addView(listItemView)
    }

    /**
     * A ticked row is unticked and its id moves from the add queue to the remove queue. An
     * unticked row is ticked and moves the other way, unless its list is full.
     */
    private fun onWishListItemClick(view: View) {
        val itemCheck = view.findViewById<ImageView>(R.id.ivCheck)
        val wishList: WishListModel = view.tag as WishListModel
        if (wishList.productOnList) {
            wishListsToRemove.add(wishList.id ?: 0)
            wishListsToAdd.remove(wishList.id ?: 0)
            itemCheck.setImageResource(R.drawable.ic_part_finder_checkbox_enabled_unchecked)
        } else {
            // a list holding 50 or more products takes no new product
            if ((wishList.wishListSize ?: 0) < 50) {
                wishListsToRemove.remove(wishList.id ?: 0)
                wishListsToAdd.add(wishList.id ?: 0)
                itemCheck.setImageResource(R.drawable.ic_part_finder_checkbox_enabled_checked)
            } else {
                return
            }
        }
        // Runs for every click that changed the tick; the 50-product limit returns above.
        wishList.productOnList = !wishList.productOnList
        // Example: list 5 starts unticked. A tick makes add=[5] and needToUpdate true. A second
        // click makes remove=[5] and add=[], and because list 5 did not hold the product at the
        // start, needToUpdate turns false again.
        setEnabled(needToUpdate())
    }

    /**
     * True only if some snapshot entry has a queued change that differs from its opening state: an
     * add for a list that started unticked, or a remove for one that started ticked. Queued ids
     * that merely undo earlier clicks give false.
     */
    private fun needToUpdate(): Boolean {
        if (wishListsToAdd.isEmpty() && wishListsToRemove.isEmpty()) {
            return false
        } else {
            for (item in wishListsStartState) {
                if (wishListsToAdd.contains(item.id) && !item.productOnList) {
                    return true
                }
            }
            for (item in wishListsStartState) {
                if (wishListsToRemove.contains(item.id) && item.productOnList) {
                    return true
                }
            }
        }
        return false
    }

    private fun onOkButtonClick() {
        if (needToUpdate()) {
            sendAddAndRemoveProductToWishListsRequest()
        } else {
            dismiss()
        }
    }

    fun setOnProductAddedToWishListListener(listener: OnProductAddedToWishListListener) {
        mOnProductAddedToWishListListener = listener
    }

    private fun sendAddAndRemoveProductToWishListsRequest() {
        val authParamGenerator = AuthorizationParamGeneratorImpl()
        val requestDecorator = N11RequestDecorator(authParamGenerator, false)
        val httpClient =
            RetrofitApi.provideHttpClient(N11Interceptor(requestDecorator))
        val service = RetrofitApi.provideRetrofit(httpClient).create<WatchListService>(
            WatchListService::class.java
        )
        // remove wishlists where productOnList = true
        for (item in wishListsStartState) {
            // Example: list 7 starts ticked. Unticking and then ticking it leaves add=[7] and
            // remove=[]. This loop drops 7, since the product is already on that list.
            if (wishListsToAdd.contains(item.id) && item.productOnList) {
                wishListsToAdd.remove(item.id)
            }
        }
        // A null product id is sent as 0.
        val request = AddAndRemoveProductToWishListsRequest(mProduct.id ?: 0, wishListsToAdd, wishListsToRemove)
        sendRequest({
            service.addAndRemoveProductToWishLists(request)
        },
            { response ->
            if (response.errorMessage == null || response.errorMessage!!.isEmpty()) {
                if (response.success) {
                    handleProductWishListsResponse()
                    sendAddToWishListEventToAdjust()
                    sendAddToWishListEventToAthena()
                } else {
                    ClientManager.getClientData().isWishListRequestNeeded = true
                    dismiss()
                    mOnProductAddedToWishListListener?.onProductWishListsError(response.errorMessage ?: "")
                }
            } else {
                ClientManager.getClientData().isWishListRequestNeeded = true
                dismiss()
                mOnProductAddedToWishListListener?.onProductWishListsError(response.errorMessage ?: "")
            }
        },
            { message ->
            baseActivity?.printToastMessage(message?.message)
        })
    }

    /**
     * Dismisses before calling the listener. It reports true only when no row in mWishLists is
     * ticked after the save; for example, unticking the product's only list gives true.
     */
    private fun handleProductWishListsResponse() {
        ClientManager.getClientData().isWishListRequestNeeded = true
        dismiss()
        val listener = mOnProductAddedToWishListListener
        if (listener != null) {
            var isProductRemoveFromAllWishLists = true
            for (wishList in mWishLists) {
                if (wishList.productOnList) {
                    isProductRemoveFromAllWishLists = false
                }
            }
            listener.onProductWishListsUpdated(
                isProductRemoveFromAllWishLists
            )
        }
    }

    /**
     * Ids of the lists ticked after the save, with null ids as 0; used for the Athena event.
     */
    private fun prepareSelectedWishListIds(): List<Long> {
        val selected: MutableList<Long> = ArrayList()
        for (item in mWishLists) {
            if (item.productOnList) {
                selected.add(item.id ?: 0)
            }
        }
        return selected
    }

    private fun prepareSelectedWishListNamesAsString(): String {
        val selected: MutableList<String> = ArrayList()
        for (item in mWishLists) {
            if (item.productOnList) {
                selected.add(item.wishListName ?: "")
            }
        }
        // Joined with "|", so lists A and B give "A|B", and a missing name leaves an empty slot.
        return StringUtils.join(selected, "|")
    }

    /**
     * Reports through CriteoHelper: the sku id, falling back to the default sku id, then price,
     * title, quantity "1", the category id or "", and the device id.
     */
    private fun sendAddToWishListEventToAdjust() {
        CriteoHelper.trackAddToWishList(
            requireContext(),
            (mProduct.skuId ?: mProduct.defaultSkuId).toString(),
            mProduct.price, mProduct.title, "1",
            mProduct.category?.id?.toString() ?: "",
            DEVICE_ID()
        )
    }

    private fun sendAddToWishListEventToAthena() {
        // Ids are joined with "|" like the names and come from the same loop order, so both
        // strings list the ticked lists in the same order.
        val wishListIds = StringUtils.join(prepareSelectedWishListIds(), "|")
        val wishListNames = prepareSelectedWishListNamesAsString()
        val event = AthenaEventFactory.generateEvent(
            AddToWishList(
                mProduct,
                mAthenaEventId,
                wishListIds,
                wishListNames
            )
        )
        // Skipped silently when the activity, its application or Athena is null.
        baseActivity?.n11Application?.getAthena()?.sendEvent(event)
    }

    /**
     * Callbacks to the caller: onProductWishListsUpdated after a successful save, and
     * onProductWishListsError when the server refuses it.
     */
    interface OnProductAddedToWishListListener {
        fun onProductAddedToWishList()
        fun onProductWishListsUpdated(isRemovedFromAllLists: Boolean)
        fun onProductWishListsError(errorMessage: String)
    }

    companion object {
        private const val EXTRA_PRODUCT = "extra.product"
        private const val EXTRA_WISH_LISTS = "extra.wishLists"
        private const val EXTRA_DIALOG_TITLE = "extra.dialogTitle"
        private const val EXTRA_FROM_PRODUCT_DETAIL = "extra.fromProductDetail"
        private const val EXTRA_ATHENA_EVENT_ID = "extra.athenaEventId"

        /**
         * Builds the arguments that onCreate reads, attaches the listener straight to the instance
         * rather than to the bundle, and shows the sheet under the tag "MyWishListDialog".
         */
        fun show(
            fm: FragmentManager,
            product: ProductDTO,
            wishList: List<WishListModel>,
            athenaEventId: Long?,
            dialogTitle: String? = null,
            fromProductDetail: Boolean = true,
            listener: OnProductAddedToWishListListener
        ) {
            val args = Bundle()
            args.putSerializable(EXTRA_PRODUCT, product)
            // The cast needs a Serializable list; onCreate reads it back as
            // ArrayList<WishListModel>.
            args.putSerializable(EXTRA_WISH_LISTS, wishList as Serializable)
            args.putString(EXTRA_DIALOG_TITLE, dialogTitle)
            args.putBoolean(EXTRA_FROM_PRODUCT_DETAIL, fromProductDetail)

            // The event id is left out of the bundle when null, so it reads back as null on the
            // other side.
            athenaEventId?.let {
                args.putLong(EXTRA_ATHENA_EVENT_ID, athenaEventId)
            }

            val dialog = MyWishListsDialog()
            dialog.arguments = args
            dialog.setOnProductAddedToWishListListener(listener)
            dialog.show(fm, "MyWishListDialog")
        }
    }
}
