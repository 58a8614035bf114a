/*
 * Lists the customer status categories; each constant's string value is the same text as its own
 * name, so a value can be matched to a constant by name.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class VIPStatusType(val value: String) {
    VIP("VIP"),
    NOT_VIP("NOT_VIP"),
    NEW_SIGNUP("NEW_SIGNUP"),
    TEST_USER("TEST_USER"),
    POTENTIAL_VIP("POTENTIAL_VIP"),
    PRIVILEGED_SOCIAL_MEDIA("PRIVILEGED_SOCIAL_MEDIA"),
    PRIVILEGED_MEDIA("PRIVILEGED_MEDIA"),
    PRIVILEGED_CELEBRITY_AND_BUSINESS("PRIVILEGED_CELEBRITY_AND_BUSINESS"),
    PRIVILEGED_OTHER("PRIVILEGED_OTHER"),
    PRIVILEGED_INFLUENCER("PRIVILEGED_INFLUENCER")
}
