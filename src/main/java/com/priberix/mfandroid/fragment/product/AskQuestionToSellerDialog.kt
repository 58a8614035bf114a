/*
 * A bottom-sheet form where the user picks a topic, enters a title and body, chooses public or
 * private visibility, and sends a question about a product. Send validates the form locally, then
 * fetches a forgery token through AuthService, then posts the question through ProductService with
 * that token and the device id. Each request step starts the next one from the success callback of
 * sendRequest. The listener shows and dismisses the loading dialog and is told to refresh after a
 * successful post. productQuestionTypes and the listener are set as plain properties by
 * newInstance, while the ids travel in the arguments Bundle.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.DialogAskQuestionToSellerBinding
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.enums.ProductQuestionTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AskToQuestionStoreEvent
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog

class AskQuestionToSellerDialog : BaseBottomSheetFragment<DialogAskQuestionToSellerBinding>(
    DialogAskQuestionToSellerBinding::inflate
) {
    /**
     * productId, sellerId and groupId are filled from the arguments by controlArguments.
     */
    var productId: Long? = null
    var sellerId: Long? = null
    var groupId: Long? = null
    var askQuestionToSellerListener: AskQuestionToSellerListener? = null
    /**
     * Supplies the spinner entries. Entry 0 acts as a placeholder: the adapter disables it and
     * checkValidity rejects it.
     */
    var productQuestionTypes: List<String>? = null
    private lateinit var baseActivity: BaseActivity

    companion object {
        const val TAG = "AskQuestionToSellerDialog"

        /**
         * sellerId and groupId are put into the Bundle only when non-null, so controlArguments can
         * detect their absence with containsKey. groupId is stored under the key "gi".
         */
        @JvmStatic
        fun newInstance(
            productId: Long,
            sellerId: Long? = null,
            groupId: Long? = null,
            productQuestionTypes: List<String>? = null,
            askQuestionToSellerListener: AskQuestionToSellerListener
        ): AskQuestionToSellerDialog {
            return AskQuestionToSellerDialog().apply {
                arguments = Bundle().apply {
                    putLong("productId", productId)
                    sellerId?.let { putLong("sellerId", sellerId) }
                    groupId?.let { putLong("gi", it) }
                }
                this.askQuestionToSellerListener = askQuestionToSellerListener
                this.productQuestionTypes = productQuestionTypes
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments once, so the id fields hold values before any later callback uses
        // them.
        controlArguments()
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    private fun controlArguments() {
        productId = arguments?.getLong("productId")
        // getLong returns 0 for a missing key, so sellerId and groupId are read only when present
        // and stay null when newInstance was called without them.
        sellerId = arguments?.takeIf { it.containsKey("sellerId") }?.getLong("sellerId")
        groupId = arguments?.takeIf { it.containsKey("gi") }?.getLong("gi")
    }

    override fun bindScreen() {
        // Must run before the TopicSpinnerAdapter is created below, because the adapter's
        // superclass constructor reads baseActivity.
        baseActivity = activity as BaseActivity
        binding.closeView.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.sendButton.setOnClickListener {
            // The parameters are collected before checkValidity runs. If validation fails,
            // sendQuestion simply discards them.
            val requestParamsMap: Map<String, Any?> = collectRequestParams()
            sendQuestion(requestParamsMap)
        }
        val dataAdapter = TopicSpinnerAdapter().apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.topicsSpinner.adapter = dataAdapter
    }

    private fun collectRequestParams(): Map<String, Any?> {
        // "exposed" is true only when the public radio button is checked. The map goes through
        // checkMapValuesIsEmpty before it is sent.
        return hashMapOf(
            "productId" to productId,
            "title" to binding.questionTitleET.text.toString(),
            "content" to binding.questionBodyET.text.toString(),
            "type" to ProductQuestionTypeMA.getEnumFromValue(binding.topicsSpinner.selectedItem.toString()),
            "exposed" to binding.publicQuestionRB.isChecked
        )
    }

    private fun sendQuestion(requestParamsMap: Map<String, Any?>) {
        if (checkValidity()) {
            getForgeryTokenAndAskQuestion(requestParamsMap)
        }
    }

    private fun getForgeryTokenAndAskQuestion(requestParamsMap: Map<String, Any?>) {
        // Blocks repeated taps while the two chained requests are in flight. Both outcomes in
        // askQuestion set it clickable again.
        binding.sendButton.isClickable = false
        // A new Retrofit client and service are built on every send, rather than kept in a field.
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(AuthService::class.java)
        askQuestionToSellerListener?.showLoadingDialog()
        sendRequest<Token>(
            this,
            {
                authService.forgeryToken(DEVICE_ID())
            },
            { token ->
                val deviceId = DEVICE_ID()
                // The loading dialog stays up across both requests. On this path it is dismissed
                // only in askQuestion's callbacks.
                askQuestion(token, deviceId, requestParamsMap)
            },
            { message ->
                askQuestionToSellerListener?.dismissLoadingDialog()
                binding.sendButton.isClickable = true
                // The token failure path re-enables the button and calls dismissLoadingDialog,
                // like both paths in askQuestion.
                baseActivity.printToastMessage(message?.message)
            }, false
        )
    }

    private fun askQuestion(
        token: Token?,
        deviceId: String,
        requestParamsMap: Map<String, Any?>
    ) {
        val productService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(ProductService::class.java)
        sendRequest<BaseResponse>(
            this,
            {
                // token may be null, in which case a null forgery token is passed. sellerId is
                // sent as its own argument, not inside the map.
                productService.addProductQuestion(
                    token?.forgeryToken,
                    deviceId,
                    requestParamsMap.toMutableMap().checkMapValuesIsEmpty(),
                    sellerId,
                    true
                )
            },
            { _ ->
                askQuestionToSellerListener?.dismissLoadingDialog()
                // Runs after the loading dialog is dismissed and reads the spinner and fields
                // again, so it reports what the form shows at success time.
                sendAskToQuestionStoreEvent()
                // Lets the caller reload its question list. The bottom sheet itself stays open
                // until the info dialog's button is pressed.
                askQuestionToSellerListener?.onQuestionListRefreshed()
                binding.sendButton.isClickable = true
                createInfoDialog()
            },
            { message ->
                askQuestionToSellerListener?.dismissLoadingDialog()
                binding.sendButton.isClickable = true
                // Shows the server message with an empty title. The button only closes this
                // dialog, so the form stays filled for another try.
                CustomInfoDialog(
                    requireContext(),
                    "",
                    message?.message,
                    arrayOf(requireContext().resources.getString(R.string.ok)),
                    CustomInfoDialogInterface.CustomDialogButtonActionListener { _, customInfoDialog: CustomInfoDialog ->
                        customInfoDialog.dismiss()
                    }).show()
            }
        )
    }

    private fun sendAskToQuestionStoreEvent() {
        val type = ProductQuestionTypeMA.getEnumFromValue(binding.topicsSpinner.selectedItem.toString()).value
        val title = binding.questionTitleET.text.toString()
        // content carries the visibility label, not the question body: "Özel" when private is
        // checked, the other label otherwise.
        val content = if (binding.privateQuestionRB.isChecked) "Özel" else "Herkese Açık"
        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(
                AskToQuestionStoreEvent(
                    type,
                    title,
                    content,
                    productId,
                    sellerId,
                    groupId
                )
            )
        )
    }

    private fun createInfoDialog() {
        CustomInfoDialog(
            baseActivity, "", getString(R.string.question_received),
            arrayOf(getString(R.string.ok)),
            CustomInfoDialogInterface.CustomDialogButtonActionListener { id, dialog ->
                when (id) {
                    // Only this button id is handled. Pressing it closes both the info dialog and
                    // the bottom sheet.
                    R.id.customDialogInfoFirstVerticalButton -> {
                        dialog.dismiss()
                        this.dismiss()
                    }
                }
            }).show()
    }

    /**
     * Declared inner so its constructor can use baseActivity and productQuestionTypes. A null list
     * produces an empty spinner.
     */
    inner class TopicSpinnerAdapter :
        ArrayAdapter<String>(
            baseActivity,
            R.layout.ask_seller_question_spinner_layout,
            productQuestionTypes ?: emptyList()
        ) {
        /**
         * With entries ["Choose", "A", "B"], position 0 cannot be selected from the drop-down,
         * while 1 and 2 can.
         */
        override fun isEnabled(position: Int): Boolean {
            return position != 0
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view: View = super.getDropDownView(position, convertView, parent)
            val tv = view as TextView
            // Greys the placeholder row (N40) against the selectable rows (N80) so it reads as a
            // hint.
            if (position == 0) {
                tv.setTextColor(ContextCompat.getColor(baseActivity, R.color.N40))
            } else {
                tv.setTextColor(ContextCompat.getColor(baseActivity, R.color.N80))
            }
            return view
        }
    }

    /**
     * Checks the topic, the title, a blank body and the body length, in that order, and returns
     * false if any check fails.
     */
    private fun checkValidity(): Boolean {
        var isValid = true
        // Restores the normal backgrounds first, so red marks from an earlier failed attempt are
        // cleared when a field is now valid.
        binding.topicsSpinner.background =
            ContextCompat.getDrawable(baseActivity, R.drawable.bg_spinner_address_filter_enable)
        binding.questionTitleET.background =
            ContextCompat.getDrawable(baseActivity, R.drawable.bg_ask_question_et)
        binding.questionBodyET.background =
            ContextCompat.getDrawable(baseActivity, R.drawable.bg_ask_question_et)
        // Each failed check turns its field red. Only the first failure shows an alert, because
        // later checks call showMessageAlert only while isValid is still true. Example: no topic
        // and a blank title give a single select_topic alert, with both the spinner and the title
        // marked red.
        if (binding.topicsSpinner.selectedItemPosition == 0) {
            showMessageAlert(getString(R.string.select_topic))
            isValid = false
            binding.topicsSpinner.background = ContextCompat.getDrawable(
                baseActivity,
                R.drawable.bg_spinner_address_filter_selected_red
            )
        }
        if (binding.questionTitleET.text.isNullOrBlank()) {
            if (isValid) showMessageAlert(getString(R.string.question_title_error_text))
            isValid = false
            binding.questionTitleET.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.bg_ask_question_et_error)
        }
        // An empty body fails both this check and the length check below, but still produces only
        // one alert.
        if (binding.questionBodyET.text?.isBlank() == true) {
            if (isValid) showMessageAlert(getString(R.string.question_desc_error_text))
            isValid = false
            binding.questionBodyET.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.bg_ask_question_et_error)
        }

        // Counts raw characters, whitespace included. A 9-character body fails, while a
        // 10-character body passes.
        if (binding.questionBodyET.text != null && binding.questionBodyET.text!!.length < 10) {
            if (isValid) showMessageAlert(getString(R.string.question_desc_min_char_error_text))
            isValid = false
            binding.questionBodyET.background =
                ContextCompat.getDrawable(baseActivity, R.drawable.bg_ask_question_et_error)
        }
        return isValid
    }

    /**
     * Shows an error-type alert inside alertViewContainer, with the message converted to a Spanned
     * through toSpanned.
     */
    private fun showMessageAlert(message: String) {
        AlertView.make(
            binding.alertViewContainer,
            0,
            88,
            AlertView.AlertType.ALERT_ERROR
        )
            .setMessage(message.toSpanned())
            .show()
    }
}
