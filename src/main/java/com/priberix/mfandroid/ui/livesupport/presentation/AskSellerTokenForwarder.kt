/*
 * Calls askSeller with the token's forgeryToken in place of the whole Token; exposed goes through
 * getOrFalse, and every other argument passes unchanged.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.getOrFalse
import com.priberix.mfandroid.mdomains.dto.result.Token

fun LiveSupportViewModel.forwardAskSeller(token: Token, deviceId: String, productId: String?, title: String?, content: String?, type: String?, exposed: Boolean?, sellerId: String?) {
    askSeller(
        token.forgeryToken,
        deviceId,
        productId,
        title,
        content,
        type,
        exposed.getOrFalse(),
        sellerId
    )
}
