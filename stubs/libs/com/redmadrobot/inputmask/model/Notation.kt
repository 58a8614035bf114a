package com.redmadrobot.inputmask.model

/** Stand-in for input-mask's custom notation (the library is not served): a slot character and what it accepts. */
data class Notation(val character: Char, val characterSet: String, val isOptional: Boolean)
