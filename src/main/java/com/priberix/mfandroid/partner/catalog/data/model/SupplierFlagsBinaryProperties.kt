package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.Serializable

/**
 * The supplier flags of a product, as the catalog sends them: one number of flag bits.
 */
@Serializable(with = SupplierFlagsBinaryPropertiesSerializer::class)
class SupplierFlagsBinaryProperties(val supplierFlags: Int)
