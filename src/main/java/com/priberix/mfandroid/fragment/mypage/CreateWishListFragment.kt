/*
 * Builds a form for creating a new wish list or editing an existing one, then saves it through a
 * two-step network call. In onViewCreated, the arguments choose create or edit mode and the caller
 * type, the click listeners are wired, and edit mode fills the form from the list's data and its
 * fetched share info. The click handlers keep the form's choices in mutable fields: visibility,
 * relationship, deadline and delivery address. On save, a forgery token is fetched first, and its
 * success callback sends either the create or the edit request using those fields. The fragment
 * then reports a result or refreshes the host activity, and closes itself.
 */
package com.priberix.mfandroid.fragment.mypage

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.WishListActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.watchlist.CreateNewWishListResponse
import com.priberix.mfandroid.mdomains.dto.product.WishListModel
import com.priberix.mfandroid.model.watchlist.WishListResultModel
import com.priberix.mfandroid.model.watchlist.WishListShareResponse
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.changeDateFormat
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.widget.HelveticaEditText
import com.priberix.mfandroid.widget.HelveticaTextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also receives the result of the address list page through onResult, which fills in the chosen
 * delivery address.
 */
class CreateWishListFragment : BaseFragment(), OnFragmentResultListener<BasketReturnModel> {

    /**
     * Tells the fragment who opened it, and so how the create result is delivered. Only
     * FROM_ACTIVITY and FROM_FRAGMENT get their own branches in createWishList; every other value
     * takes the default branch.
     */
    enum class WishListType {
        EDIT_FROM_LIST,
        EDIT_FROM_DETAIL,
        FROM_ACTIVITY,
        CREATE_NEW,
        FROM_FRAGMENT
    }

    /**
     * The constant names, such as "FAMILY", are what gets stored in relationshipType and sent to
     * the server. They are also what is compared against a list's relationshipDegree in edit mode.
     */
    enum class RelationshipType(value: String) {
        FAMILY("FAMILY"), FRIEND("FRIEND"), SPOUSE("SPOUSE"), OTHER("OTHER")
    }

    /**
     * Stays null until the open-list checkbox is clicked or the share info arrives. The edit
     * request sends this value as it stands.
     */
    private var isPublic: Boolean? = null
    private var isShared: Boolean? = null
    /**
     * Holds a RelationshipType name, or null when the list is marked "for me".
     */
    private var relationshipType: String? = null
    /**
     * Kept in day/month/year form without zero padding, as built in openDatePicker or taken from
     * the server response.
     */
    private var deadline: String? = null
    /**
     * Set from the address page result or from the share info. It is reset to null when the
     * address section is switched off.
     */
    private var selectedAddressId: Long? = null
    /**
     * Present only in edit mode; controlArguments reads it from the "WishListDTO" argument.
     */
    private var wishListDTO: WishListDTO? = null
    /**
     * Set to false only when a "WishListDTO" argument is present. It decides between create and
     * edit on save, and also picks the page title.
     */
    private var isCreate: Boolean = true
    /**
     * Assigned only in the share-info success callback, so reading it before that callback runs
     * would throw.
     */
    private lateinit var wishListShareInfo: WishListShareResponse
    private var type: WishListType = WishListType.CREATE_NEW
    /**
     * Each service gets its own Retrofit instance and HTTP client, built through the same
     * interceptor chain as the other.
     */
    private val watchListService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    ).create(WatchListService::class.java)
    private val authService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(
            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
        )
    ).create(AuthService::class.java)
    // MODA
    private var isModa: Boolean = false

    /**
     * Acts as an on/off switch for an optional section (date or address). Turning it on shows the
     * section's text view. Turning it off hides that view and also clears the value it held.
     */
    private fun changeVisibilityOfOptionalViews(
        clickedView: View, visibilityChangedView: TextView
    ) {
        clickedView.isSelected = !clickedView.isSelected
        if (clickedView.isSelected) {
            visibilityChangedView.visibility = View.VISIBLE
        } else {
            visibilityChangedView.visibility = View.GONE
            editRequestParamsAndTexts(
                clickedView = clickedView, visibilityChangedView = visibilityChangedView
            )
        }
    }

    /**
     * Second step of saving in create mode, called only from the forgery-token success callback.
     */
    private fun createWishList(t: Token, deviceId: String, accessToken: String?) {
        val fNameET = requireView().findViewById<HelveticaEditText>(R.id.createWishlistNameET)
        val listName = fNameET.text.toString()
        // Reads isSelected rather than isChecked, because enableOrDisablePublicList flips
        // isSelected by hand on each click.
        val isOpenList = requireView().findViewById<CheckBox>(R.id.createWishListOpenListCB).isSelected
        sendRequest(
            request = {
                watchListService.createWishList(
                    forgeryToken = t.forgeryToken,
                    deviceId = deviceId,
                    wishListName = listName,
                    isPublic = isOpenList,
                    relationshipDegree = relationshipType,
                    deadline = deadline,
                    deliveryAddressId = selectedAddressId
                )
            },
            onSuccess = { createNewWishListResponse ->
                val newWishListModel = prepareWishListModel(createNewWishListResponse)
                when (type) {
                    // Assumes the host activity is a WishListActivity; with any other host this
                    // cast throws.
                    WishListType.FROM_ACTIVITY -> {
                        (activity as WishListActivity).refreshPage(newWishListModel)
                    }
                    // Passes the newly created list back to the caller. The plain result in the
                    // default branch carries no list model.
                    WishListType.FROM_FRAGMENT -> {
                        setResult(
                            WishListResultModel(
                                shouldUpdate = true, basketReturnModel = null, wishListModel = newWishListModel
                            )
                        )
                    }
                    else -> {
                        // All three branches close the fragment once the request succeeds. On
                        // error, only a toast is shown and the form stays open.
                        setResult(
                            WishListResultModel(
                                shouldUpdate = true, basketReturnModel = null
                            )
                        )
                    }
                }
                baseActivity.finishCurrentFragment()
            },
            onError = { error -> printToastMessage(error?.message) }
        )
    }

    /**
     * Any clicked view other than the date container is treated as the address container. This
     * puts back that section's prompt text and clears its stored value, so a disabled section is
     * sent as null.
     */
    private fun editRequestParamsAndTexts(clickedView: View, visibilityChangedView: TextView) {
        if (clickedView == requireView().findViewById<LinearLayout>(R.id.createWishListDateContainerLL)) {
            visibilityChangedView.text = getString(R.string.wish_list_share_select_date)
            deadline = null
        } else {
            visibilityChangedView.text = getString(R.string.wish_list_share_select_address_btn)
            selectedAddressId = null
        }
    }

    /**
     * Second step of saving in edit mode. It sends the current form fields against wishListDTO's
     * id, then reports shouldUpdate true and closes the fragment.
     */
    private fun editWishList(t: Token, deviceId: String, accessToken: String?) {
        val wishListNameET =
            requireView().findViewById<HelveticaEditText>(R.id.createWishlistNameET)
        val wishListName = wishListNameET.text.toString()
        val forgeryToken = t.forgeryToken
        sendRequest(
            request = {
                watchListService.editWishList(
                    forgeryToken = forgeryToken,
                    deviceId = deviceId,
                    wishListId = wishListDTO?.id,
                    wishListName = wishListName,
                    isPublic = isPublic,
                    relationshipDegree = relationshipType,
                    deadline = deadline,
                    deliveryAddressId = selectedAddressId
                )
            },
            onSuccess = {
                setResult(WishListResultModel(shouldUpdate = true, basketReturnModel = null))
                baseActivity.finishCurrentFragment()
            },
            onError = { error -> printToastMessage(error?.message) }
        )
    }

    /**
     * Flips the checkbox's selected state and mirrors it into isPublic. The share/address block is
     * shown only while the list is public.
     */
    private fun enableOrDisablePublicList(openListCB: View) {
        openListCB.isSelected = !openListCB.isSelected
        isPublic = openListCB.isSelected
        val addressDeliveryLL =
            requireView().findViewById<LinearLayout>(R.id.createWishListShareEnableLL)
        addressDeliveryLL.setVisible(isPublic == true)
    }

    /**
     * Stores FAMILY and marks only the family selector. The other three relationship handlers
     * follow the same pattern, each passing its own selector first.
     */
    private fun familyContainerClicked() {

        relationshipType = RelationshipType.FAMILY.name

        val familySelector = requireView().findViewById<ImageView>(R.id.createWishListFamilySelector)

        val friendSelector = requireView().findViewById<ImageView>(R.id.createWishListFriendSelector)

        val partnerSelector =
            requireView().findViewById<ImageView>(R.id.createWishListPartnerSelector)

        val otherProximitySelector =
            requireView().findViewById<ImageView>(R.id.createWishListOtherProximitySelector)

        setVisibilityToViews(
            familySelector,
            friendSelector,
            partnerSelector,
            otherProximitySelector
        )

    }

    /**
     * Currently only sets the visibility of the "new" badge.
     */
    private fun fillViews() {
        controlNewBadgeVisibility()
    }

    /**
     * Does nothing if "for me" is already selected. Otherwise it hides the relationship choices,
     * swaps the two selectors and clears relationshipType, so saving sends no relationship.
     */
    private fun forMeContainerClicked() {

        val forMeSelector =
            requireView().findViewById<ImageView>(R.id.createWishListForMeSelector)

        if (!forMeSelector.isSelected) {

            requireView().findViewById<LinearLayout>(R.id.createWishListProximityLayout).visibility =
                View.GONE

            requireView().findViewById<ImageView>(R.id.createWishListForMeSelector).isSelected =
                true
            requireView().findViewById<ImageView>(R.id.createWishListForOtherSelector).isSelected =
                false
            relationshipType = null

        }

    }

    /**
     * Runs only when the "for other" container itself is not selected. It shows the relationship
     * choices and swaps the two selectors, but leaves relationshipType as it was until one of the
     * relationships is clicked.
     */
    private fun forOtherContainerClicked() {

        if (!requireView().findViewById<LinearLayout>(R.id.createWishListForOtherContainerLL).isSelected) {

            requireView().findViewById<LinearLayout>(R.id.createWishListProximityLayout).visibility =
                View.VISIBLE

            requireView().findViewById<ImageView>(R.id.createWishListForMeSelector).isSelected =
                false
            requireView().findViewById<ImageView>(R.id.createWishListForOtherSelector).isSelected =
                true

        }
    }

    private fun friendContainerClicked() {
        relationshipType = RelationshipType.FRIEND.name

        val friendSelector =
            requireView().findViewById<ImageView>(R.id.createWishListFriendSelector)

        val familySelector = requireView().findViewById<ImageView>(R.id.createWishListFamilySelector)

        val partnerSelector =
            requireView().findViewById<ImageView>(R.id.createWishListPartnerSelector)

        val otherProximitySelector =
            requireView().findViewById<ImageView>(R.id.createWishListOtherProximitySelector)

        setVisibilityToViews(
            friendSelector,
            familySelector,
            partnerSelector,
            otherProximitySelector
        )

    }

    /**
     * Entry point of the save button. The forgery token must be fetched before the create or edit
     * call, because both requests send it. isCreate then picks which of the two runs.
     */
    private fun getForgeryTokenAndcreateWishList() {
        val deviceId = Installation.id(baseActivity)
        val accessToken = LoginManager.getAccessToken(baseActivity)
        sendRequest(
            request = { authService.forgeryToken(deviceId) },
            onSuccess = { t ->
                if (isCreate) {
                    createWishList(t, deviceId, accessToken)
                } else {
                    editWishList(t, deviceId, accessToken)
                }
            },
            onError = { error -> baseActivity.printToastMessage(error?.message) }
        )
    }

    /**
     * Fills the sharing part of the form once the server answers, so these views update after the
     * name and relationship are already set. It uses performClick so the same toggle handlers run
     * as for a user tap, keeping the fields and the views in step.
     */
    private fun getWishListShareInfo(wishListDTO: WishListDTO) {
        sendRequest(
            request = { watchListService.getWishListShareInfo(wishListDTO.id) },
            onSuccess = { wishListShareResponse ->
                wishListShareInfo = wishListShareResponse
                isPublic = wishListShareInfo.isPublic
                isShared = wishListShareInfo.isShared

                if (wishListShareResponse.isShared == true) {
                    // An already shared list gets its open-list row and title hidden.
                    requireView().findViewById<RelativeLayout>(R.id.createWishListShareOpenRL).visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.createWishListShareTitleRL).visibility =
                        View.GONE
                }

                if (wishListShareResponse.isPublic == true) {
                    // The click runs enableOrDisablePublicList. From the checkbox's unselected
                    // start it ends selected, with isPublic true and the share block shown.
                    requireView().findViewById<CheckBox>(R.id.createWishListOpenListCB)
                        .performClick()
                }

                wishListShareResponse.deadline?.let {
                    requireView().findViewById<LinearLayout>(R.id.createWishListDateContainerLL)
                        .performClick()
                    // Set after the click, because a click that switches the date section off
                    // clears deadline. Assigning afterwards keeps the server's value either way.
                    deadline = it
                    requireView().findViewById<HelveticaTextView>(R.id.createWishListDatePickerTV)
                        .text = changeDateFormat(it)
                }

                wishListShareResponse.deliveryAddress?.let { address ->
                    requireView().findViewById<LinearLayout>(R.id.createWishListAddressContainerLL)
                        .performClick()
                    // As with the deadline, the value is assigned after the toggle click so that a
                    // reset from the click cannot wipe it out.
                    selectedAddressId = address.id
                    requireView().findViewById<HelveticaTextView>(R.id.createWishListSelectAddressTV).text =
                        address.address
                }
            },
            onError = { error -> printToastMessage(error?.message) }
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(requireContext(), { _, cYear: Int, cMonth: Int, cDay: Int ->
            calendar.set(cYear, cMonth, cDay)
            // The displayed text uses Turkish month names, e.g. day 5 of zero-based month 2 shows
            // as "05" followed by the Turkish name for March.
            val locale = Locale("tr", "TR")
            val dateFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy",locale)
            val dateString = dateFormat.format(calendar.time)
            // Calendar months are zero-based, hence the +1. Day 5 with cMonth 2 and year Y is
            // stored as "5/3/Y", with no zero padding.
            deadline = "$cDay/${cMonth + 1}/$cYear"
            // The dialog can outlive the fragment's view, so the view is looked up without
            // requireView. If the view is gone, only deadline is updated.
            this.view?.let {
                it.findViewById<HelveticaTextView>(R.id.createWishListDatePickerTV)?.text =
                    dateString.toString()
            }
        }, year, month, day).show()
    }

    /**
     * Opens the address list for a delivery address in country code TR. Passing this as the
     * listener brings the choice back through onResult.
     */
    private fun openSelectAnotherDeliveryAddressPage() {
        var fragmentBundle: Bundle? = Bundle()
        fragmentBundle!!.putString(
            "addressType", "DELIVERY"
        )
        fragmentBundle.putString(
            "addressCountryCode",
            "TR"
        )
        baseActivity.openFragmentForResult(
            PageManagerFragment.ADDRESS_LIST,
            Animation.UNDEFINED,
            fragmentBundle,
            this
        )
    }

    private fun otherProximityContainerClicked() {
        relationshipType = RelationshipType.OTHER.name

        val otherProximitySelector =
            requireView().findViewById<ImageView>(R.id.createWishListOtherProximitySelector)

        val familySelector = requireView().findViewById<ImageView>(R.id.createWishListFamilySelector)

        val friendSelector =
            requireView().findViewById<ImageView>(R.id.createWishListFriendSelector)

        val partnerSelector =
            requireView().findViewById<ImageView>(R.id.createWishListPartnerSelector)

        setVisibilityToViews(
            otherProximitySelector,
            familySelector,
            friendSelector,
            partnerSelector
        )

    }

    /**
     * Fills the form from wishListDTO in edit mode. The share-info request starts first and
     * finishes later. Meanwhile the name and relationship are set right away.
     */
    private fun prepareEditWishListPage() {
        wishListDTO?.let { wishlist ->
            getWishListShareInfo(wishListDTO = wishlist)
            requireView().findViewById<HelveticaEditText>(R.id.createWishlistNameET)
                .setText(wishlist.wishListName)
            if (wishlist.relationshipDegree != null) {
                // Shows the relationship choices before one is marked. A relationshipDegree that
                // matches no constant still selects "for other", but sets no relationship.
                forOtherContainerClicked()
                val relationShipType = wishlist.relationshipDegree
                when (relationShipType) {
                    RelationshipType.FAMILY.name -> {
                        familyContainerClicked()
                    }
                    RelationshipType.FRIEND.name -> {
                        friendContainerClicked()
                    }
                    RelationshipType.SPOUSE.name -> {
                        spouseContainerClicked()
                    }
                    RelationshipType.OTHER.name -> {
                        otherProximityContainerClicked()
                    }
                }
            } else {
                forMeContainerClicked()
            }
        }
    }

    /**
     * Always marks the product as on the list. If the response or its created list is null, the
     * model keeps its default id, name and size.
     */
    private fun prepareWishListModel(createNewWishListResponse: CreateNewWishListResponse?): WishListModel {
        val wishListModel = WishListModel()
        wishListModel.productOnList = true
        createNewWishListResponse?.let {
            val wishList = it.createdWishList
            wishList?.let {
                wishListModel.id = wishList.id
                wishListModel.wishListName = wishList.wishListName
                wishListModel.competitionList = wishList.inCompetition
                // productCount is widened to Long to match wishListSize.
                wishListModel.wishListSize = wishList.productCount.toLong()
            }
        }
        return wishListModel
    }

    /**
     * Must run before prepareEditWishListPage. The share-info callback relies on performClick on
     * these views, which only has an effect once the listeners below are set.
     */
    private fun setClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.createWishListForMeContainerLL)
            .setOnClickListener {
                forMeContainerClicked()
            }

        requireView().findViewById<LinearLayout>(R.id.createWishListForOtherContainerLL)
            .setOnClickListener {
                forOtherContainerClicked()
            }

        requireView().findViewById<LinearLayout>(R.id.createWishListFamilyContainerLL)
            .setOnClickListener {
                familyContainerClicked()
            }

        requireView().findViewById<LinearLayout>(R.id.createWishListPartnerContainerLL)
            .setOnClickListener {
                spouseContainerClicked()
            }

        requireView().findViewById<LinearLayout>(R.id.createWishListFriendContainerLL)
            .setOnClickListener {
                friendContainerClicked()
            }

        requireView().findViewById<LinearLayout>(R.id.createWishListOtherProximityContainerLL)
            .setOnClickListener {
                otherProximityContainerClicked()
            }

        requireView().findViewById<CheckBox>(R.id.createWishListOpenListCB).setOnClickListener {
            enableOrDisablePublicList(it)
        }

        requireView().findViewById<HelveticaTextView>(R.id.createWishListSelectAddressTV)
            .setOnClickListener {
                openSelectAnotherDeliveryAddressPage()
            }

        requireView().findViewById<HelveticaTextView>(R.id.createWishListDatePickerTV)
            .setOnClickListener {
                openDatePicker()
            }

        // The date and address containers only toggle their sections. The text views inside them
        // open the actual date or address picker.
        requireView().findViewById<LinearLayout>(R.id.createWishListDateContainerLL)
            .setOnClickListener {
                changeVisibilityOfOptionalViews(
                    clickedView = it,
                    visibilityChangedView = requireView().findViewById(R.id.createWishListDatePickerTV),
                )
            }

        requireView().findViewById<LinearLayout>(R.id.createWishListAddressContainerLL)
            .setOnClickListener {
                changeVisibilityOfOptionalViews(
                    clickedView = it,
                    visibilityChangedView = requireView().findViewById(R.id.createWishListSelectAddressTV),
                )
            }


        requireView().findViewById<HelveticaTextView>(R.id.createWishListSaveButtonTV)
            .setOnClickListener {
                getForgeryTokenAndcreateWishList()
            }
    }

    /**
     * Behaves like a radio group: only the first view ends up selected. The callers pass the
     * clicked relationship's selector first.
     */
    private fun setVisibilityToViews(
        selectedView: View, otherView1: View, otherView2: View, otherView3: View
    ) {
        selectedView.isSelected = true
        otherView1.isSelected = false
        otherView2.isSelected = false
        otherView3.isSelected = false
    }

    private fun spouseContainerClicked() {
        relationshipType = RelationshipType.SPOUSE.name

        val partnerSelector =
            requireView().findViewById<ImageView>(R.id.createWishListPartnerSelector)

        val familySelector = requireView().findViewById<ImageView>(R.id.createWishListFamilySelector)

        val friendSelector =
            requireView().findViewById<ImageView>(R.id.createWishListFriendSelector)

        val otherProximitySelector =
            requireView().findViewById<ImageView>(R.id.createWishListOtherProximitySelector)

        setVisibilityToViews(
            partnerSelector,
            familySelector,
            friendSelector,
            otherProximitySelector
        )

    }

    override fun getPageTitleForABS(): Int = R.string.create_wishlist_fragment_title

    override fun getLayoutID(): Int = R.layout.fragment_create_wish_list

    override fun getPageViewModel(): PageViewModel? = null

    override fun onDataReceived() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before super.onCreateView builds the view.
        setPageIndex(PageManagerFragment.CREATE_NEW_WISH_LIST)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // Edit mode shows the edit title instead of the create title.
        updateTitle(if (isCreate) getPageTitleForABS() else R.string.wish_list_edit_title)
    }

    /**
     * Shows the "new" badge unless the remote config flag turns it off; the flag defaults to true.
     */
    private fun controlNewBadgeVisibility() {
        val isEnable =
            FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.WISH_LIST_NEW_BADGE_ENABLE,
                true
            )
        requireView().findViewById<HelveticaTextView>(R.id.createWishListNewBadge)
            .setVisibleView(isEnable)
    }


    /**
     * Order matters here. The arguments set isCreate, type and wishListDTO before the listeners
     * and the edit-mode filling rely on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controlArguments()
        setClickListeners()
        fillViews()
        if (!isCreate) {
            prepareEditWishListPage()
        }
    }

    /**
     * Expects a Serializable WishListDTO under "WishListDTO" and a WishListType under "type"; a
     * value of another type makes the cast throw.
     */
    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, key = "WishListDTO")) {
                isCreate = false
                wishListDTO = it.getSerializable("WishListDTO") as WishListDTO
            }
            if (ArgumentsHelper.hasArgument(it, key = "type")) {
                type = it.getSerializable("type") as WishListType
                // Sets a result with shouldUpdate false at the start. A successful create in
                // FROM_FRAGMENT mode later sets one with shouldUpdate true and the new list.
                if (type == WishListType.FROM_FRAGMENT) setResult(WishListResultModel(
                    shouldUpdate = false, basketReturnModel = null, wishListModel = null
                ))
            }
            if (ArgumentsHelper.hasArgument(it, key = "isModa")) {
                isModa = it.getBoolean("isModa", false)
                if (isModa) {
                    // Safe to call requireView here only because controlArguments runs from
                    // onViewCreated.
                    requireView().findViewById<HelveticaTextView>(R.id.createWishListSaveButtonTV)
                        .setBackgroundColor(
                            ContextCompat.getColor(baseActivity, R.color.dark_grey_two)
                        )
                }
            }
        }
    }

    /**
     * Result of the address page opened by openSelectAnotherDeliveryAddressPage. If any link in
     * the chain is null, the stored address and its text stay as they were.
     */
    override fun onResult(basketReturnModel: BasketReturnModel?) {
        basketReturnModel?.addressResultModel?.address?.let {
            selectedAddressId = it.id
            val text = it.address
            requireView().findViewById<HelveticaTextView>(R.id.createWishListSelectAddressTV).text =
                text
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
