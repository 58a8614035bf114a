package com.priberix.mfandroid.mdomains.dto.pet11

enum class PetGender(val value : String){
    MALE("Erkek"),
    FEMALE("Dişi"),
    UNKNOWN("Bilinmiyor");


    companion object {
        /**
         * Looks up by display text such as "Erkek"; an unmatched string yields null instead of
         * UNKNOWN. Not named valueOf, since PetGender.valueOf is the enum's own lookup by name.
         */
        fun fromValue(value: String): PetGender? {
            for (petGender in PetGender.values()) {
                if (petGender.value == value) return petGender
            }
            return null
        }
    }
}
