/*
 * Renders the live support chat, with one row layout per message type. Each MessageType's ordinal
 * is the view type: onCreateViewHolder inflates the matching binding and keeps it in the row's
 * tag, and onBindViewHolder dispatches on that binding's class, passing form layouts to bindForm.
 * Messages and their form data are changed in place by taps and text edits, and updateMessage then
 * redraws the row by object identity. New lists go in through items, while onCdStarted,
 * onSurveyTimeout and disablePreviousComplaintForms turn rows off by setting flags on the shown
 * messages.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemLiveSupportDeliveryProblemLinkBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageAskSellerBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageAskSellerFormBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageComplaintFormBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageImageUploadBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageInvoiceViewBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderCancelApproveBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderCancelInfoBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderCancelRequestBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderReturnApproveBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderReturnRequestWithImagesBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageReturnApprovalComponentBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageShipmentTrackingBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportSurveyBotBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageSurveySingleSelectionBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageSurveyMultiSelectionBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageSurveyInputBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportSingleSelectionBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMultiSelectionItemBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOptionsBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageOrderListBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageRightImageBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageSurveyBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageTextLeftBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageTextRightBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportMessageVideoBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportNewMessageDividerBinding
import com.priberix.mfandroid.databinding.ItemLiveSupportOptionBinding
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintType
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData
import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData
import com.priberix.mfandroid.ui.livesupport.data.model.Rule
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper

/**
 * Number of rating choices bindSurvey draws, numbered from 1 to 5.
 */
private const val SURVEY_MAX_RATING = 5

/**
 * The chat of the live support screen. Bot rules with choices (menus, button groups) show their
 * children as options; order lists page through [onOrdersRequireLoadMore]; the order, seller,
 * image and complaint forms hand what the buyer does to [forms]; other messages show their text
 * on the side they came from.
 */
internal class LiveSupportMessagesAdapter(
    private val onOptionSelected: (Rule) -> Unit,
    private val onButtonComponentClick: (Rule) -> Unit,
    private val onOrderItemSelected: (ChatBotOrderItem, Rule?) -> Unit,
    private val onOrdersRequireLoadMore: (Message, Int) -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onImagePreviewMessageClick: (String) -> Unit,
    private val onSurveyRated: (Int) -> Unit,
    private val forms: FormCallbacks,
) : ListAdapter<Message, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    /** What the buyer does in the forms of the chat: orders, the seller, invoices, images, complaints. */
    class FormCallbacks(
        val onOrderCancelQuantityClick: (OrderCancelFormData) -> Unit,
        val onOrderCancelReasonClick: (OrderCancelFormData) -> Unit,
        val onOrderCancelClick: (OrderCancelFormData) -> Unit,
        val onOrderCancelApproveClick: (OrderCancelFormData) -> Unit,
        val onOrderReturnQuantityClick: (OrderReturnFormData) -> Unit,
        val onOrderReturnReasonClick: (OrderReturnFormData) -> Unit,
        val onOrderReturnClick: (OrderReturnFormData) -> Unit,
        val onOrderReturnApproveClick: (OrderReturnFormData?) -> Unit,
        val onOrderReturnCancelClick: (Rule) -> Unit,
        val onOrderReturnDateClick: (OrderReturnFormData?) -> Unit,
        val onOrderReturnAddressClick: (OrderReturnFormData?) -> Unit,
        val onAskSeller: (Message) -> Unit,
        val onAskSellerFormOpen: (Rule) -> Unit,
        val onAskSellerIssueClick: (Message) -> Unit,
        val onInvoiceComponentClick: (Message) -> Unit,
        val onProductCargoFollowUrl: (String?) -> Unit,
        val onImageUploadPhotoClick: (Int) -> Unit,
        val onImageUploadSendClick: (Message) -> Unit,
        val onComplaintSubmit: (ComplaintCreateRequest) -> Unit,
        val onDeliveryProblemClick: (ChatBotOrderItem?) -> Unit,
        val onSurveyBotApply: (Int) -> Unit,
        val onComplaintCheck: (String) -> Unit,
        val onProductCargoNoSelected: (String?) -> Unit,
        val onSurveyOptionSelected: (Int, String) -> Unit,
        val onSurveyOptionMultipleSelected: (Boolean) -> Unit,
    )

    /** The details text that video messages can unfold, given by the rule set. */
    var detailText: String? = null

    /**
     * Each order list adapter reads this through the isCdStarted lambda rather than a copy, so
     * rows bound before onCdStarted see the change too.
     */
    private var cdStarted = false

    /**
     * Keyed by view, not by message, so a text view holds at most one watcher added by bindText.
     */
    private val watchers = HashMap<TextView, TextWatcher>()

    /**
     * The messages as last given: the list that is shown catches up after its diff, so additions
     * build on this one and none is lost when several come at once.
     */
    var items: List<Message> = emptyList()
        set(value) {
            field = value
            // A fresh ArrayList each time, because ListAdapter does nothing when it is handed the
            // very list it already holds.
            submitList(ArrayList(value))
        }

    fun addItem(message: Message) {
        // Example: with 3 items and a diff still running, two quick calls submit lists of 4 and
        // then 5 messages, and the second list still holds the first addition.
        items = items + message
    }

    fun clearAllMessages() {
        // Submits an empty list, and the differ removes every row.
        items = emptyList()
    }

    /** Redraws a message whose fields were changed in place. */
    fun updateMessage(message: Message?) {
        // Matched by identity rather than by id or equals, since the caller passes the very object
        // it changed. A message not yet in currentList is skipped.
        val index = currentList.indexOfFirst { it === message }
        if (index != -1) notifyItemChanged(index)
    }

    /** Only the newest complaint form can still be sent. */
    fun disablePreviousComplaintForms() {
        val last = currentList.lastOrNull { it.type == MessageType.COMPLAINT_FORM }
        // Example: complaint forms at positions 2, 5 and 9 leave 9 active and disable 2 and 5,
        // each redrawn once. A form that is already disabled is not redrawn.
        currentList.forEachIndexed { index, message ->
            if (message.type == MessageType.COMPLAINT_FORM && message !== last && !message.isDisabled) {
                message.isDisabled = true
                notifyItemChanged(index)
            }
        }
    }

    /** Once an agent has the chat, the bot's choices no longer act. */
    fun onCdStarted() {
        cdStarted = true
        // Every message in currentList is flagged, whatever its type. The range redraw then
        // rebinds each row so that its buttons read the new flag.
        currentList.forEach { it.isDisabled = true }
        notifyItemRangeChanged(0, itemCount)
    }

    fun onSurveyTimeout() {
        // Only final survey messages that are still open are flagged and redrawn. bindSurvey then
        // shows their ratings disabled and ignores taps.
        currentList.forEachIndexed { index, message ->
            if (message.type == MessageType.SURVEY_FINAL && !message.isSurveyDisabled) {
                message.isSurveyDisabled = true
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Because the ordinal is the view type, reordering MessageType entries changes the view types.
     * onCreateViewHolder maps the number back through entries.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type without its own case falls back to the left text row.
        val binding = when (MessageType.entries[viewType]) {
            MessageType.RIGHT_TEXT -> ItemLiveSupportMessageTextRightBinding.inflate(inflater, parent, false)
            MessageType.RIGHT_IMAGE -> ItemLiveSupportMessageRightImageBinding.inflate(inflater, parent, false)
            // Menus, button groups and single buttons share one options layout; bindOptions picks
            // the callback by message type.
            MessageType.MENU, MessageType.BUTTON_GROUP, MessageType.ONE_BUTTON ->
                ItemLiveSupportMessageOptionsBinding.inflate(inflater, parent, false)
            MessageType.ORDER_LIST -> ItemLiveSupportMessageOrderListBinding.inflate(inflater, parent, false)
            MessageType.VIDEO -> ItemLiveSupportMessageVideoBinding.inflate(inflater, parent, false)
            MessageType.SURVEY_FINAL -> ItemLiveSupportMessageSurveyBinding.inflate(inflater, parent, false)
            MessageType.NEW_MESSAGE_DIVIDER -> ItemLiveSupportNewMessageDividerBinding.inflate(inflater, parent, false)
            MessageType.ORDER_CANCEL_REQUEST -> ItemLiveSupportMessageOrderCancelRequestBinding.inflate(inflater, parent, false)
            MessageType.ORDER_CANCEL_APPROVE -> ItemLiveSupportMessageOrderCancelApproveBinding.inflate(inflater, parent, false)
            // Cancel and return results share one info layout, and bindForm reads the claim
            // amounts from whichever form data is present.
            MessageType.ORDER_CANCEL_INFO, MessageType.ORDER_RETURN_INFO ->
                ItemLiveSupportMessageOrderCancelInfoBinding.inflate(inflater, parent, false)
            // Both return request types share one layout, and bindReturnRequest shows its image
            // area only for ORDER_RETURN_REQUEST_WITH_IMAGES.
            MessageType.ORDER_RETURN_REQUEST, MessageType.ORDER_RETURN_REQUEST_WITH_IMAGES ->
                ItemLiveSupportMessageOrderReturnRequestWithImagesBinding.inflate(inflater, parent, false)
            MessageType.ORDER_RETURN_APPROVE -> ItemLiveSupportMessageOrderReturnApproveBinding.inflate(inflater, parent, false)
            MessageType.RETURN_APPROVAL_COMPONENT -> ItemLiveSupportMessageReturnApprovalComponentBinding.inflate(inflater, parent, false)
            // The early shipping component reuses the ask seller form layout.
            MessageType.ASK_SELLER_FORM, MessageType.EARLY_SHIPPING_COMPONENT ->
                ItemLiveSupportMessageAskSellerFormBinding.inflate(inflater, parent, false)
            MessageType.ASK_SELLER -> ItemLiveSupportMessageAskSellerBinding.inflate(inflater, parent, false)
            MessageType.INVOICE_VIEW -> ItemLiveSupportMessageInvoiceViewBinding.inflate(inflater, parent, false)
            MessageType.SHIPMENT_TRACKING -> ItemLiveSupportMessageShipmentTrackingBinding.inflate(inflater, parent, false)
            MessageType.IMAGE_UPLOAD -> ItemLiveSupportMessageImageUploadBinding.inflate(inflater, parent, false)
            MessageType.COMPLAINT_FORM -> ItemLiveSupportMessageComplaintFormBinding.inflate(inflater, parent, false)
            MessageType.DELIVERY_PROBLEM_LINK -> ItemLiveSupportDeliveryProblemLinkBinding.inflate(inflater, parent, false)
            MessageType.SURVEY_BOT -> ItemLiveSupportSurveyBotBinding.inflate(inflater, parent, false)
            MessageType.SURVEY_SINGLE_SELECTION -> ItemLiveSupportMessageSurveySingleSelectionBinding.inflate(inflater, parent, false)
            MessageType.SURVEY_MULTI_SELECTION -> ItemLiveSupportMessageSurveyMultiSelectionBinding.inflate(inflater, parent, false)
            // Complaint info input reuses the survey input layout, and bindForm adds the done-key
            // check only for that type.
            MessageType.SURVEY_INPUT, MessageType.COMPLAINT_INFO_INPUT_COMPONENT ->
                ItemLiveSupportMessageSurveyInputBinding.inflate(inflater, parent, false)
            else -> ItemLiveSupportMessageTextLeftBinding.inflate(inflater, parent, false)
        }
        // The holder is anonymous and keeps its binding in the item view's tag, which
        // onBindViewHolder reads back to decide how to bind.
        return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        // Dispatch goes by binding class, not by message type, so types sharing a layout bind
        // alike unless the binder checks message.type itself.
        when (val binding = holder.itemView.tag) {
            is ItemLiveSupportMessageTextRightBinding -> binding.tvMessageText.text = message.text
            is ItemLiveSupportMessageTextLeftBinding -> binding.tvMessageText.text = message.text
            is ItemLiveSupportMessageRightImageBinding -> {
                // A locally picked bitmap wins. Otherwise the message text is loaded as the image
                // URL.
                val image = message.images?.values?.firstOrNull()
                if (image != null) binding.ivMessageImage.setImageBitmap(image) else binding.ivMessageImage.load(message.text)
                // A tap passes the text to the preview callback, even when a local bitmap is
                // shown.
                binding.ivMessageImage.setOnClickListener { message.text?.let(onImagePreviewMessageClick) }
            }
            is ItemLiveSupportMessageOptionsBinding -> bindOptions(binding, message)
            is ItemLiveSupportMessageOrderListBinding -> bindOrders(binding, message, position)
            is ItemLiveSupportMessageVideoBinding -> {
                binding.tvMessageText.text = message.text
                binding.ivPlayVideoThumbnail.load(message.rule?.thumbnail_link)
                binding.ivPlayVideoThumbnail.setOnClickListener { message.rule?.link?.let(onVideoClick) }
                binding.tvDetails.text = detailText
                // The details toggle shows only when detailText is non-empty. Because it is read
                // at bind time, a later change shows only after a rebind.
                binding.llShowDetails.visibility = if (detailText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.llShowDetails.setOnClickListener {
                    // The open or closed state lives only in the view and is not stored on the
                    // message.
                    binding.llDetailsContainer.visibility =
                        if (binding.llDetailsContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            is ItemLiveSupportMessageSurveyBinding -> bindSurvey(binding, message)
            is ItemLiveSupportNewMessageDividerBinding -> message.text?.let { binding.tvNewMessageText.text = it }
            else -> bindForm(binding, message, position)
        }
    }

    private fun bindForm(binding: Any?, message: Message, position: Int) {
        // Shipment tracking and delivery problem rows use this order. It comes from the message
        // or, failing that, from the order RuleSetHelper last selected, and it may be null.
        val order = message.selectedOrder ?: RuleSetHelper.lastSelectedOrder
        when (binding) {
            is ItemLiveSupportMessageOrderCancelRequestBinding -> bindCancelRequest(binding, message)
            is ItemLiveSupportMessageOrderCancelApproveBinding -> {
                binding.tvMessageText.text = message.text
                bindApproval(binding.btnPositive, binding.btnNegative, message) {
                    // Without cancel form data, a positive tap only disables the row.
                    message.orderCancelFormData?.let(forms.onOrderCancelApproveClick)
                }
            }
            is ItemLiveSupportMessageOrderCancelInfoBinding -> {
                // Cancel claim amounts win, and return amounts are used only when there are no
                // cancel amounts.
                val amounts = message.orderCancelFormData?.claimAmounts ?: message.orderReturnFormData?.claimAmounts
                binding.tvMessageCancelResultInfo.text = message.text
                binding.tvMessageReturnAmount.text = amounts?.totalRefundAmount
                binding.tvMessageReturnMoney.text = amounts?.bankRefundAmount
                binding.tvMessageReturnCardPoint.text = amounts?.bankPointRefundAmount
                binding.tvMessageReturnPoint.text = amounts?.mallPointRefundAmount
                binding.tvMessageInstallmentValue.text = amounts?.installment
            }
            is ItemLiveSupportMessageOrderReturnRequestWithImagesBinding -> bindReturnRequest(binding, message)
            is ItemLiveSupportMessageOrderReturnApproveBinding -> {
                binding.tvMessageText.text = message.text
                bindApproval(binding.btnPositive, binding.btnNegative, message) {
                    // The return form data is passed even when it is null.
                    forms.onOrderReturnApproveClick(message.orderReturnFormData)
                }
            }
            is ItemLiveSupportMessageReturnApprovalComponentBinding -> {
                binding.tvApprovalQuestion.text = message.text
                binding.ivPlayVideo.setOnClickListener { message.rule?.link?.let(onVideoClick) }
                bindApproval(binding.btnApprove, binding.btnCancel, message) {
                    forms.onOrderReturnApproveClick(message.orderReturnFormData)
                }
            }
            is ItemLiveSupportMessageAskSellerFormBinding -> bindAskSellerForm(binding, message)
            is ItemLiveSupportMessageAskSellerBinding -> {
                binding.tvMessageText.text = message.text
                // The ask seller form opens only when the message has a rule.
                binding.btnAskSeller.setOnClickListener { message.rule?.let(forms.onAskSellerFormOpen) }
            }
            is ItemLiveSupportMessageInvoiceViewBinding -> {
                binding.tvMessageText.text = message.text
                binding.btnInvoiceView.setOnClickListener { forms.onInvoiceComponentClick(message) }
            }
            is ItemLiveSupportMessageShipmentTrackingBinding -> {
                binding.tvMessageText.text = message.text
                binding.tvMessageText.setOnLongClickListener {
                    // The tracking number is passed as null when the order has no shipping
                    // details. Returning true consumes the long press.
                    forms.onProductCargoNoSelected(order?.shippingDetails?.generalInformation?.trackingNo)
                    true
                }
                binding.btnShipmentView.setOnClickListener {
                    // The order's tracking URL comes first and the rule's link is the fallback. If
                    // both are missing, null is passed.
                    forms.onProductCargoFollowUrl(order?.shippingDetails?.generalInformation?.trackingUrl ?: message.rule?.link)
                }
            }
            is ItemLiveSupportMessageImageUploadBinding -> {
                binding.tvMessageTitle.text = message.text
                bindPhotos(listOf(binding.ivUploadPhoto1, binding.ivUploadPhoto2, binding.ivUploadPhoto3), message)
                // Sending is possible only after at least one image has been picked and while the
                // upload is not yet complete.
                binding.btnSendImages.isEnabled = !message.imageUploadCompleted && !message.images.isNullOrEmpty()
                binding.btnSendImages.setOnClickListener { forms.onImageUploadSendClick(message) }
            }
            is ItemLiveSupportMessageComplaintFormBinding -> bindComplaintForm(binding, message)
            is ItemLiveSupportDeliveryProblemLinkBinding ->
                binding.tvDeliveryProblemLink.setOnClickListener { forms.onDeliveryProblemClick(order) }
            is ItemLiveSupportMessageSurveySingleSelectionBinding -> {
                binding.tvMessageMultiSelectionText.text = message.text
                // Options are rebuilt on each bind because the row may be recycled from another
                // survey.
                binding.llMessageSingleSelectionParent.removeAllViews()
                val inflater = LayoutInflater.from(binding.root.context)
                message.selectionList.orEmpty().forEachIndexed { index, option ->
                    val item = ItemLiveSupportSingleSelectionBinding.inflate(inflater, binding.llMessageSingleSelectionParent, true)
                    item.tvSelection.text = option
                    item.ivRadioButton.isSelected = message.selectedList?.contains(option) == true
                    item.root.setOnClickListener {
                        // A single choice replaces the whole selection. The row is redrawn first,
                        // then the option's index and text are reported.
                        message.selectedList = arrayListOf(option)
                        updateMessage(message)
                        forms.onSurveyOptionSelected(index, option)
                    }
                }
            }
            is ItemLiveSupportMessageSurveyMultiSelectionBinding -> {
                binding.tvMessageMultiSelectionText.text = message.text
                binding.llMessageMultiSelectionParent.removeAllViews()
                val inflater = LayoutInflater.from(binding.root.context)
                message.selectionList.orEmpty().forEach { option ->
                    val item = ItemLiveSupportMultiSelectionItemBinding.inflate(inflater, binding.llMessageMultiSelectionParent, true)
                    item.tvMultiSelectionItem.text = option
                    // The state is restored before the listener is attached to the freshly
                    // inflated checkbox, so restoring reports nothing.
                    item.cbMultiSelectionItem.isChecked = message.selectedList?.contains(option) == true
                    item.cbMultiSelectionItem.setOnCheckedChangeListener { _, checked ->
                        val selected = message.selectedList ?: arrayListOf<String>().also { message.selectedList = it }
                        if (checked) selected.add(option) else selected.remove(option)
                        forms.onSurveyOptionMultipleSelected(checked)
                    }
                }
            }
            is ItemLiveSupportMessageSurveyInputBinding -> {
                // The typed text is kept on the message as the buyer types.
                binding.etSurveyInput.bindText(message.userInput) { message.userInput = it }
                if (message.type == MessageType.COMPLAINT_INFO_INPUT_COMPONENT) {
                    // For complaint info input, the done key sends the typed text, or an empty
                    // string, to onComplaintCheck. Other actions return false and keep their
                    // default handling.
                    binding.etSurveyInput.setOnEditorActionListener { view, actionId, _ ->
                        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
                        forms.onComplaintCheck(view.text?.toString().orEmpty())
                        true
                    }
                }
            }
            is ItemLiveSupportSurveyBotBinding -> {
                binding.tvMessageText.text = message.text
                // The button follows isSurveyDisabled, which onSurveyTimeout sets only on final
                // surveys.
                binding.btnOne.isEnabled = !message.isSurveyDisabled
                // onSurveyBotApply receives the adapter position the row had when it was bound.
                binding.btnOne.setOnClickListener { forms.onSurveyBotApply(position) }
            }
        }
    }

    /** A positive and a negative answer; either is given once. */
    private fun bindApproval(positive: View, negative: View, message: Message, onApprove: () -> Unit) {
        // Both answers are off once the message is disabled.
        positive.isEnabled = !message.isDisabled
        negative.isEnabled = !message.isDisabled
        // Each answer disables the message and redraws the row before reporting, so a second tap
        // finds both buttons off.
        positive.setOnClickListener {
            message.isDisabled = true
            updateMessage(message)
            onApprove()
        }
        negative.setOnClickListener {
            message.isDisabled = true
            updateMessage(message)
            // Refusal goes to onOrderReturnCancelClick for cancel and return forms alike, and a
            // message without a rule sends an empty Rule().
            forms.onOrderReturnCancelClick(message.rule ?: Rule())
        }
    }

    private fun bindCancelRequest(binding: ItemLiveSupportMessageOrderCancelRequestBinding, message: Message) {
        binding.tvMessageOptionsText.text = message.text
        // Without cancel form data only the text is bound.
        val form = message.orderCancelFormData ?: return
        // A quantity of zero or less shows an empty field rather than 0. Example: 2 shows "2" and
        // 0 shows nothing.
        binding.tvQuantityInput.setText(form.selectedQuantity.takeIf { it > 0 }?.toString())
        binding.tvReasonInput.setText(form.selectedReason?.orderItemCancelReasonTypeValue)
        binding.tvQuantityInput.setOnClickListener { forms.onOrderCancelQuantityClick(form) }
        binding.tvReasonInput.setOnClickListener { forms.onOrderCancelReasonClick(form) }
        // Description edits go straight into the same form object that the callbacks receive.
        binding.etMessageInput.bindText(form.description) { form.description = it }
        // Send stays off once the cancellation is complete.
        binding.btnSend.isEnabled = !form.isCancelCompleted
        binding.btnSend.setOnClickListener { forms.onOrderCancelClick(form) }
    }

    private fun bindReturnRequest(binding: ItemLiveSupportMessageOrderReturnRequestWithImagesBinding, message: Message) {
        binding.tvMessageOptionsText.text = message.text
        binding.clImageUpload.visibility =
            if (message.type == MessageType.ORDER_RETURN_REQUEST_WITH_IMAGES) View.VISIBLE else View.GONE
        // Image area visibility is set before the form check, so it is right even for a message
        // without form data.
        val form = message.orderReturnFormData ?: return
        binding.tvQuantityInput.setText(form.selectedQuantity.takeIf { it > 0 }?.toString())
        binding.tvReasonInput.setText(form.selectedReason?.value)
        binding.tvDateSelect.setText(form.selectedDateText)
        binding.tvAddressSelect.setText(form.selectedAddressTitle)
        binding.tvUserName.text = form.selectedAddressName
        binding.tvUserAddress.text = form.selectedAddress
        binding.tvQuantityInput.setOnClickListener { forms.onOrderReturnQuantityClick(form) }
        binding.tvReasonInput.setOnClickListener { forms.onOrderReturnReasonClick(form) }
        binding.tvDateSelect.setOnClickListener { forms.onOrderReturnDateClick(form) }
        binding.tvAddressSelect.setOnClickListener { forms.onOrderReturnAddressClick(form) }
        // The refund-at-door box starts from isCbChecked, with null counting as unchecked, and its
        // input row follows the box.
        binding.cbRefundDoor.setButtonSelected(form.isCbChecked == true)
        binding.llMessageInputRefund.visibility = if (form.isCbChecked == true) View.VISIBLE else View.GONE
        // Checking the box updates the form and the input row directly, without redrawing the
        // message.
        binding.cbRefundDoor.onClicked = { checked ->
            form.isCbChecked = checked
            binding.llMessageInputRefund.visibility = if (checked) View.VISIBLE else View.GONE
        }
        binding.etMessageInput.bindText(form.description) { form.description = it }
        bindPhotos(listOf(binding.ivUploadPhoto1, binding.ivUploadPhoto2, binding.ivUploadPhoto3), message)
        binding.btnReturnSend.isEnabled = !form.isReturnCompleted
        binding.btnReturnSend.setOnClickListener { forms.onOrderReturnClick(form) }
    }

    private fun bindAskSellerForm(binding: ItemLiveSupportMessageAskSellerFormBinding, message: Message) {
        binding.tvMessageOptionsText.text = message.text
        val form = message.askSellerFormData ?: return
        // form.type is shown as the issue; a tap hands the whole message to onAskSellerIssueClick.
        binding.tvIssueInput.setText(form.type)
        binding.etTitleInput.bindText(form.title) { form.title = it }
        binding.etMessageInput.bindText(form.content) { form.content = it }
        binding.tvIssueInput.setOnClickListener { forms.onAskSellerIssueClick(message) }
        // The two buttons mirror exposed, and null selects neither.
        binding.btnQuestionTypePublic.isSelected = form.exposed == true
        binding.btnQuestionTypePrivate.isSelected = form.exposed == false
        binding.btnQuestionTypePublic.setOnClickListener {
            // A tap sets exposed and redraws the row, so the other button is deselected.
            form.exposed = true
            updateMessage(message)
        }
        binding.btnQuestionTypePrivate.setOnClickListener {
            form.exposed = false
            updateMessage(message)
        }
        binding.btnQuestionSend.isEnabled = !form.isAskCompleted
        binding.btnQuestionSend.setOnClickListener { forms.onAskSeller(message) }
    }

    private fun bindComplaintForm(binding: ItemLiveSupportMessageComplaintFormBinding, message: Message) {
        binding.tvMessageTitle.text = message.text
        // The spinner lists ComplaintType entries in declaration order, so its position indexes
        // this same list.
        val types = ComplaintType.entries
        binding.spinnerComplaintType.adapter =
            ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, types.map { it.displayName })
        bindPhotos(listOf(binding.ivUploadPhoto1, binding.ivUploadPhoto2, binding.ivUploadPhoto3), message)
        // Submit is off once the complaint is sent or the form is disabled, for example by
        // disablePreviousComplaintForms.
        binding.btnSubmitComplaint.isEnabled = !message.isComplaintSubmitted && !message.isDisabled
        binding.btnSubmitComplaint.setOnClickListener {
            // If neither the message nor RuleSetHelper has an order, the tap does nothing.
            val order = message.selectedOrder ?: RuleSetHelper.lastSelectedOrder ?: return@setOnClickListener
            // With no spinner selection the position is -1; it is raised to 0, so the first
            // complaint type is sent.
            forms.onComplaintSubmit(
                ComplaintCreateRequest(
                    orderItemId = order.id,
                    complaintType = types[binding.spinnerComplaintType.selectedItemPosition.coerceAtLeast(0)].value,
                    description = binding.etDescription.text?.toString().orEmpty()
                )
            )
        }
    }

    /** Shows [value] and reports edits; the watcher of the message the view showed before goes. */
    private fun TextView.bindText(value: String?, onChanged: (String?) -> Unit) {
        // The old watcher is removed before setText; otherwise setting the new value would be
        // written into the previous message's field.
        watchers.remove(this)?.let { removeTextChangedListener(it) }
        setText(value)
        // The watcher is added after setText, so showing the value is not reported as an edit.
        watchers[this] = doAfterTextChanged { onChanged(it?.toString()) }
    }

    /** The photo slots of a form: each shows its picked image and picks another when tapped. */
    private fun bindPhotos(slots: List<ImageView>, message: Message) {
        slots.forEachIndexed { index, slot ->
            message.images?.get(index)?.let { slot.setImageBitmap(it) } ?: slot.setImageResource(R.drawable.ic_plus_n80)
            // A tap reports only the slot index, not the message the slot belongs to.
            slot.setOnClickListener { forms.onImageUploadPhotoClick(index) }
        }
    }

    private fun bindOptions(binding: ItemLiveSupportMessageOptionsBinding, message: Message) {
        binding.tvMessageOptionsText.text = message.text
        // Options are rebuilt on each bind from the rule's children, with null children skipped.
        binding.llMessageOptionsParent.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        message.rule?.children.orEmpty().filterNotNull().forEach { child ->
            val option = ItemLiveSupportOptionBinding.inflate(inflater, binding.llMessageOptionsParent, true)
            // Each option shows its button text, or its plain text when it has no button text.
            option.osTvSupportOption.text = child.button_text_tr ?: child.text_tr
            option.osTvSupportOption.isEnabled = !message.isDisabled
            option.osTvSupportOption.setOnClickListener {
                // A disabled message ignores taps even if its view has not been redrawn yet.
                if (message.isDisabled) return@setOnClickListener
                // A choice is made once: the message's options stop acting after it.
                message.isDisabled = true
                updateMessage(message)
                // MENU choices go to onOptionSelected; button groups and single buttons go to
                // onButtonComponentClick.
                if (message.type == MessageType.MENU) onOptionSelected(child) else onButtonComponentClick(child)
            }
        }
    }

    private fun bindOrders(binding: ItemLiveSupportMessageOrderListBinding, message: Message, position: Int) {
        binding.tvMessageText.text = message.text
        // A new inner adapter is made on every bind and receives the message's rule with each
        // selected order. It reads cdStarted through a lambda but gets isDisabled as a value fixed
        // at bind time.
        val ordersAdapter = LiveSupportOrderItemsAdapter(
            onOrderItemSelected = { item -> onOrderItemSelected(item, message.rule) },
            isCdStarted = { cdStarted },
            isDisabled = message.isDisabled
        )
        binding.rvMessageOrderItems.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvMessageOrderItems.adapter = ordersAdapter
        // A copy of the orders is submitted, so a later change to message.orders shows only after
        // the row is bound again.
        ordersAdapter.submitList(message.orders.orEmpty().toList())
        // Old listeners are cleared so that a recycled row does not request more orders for a
        // message it no longer shows.
        binding.rvMessageOrderItems.clearOnScrollListeners()
        binding.rvMessageOrderItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires when a rightward scroll reaches the end, and again on each further such
                // scroll event. It passes the position the row had at bind time.
                if (dx > 0 && !recyclerView.canScrollHorizontally(1)) onOrdersRequireLoadMore(message, position)
            }
        })
    }

    private fun bindSurvey(binding: ItemLiveSupportMessageSurveyBinding, message: Message) {
        binding.tvRatingMessage.text = message.text
        // Ratings 1 to SURVEY_MAX_RATING are drawn as plain numbered text views, rebuilt on each
        // bind.
        binding.llLiveSupportRatingParent.removeAllViews()
        (1..SURVEY_MAX_RATING).forEach { rating ->
            val star = TextView(binding.root.context).apply {
                text = rating.toString()
                isEnabled = !message.isSurveyDisabled
                setOnClickListener {
                    // The flag is checked again at tap time, so a timeout that has not yet been
                    // redrawn still blocks the rating.
                    if (!message.isSurveyDisabled) onSurveyRated(rating)
                }
            }
            binding.llLiveSupportRatingParent.addView(star)
        }
    }

    private class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
        /**
         * Rows match by message id, and content uses equals. A message changed in place is the
         * same object in both lists and never shows as a difference, so such changes need
         * updateMessage.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
    }
}
