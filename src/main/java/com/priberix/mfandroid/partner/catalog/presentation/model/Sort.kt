/*
 * Sort options, each pairing the string sent to the server with the string resource shown to the
 * user.
 */
package com.priberix.mfandroid.partner.catalog.presentation.model

import androidx.annotation.StringRes
import com.priberix.mfandroid.R

enum class Sort(val serverValue: String, @param:StringRes val resId: Int) {
    POPULAR("popular", R.string.sort_option_popular),
    PRICE_UP("priceup", R.string.sort_option_price_up),
    PRICE_DOWN("pricedown", R.string.sort_option_price_down),
    RATE("rate", R.string.sort_option_rating),
    /**
     * The server value differs from the constant name, so never derive it from name.
     */
    NEW("newly", R.string.sort_option_new),
}
