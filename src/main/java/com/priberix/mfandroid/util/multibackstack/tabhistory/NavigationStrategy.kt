package com.priberix.mfandroid.util.multibackstack.tabhistory

/**
 * What FragNavController does when a pop reaches the root of the current tab.
 */
interface NavigationStrategy {
    fun onTabSwitched(index: Int)

    /** Returns true when the pop was handled (another tab was brought back). */
    fun onPopAtRoot(index: Int): Boolean
}
