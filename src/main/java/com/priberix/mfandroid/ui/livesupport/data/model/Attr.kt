/*
 * A nullable key and value pair held as one value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

/**
 * Both defaults are null, so Attr() builds an empty pair.
 */
data class Attr(
    var key: String? = null,
    var value: String? = null
)
