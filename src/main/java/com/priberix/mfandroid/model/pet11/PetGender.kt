package com.priberix.mfandroid.model.pet11

/**
 * Each value holds the display text that fromValue matches, so changing a label changes which
 * inputs parse.
 */
enum class PetGender(val value: String) {
    MALE("Erkek"),
    FEMALE("Dişi"),
    UNKNOWN("Bilinmiyor");

    companion object {
        /**
         * Matches the display text, not the constant name, and returns null instead of throwing on
         * no match. Not named valueOf, since PetGender.valueOf is the enum's own lookup by name.
         */
        fun fromValue(value: String): PetGender? = values().find { it.value == value }
    }
}
