/*
 * Turns BigDecimal values to and from text: a bare JSON number when the format is JSON, a string
 * for any other format, so no value passes through a double on the way.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import java.math.BigDecimal
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

/** Writes an amount as a JSON number with all its digits, which a double would round. */
@OptIn(ExperimentalSerializationApi::class)
object BigDecimalSerializer : KSerializer<BigDecimal> {
    /**
     * DOUBLE marks the value as a number in the descriptor; the text itself is never parsed as a
     * double here.
     */
    override val descriptor = PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        if (encoder is JsonEncoder) {
            // toPlainString avoids exponent form, so 1E+3 goes out as 1000 and 0.10 keeps its
            // trailing zero.
            encoder.encodeJsonElement(JsonUnquotedLiteral(value.toPlainString()))
        } else {
            encoder.encodeString(value.toPlainString())
        }
    }

    override fun deserialize(decoder: Decoder): BigDecimal =
        if (decoder is JsonDecoder) {
            // content reads quoted and bare numbers alike; text that is no number throws
            // NumberFormatException.
            decoder.decodeJsonElement().jsonPrimitive.content.toBigDecimal()
        } else {
            decoder.decodeString().toBigDecimal()
        }
}
