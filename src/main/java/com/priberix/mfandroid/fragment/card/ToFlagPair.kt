/*
 * Pairs the Boolean receiver, as first element, with the given value.
 */
package com.priberix.mfandroid.fragment.card

private fun <T> Boolean.toFlagPair(
    value: T,
): Pair<Boolean, T> {
    return this to value
}
