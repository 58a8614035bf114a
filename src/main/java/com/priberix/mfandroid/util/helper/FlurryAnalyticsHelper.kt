/*
 * Sends app analytics to Flurry: each public method builds a new string map of event parameters
 * and either passes it to the private logEvent, which calls FlurryAgent.logEvent, or, in
 * purchaseNative, sends it with a payment through FlurryAgent.logPayment. Most maps carry the same
 * base fields: the literal "ANDROID" channel, the Android release string as sdk_version and
 * NApplication.versionCode as app_version_code, plus values specific to the event. Booleans are
 * sent as the text "TRUE" or "FALSE". No state is kept between calls, so the methods can be called
 * in any order, and every method catches its own exceptions so a failure never reaches the caller.
 */
package com.priberix.mfandroid.util.helper

import android.annotation.SuppressLint
import android.os.Build
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsProductDTO
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.L
import com.flurry.android.FlurryAgent
import java.util.Locale

object FlurryAnalyticsHelper {

    /**
     * Sent as payment_type by purchaseNative in place of the incoming value "YeniKrediKarti".
     */
    const val PURCHASE_PAYMENT_TYPE_2D = "2DCREDITCARD"
    const val FROM_ORDER_DETAIL = "OrderDetail"
    const val SUB_CHANNEL_N11 = "N11"
    const val SUB_CHANNEL_GIYBI11 = "GIYBI11"
    const val FROM_HOME_ORDER_REVIEW_BADGE = "HomeOrderReviewBadge"
    const val PAGE_NAME_PRODUCT_DETAIL = "ProductDetail"
    const val PAGE_NAME_FOLLOWED_SELLER = "FollowedSeller"
    const val PAGE_NAME_ABOUT_SELLER = "AboutSeller"
    const val SHORT_CUTS_BASKET = "Sepet"
    const val SHORT_CUTS_ORDER = "Siparişlerim"

    const val FROM_DEEPLINK = "_Deeplink"

    /**
     * Reports a purchase as a Flurry payment rather than a custom event. The parameter map is
     * built either way, but nothing is sent when productDT0 is null. A missing name or transaction
     * id becomes an empty string, a missing quantity 0 and a missing finalPrice 0.0, and the
     * currency is the fixed text "USD".
     */
    @SuppressLint("DefaultLocale")
    fun purchaseNative(
        productDT0: GoogleAnalyticsProductDTO?,
        paymentType: String?,
        isSecure: Boolean,
        isCouponUsed: Boolean,
        isCardRewardUsed: Boolean
    ) {
        try {
            val eventParams = HashMap<String, String>()
            eventParams["sdk_version"] = Build.VERSION.RELEASE

            // Boolean.toString gives "true"/"false", so uppercasing yields "TRUE"/"FALSE", the
            // same form orderReview writes as literals.
            eventParams["is_secure"] =
                isSecure.toString().uppercase(Locale.getDefault())
            eventParams["coupon_used"] = isCouponUsed.toString().uppercase(Locale.getDefault())
            eventParams["app_version_code"] = NApplication.versionCode.toString()
            eventParams["is_card_reward_used"] =
                isCardRewardUsed.toString().uppercase(Locale.getDefault())
            // payment_type is left out when paymentType is null. "YeniKrediKarti" must match
            // exactly, including case, to become "2DCREDITCARD"; anything else is only uppercased,
            // e.g. "bkm" becomes "BKM". Uppercasing follows the device's default locale case
            // rules.
            paymentType?.let {
                if (it == "YeniKrediKarti") {
                    eventParams["payment_type"] = PURCHASE_PAYMENT_TYPE_2D
                } else {
                    eventParams["payment_type"] = it.uppercase(Locale.getDefault())
                }
            }
            productDT0?.run {
                FlurryAgent.logPayment(
                    name.orEmpty(),
                    productId.toString(),
                    quantity ?: 0,
                    finalPrice ?: 0.0,
                    "USD",
                    createItemWithTransactionId.orEmpty(),
                    eventParams
                )
            }
        } catch (e: Exception) {
            // Covers both building the map and logPayment; the error is only printed.
            e.printStackTrace()
        }
    }

    /**
     * The page name goes under the "from" key, e.g. PAGE_NAME_PRODUCT_DETAIL.
     */
    fun sellerFollow(subchannel: String, sellerId: Long, pageName : String) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["subchannel"] = subchannel
            eventParams["app_version_code"] = NApplication.versionCode.toString()
            eventParams["seller_id"] = sellerId.toString()
            eventParams["from"] = pageName

            logEvent("event_click_follow_seller", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Here sellerId may be null and is still written; Kotlin's toString on a null receiver gives
     * the text "null", so the event carries seller_id="null".
     */
    fun sellerUnFollow(subchannel: String, sellerId: Long?, pageName : String) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["subchannel"] = subchannel
            eventParams["app_version_code"] = NApplication.versionCode.toString()
            eventParams["seller_id"] = sellerId.toString()
            eventParams["from"] = pageName

            logEvent("event_click_unfollow_seller", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the follow events, seller_id and subchannel are added only when non-null, so the
     * event can hold just channel, sdk_version and app_version_code.
     */
    fun sellerPageView(selectedSubChannel: String?, sellerId: Long?) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            sellerId?.let {
                eventParams["seller_id"] = sellerId.toString()
            }
            selectedSubChannel?.let {
                eventParams["subchannel"] = it
            }
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_view_about_seller", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A channel picked from the channel bar; position says which bar ("TOP" or "BOTTOM"). */
    fun subChannelSelection(subchannel: String, position: String) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["subchannel"] = subchannel
            eventParams["position"] = position
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_select_subchannel", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The given type, such as SHORT_CUTS_BASKET or SHORT_CUTS_ORDER, is sent under page_name.
     */
    fun shortCuts(shortCutsType: String) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["page_name"] = shortCutsType
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("open_app_via_shortcut", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only the base fields, with nothing specific to the page.
     */
    fun watchListPageView() {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_view_watchlist", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These keys are camelCase (productRate, isImageAdded, isReviewContentAdded), unlike the
     * snake_case keys used by the other events. A null productRate leaves that key out, and a rate
     * of 4 is sent as "4".
     */
    fun orderReview(
        isImageAdded: Boolean,
        isReviewContentAdded: Boolean,
        productRate: Int?,
        from : String
    ) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["from"] = from
            eventParams["sdk_version"] = Build.VERSION.RELEASE

            productRate?.let {
                eventParams["productRate"] = it.toString()
            }

            eventParams["isImageAdded"] = if (isImageAdded) "TRUE" else "FALSE"
            eventParams["app_version_code"] = NApplication.versionCode.toString()
            eventParams["isReviewContentAdded"] = if (isReviewContentAdded) "TRUE" else "FALSE"

            logEvent("event_order_review", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records whether the user stayed on payment; isStayed true gives is_stay_onpayment="TRUE".
     */
    fun stayOnPaymentEvent(subchannel: String, isStayed: Boolean) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["is_stay_onpayment"] = if (isStayed) "TRUE" else "FALSE"
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["subchannel"] = subchannel
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_click_stay_popup_onpayment", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openInstantPaymentEvent(subchannel: String) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["subchannel"] = subchannel
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_click_instant_pay", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same fields as openInstantPaymentEvent under a different event name, so the two
     * counts can be compared per subchannel.
     */
    fun successPaymentAfterInstantPayEvent(subchannel: String) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["subchannel"] = subchannel
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_success_payment_after_instant_pay", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendMasterPassRegisterAndPurchaseEvent() {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_masterpas_register_purchase", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendMasterPassRemoveSavedCard() {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["channel"] = "ANDROID"
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["app_version_code"] = NApplication.versionCode.toString()

            logEvent("event_masterpas_remove_saved_card", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike purchaseNative, paymentType is only uppercased here, with no "YeniKrediKarti"
     * mapping, and no channel field is added.
     */
    @SuppressLint("DefaultLocale")
    fun paymentResult(
        isSucceed: Boolean,
        price: Double?,
        paymentType: String?,
        isSecure: Boolean,
        isCouponUsed: Boolean,
        isCardRewardUsed: Boolean
    ) {
        try {
            val eventParams: MutableMap<String, String> = HashMap()
            eventParams["sdk_version"] = Build.VERSION.RELEASE
            eventParams["is_secure"] = isSecure.toString().uppercase(Locale.getDefault())
            eventParams["is_succeed"] = isSucceed.toString().uppercase(Locale.getDefault())
            eventParams["coupon_used"] = isCouponUsed.toString().uppercase(Locale.getDefault())
            paymentType?.let {
                eventParams["payment_type"] = it.uppercase(Locale.getDefault())
            }

            eventParams["app_version_code"] = NApplication.versionCode.toString()
            eventParams["is_card_reward_used"] =
                isCardRewardUsed.toString().uppercase(Locale.getDefault())

            logEvent("event_payment_result", eventParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Second catch layer: a failure inside FlurryAgent.logEvent is reported through L.e with the
     * message only, while the callers' catch blocks cover building the map.
     */
    private fun logEvent(eventName: String, params: Map<String, String>) {
        try {
            FlurryAgent.logEvent(eventName, params)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }
}
