/*
 * Sorts the current activity's device into a category and derives layout values from it: a
 * carousel item width in pixels and an aspect-ratio string. getDeviceType awaits the first window
 * layout emission and reads the smallest screen width, so every helper built on it has to suspend.
 * isTabletOrFoldable skips this and looks only at the current window width.
 */
package com.priberix.mfandroid.extension

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.flow.firstOrNull

suspend fun Activity.getCarouselItemWidth(
    recyclerSidePaddingDp: Int = 16,
    itemSpacingDp: Int = 12,
    overridePeekDp: Int? = null
): Int {
    val sw = resources.displayMetrics.widthPixels

    // An explicit peek value wins; otherwise PHONE and UNKNOWN share the smallest peek.
    val peekDp = overridePeekDp ?: when (getDeviceType()) {
        AndroidDeviceType.FOLDABLE_PHONE -> 40
        AndroidDeviceType.TABLET -> 56
        AndroidDeviceType.DESKTOP -> 72
        else -> 28
    }

    // Width left after taking the side padding twice, one item spacing and the peek amount, each
    // passed through dp, off the screen width.
    val rawWidth = sw - (dp(recyclerSidePaddingDp) * 2) - dp(itemSpacingDp) - dp(peekDp)

    val minWidth = dp(240)
    // maxOf keeps the upper bound at or above the minimum, because coerceIn throws when its
    // minimum is above its maximum; with sw 1000 the cap is 920.
    val maxWidth = maxOf((sw * 0.92f).toInt(), minWidth)

    return rawWidth.coerceIn(minWidth, maxWidth)
}

suspend fun Activity.getDeviceType(): AndroidDeviceType {
    val smallestWidthDp = resources.configuration.smallestScreenWidthDp

    // Any reported display feature (fold, hinge) marks the device as foldable
    val layoutInfo = WindowInfoTracker.getOrCreate(this).windowLayoutInfo(this).firstOrNull()
    // A null emission or an empty feature list both count as not foldable.
    val isFoldable = layoutInfo?.displayFeatures?.isEmpty() == false

    return when {
        // A fold is checked first, so it outranks the width thresholds; with no fold, a smallest
        // width of 700 gives TABLET and 950 gives DESKTOP.
        isFoldable -> AndroidDeviceType.FOLDABLE_PHONE
        smallestWidthDp >= 900 -> AndroidDeviceType.DESKTOP
        smallestWidthDp >= 600 -> AndroidDeviceType.TABLET
        else -> AndroidDeviceType.PHONE
    }
}

suspend fun Activity.getDynamicAspectRatio(): String {
    return when (getDeviceType()) {
        AndroidDeviceType.PHONE -> "H,375:535"
        AndroidDeviceType.FOLDABLE_PHONE -> "1.3"
        AndroidDeviceType.TABLET -> "2.0"
        AndroidDeviceType.DESKTOP -> "2.4"
        else -> "H,375:535"
    }
}

fun Activity.isTabletOrFoldable(): Boolean {
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    // Window bounds are in pixels, so dividing by density gives dp; 1200 px at density 2.0 is 600
    // and counts.
    val widthDp = metrics.bounds.width() / resources.displayMetrics.density
    return widthDp >= 600
}
