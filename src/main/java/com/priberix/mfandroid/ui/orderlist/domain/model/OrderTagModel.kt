/*
 * Order list tags whose value is a string resource id, not text.
 */
package com.priberix.mfandroid.ui.orderlist.domain.model

import com.priberix.mfandroid.R

enum class OrderTagModel(val value: Int) {
    ALL(R.string.tag_all),
    IN_PROGRESS(R.string.tag_continue),
    CLAIMS(R.string.tag_return_cancellation)
}
