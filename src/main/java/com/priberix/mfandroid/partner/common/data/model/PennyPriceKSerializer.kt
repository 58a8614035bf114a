/*
 * Converts PennyPrice to and from a penny count: decoding moves the decimal point two places left
 * and encoding moves it two places right, so 1234 on the wire reads as 12.34.
 */
package com.priberix.mfandroid.partner.common.data.model

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

object PennyPriceKSerializer : KSerializer<PennyPrice> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PennyPrice.inString", PrimitiveKind.STRING)

    /**
     * In JSON, reading the primitive's content accepts the number either quoted or bare; other
     * formats must supply it as a string.
     */
    override fun deserialize(decoder: Decoder): PennyPrice =
        (if (decoder is JsonDecoder) {
            val primitive = decoder.decodeJsonElement().jsonPrimitive
            BigDecimal(primitive.content)
        } else BigDecimal(decoder.decodeString()))
            .movePointLeft(2)
            .let(::PennyPrice)

    override fun serialize(encoder: Encoder, value: PennyPrice) {
        val content = value
            .pennyDecimal
            .toString()

        // JSON output is an unquoted number literal rather than a string, even though the
        // descriptor declares STRING.
        if (encoder is JsonEncoder) {
            encoder.encodeJsonElement(JsonUnquotedLiteral(content))
        } else encoder.encodeString(content)
    }
}
