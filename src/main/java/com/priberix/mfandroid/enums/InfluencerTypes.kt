/*
 * Lists the five privileged influencer categories.
 */
package com.priberix.mfandroid.enums

enum class InfluencerTypes {
    PRIVILEGED_INFLUENCER,
    PRIVILEGED_MEDIA,
    PRIVILEGED_SOCIAL_MEDIA,
    PRIVILEGED_CELEBRITY_AND_BUSINESS,
    PRIVILEGED_OTHER,
}
