package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.Serializable

/**
 * The view flags of a product, as the catalog sends them: one number of flag bits.
 */
@Serializable
@JvmInline
value class ViewFlagsBinaryProperties(val viewFlags: Long)
