/*
 * Collects one error and ordered string details for a log entry; build fails with
 * IllegalStateException if no error was set.
 */
package com.galvofen.analytics

internal class ErrorLogBuilder {
    private var error: Error? = null
    /**
     * Keeps insertion order; a repeated key replaces its value in place.
     */
    private val details: LinkedHashMap<String, String> = LinkedHashMap()

    fun error(error: Error) {
        this.error = error
    }

    fun detail(key: String, value: String) {
        this.details[key] = value
    }

    fun build(): Pair<Error, Map<String, String>> {
        return (this.error ?: throw IllegalStateException("Error must be set")) to
                this.details
    }
}
