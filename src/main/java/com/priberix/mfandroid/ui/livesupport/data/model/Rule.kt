/*
 * Models one node of a support rule tree, with nested children, attributes and next-step cases.
 * Two helpers read a node: one picks the case matching pickup or not, the other decides whether
 * the tree stops here.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import com.priberix.mfandroid.extension.getOrZero

data class Rule(
    var id: String? = null,
    var code: String? = null,
    var type: RuleType? = null,
    var text_tr: String? = null,
    var button_text_tr: String? = null,

    var attr: List<Attr?>? = null,
    var children: List<Rule?>? = null,
    var thumbnail_link: String? = null,
    var link: String? = null,
    var action: String? = null,
    var next: String? = null,
    var cancel: String? = null,
    var no_order: String? = null,
    var cases: List<NextCase>? = null,
    var login_required: Boolean = false,
    var isComplaintOpen: Boolean? = null
)

/**
 * A case flagged isPickupReturn true matches only when isPickup is true; a false or null flag
 * matches only when isPickup is false. Null when cases is null or nothing matches.
 */
fun Rule.getCase(isPickup: Boolean) = this.cases?.firstOrNull { if (it.case.isPickupReturn == true) isPickup else !isPickup }

fun Rule.isEndOfRuleTree(): Boolean {
    when {
        type in listOf(RuleType.ORDER_COMPONENT,
            RuleType.ORDER_STATUS_CHECK_COMPONENT,
            RuleType.ORDER_IA_FORM,
            RuleType.ORDER_IP_FORM,
            RuleType.ORDER_IA_WRONG_FORM,
            RuleType.ORDER_IA_MISSING_FORM,
            RuleType.ORDER_IA_DAMAGED_FORM,
            RuleType.ORDER_DAMAGED_FORM,
            RuleType.IMAGE_UPLOAD_COMPONENT,
            RuleType.INVOICE_REQUEST_COMPONENT,
            RuleType.COMPLAINT_FORM,
            RuleType.COMPLAINT_INFO_INPUT_COMPONENT,
            RuleType.RETURN_RETRACT_COMPONENT,
            RuleType.MENU,
            RuleType.CD) -> {
            return true
        }
        type == RuleType.BUTTON_GROUP -> {
            // A button group ends the tree only with two or more children; with exactly one child
            // it falls through to false.
            if (children?.size.getOrZero() > 1) {
                return true
            }
        }
    }
    return false
}
