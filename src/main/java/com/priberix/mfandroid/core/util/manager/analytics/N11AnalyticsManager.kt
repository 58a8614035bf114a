/*
 * Sends app analytics events to a partner endpoint through one Analytics2 instance built at
 * construction. Typed parameter objects are serialized with kotlinx.serialization into JsonObject
 * payloads under fixed event names. Custom events pass a name with a JsonObject, a string map or
 * no parameters straight through. The endpoint is supplied as a lambda, and the API key is read
 * from SecretsManager once, when the instance is created.
 */
package com.priberix.mfandroid.core.util.manager.analytics

import android.content.Context
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAppStartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerPurchaseEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerViewItemEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerViewItemInListEventParam
import com.galvofen.analytics.Analytics2
import com.priberix.mfandroid.nonbir.MobileProfile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

class N11AnalyticsManager(context: Context) {
    /**
     * The lambda reads MobileProfile each time it is invoked, so a later change to the profile URL
     * is picked up without rebuilding this manager; a null URL falls back to the fixed default.
     */
    private val N11_PARTNER_API_URL: () -> String =
        { MobileProfile.getInstance().partnerAnalyticsUrl ?: "https://a.shop.example/m/batch" }

    /**
     * Built during construction, and calling getPartnerAnalyticsApiKey() here is the first use of
     * SecretsManager, so a native library load failure surfaces when this manager is created.
     */
    private val analyticsManager = Analytics2(
        context,
        N11_PARTNER_API_URL,
        getPartnerAnalyticsApiKey(),
        true
    )

    private fun getPartnerAnalyticsApiKey(): String = SecretsManager.partnerAnalyticsProdApiKey

    fun logAddToCartEvent(partnerAddToCartEventParam: PartnerAddToCartEventParam) {
        // The cast throws ClassCastException if the parameter class ever serializes to something
        // other than a JSON object, and the other typed log methods share this rule.
        analyticsManager.logEvent(
            "add_to_cart",
            Json.encodeToJsonElement(partnerAddToCartEventParam) as JsonObject
        )
    }

    /**
     * A true value is sent as start_location "foreground" and a false value as "background".
     */
    fun logAppStartEvent(isFirstLaunch: Boolean) {
        analyticsManager.logEvent(
            "app_start",
            Json.encodeToJsonElement(
                PartnerAppStartEventParam(startLocation = if (isFirstLaunch) "foreground" else "background")
            ) as JsonObject
        )
    }

    fun logCustomEventWithJsonObject(eventName: String, eventParameters: JsonObject) {
        analyticsManager.logEvent(eventName, eventParameters)
    }

    fun logCustomEventWithMap(eventName: String, eventParameters: Map<String, String>) {
        analyticsManager.logEvent(eventName, eventParameters)
    }

    fun logCustomEventWithoutParam(eventName: String) {
        analyticsManager.logEvent(eventName)
    }

    fun logPurchaseEvent(partnerPurchaseEventParam: PartnerPurchaseEventParam) {
        analyticsManager.logEvent(
            "purchase",
            Json.encodeToJsonElement(partnerPurchaseEventParam) as JsonObject
        )
    }

    fun logScreenViewEvent(screenName: String) {
        analyticsManager.logEvent("screen_view", mapOf("screen" to screenName))
    }

    fun logSessionStartEvent(userId: String?, appVersion: String, country: String, referrer: String) {
        // Parameters are collected but no event is sent.
        val params = mutableMapOf<String, String>()
        // user_id is added only for a non-null id, while the other three keys are always set.
        userId?.let { params.put("user_id", it) }
        params.put("app_version", appVersion)
        params.put("country", country)
        params.put("referrer", referrer)
    }

    fun logViewItemEvent(partnerViewItemEventParam: PartnerViewItemEventParam) {
        analyticsManager.logEvent(
            "view_item",
            Json.encodeToJsonElement(partnerViewItemEventParam) as JsonObject
        )
    }

    fun logViewItemInListEvent(partnerViewItemInListEventParam: PartnerViewItemInListEventParam) {
        analyticsManager.logEvent(
            "view_item_in_list",
            jsonWithDefaultParams.encodeToJsonElement(partnerViewItemInListEventParam) as JsonObject
        )
    }

    /**
     * Unlike the default Json used by the other typed events, this encoder writes properties that
     * still hold their default values and drops properties whose value is null. It is declared
     * after the methods but initialized with the instance, before any method can run.
     */
    private val jsonWithDefaultParams = Json {
        encodeDefaults = true
        explicitNulls = false
    }

    companion object {
        private const val QA = "QA"
        private const val STAGING = "STAGING"
        private const val TEST = "TEST"
        private const val PROD = "PROD"
    }
}
