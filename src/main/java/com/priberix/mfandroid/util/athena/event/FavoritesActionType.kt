/*
 * Tells FavoritesEventHome whether to report adding, removing, or neither.
 */
package com.priberix.mfandroid.util.athena.event

enum class FavoritesActionType {
    ADD,
    REMOVE,
    NEUTRAL,
}
