/*
 * Constant string keys naming the user, country, referrer and app-version event parameters.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

object PartnerEventParam {
    const val USER_ID = "user_id"
    const val COUNTRY = "country"
    const val REFERRER = "referrer"
    const val APP_VERSION = "app_version"
}
