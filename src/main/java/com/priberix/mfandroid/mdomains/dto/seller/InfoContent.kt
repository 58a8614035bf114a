/*
 * Info message text with its bolds list; neither field may be null.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import java.io.Serializable

data class InfoContent(
    val bolds: List<String>,
    val infoMessage: String
) : Serializable
