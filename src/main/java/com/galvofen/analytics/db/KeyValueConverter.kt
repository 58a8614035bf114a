/*
 * Converts an event's extras between a JsonObject and JSON text, using the default Json instance
 * in both directions.
 */
package com.galvofen.analytics.db

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class KeyValueConverter {
    @TypeConverter
    fun fromString(src: String): JsonObject {
        // Throws if the stored text is not a valid JSON object.
        return Json.decodeFromString(JsonObject.serializer(), src)
    }

    @TypeConverter
    fun toString(src: JsonObject): String {
        return Json.encodeToString(JsonObject.serializer(), src)
    }
}
