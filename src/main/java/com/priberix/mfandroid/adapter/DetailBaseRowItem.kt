/*
 * Adds nullable title and subtitle TextView slots to BaseRowItem, both unset by default.
 */
package com.priberix.mfandroid.adapter

import android.widget.TextView

open class DetailBaseRowItem : BaseRowItem() {
    var subTitleTV: TextView? = null
    var titleTV: TextView? = null
}
