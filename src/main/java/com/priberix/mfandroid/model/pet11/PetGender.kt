package com.priberix.mfandroid.model.pet11

/**
 * Each value holds the display text that valueOf matches, so changing a label changes which inputs
 * parse.
 */
enum class PetGender(val value: String) {
    MALE("Erkek"),
    FEMALE("Dişi"),
    UNKNOWN("Bilinmiyor");

    companion object {
        /**
         * Shadows the generated enum valueOf for callers of this companion; matches the display
         * text, not the constant name, and returns null instead of throwing on no match.
         */
        fun valueOf(value: String): PetGender? = values().find { it.value == value }
    }
}
