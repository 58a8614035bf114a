/*
 * Four campaign kinds as plain constants with no attached values.
 */
package com.priberix.mfandroid.mdomains.enums

enum class CampaignType {
    CAMPAIGN,
    PROMOTION,
    COUPON_SALES,
    DEEP_LINK
}
