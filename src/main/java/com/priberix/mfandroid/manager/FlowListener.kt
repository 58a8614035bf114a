/*
 * Declares navigation operations that open a page fragment chosen by a PageManagerFragment, with
 * an optional animation and arguments, and that manage the back stack. The for-result variants
 * take a result listener and have no replace flag. FlowManager provides matching static functions
 * that take the activity as an extra parameter.
 */
package com.priberix.mfandroid.manager

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.listener.OnFragmentResultListener

interface FlowListener {
    fun openFragment(
        pageManagerFragment: PageManagerFragment, animation: Animation?, replace: Boolean,
        argumentsBundle: Bundle?
    )

    fun openFragmentWithCurrentTab(
        pageManagerFragment: PageManagerFragment, animation: Animation?, replace: Boolean,
        argumentsBundle: Bundle?
    )

    fun openFragmentForResult(
        pageManagerFragment: PageManagerFragment, animation: Animation?,
        argumentsBundle: Bundle?, resultListener: OnFragmentResultListener<*>?
    )

    /**
     * The transition variants ask the tab manager to push with its navigation transition.
     */
    fun openFragmentWithTransitionAnimation(
        pageManagerFragment: PageManagerFragment, animation: Animation?, replace: Boolean,
        argumentsBundle: Bundle?
    )

    fun openFragmentWithTransitionAnimationForResult(
        pageManagerFragment: PageManagerFragment, animation: Animation?,
        argumentsBundle: Bundle?, resultListener: OnFragmentResultListener<*>?
    )

    fun setActivityBackStackHandler()
    fun clearStack()
    fun clearStackForAllTabs()
    fun finishCurrentFragment()
}
