package com.priberix.mfandroid.util.multibackstack

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.priberix.mfandroid.util.multibackstack.tabhistory.NavigationStrategy

/**
 * One back stack of fragments per tab in one container. Only the top fragment of the current tab
 * is shown; the others are hidden (or detached) and come back when their tab or stack returns.
 * A tab's root fragment is made the first time the tab is shown.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP, REPLACE }

    private var rootFragmentListener: RootFragmentListener? = null
    private var transactionListener: TransactionListener? = null
    private val stacks = ArrayList<ArrayList<Fragment>>()
    private var currentTab = NO_TAB
    private var tagCount = 0

    var defaultTransactionOptions: FragNavTransactionOptions? = null

    /** DETACH takes hidden fragments' views down; any other value only hides them. */
    var fragmentHideStrategy = DETACH

    var navigationStrategy: NavigationStrategy? = null

    /** The fragment on screen: the top of the current tab's stack. */
    val currentFrag: Fragment?
        get() = stacks.getOrNull(currentTab)?.lastOrNull()

    val mCurrentFrag: Fragment?
        get() = currentFrag

    /** How many fragments the current tab's stack holds. */
    val size: Int
        get() = stacks.getOrNull(currentTab)?.size ?: 0

    val isRootFragment: Boolean
        get() = size <= 1

    fun setRootFragmentListener(listener: RootFragmentListener) {
        rootFragmentListener = listener
    }

    fun setTransactionListener(listener: TransactionListener) {
        transactionListener = listener
    }

    fun getStack(index: Int): List<Fragment>? = stacks.getOrNull(index)

    /**
     * Shows the root of tab [index]. Fragments that the system restored into the container are
     * dropped first, as the stacks are not kept across a restart.
     */
    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val listener = checkNotNull(rootFragmentListener) { "No root fragment listener" }
        stacks.clear()
        repeat(listener.numberOfRootFragments) { stacks.add(ArrayList()) }
        val transaction = fragmentManager.beginTransaction()
        if (savedInstanceState != null) {
            fragmentManager.fragments.filter { it.id == containerId }.forEach { transaction.remove(it) }
        }
        currentTab = index
        val root = showTop(transaction, index)
        commit(transaction, defaultTransactionOptions)
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(root, index)
    }

    @JvmOverloads
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        require(index in stacks.indices) { "No tab at $index" }
        if (index == currentTab) return
        val transaction = beginTransaction(transactionOptions)
        currentFrag?.let { hide(transaction, it) }
        currentTab = index
        val top = showTop(transaction, index)
        commit(transaction, transactionOptions)
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(top, index)
    }

    @JvmOverloads
    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks.getOrNull(currentTab) ?: return
        val transaction = beginTransaction(transactionOptions)
        currentFrag?.let { hide(transaction, it) }
        transaction.add(containerId, fragment, newTag())
        stack.add(fragment)
        commit(transaction, transactionOptions)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /**
     * Pops the top of the current tab. At the tab's root the navigation strategy decides; returns
     * whether anything happened.
     */
    @JvmOverloads
    fun popFragment(transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions): Boolean {
        if (isRootFragment) {
            return navigationStrategy?.onPopAtRoot(currentTab) ?: false
        }
        popFragments(1, transactionOptions)
        return true
    }

    /** Pops up to [count] fragments, never the tab's root. */
    @JvmOverloads
    fun popFragments(count: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks.getOrNull(currentTab) ?: return
        val toPop = minOf(count, stack.size - 1)
        if (toPop <= 0) return
        val transaction = beginTransaction(transactionOptions)
        repeat(toPop) { transaction.remove(stack.removeAt(stack.size - 1)) }
        val top = stack.last()
        show(transaction, top)
        commit(transaction, transactionOptions)
        transactionListener?.onFragmentTransaction(top, TransactionType.POP)
    }

    /** Pops the current tab down to its root. */
    @JvmOverloads
    fun clearStack(transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        popFragments(size - 1, transactionOptions)
    }

    /** Takes every tab down to its root; the tabs not on screen keep their roots hidden. */
    fun clearStackForAllTabs() {
        val transaction = beginTransaction(defaultTransactionOptions)
        var changed = false
        stacks.forEachIndexed { index, stack ->
            if (index != currentTab) {
                while (stack.size > 1) {
                    transaction.remove(stack.removeAt(stack.size - 1))
                    changed = true
                }
            }
        }
        if (changed) commit(transaction, defaultTransactionOptions)
        clearStack()
    }

    /** Shows the top of tab [index], making its root first if the tab is new. */
    private fun showTop(transaction: FragmentTransaction, index: Int): Fragment {
        val stack = stacks[index]
        val top = stack.lastOrNull()
        if (top != null) {
            show(transaction, top)
            return top
        }
        val root = checkNotNull(rootFragmentListener).getRootFragment(index)
        transaction.add(containerId, root, newTag())
        stack.add(root)
        return root
    }

    private fun hide(transaction: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == DETACH) transaction.detach(fragment) else transaction.hide(fragment)
    }

    private fun show(transaction: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == DETACH) transaction.attach(fragment) else transaction.show(fragment)
    }

    private fun beginTransaction(options: FragNavTransactionOptions?): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        if (options != null && (options.enterAnimation != 0 || options.exitAnimation != 0)) {
            transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation)
        }
        return transaction
    }

    private fun commit(transaction: FragmentTransaction, options: FragNavTransactionOptions?) {
        if (options?.allowStateLoss == true) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    private fun newTag() = "${javaClass.name}:${currentTab}:${tagCount++}"

    companion object {
        const val DETACH = 0
        const val HIDE = 1
        private const val NO_TAB = -1
    }
}
