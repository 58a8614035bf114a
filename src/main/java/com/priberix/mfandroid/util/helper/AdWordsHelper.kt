/*
 * Reports remarketing events to the AdWords conversion reporter and adds a hashed member id to
 * each event's parameters. productId and totalOrderAmount are public state that callers fill in.
 * setProductListOfBasket fills productId from a shopping cart. crmId caches the MD5 mask of the
 * logged-in member id, and crmMemberId records which member that hash belongs to.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.util.Utils
import com.google.ads.conversiontracking.AdWordsRemarketingReporter
import org.apache.commons.lang.StringUtils

object AdWordsHelper {
    const val KEY_ACTION_TYPE = "app_event"
    const val ACTION_TYPE_PURCHASE = "ecommerce_purchase"
    const val ACTION_TYPE_ADD_TO_CART = "add_to_cart"
    const val ACTION_TYPE_CART = "cart"
    const val ACTION_TYPE_HOME = "home"
    const val KEY_PAYMENT_STEP = "ecomm_paymentstep"
    const val KEY_PRODUCT_ID = "item_id"
    const val KEY_TOTAL_ORDER_AMOUNT = "ecomm_totalvalue"
    const val KEY_GOOGLE_CRM_ID = "_google_crm_id"

    private const val ADWORDS_COVERSION_ID = "YOUR_ADWORDS_CONVERSION_ID"
    var productId: String? = null
    var totalOrderAmount: String? = null
    private var crmId: String? = null
    private var crmMemberId: String? = null

    private fun addBuyerIdToParam(activity: BaseActivity, params: MutableMap<String, Any?>) {
        params[KEY_GOOGLE_CRM_ID] = getCrmId(activity).toString()
    }

    private fun getCrmId(activity: BaseActivity): String? {
        if (isUserLogin(activity)) {
            val memberId = ClientManager.getClientData().memberId.toString()
            // The hash is recomputed only when nothing is cached or the member has changed. For
            // example, switching from member 5 to member 7 makes "7" != "5", so 7 is hashed again.
            if (StringUtils.isBlank(crmId) || memberId != crmMemberId) {
                crmId = Utils.maskWithMd5Algorithm(
                    memberId
                )
                crmMemberId = memberId
            }
        } else {
            // A logged-out user gets a blank id. crmMemberId is kept, but the blank crmId forces a
            // new hash at the next login.
            crmId = ""
        }
        return crmId
    }

    fun setProductListOfBasket(response: ShoppingCartResponse?) {
        val sb = StringBuilder()
        // Walks seller groups, then item groups, then items, and skips null groups. Each item id
        // is followed by a comma.
        response?.sellerCartItemGroups?.forEach { sellerCart ->
            sellerCart?.cartItemGroups?.forEach { group ->
                group?.cartItems?.forEach { cartItem ->
                    sb.append(cartItem.id).append(",")
                }
            }
        }

        // Removes the trailing comma, so ids 11 and 22 give "11,22," and are stored as "11,22". An
        // empty or missing cart stores "".
        if (StringUtils.isNotBlank(sb.toString())) {
            productId = sb.substring(0, sb.length-1)
        } else {
            productId = ""
        }
    }

    fun trackEvent(activity: BaseActivity, params: MutableMap<String, Any?>) {
        addBuyerIdToParam(activity, params)
        AdWordsRemarketingReporter.reportWithConversionId(activity, ADWORDS_COVERSION_ID, params)
    }
}
