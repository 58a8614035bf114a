/*
 * Pairs a mutable, nullable name with a url, both null unless set.
 */
package com.priberix.mfandroid.mdomains.dto.result.category

import java.io.Serializable

data class BannerInfoData(
    var name: String? = null,
    var url: String? = null
) : Serializable
