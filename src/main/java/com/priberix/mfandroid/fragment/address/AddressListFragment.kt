/*
 * Lists the buyer's saved addresses and lets the user pick one, either to hand back to the calling
 * screen as a `BasketReturnModel` or to change the delivery or billing address of an existing
 * order. `onViewCreated` copies arguments into fields, wires the add button and adapter, then
 * fetches the list, and the fetch's success callback fills the views. `prepareView` reads the
 * flags set by `controlArguments`, so the argument step must run first. A row tap stores the row
 * in `addressListItem`. With `fromNewOrder` an SMS code is requested first, and confirming it
 * re-enters `handleSelectedAddress` with the verification id and code; otherwise the address is
 * handled at once. The add and edit screens report back through `onResult`, which either reloads
 * the list or forwards the chosen address.
 */
package com.priberix.mfandroid.fragment.address

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.AddressListFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.fragment.address.domain.mapper.toOtpVerificationUIModel
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.TooltipType
import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.mdomains.dto.membership.InitAddressOtpDTO
import com.priberix.mfandroid.mdomains.dto.validate.WishListResultModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.util.VerticalSpaceItemDecoration
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.TooltipManager
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.OtpVerificationBottomSheet
import com.priberix.mfandroid.widget.formatTRNumber
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Registers itself as the result listener when it opens the add/edit address screen, so those
 * screens report back through `onResult`.
 */
class AddressListFragment : BaseFragment(),
    OnFragmentResultListener<BasketReturnModel> {
    private val binding by viewBinding(AddressListFragmentBinding::bind)
    private lateinit var adapter: AddressListAdapter
    /**
     * Last list returned by the server. It is set to an empty list when the request fails, and
     * `handleNoPositionFlow` reads its first entry.
     */
    private var addressList: List<BuyerAddressDTO>? = null
    private var orderNumber: String? = null
    private var rightMenu = false
    private var fromNewOrder = false
    private var isChangeInvoiceAddress = false
    /**
     * A blank value means no country filter and no `countryCode` request parameter. Any non-blank
     * value filters the list and, unless it is "TR", lets client data decide whether the add
     * button shows.
     */
    private var countryCode: String? = ""
    private var addressType: String? = null
    /**
     * Passed to the adapter before each `submitList` so the matching row is shown as selected.
     */
    private var initialAddressId: Long? = null
    private var isExternalEntry = false
    /**
     * Non-null only while the code sheet exists; `onDismiss` clears it. On a resend,
     * `showVerificationOtp` sees it is non-null and refreshes the open sheet instead of stacking a
     * second one.
     */
    private var otpVerificationBottomSheet: OtpVerificationBottomSheet? = null
    /**
     * Row most recently tapped. While it is null, `handleSelectedAddress` falls back to the first
     * address in the list.
     */
    private var addressListItem: BuyerAddressDTO? = null
    private var shouldSetWishListResult = false
    private var isOpenedForChangeInvoiceType = false
    private var fromCart = false

    private val otpListener = object : OtpVerificationListener {
        // The entered code and verification id go into `handleSelectedAddress`, which passes them
        // to `changeOrderAddress` on the `fromNewOrder` path.
        override fun onConfirmOtp(verificationId: String?, otp: String) {
            handleSelectedAddress(verificationId, otp)
        }

        override fun onDismiss() {
            otpVerificationBottomSheet = null
        }

        override fun onRemainingTimeIsFinish(phoneNumber: String?) {
            otpVerificationBottomSheet?.showRemainingTimeError()
        }

        // Requests a new code. The success path then refreshes the sheet that is already open.
        override fun onResendOtp() {
            initOtpForSelectedAddress()
        }
    }

    /**
     * Each field is overwritten only when its key is present, so a missing key keeps the declared
     * default. `requireArguments` throws when the fragment has no arguments bundle.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(requireArguments(), "shouldSetWishListResultModel")) {
            shouldSetWishListResult =
                requireArguments().getBoolean("shouldSetWishListResultModel")
        }
        if (ArgumentsHelper.hasArgument(requireArguments(), "addressCountryCode")) {
            countryCode = requireArguments().getString("addressCountryCode")
        }
        if (ArgumentsHelper.hasArgument(arguments, "isOpenedForChangeInvoiceType")) {
            isOpenedForChangeInvoiceType =
                requireArguments().getBoolean("isOpenedForChangeInvoiceType", false)
        }
        if (requireArguments().containsKey("fromRightMenu")) {
            rightMenu = requireArguments().getBoolean("fromRightMenu")
        }
        if (ArgumentsHelper.hasArgument(requireArguments(), "fromNewOrder")) {
            fromNewOrder = requireArguments().getBoolean("fromNewOrder")
        }
        if (ArgumentsHelper.hasArgument(requireArguments(), "IS_CHANGE_INVOICE_ADDRESS")) {
            isChangeInvoiceAddress =
                requireArguments().getBoolean("IS_CHANGE_INVOICE_ADDRESS", false)
        }

        if (ArgumentsHelper.hasArgument(requireArguments(), "FROM_CART")) {
            fromCart = requireArguments().getBoolean("FROM_CART", false)
        }
        if (ArgumentsHelper.hasArgument(
                requireArguments(),
                "addressType"
            )
        ) {
            addressType =
                requireArguments().getString("addressType")
        }
        if (ArgumentsHelper.hasArgument(requireArguments(), "addressId")) {
            initialAddressId = requireArguments().getLong("addressId")
        }
        if (ArgumentsHelper.hasArgument(
                requireArguments(),
                "FROM_PUSH_OR_DEEP_LINK"
            )
        ) {
            isExternalEntry = requireArguments().getBoolean(
                "FROM_PUSH_OR_DEEP_LINK",
                false
            )
        }
    }

    private fun fillViews(addressList: List<BuyerAddressDTO>?) {
        // This local shadows the `rightMenu` field and re-reads the argument, which gives false
        // when the key is absent.
        val rightMenu = requireArguments().getBoolean("fromRightMenu")
        if (ArgumentsHelper.hasArgument(arguments, "orderNumber")) {
            orderNumber = requireArguments().getString("orderNumber")
        }
        // The selected id is set before the list is submitted, so the first render already marks
        // the initial address.
        adapter.setSelectedAddressId(initialAddressId)
        adapter.submitList(addressList)
        // A null list and an empty list both show the empty layout and the "initialize" button
        // text.
        val isEmpty = addressList.isNullOrEmpty()
        binding.emptyAdressLinearLayout.setVisible(isEmpty)
        binding.addressListView.setVisible(!isEmpty)
        binding.addNewAddressBtn.setButtonText(
            getString(if (isEmpty) R.string.initialize_new_adress else R.string.add_new_address)
        )

        // The address tooltip appears only when there is at least one address and the screen was
        // opened from the right menu.
        if (!isEmpty) {
            if (rightMenu) {
                TooltipManager.getInstance()
                    ?.showTooltip(baseActivity, TooltipType.ADDRESS)
            }
        }
    }

    /**
     * Builds a fresh authorized `MembershipService` on every call. `onResult` calls this again
     * after an address is added or reset.
     */
    private fun getAddressList() {
        val membershipService =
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
                .create(MembershipService::class.java)
        val pars: MutableMap<String, Any> = HashMap()
        pars["displayLocalisationAddress"] = false
        // The country is sent only when it is non-empty. With "" or null the server is asked for
        // every address.
        countryCode?.takeIf { it.isNotEmpty() }?.let { pars["countryCode"] = it }
        sendRequest(
            {
                membershipService.getBuyerAddressList(pars)
            },
            {
                // The error callback below only empties `addressList` without calling `fillViews`,
                // so after a failed reload the screen keeps showing whatever was displayed before.
                addressList = it.buyerAddressList
                if (StringUtils.isNotBlank(countryCode)) {
                    fillViews(getFilteredAddressList(addressList))
                } else {
                    fillViews(addressList)
                }
            },
            {
                addressList = ArrayList()
            }
        )
    }

    /**
     * `CollectionUtils.filter` removes non-matching items from the passed list in place and does
     * nothing for null. The same list is then returned, so the stored `addressList` is left
     * holding only matches. The match ignores case: with `countryCode` "tr", an address with "TR"
     * stays and one with "DE" is removed.
     */
    private fun getFilteredAddressList(addressList: List<BuyerAddressDTO>?): List<BuyerAddressDTO>? {
        CollectionUtils.filter<BuyerAddressDTO?>(
            addressList
        ) { address: BuyerAddressDTO? ->
            StringUtils.equalsIgnoreCase(
                address?.countryCode,
                countryCode
            )
        }
        return addressList
    }

    /**
     * Used when no row was tapped: the first address becomes both the delivery and the billing
     * address. On an empty or null list both are null.
     */
    private fun handleNoPositionFlow() {
        val addressResultModel = AddressResultModel().apply {
            address = addressList?.getOrNull(0)
            billAddress = addressList?.getOrNull(0)
            setAddressType(addressType)
        }
        val basketReturnModel = BasketReturnModel().apply {
            this.addressResultModel = addressResultModel
        }
        sendSelectedResult(basketReturnModel)

        if (isChangeInvoiceAddress) {
            FirebaseEventHelper.cartInvoiceChangeSuccess(binding.root.context)
        } else {
            FirebaseEventHelper.cartChangeAddressSuccess(binding.root.context)
        }
    }

    /**
     * The defaults of null serve every path that does not go through the code sheet.
     */
    private fun handleSelectedAddress(verificationId: String? = null, otp: String? = null) {
        if (addressListItem == null) {
            handleNoPositionFlow()
            return
        }

        // An item without an id is silently ignored.
        addressListItem?.id?.let { id ->
            if (StringUtils.isNotBlank(orderNumber)) {
                // Unapproved or incomplete addresses must be edited before being used for the order
                if (addressListItem?.addressIsNotApproved == true ||
                    (addressListItem?.address?.length ?: 0) < 10 ||
                    addressListItem?.neighborhoodName == null || addressListItem?.neighborhoodId == null
                ) {
                    // For example, an address whose text is "Street 1" (8 characters) fails the
                    // 10-character minimum, so the dialog offers to edit it instead of changing
                    // the order.
                    showChangeAddressWarningDialog(addressListItem!!, addressType)
                } else {
                    if (fromNewOrder) {
                        // This call carries the verification id and code. On success it closes the
                        // code sheet, clears the back stack and opens order detail with a
                        // confirmation message. On failure it leaves the sheet open and shows the
                        // server message as a wrong-code error.
                        BaseService.changeOrderAddress(this, addressType, orderNumber, id, verificationId, otp, {
                            otpVerificationBottomSheet?.dismiss()
                            // The comparison is exact and case-sensitive. Any `addressType` other
                            // than "DELIVERY", including null, gets the billing message.
                            val message = if (StringUtils.equals(addressType, "DELIVERY")) {
                                getString(R.string.your_delivery_address_has_been_changed)
                            } else {
                                getString(R.string.your_billing_address_has_been_changed)
                            }
                            baseActivity.clearStack()
                            val params = Bundle().apply {
                                putString("MESSAGE", message)
                                putString("orderNumber", orderNumber)
                            }
                            baseActivity.openFragment(
                                PageManagerFragment.ORDER_DETAIL, Animation.UNDEFINED, false, params
                            )
                        }, {
                            otpVerificationBottomSheet?.showWrongCodeError(it?.message)
                        })
                    } else {
                        // This call sends no code. On success it opens order detail without a
                        // message.
                        BaseService.changeOrderAddress(this, addressType, orderNumber, id, null, null, {
                            baseActivity.clearStack()
                            val params = Bundle().apply {
                                putString("orderNumber", orderNumber)
                            }
                            baseActivity.openFragment(
                                PageManagerFragment.ORDER_DETAIL,
                                Animation.UNDEFINED,
                                false,
                                params
                            )
                        }, { errorMessage ->
                            baseActivity.printToastMessage(errorMessage?.message)
                            // Only this error type closes the screen, with a null result. Any
                            // other error leaves the user on the list after the toast.
                            if (StringUtils.equals(
                                    errorMessage?.errorType,
                                    ERR_SELLER_SHIPMENT_LOCATION
                                )
                            ) {
                                setResult(null)
                                baseActivity.finishCurrentFragment()
                            }
                        })
                    }
                }
            } else {
                // Without an order number, the tapped address is returned as both the delivery and
                // the billing address.
                val addressResultModel = AddressResultModel().apply {
                    address = addressListItem
                    billAddress = addressListItem
                    setAddressType(addressType)
                }
                val basketReturnModel = BasketReturnModel().apply {
                    this.addressResultModel = addressResultModel
                }
                sendSelectedResult(basketReturnModel)
                if (isChangeInvoiceAddress) {
                    FirebaseEventHelper.cartInvoiceChangeSuccess(binding.root.context)
                } else {
                    FirebaseEventHelper.cartChangeAddressSuccess(binding.root.context)
                }
            }
        }
    }

    /**
     * A successful request opens or refreshes the code sheet. A failure goes to `onError`, which
     * shows an alert or an info sheet instead.
     */
    private fun initOtpForSelectedAddress() {
        val membershipService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(MembershipService::class.java)
        sendRequest(
            { membershipService.initAddressOTP() },
            { onSuccess(it) },
            { onError(it) })
    }

    private fun onSuccess(initAddressOTPDTO: InitAddressOtpDTO) {
        showVerificationOtp(initAddressOTPDTO)
    }

    /**
     * A top-level type of "ERROR" (case ignored) shows the top-level message. Otherwise a
     * `parameterMap` message is preferred: with a non-empty title it opens a sheet whose button
     * leads to member information, and without one it shows as an alert. If there is no
     * `parameterMap` message, the top-level message is shown.
     */
    private fun onError(errorMessage: ErrorMessage?) {
        if (errorMessage != null && errorMessage.errorType != null && errorMessage.errorType.equals(
                ERROR,
                ignoreCase = true
            )
        ) {
            binding.alertViewContainer.showAlertView(errorMessage.message, AlertView.AlertType.ALERT_ERROR)
        } else {
            if (errorMessage?.parameterMap?.message != null) {
                val title = errorMessage.parameterMap?.title
                if (!title.isNullOrEmpty()) {
                    val sheet = AddressListInfoBottomSheet.newInstance(title, errorMessage.parameterMap?.message, getString(R.string.navigate_to_my_account))
                    sheet.setButtonClickListener {
                        baseActivity.openFragment(PageManagerFragment.MEMBER_INFORMATION, Animation.UNDEFINED, false, null)
                        sheet.dismiss()
                    }
                    sheet.show(childFragmentManager, "")
                } else {
                    binding.alertViewContainer.showAlertView(errorMessage.parameterMap?.message, AlertView.AlertType.ALERT_ERROR)
                }
            } else {
                binding.alertViewContainer.showAlertView(errorMessage?.message, AlertView.AlertType.ALERT_ERROR)
            }
        }
    }

    /**
     * Order flow only: it sets `returnToOrderDetail` and passes the order number, and attaches
     * `selectedAddress` only when an existing address is being edited.
     */
    private fun openAddAddress(addressListItem: BuyerAddressDTO?, addressType: String?) {
        val params = Bundle().apply {
            addressListItem?.let { putSerializable("selectedAddress", it) }
            putString("addressType", addressType)
            putBoolean("returnToOrderDetail", true)
            putString("orderNumber", orderNumber)
            putString("countryCode", countryCode)
        }

        if (fromCart) {
            FirebaseEventHelper.cartAddAddressClick(binding.root.context)
        }

        baseActivity.openFragmentForResult(
            PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, params, this
        )
    }


    private fun prepareView() {
        // Only for a non-blank country other than "TR" (case ignored) does client data decide the
        // button's visibility; otherwise the layout default stays. Client data must be loaded, or
        // `!!` throws.
        if (StringUtils.isNotBlank(countryCode) && !countryCode.equals("TR", ignoreCase = true)) {
            binding.addNewAddressBtn.visibility = if (ClientManager.getClientData()!!.isAddNewAddressButtonEnabled) View.VISIBLE else View.GONE
        }

        binding.llChangeInvoiceTypeMessage.visibility = if (isOpenedForChangeInvoiceType) View.VISIBLE else View.GONE

        binding.addNewAddressBtn.setOnClickListener {
            // With an order number, the button goes through `openAddAddress` with no address, so
            // the new address returns to the order flow.
            if (StringUtils.isNotBlank(orderNumber)) {
                openAddAddress(null, requireArguments().getString("addressType"))
            } else {
                val params = Bundle().apply {
                    // `removeHistory` and `addressType` are added only when the screen was not
                    // opened from the right menu.
                    if (!rightMenu) {
                        putBoolean("removeHistory", true)
                        putString(
                            "addressType",
                            requireArguments().getString("addressType")
                        )
                    }
                    putBoolean(
                        "fromRightMenu",
                        requireArguments().getBoolean("fromRightMenu")
                    )
                    if (StringUtils.isNotBlank(countryCode)) {
                        putString("countryCode", countryCode)
                    }
                }
                baseActivity.openFragmentForResult(
                    PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, params, this
                )
            }
        }
        val isLocalizationEnabled = ClientManager.getClientData()!!.isLocalisationDeployed
        // Tells the adapter the screen was reached from the right menu or from a push or deep
        // link.
        val fromCheckout = rightMenu || isExternalEntry

        // The first callback handles a row tap. With `fromNewOrder` it asks for a code first, and
        // the address is applied only after the code is confirmed. The second callback opens the
        // edit screen.
        adapter = AddressListAdapter(isLocalizationEnabled, { addressListItem ->
            if (fromNewOrder) {
                this.addressListItem = addressListItem
                initOtpForSelectedAddress()
            } else {
                this.addressListItem = addressListItem
                handleSelectedAddress()
            }
        }, { updateAddress(it) }, fromCheckout)
        binding.addressListView.adapter = adapter
        binding.addressListView.addItemDecoration(
            VerticalSpaceItemDecoration(binding.root.context.dimensInPx(R.dimen.unit12))
        )
    }

    /**
     * When `shouldSetWishListResult` is set, the result is wrapped in a `WishListResultModel` for
     * callers that expect that type. The screen then closes 150 ms later on the main looper, after
     * the result is already set.
     */
    private fun sendSelectedResult(basketReturnModel: BasketReturnModel) {
        if (shouldSetWishListResult) {
            setResult(WishListResultModel(false, basketReturnModel, null, null))
        } else {
            setResult(basketReturnModel)
        }

        Handler(Looper.getMainLooper()).postDelayed({
            baseActivity.finishCurrentFragment()
        }, 150)
    }

    /**
     * Shown for addresses that cannot be used for an order as they are. Its only option opens the
     * edit screen with the same address and type.
     */
    private fun showChangeAddressWarningDialog(
        addressListItem: BuyerAddressDTO,
        addressType: String?
    ) {
        val items = arrayOf(
            baseActivity.resources.getString(R.string.edit_address)
        )
        val message = baseActivity.resources.getString(R.string.warning_change_address)
        val customInfoDialog = CustomInfoDialog(
            baseActivity,
            "",
            message,
            items
        ) { _, dialog ->
            openAddAddress(addressListItem, addressType)
            dialog.dismiss()
        }
        customInfoDialog.show()
        // This is called after `show()`, so it acts on the dialog that is already displayed.
        customInfoDialog.changeCancelable()
    }

    private fun showVerificationOtp(initAddressOTPDTO: InitAddressOtpDTO) {
        val actionTitle = if (StringUtils.equals(addressType, "DELIVERY")) {
            getString(R.string.code_be_sent_to_change_your_shipment_address)
        } else {
            getString(R.string.code_be_sent_to_change_your_billing_address)
        }
        // The sender number is formatted with its country code. When there is no number, an empty
        // string is used in the message and the model.
        val senderGsm = initAddressOTPDTO.senderGsmNumber?.run {
            initAddressOTPDTO.senderGsmNumber?.formatTRNumber(initAddressOTPDTO.senderCountryCode)
        } ?: ""

        val actionMessage = getString(R.string.input_verification_code_sent_as_sms, senderGsm)
        val otpModel = initAddressOTPDTO.toOtpVerificationUIModel(actionTitle, actionMessage, senderGsm)

        if (otpVerificationBottomSheet != null) {
            otpVerificationBottomSheet?.refreshScreen(otpModel)
        } else {
            otpVerificationBottomSheet = OtpVerificationBottomSheet.newInstance(otpModel, otpListener)
            otpVerificationBottomSheet?.let {
                showDialogFragment(it, OtpVerificationBottomSheet::class.java.simpleName)
            }
        }
    }

    /**
     * Opens the edit screen for an existing address, passing only the address and the right-menu
     * flag. The result comes back through `onResult`.
     */
    private fun updateAddress(address: BuyerAddressDTO) {
        val params = Bundle().apply {
            putSerializable("selectedAddress", address)
            putBoolean("fromRightMenu", requireArguments().getBoolean("fromRightMenu"))
        }
        baseActivity.openFragmentForResult(PageManagerFragment.ADD_ADDRESS, Animation.UNDEFINED, params, this)
    }

    override fun getLayoutID(): Int {
        return R.layout.address_list_fragment
    }

    /**
     * Returning false leaves back handling to the base behaviour.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "my-account-address",
            "my-account-address",
            "my-account"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.ADDRESS_LIST)
        binding.baseToolbar.titleTV.text =
            resString(R.string.address_text)
        // This order is required: arguments first, then the views that depend on them, then the
        // network fetch that fills the adapter created in `prepareView`.
        controlArguments()
        prepareView()
        getAddressList()
    }

    /**
     * A reset reloads the list and shows any success message. An explicit `isCancel` of false
     * forwards the model as this screen's result. A null model, a null flag or `isCancel` true
     * does nothing.
     */
    override fun onResult(basketReturnModel: BasketReturnModel?) {
        if (basketReturnModel?.addressResultModel?.isReset == true) {
            getAddressList()
            basketReturnModel?.addressResultModel?.message?.let {
                binding.alertViewContainer.showAlertView(it, AlertView.AlertType.ALERT_SUCCESS)
            }
        } else if (basketReturnModel?.addressResultModel?.isCancel == false) {
            sendSelectedResult(basketReturnModel)
        }
    }

    companion object {
        /**
         * Compared against the error type without regard to case in `onError`.
         */
        private const val ERROR = "ERROR"
        /**
         * Compared against the error type with case in the order-change failure callback.
         */
        private const val ERR_SELLER_SHIPMENT_LOCATION = "SELLER_SHIPMENT_LOCATION"
    }
}
