package com.priberix.mfandroid.mdomains.dto.pet11

enum class PetDimension(val value: String) {
    SMALL("Küçük"),
    MIDDLE("Orta"),
    BIG("Büyük"),
    LARGE("İri");

    companion object {
        /**
         * Matches on the display text, not the constant name; unknown text returns null instead of
         * throwing. Not named valueOf, since PetDimension.valueOf is the enum's own lookup by name.
         */
        fun fromValue(value: String): PetDimension? {
            for (petDimension in PetDimension.values()) {
                if (petDimension.value == value) return petDimension
            }
            return null
        }
    }
}
