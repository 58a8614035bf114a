/*
 * Holds a promotion topic's id, tab name and priority, all nullable with null defaults.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import java.io.Serializable

data class PromotionTopicDTO(
    var id: Long? = null,
    var priority: Double? = null,
    var tabName: String? = null
) : Serializable
