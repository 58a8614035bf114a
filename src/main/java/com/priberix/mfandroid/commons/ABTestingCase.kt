package com.priberix.mfandroid.commons

/**
 * The variants of an A/B test. The value is what the remote config holds and what valueOf reads
 * back, so it stays equal to the constant's name.
 */
enum class ABTestingCase(val value: String) {
    A("A"), B("B"), C("C"), D("D"), E("E")
}
