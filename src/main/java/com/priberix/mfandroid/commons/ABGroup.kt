/*
 * A two-constant enum, A and B, with no other state.
 */
package com.priberix.mfandroid.commons

enum class ABGroup {
    A, B
}
