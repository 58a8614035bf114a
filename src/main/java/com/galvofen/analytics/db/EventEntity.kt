/*
 * Defines one queued event row: the endpoint URL and key it targets, its name, its timestamp and a
 * JSON object of extras, with each converted to text for storage.
 */
package com.galvofen.analytics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.OffsetDateTime
import kotlinx.serialization.json.JsonObject

/**
 * An id of 0 lets Room generate the key on insert. The apiUrl column default applies only when SQL
 * leaves the column out, so Kotlin callers must always pass it.
 */
@Entity(EventEntity.TABLE_NAME)
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(
        defaultValue = "https://analytics.example.com/m/batch"
    )
    val apiUrl: String,
    val apiKey: String,
    val name: String,
    @field:TypeConverters(OffsetDateTimeConverter::class)
    val time: OffsetDateTime,
    @field:TypeConverters(KeyValueConverter::class)
    val extras: JsonObject
) {
    companion object {
        const val TABLE_NAME = "EventEntity"
    }
}
