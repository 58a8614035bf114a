package com.redmadrobot.inputmask.helper

/** Stand-in for input-mask's affinity strategies (the library is not served); one format is applied. */
enum class AffinityCalculationStrategy {
    WHOLE_STRING, PREFIX, CAPACITY, EXTRACTED_VALUE_CAPACITY
}
