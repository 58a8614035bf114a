/*
 * Lets a user write a question about a product and send it to the seller, from a form with a topic
 * spinner, title, body and a public/private toggle. onViewCreated runs a fixed order: it registers
 * a keyboard-watching layout listener, reads the arguments into fields, builds the form, then
 * wires the listeners. A send passes validation, then fetches a forgery token, then posts the
 * question with that token. Success records an analytics event and then either returns an order
 * result or shows a confirmation dialog. The ask button is made unclickable while a request runs
 * and is re-enabled only on failure.
 */
package com.priberix.mfandroid.fragment.product

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AskQuestionFragmentBinding
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.giybi.AskQuestionResultModel
import com.priberix.mfandroid.mdomains.dto.order.OrderDetailResult
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.enums.ProductQuestionTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.MembershipService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AskToQuestionStoreEvent
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.CustomInfoDialog

class AskQuestionToSellerFragment : BaseFragment() {

    /**
     * Stays null unless the "orderItemId" argument is present, and is sent as such in the request
     * map.
     */
    private var orderItemId: Long? = null
    /**
     * Defaults to 0 when the "productId" argument is absent; it is used in the request, the
     * analytics event and the giybi result.
     */
    private var productId: Long = 0
    private val binding by viewBinding(AskQuestionFragmentBinding::bind)
    /**
     * Chooses which ask button is shown and which one getAskButton returns; null behaves like any
     * type other than giybi.
     */
    private var detailType: ProductDetailType? = null
    /**
     * Kept in a field so onDestroyView can remove the same instance that controlContentHeight
     * added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getPageViewModel(): PageViewModel =
            PageViewModel("product-detail-askquestion", "product-detail-askquestion", "product")


    override fun getPageTitleForABS(): Int = R.string.ask_question_text

    override fun getLayoutID(): Int = R.layout.ask_question_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before controlArguments runs, but it only fires on a later
        // layout pass, so it reads the detailType set by then; prepareView, however, needs
        // controlArguments to have run first.
        pageIndex = PageManagerFragment.ASK_QUESTION
        controlContentHeight()
        controlArguments()
        prepareView()
        clickListeners()
    }

    override fun onDestroyView() {
        // The view is already out of the window here, so its own observer is a new, empty one;
        // the listener was merged into the window's observer when the view was attached.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard so it does not stay open over the next screen.
        closeKeyboard()
    }

    /**
     * Posts the question with the forgery token from getForgeryTokenAndAskQuestion; a null token
     * sends a null forgery value. The button stays unclickable after success, because the screen
     * either closes or shows the dialog.
     */
    private fun askQuestion(token: Token?, accessToken: String, deviceId: String, params: Map<String, Any?>) {
        getAskButton().isClickable = false
        val membershipService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(MembershipService::class.java)
        sendRequest({ membershipService.addProductQuestion(accessToken, token?.forgeryToken, deviceId, params.toMutableMap().checkMapValuesIsEmpty(), null) },
                {
                    sendAskToQuestionStoreEvent()
                    // A screen opened with "fromOrder" hands an OrderDetailResult back to its
                    // caller and closes right away, with no dialog.
                    if (ArgumentsHelper.hasArgument(arguments, "fromOrder")) {
                        OrderDetailResult().apply {
                            isRequestNeeded = false
                            isAskedQuestion = true
                            setResult(this)
                            baseActivity.finishCurrentFragment()
                        }
                    } else {
                        createInfoDialog()
                    }
                },
                {
                    // Re-enabling the button lets the user retry the same question after an error.
                    getAskButton().isClickable = true
                    printToastMessage(it?.message)
                })

    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. For example, a
     * 5-character body fails the 10-character minimum, and a body of exactly 10 characters passes.
     */
    private fun checkValidity(): Boolean {
        binding.apply {
            // Position 0 is the first ProductQuestionTypeMA value in the list, which is treated as
            // no topic chosen.
            if (topicsSpinner.selectedItemPosition == 0) {
                printToastMessage(R.string.select_topic)
                return false
            }
            if (questionTitleET.text.isNullOrEmpty()) {
                printToastMessage(R.string.question_title_error_text)
                return false
            }
            if (questionBodyET.text?.isEmpty() == true) {
                printToastMessage(R.string.question_desc_error_text)
                return false
            }
            questionBodyET.text?.let { if (it.length < 10) {
                printToastMessage(R.string.question_desc_min_char_error_text)
                return false
            }   }
        }
        return true
    }

    private fun clickListeners() {
        binding.apply {
            // The two buttons act as one toggle, so exactly one of them is selected after either
            // click.
            publicBtn.setOnClickListener {
                privateBtn.isSelected = false
                publicBtn.isSelected = true
            }
            privateBtn.setOnClickListener {
                publicBtn.isSelected = false
                privateBtn.isSelected = true
            }
            // Both buttons and the keyboard GO action lead to the same sendQuestion call, with the
            // params read from the form at that moment.
            btnAskQuestionProduct.setOnClickListener { sendQuestion(collectRequestParams()) }
            btnAskQuestionFashion.setOnClickListener { sendQuestion(collectRequestParams()) }
        }
    }

    /**
     * "exposed" is the opposite of the private button's state; privateBtn starts selected in
     * prepareView, so an untouched form sends exposed = false.
     */
    private fun collectRequestParams(): Map<String, Any?> {
        return hashMapOf(
                "orderItemId" to orderItemId,
                "productId" to productId,
                "title" to binding.questionTitleET.text.toString(),
                "content" to binding.questionBodyET.text.toString(),
                "type" to ProductQuestionTypeMA.getEnumFromValue(
                        binding.topicsSpinner.selectedItem.toString()
                ),
                "exposed" to (!binding.privateBtn.isSelected)
        )
    }

    /**
     * Only keys that are present overwrite the fields, so missing arguments keep the defaults
     * above.
     */
    private fun controlArguments() {
        arguments?.apply {
            if (ArgumentsHelper.hasArgument(this, "orderItemId"))
                this@AskQuestionToSellerFragment.orderItemId = this.getLong("orderItemId")

            if (ArgumentsHelper.hasArgument(this, "productId"))
                this@AskQuestionToSellerFragment.productId = this.getLong("productId")

            if (ArgumentsHelper.hasArgument(this, "type"))
                this@AskQuestionToSellerFragment.detailType = this.getString("type")
                    ?.let { type -> ProductDetailType.valueOf(type) }
        }
    }

    // Hides the ask buttons while the soft keyboard takes more than 15% of the screen
    private fun controlContentHeight() {
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Example: a 2000 px root view with a visible frame ending at 1600 gives a keypad
            // height of 400, which is above 300 (15%), so both buttons hide.
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {
                binding.btnAskQuestionProduct.setVisible(false)
                binding.btnAskQuestionFashion.setVisible(false)
            } else {
                // With the keyboard down, the visibility rule from prepareView is applied again,
                // so the right button comes back.
                binding.run {
                    ProductDetailType.giybi?.let {
                        btnAskQuestionFashion.setVisible(detailType == it)
                        btnAskQuestionProduct.setVisible(detailType != it)

                    }
                }
            }
        }
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Confirms that the question was received; its single OK button either returns an
     * AskQuestionResultModel (for giybi) or just goes back.
     */
    private fun createInfoDialog() {
        CustomInfoDialog(
                baseActivity,
                "",
                getString(R.string.question_received),
                arrayOf(getString(R.string.ok)),
                { position, dialog ->
                    if (position == R.id.customDialogInfoFirstVerticalButton) {
                        dialog.dismiss()
                        if (detailType == ProductDetailType.giybi) {
                            setResult(AskQuestionResultModel(productId))
                            baseActivity.finishCurrentFragment()
                        } else
                            baseActivity.onBackPressed()
                    }
                }).show()
    }

    private fun getAskButton(): View {
        // The button chosen here must match the one shown: only giybi maps to the fashion button,
        // and any other type, null included, maps to the product button.
        return if (detailType == ProductDetailType.giybi) binding.btnAskQuestionFashion else binding.btnAskQuestionProduct
    }

    /**
     * Disables the button and shows the loading dialog before the token request, so repeated taps
     * cannot start a second send while this one is pending.
     */
    private fun getForgeryTokenAndAskQuestion(params: Map<String, Any?>) {
        getAskButton().isClickable = false
        showLoadingDialog()
        val authService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(AuthService::class.java)
        // A token is fetched fresh for each send and passed straight into askQuestion together
        // with the current access token and device id.
        sendRequest({ authService.forgeryToken(DEVICE_ID()) },
                { askQuestion(it, ACCESS_TOKEN(), DEVICE_ID(), params) },
                {
                    dismissLoadingDialog()
                    getAskButton().isClickable = true
                    printToastMessage(it?.message)
                },
                false)
    }

    /**
     * Builds one string per enum constant in declaration order, so spinner position i matches
     * constant i.
     */
    private fun getTopicValues(): Array<String?> {
        val values = arrayOfNulls<String>(ProductQuestionTypeMA.values().size)
        for (i in ProductQuestionTypeMA.values().indices) {
            values[i] = ProductQuestionTypeMA.values()[i].value
        }
        return values
    }

    private fun prepareView() {
        binding.apply {
            // The description text is shown only for giybi, alongside the fashion button.
            ProductDetailType.giybi?.let {
                btnAskQuestionFashion.setVisible(detailType == it)
                askQuestionDescTV.setVisible(detailType == it)
                btnAskQuestionProduct.setVisible(detailType != it)
            }

            privateBtn.isSelected = true
            val spinnerArrayAdapter = ArrayAdapter(baseActivity, R.layout.combobox_layout, getTopicValues())
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            topicsSpinner.adapter = spinnerArrayAdapter
            // Returning true only for GO marks the action as handled, so other IME actions keep
            // their default behaviour.
            questionBodyET.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    sendQuestion(collectRequestParams())
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    /**
     * Reads the form when the success response arrives, so the topic, title and visibility label
     * are the values on screen at that point.
     */
    private fun sendAskToQuestionStoreEvent() {
        with(binding) {
            val topic = ProductQuestionTypeMA.getEnumFromValue(topicsSpinner.selectedItem.toString()).value
            val title = questionTitleET.text.toString()
            // The label follows privateBtn, matching the inverse "exposed" value sent in the
            // request.
            val view = if (privateBtn.isSelected) "Özel" else "Herkese Açık"
            val asktoQuestionEvent = AskToQuestionStoreEvent(topic, title, view, productId)
            val event = AthenaEventFactory.generateEvent(asktoQuestionEvent)
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Every caller shown uses the default, so validation always runs before a send.
     */
    private fun sendQuestion(params: Map<String, Any?>, validateFields: Boolean = true) {
        if (!validateFields || checkValidity())
            getForgeryTokenAndAskQuestion(params)
    }
}
