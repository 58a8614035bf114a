/*
 * Encodes SupplierFlagsBinaryProperties as a bare integer and decodes one back, so the wrapper
 * appears in JSON as a plain number.
 */
package com.priberix.mfandroid.partner.catalog.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for [SupplierFlagsBinaryProperties] class,
 * which wraps an int.
 */
internal object SupplierFlagsBinaryPropertiesSerializer : KSerializer<SupplierFlagsBinaryProperties> {

    /**
     * The INT kind tells formats to expect a primitive number, and the name must be unique among
     * serial descriptors.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "com.priberix.mfandroid.partner.catalog.data.model.SupplierFlagsBinaryPropertiesSerializer",
            PrimitiveKind.INT
        )

    override fun serialize(
        encoder: Encoder,
        value: SupplierFlagsBinaryProperties
    ) {
        // Writes only supplierFlags, so no wrapper object is emitted.
        encoder.encodeInt(value.supplierFlags)
    }

    /**
     * decodeInt fails on non-integer input; a valid value such as 5 becomes
     * SupplierFlagsBinaryProperties(5).
     */
    override fun deserialize(decoder: Decoder): SupplierFlagsBinaryProperties =
        decoder.decodeInt().let { i: Int -> SupplierFlagsBinaryProperties(i) }
}
