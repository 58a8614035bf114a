/*
 * Marks which price bound has focus: minimum, maximum, or NONE for neither.
 */
package com.priberix.mfandroid.partner.filters.presentation.model

enum class PriceFocus { MIN, MAX, NONE }
