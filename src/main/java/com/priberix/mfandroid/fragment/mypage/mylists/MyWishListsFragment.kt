/*
 * Shows the signed-in user's wish lists in two tabs, lists they own and lists shared with them,
 * and runs create, edit, delete, unfollow and share actions against the wish-list services. One
 * request loads both tabs into a cached response, and the tab buttons render the list or the empty
 * view from that cache without going back to the network. Every changing action first fetches a
 * forgery token from the auth service and passes it to a second request, and most successful
 * changes reload the lists through initialize. The isSelectedMyLists flag holds the current tab,
 * and it decides both which options an item offers and which tab a reload renders.
 */
package com.priberix.mfandroid.fragment.mypage.mylists

import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.MyWishListsFragmentBinding
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.share
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.base.NoInsets
import com.priberix.mfandroid.fragment.mypage.mylists.createnewlist.CreateNewListDialog
import com.priberix.mfandroid.fragment.mypage.mylists.optiondialog.MyListsOptionDialog
import com.priberix.mfandroid.fragment.mypage.mylists.sharedialog.MyListsShareDialog
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.validate.WishListResultModel
import com.priberix.mfandroid.mdomains.dto.watchlist.DisplayListsResponse
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.OSTextView

/**
 * Also listens for results from the wish-list detail page it opens, and those results can trigger
 * a reload.
 */
class MyWishListsFragment : BaseFragment(), OnFragmentResultListener<WishListResultModel>, NoInsets {
    private val binding by viewBinding(MyWishListsFragmentBinding::bind)
    private val myListsAdapter = MyListsAdapter()
    /**
     * Built once for the fragment and used by the load, create, edit and share calls; the delete
     * and unfollow paths build their own service instead.
     */
    private val watchListService: WatchListService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
        WatchListService::class.java)
    /**
     * Last successful lists response, null until the first load succeeds; the tab handlers read it
     * through safe calls, so a null cache renders the empty view.
     */
    private var myListsResponse: DisplayListsResponse? = null
    /**
     * True while the owned tab is active; starts true, so the first load renders the owned tab.
     */
    private var isSelectedMyLists = true
    /**
     * Option ids passed into MyListsOptionDialog with each entry and compared again in
     * optionListener, so both places must use these same values.
     */
    private val OPTION_DELETE_LIST = 0
    private val OPTION_EDIT_LIST = 1
    private val OPTION_SHARE_LIST = 2
    private val OPTION_REMOVE_LIST = 3

    override fun getLayoutID() = R.layout.my_wish_lists_fragment

    override fun getPageViewModel() = PageViewModel("wishlist", "wishlist", "wishlist")

    /**
     * setUpButtonListener runs before the first request, so the sharedListBtn.performClick in
     * onListsSuccess always finds a handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpButtonListener()

        binding.myListsRV.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        binding.myListsRV.adapter = myListsAdapter
        myListsAdapter.addListener(object : MyListsAdapter.MyListsListener {
            override fun onClickItem(position: Int, item: WishListDTO) {
                openWishAndContestListFragment(item)
            }

            // Owned lists offer delete, edit and, only when the list has image URLs, share; shared
            // lists offer only remove. For example, an owned list with no images gets exactly two
            // options.
            override fun onClickOption(position: Int, item: WishListDTO) {
                val list = arrayListOf<MyListsOptionDialog.MyListsOptionModel>()
                if (isSelectedMyLists) {
                    list.add(MyListsOptionDialog.MyListsOptionModel(OPTION_DELETE_LIST, getString(R.string.my_lists_option_delete_list), R.drawable.ic_red_delete, item))
                    list.add(MyListsOptionDialog.MyListsOptionModel(OPTION_EDIT_LIST, getString(R.string.my_lists_option_edit_list), R.drawable.ic_red_edit, item))

                    if (!item.imageUrls.isNullOrEmpty()) {
                        list.add(MyListsOptionDialog.MyListsOptionModel(OPTION_SHARE_LIST, getString(R.string.my_lists_option_share_list), R.drawable.ic_red_share, item))
                    }

                } else {
                    list.add(MyListsOptionDialog.MyListsOptionModel(OPTION_REMOVE_LIST, getString(R.string.my_lists_option_remove_list), R.drawable.ic_red_delete, item))
                }

                // The chosen option comes back through optionListener with the item stored in its
                // model.
                MyListsOptionDialog.newInstance(list, optionListener).show(childFragmentManager, MyWishListsFragment::class.java.simpleName)
            }
        })

        initialize()
    }

    /**
     * Reloads only when the flag is set, and clears it first, so one setting of the flag causes
     * one reload.
     */
    override fun refresh() {
        super.refresh()
        with(ClientManager) {
            if (clientData.isWishListRequestNeeded) {
                clientData.isWishListRequestNeeded = false
                initialize()
            }
        }
    }

    /**
     * Fetches both tabs in a single call, and every success path that changes lists calls this
     * again to redraw.
     */
    private fun initialize() {
        sendRequest(request = { watchListService.getDisplayLists() }, onSuccess = ::onListsSuccess, onError = ::onListsError)
    }

    /**
     * Stores the response before rendering, because the tab buttons redraw from this cache rather
     * than from the network.
     */
    private fun onListsSuccess(response: DisplayListsResponse) {
        myListsResponse = response
        if (isSelectedMyLists) {
            // An owned tab that is empty or missing shows the empty view with its own texts, which
            // the shared tab may have replaced, and leaves the adapter's old items untouched.
            if (!response.ownedWishListTab.items.isNullOrEmpty()) {
                setPageViews(false)
                myListsAdapter.addList(response.ownedWishListTab.items)
            } else {
                binding.emptyMyListsTitleTV.text = getString(R.string.my_lists_empty_view_title)
                binding.emptyMyListsTextTV.text = getString(R.string.my_lists_empty_view_text)
                setPageViews(true)
            }
        } else {
            // Replays the shared tab handler so the shared tab redraws from the new response; that
            // also keeps the create button hidden and the shared button styled as active.
            binding.sharedListBtn.performClick()
        }
    }

    /**
     * A failed load only shows a toast, and the cached response and adapter keep their old
     * contents.
     */
    private fun onListsError(error: ErrorMessage?) {
        printToastMessage(error?.message)
    }

    /**
     * Serves both create and edit: the create buttons pass false with no list, and the edit option
     * passes true with the selected list.
     */
    private fun openCreateNewListDialog(isEdit: Boolean, wishListDTO: WishListDTO? = null) {
        val createNewDialog = CreateNewListDialog.newInstance(isEdit, wishListDTO, object : CreateNewListDialog.CreateNewDialogListener {
            override fun clickCreateNewList(listName: String, isShare: Boolean) {
                createNewList(listName, isShare)
            }

            override fun clickEditList(listName: String, wishListDTO: WishListDTO?) {
                editList(listName, wishListDTO)
            }
        })

        createNewDialog.show(childFragmentManager, MyWishListsFragment::class.java.simpleName)
    }

    /**
     * First of two steps: the forgery token request must succeed before the create request is sent
     * with that token.
     */
    private fun createNewList(listName: String, isShare: Boolean) {

        val authService: AuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)

        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendCreateNewListRequest(it.forgeryToken, listName, isShare) },
            onError = { printToastMessage(it?.message) })
    }

    /**
     * On success the new list's name is formatted into the success text, and a null
     * createdWishList leaves that name null; the lists then reload.
     */
    private fun sendCreateNewListRequest(forgeryToken: String, listName: String, isShare: Boolean) {

        sendRequest(
            request = { watchListService.createWishList(forgeryToken, DEVICE_ID(), listName, isShare, null, null, null) },
            onSuccess = {
                AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_SUCCESS).setMessage(String.format(getString(R.string.created_your_list_text), it.createdWishList?.wishListName).toSpanned()).show()
                initialize()
            },
            onError = { AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_ERROR).setMessage(it?.message?.toSpanned()).show() }
        )
    }

    /**
     * Used both for renaming from the edit dialog and for the share dialog's visibility switch, in
     * each case after fetching a fresh forgery token.
     */
    private fun editList(newListName: String, wishListDTO: WishListDTO?) {
        val authService: AuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)

        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendEditListRequest(it.forgeryToken, newListName, wishListDTO) },
            onError = { printToastMessage(it?.message) })

    }

    /**
     * Sends the list's current isPublic value, or false when no list is given, so a rename keeps
     * its visibility; success only reloads and shows no alert.
     */
    private fun sendEditListRequest(forgeryToken: String, newListName: String, wishListDTO: WishListDTO?) {
        sendRequest(
            request = { watchListService.editWishList(forgeryToken, DEVICE_ID(), wishListDTO?.id, newListName, wishListDTO?.isPublic ?: false, null, null, null) },
            onSuccess = { initialize() },
            onError = { AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_ERROR).setMessage(it?.message?.toSpanned()).show() }
        )

    }

    /**
     * Called only after the user confirms the delete dialog in optionListener.
     */
    private fun deleteList(listId: Long?) {
        val authService: AuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)

        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendDeleteListRequest(it.forgeryToken, DEVICE_ID(), listId) },
            onError = { printToastMessage(it?.message) })
    }

    /**
     * Receives the device id from the caller, unlike the other second steps, which read DEVICE_ID
     * themselves.
     */
    private fun sendDeleteListRequest(forgeryToken: String, deviceId: String, listId: Long?) {
        val serviceN11: WatchListService =
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(WatchListService::class.java)
        sendRequest(
            request = { serviceN11.removeWishList(forgeryToken, deviceId, listId.toString()) },
            onSuccess = {
                AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_SUCCESS).setMessage(getString(R.string.your_list_deleted_text).toSpanned()).show()
                initialize()
            },
            onError = { printToastMessage(it?.message) })
    }


    /**
     * Does nothing for a null list; otherwise the dialog's listener works on the same dto object
     * it was opened with.
     */
    private fun openShareListDialog(wishListDTO: WishListDTO?) {
        wishListDTO?.let { dto ->
            val shareDialog = MyListsShareDialog.newInstance(dto, object : MyListsShareDialog.MyListsShareDialogListener {
                override fun clickShare(wishListDTO: WishListDTO?) {
                    // Influencers share through a short link, and other users share through the
                    // followUrl that the share request returns.
                    val isInfluencer = isUserInfluencer(ClientManager.clientData.buyerVIPStatus)
                    if(isInfluencer){
                        influencerShareWishList(wishListDTO?.id)
                    }else{
                        shareWishList(wishListDTO?.id)
                    }
                }

                override fun shareSwitch(isChecked: Boolean) {
                    // Sets the flag on the dto before editList, so the edit request carries the
                    // new visibility along with the unchanged name.
                    dto.isPublic = isChecked
                    editList(dto.wishListName, dto)
                }
            })

            shareDialog.show(childFragmentManager, MyWishListsFragment::class.java.simpleName)
        }
    }

    /**
     * A Long? argument resolves to this overload, which fetches a token and then asks the service
     * for a shareable URL.
     */
    private fun shareWishList(wishListId: Long?) {
        val authService: AuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)

        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendShareWishListRequest(it.forgeryToken, wishListId) },
            onError = { printToastMessage(it?.message) })
    }

    /**
     * The returned followUrl goes to the system chooser as plain text.
     */
    private fun sendShareWishListRequest(forgeryToken: String, wishListId: Long?) {
        sendRequest(
            request = { watchListService.shareWishList(forgeryToken, DEVICE_ID(), wishListId, null, null) },
            onSuccess = {
                ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(it.followUrl)
                    .startChooser()
            },
            onError = { printToastMessage(it?.message) }
        )
    }

    /**
     * A WishListDTO argument resolves to this overload, which opens the chooser straight away with
     * the list's own url and sends no request.
     */
    private fun shareWishList(wishListDTO: WishListDTO?) {

        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setText(wishListDTO?.url)
            .startChooser()
    }

    /**
     * Requests a short link for the list id with the type "WISHLIST" and needs no forgery token.
     */
    private fun influencerShareWishList(wishListId: Long?) {
        val watchListN11RetrofitService =
                RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(CommonService::class.java)
        sendRequest(
            request = {
                watchListN11RetrofitService.createShortLink(
                    CreateShortLinkRequestModel(wishListId.toString(), "WISHLIST")
                )

            },
            onSuccess = {
                if (!it.shortUrlKey.isNullOrEmpty()) {
                    // Shares the key only when it is non-null and non-empty, which the check just
                    // above guarantees before the non-null assertion.
                    baseActivity.share("", it.shortUrlKey!!)
                } else {
                    // An empty key shows the same general network error as a failed request.
                    AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_ERROR).setMessage(getString(R.string.general_network_error_message).toSpanned()).show()
                }
            },
            onError = {
                AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_ERROR).setMessage(getString(R.string.general_network_error_message).toSpanned()).show()
            }
        )
    }

    /**
     * Registers this fragment as the result listener, so closing the detail page delivers its
     * result to onResult; a null list opens nothing.
     */
    private fun openWishAndContestListFragment(wishListDTO: WishListDTO?) {
        val bundle = Bundle()
        wishListDTO?.let { item ->
            bundle.putLong("wishListId", item.id)
            baseActivity.openFragmentForResult(PageManagerFragment.WISH_LIST_DETAIL, Animation.UNDEFINED, bundle, this@MyWishListsFragment)

        }
    }

    /**
     * Unfollows a list from the shared tab, after fetching a forgery token.
     */
    private fun removeList(listId: Long?) {
        val authService: AuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)

        sendRequest(
            request = { authService.forgeryToken(DEVICE_ID()) },
            onSuccess = { sendRemoveListRequest(it.forgeryToken, listId) },
            onError = { printToastMessage(it?.message) })

    }

    /**
     * With a null id the request is skipped silently, even though a token was already fetched.
     */
    private fun sendRemoveListRequest(forgeryToken: String, listId: Long?) {
        val serviceN11: WatchListService =
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                    WatchListService::class.java)
        // Inside the success callback below, `it` is the response, which shadows the list id.
        listId?.let {
            sendRequest(
                request = { serviceN11.unFollowWishList(forgeryToken, DEVICE_ID(), it) },
                onSuccess = {
                    AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_SUCCESS).setMessage(getString(R.string.your_list_removed_text).toSpanned()).show()
                    isSelectedMyLists = false
                    initialize()
                },
                onError = { printToastMessage(it?.message) }
            )
        }
    }

    /**
     * Both tab handlers redraw from the cached response only; they set the tab flag and button
     * styles before choosing between the list and the empty view.
     */
    private fun setUpButtonListener() {
        binding.myListBtn.setOnClickListener {
            isSelectedMyLists = true
            binding.createNewListButton.setVisible(true)
            setButtonStatus(binding.myListBtn, binding.sharedListBtn)
            // Example: a cache whose owned items are an empty list takes the else branch and
            // restores the owned-tab empty texts that the shared tab may have replaced.
            if (!myListsResponse?.ownedWishListTab?.items.isNullOrEmpty()) {
                setPageViews(false)
                myListsAdapter.addList(myListsResponse?.ownedWishListTab?.items)
            } else {
                binding.emptyMyListsTitleTV.text = getString(R.string.my_lists_empty_view_title)
                binding.emptyMyListsTextTV.text = getString(R.string.my_lists_empty_view_text)
                setPageViews(true)
            }
        }

        binding.sharedListBtn.setOnClickListener {
            isSelectedMyLists = false
            binding.createNewListButton.setVisible(false)
            setButtonStatus(binding.sharedListBtn, binding.myListBtn)
            if (!myListsResponse?.sharedWishListTab?.items.isNullOrEmpty()) {
                setPageViews(false)
                myListsAdapter.addList(myListsResponse?.sharedWishListTab?.items)
            } else {
                binding.emptyMyListsTitleTV.text = getString(R.string.shared_list_empty_view_title)
                binding.emptyMyListsTextTV.text = getString(R.string.shared_lists_empty_view_text)
                setPageViews(true)
            }
            // Runs after setPageViews, which would otherwise show this second create button
            // whenever the shared tab has items.
            binding.createNewListButton2.setVisible(false)
        }

        // Both create buttons open the same dialog in create mode.
        binding.createNewListButton2.setOnClickListener {
            openCreateNewListDialog(false)
        }

        binding.createNewListButton.setOnClickListener {
            openCreateNewListDialog(false)
        }
    }

    /**
     * Turns the option id returned by the dialog into an action; the ids are set in onClickOption.
     */
    val optionListener = object : MyListsOptionDialog.MyListsOptionListener {
        override fun onSelectItem(option: Int, wishListDTO: WishListDTO?) {
            if (option == OPTION_DELETE_LIST) {
                // Asks for confirmation before deleting; the first button deletes and the second
                // only closes the dialog.
                CustomInfoDialog(baseActivity, "", getString(R.string.my_lists_delete_warning_text),
                    arrayOf(getString(R.string.delete_favorite_dialog_confirm), getString(R.string.dash_button_cancel)), true) { buttonId, dialog ->
                    when (buttonId) {
                        R.id.customInfoDialogBtn1 -> {
                            dialog.dismiss()
                            deleteList(wishListDTO?.id)
                        }

                        R.id.customInfoDialogBtn2 -> {
                            dialog.dismiss()
                        }
                    }
                }.show()

            } else if (option == OPTION_EDIT_LIST) {
                openCreateNewListDialog(true, wishListDTO)

            } else if (option == OPTION_REMOVE_LIST) {
                removeList(wishListDTO?.id)

            } else if (option == OPTION_SHARE_LIST) {
                // A public list is shared at once, by short link for influencers and by followUrl
                // for others; a private or null list opens the share dialog instead, which ignores
                // null.
                val isInfluencer = isUserInfluencer(ClientManager.clientData.buyerVIPStatus)
                if (isInfluencer) {
                    if (wishListDTO != null && wishListDTO.isPublic) {
                        influencerShareWishList(wishListDTO.id)
                    } else {
                        openShareListDialog(wishListDTO)
                    }
                } else {
                    if (wishListDTO != null && wishListDTO.isPublic) {
                        shareWishList(wishListDTO.id)
                    } else {
                        openShareListDialog(wishListDTO)
                    }
                }
            }
        }
    }

    /**
     * Gives the active tab button the highlighted border and text color, and the other button the
     * plain ones.
     */
    private fun setButtonStatus(activate: OSTextView, deactivate: OSTextView) {
        activate.background = ContextCompat.getDrawable(baseActivity, R.drawable.bg_border_2dp_m50_r6_m05)
        activate.setTextColor(ContextCompat.getColor(requireContext(), R.color.M50))
        deactivate.background = ContextCompat.getDrawable(baseActivity, R.drawable.bg_border_1dp_n40_r6_white)
        deactivate.setTextColor(ContextCompat.getColor(requireContext(), R.color.N80))
    }

    /**
     * Shows either the list with the second create button, or the empty view without it; the
     * shared tab handler hides that button again afterwards.
     */
    private fun setPageViews(isEmptyView: Boolean) {
        if (isEmptyView) {
            binding.myListsRV.setVisible(false)
            binding.createNewListButton2.setVisible(false)
            binding.emptyView.setVisible(true)
        } else {
            binding.createNewListButton2.setVisible(true)
            binding.myListsRV.setVisible(true)
            binding.emptyView.setVisible(false)
        }
    }

    /**
     * A null result does nothing. Otherwise a reload happens only when shouldUpdate is true, and
     * any message is shown whether or not a reload happens.
     */
    override fun onResult(t: WishListResultModel?) {
        if (t?.shouldUpdate == true) {
            initialize()
        }
        t?.message?.also { message ->
            AlertView.make(binding.root, 3000, 16, AlertView.AlertType.ALERT_SUCCESS).setMessage(message.toSpanned()).show()
        }
    }

    override fun onBackPressed(): Boolean = false
}
