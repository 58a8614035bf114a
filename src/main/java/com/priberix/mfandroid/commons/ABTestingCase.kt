package com.priberix.mfandroid.commons

/**
 * The A/B test groups the remote config names; [value] is the name the config holds.
 */
enum class ABTestingCase(val value: String) {
    A("A"), B("B"), C("C"), D("D"), E("E")
}
