/*
 * Serializable search content record; every field is non-null and must be supplied.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class SearchContentsModel(
    var id: Long,
    var name: String,
    var image: String,
    var mobileUrl: String,
    var url: String
) : Serializable
