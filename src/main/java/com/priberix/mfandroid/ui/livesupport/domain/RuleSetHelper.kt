/*
 * Holds a chat-support rule set in process-wide state and turns its rules into chat messages.
 * Rules are loaded with importRuleSet, looked up by code, and mapped to a MessageType.
 * getFirstMessage and getMessageForNext move along the chain of each rule's next code, and
 * checkNextMessageTree follows that chain recursively. When a rule needs login and isUserLogin is
 * false, the real message is parked in loginRequiredMessage and a yes/no prompt is returned in its
 * place. The selected order and reason group live in mutable last* fields until clearSessionState;
 * setOrderInfoForNext uses them to attach cancel, return or ask-seller form data to a message.
 */
package com.priberix.mfandroid.ui.livesupport.domain

import android.content.Context
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.getOrFalse
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.ui.livesupport.data.model.AskSellerFormData
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData
import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData
import com.priberix.mfandroid.ui.livesupport.data.model.Rule
import com.priberix.mfandroid.ui.livesupport.data.model.RuleCode
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import com.priberix.mfandroid.ui.livesupport.data.model.isEndOfRuleTree
import com.priberix.mfandroid.ui.livesupport.data.model.quantity
import java.util.UUID

/**
 * A singleton, so the rule set, login flag and session fields are shared by every caller in the
 * process.
 */
object RuleSetHelper {
    /**
     * Empty until importRuleSet is called; while it is empty, getRule returns null for every code,
     * so the message builders return null.
     */
    private var ruleSet: List<Rule> = emptyList()
    const val REASON_GROUP_NOT_DELIVERED_PRODUCT = "NOT_DELIVERED_PRODUCT"
    /**
     * Used as the code of the rule that getNewEndOfChatActionRule builds.
     */
    val endOfRuleCode = "B"

    val invoiceRequestQuestionType = "ETC"

    /**
     * Read by getFirstMessage and getMessageForNext to decide whether a login_required rule is
     * shown or replaced by the login prompt.
     */
    var isUserLogin: Boolean = false
    var requireLoginCallback: () -> Unit = {}

    // Message held back because its rule requires login while the user is not logged in.
    var loginRequiredMessage: Message? = null

    /**
     * Maps a rule's type to the view type of its message. A BUTTON_GROUP with exactly one child
     * becomes ONE_BUTTON; null children or any other count gives BUTTON_GROUP. A null rule or an
     * unlisted type falls back to LEFT_TEXT.
     */
    private fun getMessageType(rule: Rule?): MessageType = when (rule?.type) {
        RuleType.TEXT, RuleType.CD -> MessageType.LEFT_TEXT
        RuleType.BUTTON_GROUP -> if (rule.children?.size == 1) MessageType.ONE_BUTTON else MessageType.BUTTON_GROUP
        RuleType.MAIN_MENU, RuleType.MENU -> MessageType.MENU
        RuleType.ORDER_COMPONENT -> MessageType.ORDER_LIST
        RuleType.ORDER_STATUS_COMPONENT, RuleType.ORDER_RETURN_STATUS_COMPONENT -> MessageType.ORDER_STATUS
        RuleType.ORDER_IP_FORM -> MessageType.ORDER_CANCEL_REQUEST
        RuleType.ORDER_IA_FORM,
        RuleType.ORDER_IA_MISSING_FORM,
        RuleType.ORDER_IA_WRONG_FORM,
        RuleType.ORDER_IA_DAMAGED_FORM -> MessageType.ORDER_RETURN_REQUEST_WITH_IMAGES

        RuleType.VIDEO -> MessageType.VIDEO
        RuleType.SURVEY_FINAL -> MessageType.SURVEY_FINAL
        RuleType.ASK_SELLER_COMPONENT -> MessageType.ASK_SELLER_FORM
        RuleType.EARLY_SHIPPING_COMPONENT -> MessageType.EARLY_SHIPPING_COMPONENT
        RuleType.RETURN_APPROVAL_COMPONENT -> MessageType.RETURN_APPROVAL_COMPONENT
        RuleType.COMPLAINT_FORM -> MessageType.COMPLAINT_FORM
        RuleType.COMPLAINT_CHECK_COMPONENT -> MessageType.COMPLAINT_CHECK_COMPONENT
        RuleType.COMPLAINT_INFO_INPUT_COMPONENT -> MessageType.COMPLAINT_INFO_INPUT_COMPONENT
        RuleType.COMPLAINT_PRODUCT_SELECTION -> MessageType.COMPLAINT_PRODUCT_SELECTION
        RuleType.COMPLAINT_RECEIVED_QUESTION -> MessageType.COMPLAINT_RECEIVED_QUESTION
        RuleType.COMPLAINT_PROBLEM_TYPE_SELECTION -> MessageType.COMPLAINT_PROBLEM_TYPE_SELECTION
        RuleType.COMPLAINT_DETAILS_QUESTION -> MessageType.COMPLAINT_DETAILS_QUESTION
        RuleType.INVOICE_VIEW_COMPONENT,RuleType.INVOICE_REQUEST_COMPONENT -> MessageType.INVOICE_VIEW

        RuleType.SHIPMENT_TRACKING_COMPONENT -> MessageType.SHIPMENT_TRACKING
        RuleType.IMAGE_UPLOAD_COMPONENT -> MessageType.IMAGE_UPLOAD
        else -> MessageType.LEFT_TEXT
    }

    /**
     * These fields keep their values across calls until clearSessionState; lastSelectedOrder feeds
     * the ask-seller form in setOrderInfoForNext.
     */
    var lastSelectedOrder: ChatBotOrderItem? = null
    var lastSelectedOrderRule: Rule? = null
    var lastReasonGroup: String? = null
    var lastReturnOrderItemCampaignNumber: String? = null
    var lastReturnOrderItemPickUpReturnDate: String? = null
    var lastClaimDetails: GetClaimHistoryDetailsResponse? = null

    /**
     * Resets only the per-conversation fields; the rule set and isUserLogin are left as they are.
     */
    fun clearSessionState() {
        lastSelectedOrder = null
        lastSelectedOrderRule = null
        lastReasonGroup = null
        lastReturnOrderItemCampaignNumber = null
        lastReturnOrderItemPickUpReturnDate = null
        lastClaimDetails = null
        loginRequiredMessage = null
    }

    /**
     * Some of the rules require order info which is selected by user like order item,order item
     * quantity, order return info.
     * Check the current Rule and attach related Info for the next rule.
     * Most of the cases this data are used to show how could user cancel or return item
     * based on no of items user has.
     */
    fun setOrderInfoForNext(
        message: Message,
        chatBotOrderItem: ChatBotOrderItem?,
        requireUpdate: () -> Unit = {}
    ) {
        // Branches are tried in order and only the first match runs.
        when {
            // The null check on orderCancelFormData keeps an existing form, and the user's edits
            // to it, from being replaced on a repeat call.
            message.rule?.type == RuleType.ORDER_IP_FORM && chatBotOrderItem != null && message.orderCancelFormData == null -> {
                // A missing quantity counts as one item.
                val quantity = chatBotOrderItem.quantity() ?: 1
                // Check cancel available
                if (chatBotOrderItem.cancelAvailable.not()) {
                    // The message gets its own copy of the rule, so the rule set's rule keeps its
                    // type for later orders. requireUpdate lets the caller redraw it.
                    message.rule = message.rule?.copy(type = RuleType.ORDER_STATUS_CHECK_COMPONENT)
                    requireUpdate()
                    return
                }
                // Add new orderCancelFormData with updatable fields
                val isFormSingle = if (quantity == 1) 1 else -1
                message.orderCancelFormData = OrderCancelFormData(
                    chatBotOrderItem = chatBotOrderItem,
                    selectedQuantity = isFormSingle
                )
                // Unlike the unavailable path, requireUpdate is not called here.
                return
            }

            // These four form types are the same ones getMessageType maps to
            // ORDER_RETURN_REQUEST_WITH_IMAGES.
            message.rule?.type in arrayOf(
                RuleType.ORDER_IA_FORM,
                RuleType.ORDER_IA_MISSING_FORM,
                RuleType.ORDER_IA_WRONG_FORM,
                RuleType.ORDER_IA_DAMAGED_FORM
            ) && chatBotOrderItem != null && message.orderReturnFormData == null -> {
                val quantity = chatBotOrderItem.quantity() ?: 1
                // check return available
                if (chatBotOrderItem.returnAvailable.not()) {
                    // As in the cancel branch, only this message's rule copy changes type, and
                    // requireUpdate lets the caller redraw it.
                    message.rule = message.rule?.copy(type = RuleType.ORDER_STATUS_CHECK_COMPONENT)
                    requireUpdate()
                    return
                }
                // Add new orderReturnFormData with updatable fields
                val isFormSingle = if (quantity == 1) 1 else -1
                message.orderReturnFormData = OrderReturnFormData(
                    chatBotOrderItem = chatBotOrderItem,
                    selectedQuantity = isFormSingle
                )
                return
            }

            message.rule?.type == RuleType.ORDER_RETURN_STATUS_COMPONENT -> {
                // Replaces the message's orders with a one-item list; a null item leaves them as
                // they were.
                if (chatBotOrderItem != null) message.orders = arrayListOf(chatBotOrderItem)
                return
            }

            // This branch checks the message type, not the rule type. An existing
            // askSellerFormData is kept, and productId and sellerId are null when no order was
            // selected.
            message.type == MessageType.ASK_SELLER_FORM || message.type == MessageType.EARLY_SHIPPING_COMPONENT -> {
                message.askSellerFormData =
                    message.askSellerFormData ?: AskSellerFormData(
                        // Add product id, If user select it from order list. May be null. because user have option
                        // to ask seller for an order.
                        productId = lastSelectedOrder?.productId,
                        sellerId = lastSelectedOrder?.sellerId,
                        next = message.rule?.next
                    )
            }
        }
    }

    /**
     * Returns the messages that follow this one, in chain order and flattened. For a chain A→B→C,
     * calling it on A adds B and then the result for B, which gives [B, C]. It stops when next is
     * null or empty, when the rule is null or marks the end of the tree, or when getMessageForNext
     * finds no rule.
     */
    fun checkNextMessageTree(message: Message, context: Context):List<Message>{
        val list = arrayListOf<Message>()
        val nextRuleCode = message.rule?.next.takeIf { !it.isNullOrEmpty() }
            ?.takeIf { message.rule?.isEndOfRuleTree() == false }
        nextRuleCode?.let { nextCode ->
            // Follow the chain of next rules.
            getMessageForNext(nextCode, context)?.let { subMessage ->
                list.add(subMessage)
                list.addAll(checkNextMessageTree(subMessage,context))
            }
        }
        return list
    }


    /**
     * Returns the value of the first attr with a matching key. It returns "" when the rule, its
     * attr list, a match or the match's value is null.
     */
    fun getAttrValueByKey(rule: Rule?, key: String): String = rule?.attr?.filter {
        it?.key == key
    }?.let {
        it.firstOrNull()?.value ?: ""
    } ?: ""

    /**
     * The text comes from the rule that lastRule's next points to; it is null when that rule is
     * not found. The id is the current time in milliseconds.
     */
    fun getOrderCancelInfoMessage(lastRule: Rule?): Message {
        val nextRule = getRule(lastRule?.next ?: "")
        return Message(
            id = System.currentTimeMillis().toString(),
            type = MessageType.ORDER_CANCEL_INFO,
            text = nextRule?.text_tr
        )
    }

    fun getOrderReturnInfoMessage(lastRule: Rule?): Message {
        val nextRule = getRule(lastRule?.next ?: "")
        return Message(
            id = System.currentTimeMillis().toString(),
            type = MessageType.ORDER_RETURN_INFO,
            text = nextRule?.text_tr
        )
    }

    // Welcome message, or a login prompt when the welcome rule requires login.
    fun getFirstMessage(context: Context): Message? {
        // If no rule has the WELCOME_TEXT code, getMessage(null) returns null.
        val welcomeRule = getRule(RuleCode.WELCOME_TEXT.value)
        // The welcome message is built and parked first, so it can be shown after login; the
        // prompt's yes child carries the LOGIN code and its no child the CLOSE code.
        if (welcomeRule?.login_required == true && isUserLogin.not()) {
            loginRequiredMessage = getMessage(welcomeRule)
            return Message(
                id = UUID.randomUUID().toString(),
                type = MessageType.BUTTON_GROUP,
                text = context.getString(R.string.live_support_login_required_message),
                rule = Rule(
                    type = RuleType.BUTTON_GROUP,
                    children = listOf(
                        Rule(
                            text_tr = context.getString(R.string.yes),
                            code = RuleType.LOGIN.value
                        ),
                        Rule(
                            text_tr = context.getString(R.string.no),
                            code = RuleType.CLOSE.value
                        )
                    )
                )
            )
        }
        return getMessage(welcomeRule)
    }

    fun getMessageForNext(next: String, context: Context): Message? {
        // An unknown code gives null, which also ends the recursion in checkNextMessageTree.
        val nextRule = getRule(next) ?: return null
        // Same gating as getFirstMessage, and it overwrites any message parked earlier.
        if (nextRule.login_required && isUserLogin.not()) {
            loginRequiredMessage = getMessage(nextRule)
            return Message(
                id = UUID.randomUUID().toString(),
                type = MessageType.BUTTON_GROUP,
                text = context.getString(R.string.live_support_login_required_message),
                rule = Rule(
                    type = RuleType.BUTTON_GROUP,
                    children = listOf(
                        Rule(
                            text_tr = context.getString(R.string.yes),
                            code = RuleType.LOGIN.value
                        ),
                        Rule(
                            text_tr = context.getString(R.string.no),
                            code = RuleType.CLOSE.value
                        )
                    )
                )
            )
        }
        return getMessage(rule = nextRule)
    }

    fun getNewEndOfChatActionRule(text: String): Rule = Rule(
        text_tr = text,
        type = RuleType.BUTTON_GROUP,
        code = endOfRuleCode
    )

    val allRules get()= ruleSet
    /**
     * True when any rule in the set has type SURVEY_BOT.
     */
    fun hasSurveyBotInRuleSet(): Boolean {
        return ruleSet.isNotEmpty() && ruleSet.map { it.type }.contains(RuleType.SURVEY_BOT)
    }

    /**
     * Replaces the whole set; later lookups see only the new list.
     */
    fun importRuleSet(ruleSet: List<Rule>) {
        this.ruleSet = ruleSet
    }

    /**
     * Codes are compared ignoring case, and the first match in list order wins when codes repeat.
     * Rules with a null code never match.
     */
    fun getRule(code: String): Rule? = ruleSet.firstOrNull { it.code?.equals(code, true).getOrFalse() }

    /**
     * True only when the rule with this code exists and its id is exactly "ccd".
     */
    fun isCCD(next: String): Boolean {
        val rule = getRule(next)
        return rule?.id == "ccd"
    }

    /**
     * Returns the first rule in the list with any of the four return-form types, or null.
     */
    fun List<Rule>.getFirstIaFormRule(): Rule? = firstOrNull {
        it.type == RuleType.ORDER_IA_FORM ||
            it.type == RuleType.ORDER_IA_MISSING_FORM ||
            it.type == RuleType.ORDER_IA_WRONG_FORM ||
            it.type == RuleType.ORDER_IA_DAMAGED_FORM
    }

    fun List<Rule>.getReturnApprovalComponentRule(): Rule? = firstOrNull {
        it.type == RuleType.RETURN_APPROVAL_COMPONENT
    }

    /**
     * Runs for parked login-gated rules too, so their reason_group is recorded before the user
     * logs in.
     */
    fun getMessage(rule: Rule?): Message? {
        if (rule == null) return null
        // findLast takes the last reason_group attr on the rule. lastReasonGroup is only set while
        // it is null, so the first reason group seen stays until clearSessionState. For example,
        // with A already stored, a later rule with B leaves A in place.
        rule.attr?.findLast {
            it?.key == "reason_group"
        }?.let { attr ->
            if (lastReasonGroup == null) lastReasonGroup = attr?.value
        }
        // Each call creates a new UUID id, so two messages built from the same rule still get
        // different ids.
        return Message(
            id = UUID.randomUUID().toString(),
            type = getMessageType(rule),
            text = rule.text_tr,
            rule = rule
        )
    }


}
