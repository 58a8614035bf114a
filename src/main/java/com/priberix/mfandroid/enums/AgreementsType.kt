/*
 * Ties each agreement kind to a string resource id, kept in value, for its text or title.
 */
package com.priberix.mfandroid.enums

import com.priberix.mfandroid.R

enum class AgreementsType(val value: Int) {
    SIGN_UP_AGREEMENT(R.string.user_agreements_page_membership_agreement_text),
    PRIVACY_NOTICE(R.string.user_agreements_page_information_text),
    EXPLICIT_CONSENT_AGREEMENT(R.string.user_agreements_page_kvkk_toolbar_title_text)
}
