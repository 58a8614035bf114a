package com.priberix.mfandroid.commons

/**
 * The A/B test groups the remote config names; [value] is the name the config holds.
 */
enum class ABTestingCase(val value: String) {
    A("A"), B("B"), C("C"), D("D"), E("E");

    companion object {
        /** The case named [name]; a name that is no case falls back to A, as a missing value does. */
        @JvmStatic
        fun fromName(name: String): ABTestingCase = entries.firstOrNull { it.name == name } ?: A
    }
}
