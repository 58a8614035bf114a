package com.priberix.mfandroid.util

/**
 * Giybiapp tarafında kullanılan string sabitleri.
 */
class GiybiConstraints {
    companion object {
        /**
         * Single-letter gender codes; values sent elsewhere must match these exactly.
         */
        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"
    }
}
