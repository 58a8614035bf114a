package com.priberix.mfandroid.util.multibackstack.tabhistory

import com.priberix.mfandroid.util.multibackstack.FragNavSwitchController

/**
 * Keeps the tabs in the order they were last visited, each tab once. Popping the root of a tab
 * leaves it and goes back to the tab visited before it.
 */
class UniqueTabHistoryStrategy(private val switchController: FragNavSwitchController) : NavigationStrategy {

    private val history = ArrayList<Int>()

    override fun onTabSwitched(index: Int) {
        history.remove(index)
        history.add(index)
    }

    override fun onPopAtRoot(index: Int): Boolean {
        history.remove(index)
        val previous = history.lastOrNull() ?: return false
        switchController.switchTab(previous, null)
        return true
    }
}
