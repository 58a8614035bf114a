/*
 * Pairs an icon string with text; unlike sibling models, neither may be null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

data class Detail(
    val icon: String,
    val text: String
): Serializable
