package com.priberix.mfandroid.util.multibackstack

/**
 * Switches tabs for a navigation strategy, so the owner can route the switch through its own UI.
 */
interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
