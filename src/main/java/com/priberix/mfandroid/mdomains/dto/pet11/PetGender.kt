package com.priberix.mfandroid.mdomains.dto.pet11

enum class PetGender(val value : String){
    MALE("Erkek"),
    FEMALE("Dişi"),
    UNKNOWN("Bilinmiyor");


    companion object {
        /**
         * Looks up by display text such as "Erkek"; an unmatched string yields null instead of
         * UNKNOWN.
         */
        fun valueOf(value: String): PetGender? {
            for (petGender in PetGender.values()) {
                if (petGender.value == value) return petGender
            }
            return null
        }
    }
}
