/*
 * Contract that marks which positions are sticky headers and sets up or tears down their views.
 */
package com.priberix.mfandroid.view.sticky_header

import android.view.View

interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean

    interface ViewSetup {
        fun setupStickyHeaderView(stickyHeader: View?)
        fun teardownStickyHeaderView(stickyHeader: View?)
    }
}
