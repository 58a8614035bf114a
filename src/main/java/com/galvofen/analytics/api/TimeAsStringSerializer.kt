/*
 * Serializes OffsetDateTime as a primitive JSON string, writing with
 * ISO_OFFSET_DATE_TIME_WITH_MS_MAX_FRACTION and reading with the standard ISO_OFFSET_DATE_TIME
 * formatter.
 */
package com.galvofen.analytics.api

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object TimeAsStringSerializer : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "com.galvofen.analytics.api.TimeAsStringSerializer",
            PrimitiveKind.STRING
        )

    /**
     * Throws DateTimeParseException when the string lacks an offset or is otherwise not in ISO
     * offset date-time form.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime {
        return OffsetDateTime.parse(decoder.decodeString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // Writing uses a different formatter than reading, so any change to that formatter must
        // keep its output parseable by ISO_OFFSET_DATE_TIME above.
        encoder.encodeString(value.format(ISO_OFFSET_DATE_TIME_WITH_MS_MAX_FRACTION))
    }
}
