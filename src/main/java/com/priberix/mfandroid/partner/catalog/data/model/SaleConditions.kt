package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.Serializable

/**
 * The sale conditions of a size, as the catalog sends them: one number of flag bits.
 */
@Serializable
@JvmInline
value class SaleConditions(val onSaleLine: ULong)
