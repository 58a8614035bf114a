/*
 * Handles login redirection and fragment navigation for a BaseActivity. forceUserToLogin records
 * the pending action type in a shared field and then starts LoginAndRegisterActivity for result,
 * and getSelectedLoginRequiredActionType reads that type back later. Each open function gets a
 * fragment from a PageManagerFragment, stores the page on it, and hands it to openFragment.
 * openFragment uses a plain FragmentManager transaction when the activity has no tab manager and
 * otherwise delegates to nTabManager. setActivityBackStackHandler keeps activity.lastFragment in
 * sync with back-stack changes and fires the paused and resumed callbacks.
 */
package com.priberix.mfandroid.manager

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.nonbir.NConstants
import com.priberix.mfandroid.ui.loginandregister.presentation.LoginAndRegisterActivity

object FlowManager {
    /**
     * Held for the whole process; it is overwritten on every forceUserToLogin call, even when no
     * login screen can be started.
     */
    private var selectedLoginRequiredActionType: LoginRequiredTransaction.Type? = null

    @JvmStatic
    fun getSelectedLoginRequiredActionType() = selectedLoginRequiredActionType

    @JvmStatic
    fun forceUserToLogin(baseActivity: BaseActivity?, type: LoginRequiredTransaction.Type?) {
        forceUserToLogin(baseActivity, null, type)
    }

    @JvmStatic
    fun forceUserToLogin(activity: BaseActivity?, argumentsBundle: Bundle?, type: LoginRequiredTransaction.Type?) {
        selectedLoginRequiredActionType = type
        // The result comes back to the activity under LOGIN_REQUEST_CODE.
        activity?.startActivityForResult(createLoginIntent(activity, argumentsBundle), NConstants.LOGIN_REQUEST_CODE)
    }

    private fun createLoginIntent(activity: BaseActivity?, argumentsBundle: Bundle?): Intent {
        // This branch is reached from the fragment overload when the fragment has no baseActivity.
        if (activity == null) {
            return Intent()
        }
        val intent = Intent(activity, LoginAndRegisterActivity::class.java)
        argumentsBundle?.let {
            intent.putExtras(argumentsBundle)
        }

        return intent
    }

    @JvmStatic
    fun forceUserToLogin(baseFragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        forceUserToLogin(baseFragment, null, type)
    }

    @JvmStatic
    fun forceUserToLogin(baseFragment: BaseFragment?, argumentsBundle: Bundle?, type: LoginRequiredTransaction.Type?) {
        selectedLoginRequiredActionType = type
        if (baseFragment != null) {
            // Started through the fragment, so the result is delivered to the fragment's
            // onActivityResult.
            baseFragment.startActivityForResult(
                createLoginIntent(
                    baseFragment,
                    argumentsBundle
                ), NConstants.LOGIN_REQUEST_CODE
            )
        }
    }

    private fun createLoginIntent(
        baseFragment: BaseFragment?,
        argumentsBundle: Bundle?
    ): Intent {
        val activity = baseFragment?.baseActivity
        return createLoginIntent(activity, argumentsBundle)
    }

    @JvmStatic
    fun openFragment(
        baseActivity: BaseActivity?,
        pageManagerFragment: PageManagerFragment,
        animation: Animation,
        replace: Boolean,
        argumentsBundle: Bundle?
    ) {
        val fragment = pageManagerFragment.getPageFragmentFor(argumentsBundle)
        // pageIndex later names the back-stack entry and decides whether the page is a tab root.
        fragment?.pageIndex = pageManagerFragment
        openFragment(fragment, baseActivity, animation, replace, false)
    }

    @JvmStatic
    fun openFragmentForResult(
        activity: BaseActivity?,
        pageManagerFragment: PageManagerFragment,
        animation: Animation,
        argumentsBundle: Bundle?,
        resultListener: OnFragmentResultListener<Any>?
    ) {
        val fragment = pageManagerFragment.getPageFragmentFor(argumentsBundle)
        // The listener is attached before the fragment opens; the for-result variants always pass
        // replace=false.
        fragment?.setResultListener(resultListener)
        fragment?.pageIndex = pageManagerFragment
        openFragment(fragment, activity, animation, false, false)
    }

    @JvmStatic
    fun openFragmentWithTransitionAnimation(
        baseActivity: BaseActivity?,
        pageManagerFragment: PageManagerFragment,
        animation: Animation,
        replace: Boolean,
        argumentsBundle: Bundle?
    ) {
        val fragment =
            pageManagerFragment.getPageFragmentFor(argumentsBundle)
        fragment?.pageIndex = pageManagerFragment
        openFragment(fragment, baseActivity, animation, replace, true)
    }

    @JvmStatic
    fun openFragmentWithTransitionAnimationForResult(
        baseActivity: BaseActivity?,
        pageManagerFragment: PageManagerFragment,
        animation: Animation,
        argumentsBundle: Bundle?,
        onFragmentResultListener: OnFragmentResultListener<Any>?
    ) {
        val fragment =
            pageManagerFragment.getPageFragmentFor(argumentsBundle)

        fragment?.setResultListener(onFragmentResultListener)
        fragment?.pageIndex = pageManagerFragment

        openFragment(fragment, baseActivity, animation, false, true)
    }

    fun openFragment(
        fragment: BaseFragment?,
        activity: BaseActivity?,
        animation: Animation,
        replace: Boolean,
        startFragmentNavTransition: Boolean = false
    ) {
        // lastFragment is seeded with the new fragment only when nothing is recorded yet.
        if (activity == null) return
        var currentFragment = activity.lastFragment
        if (currentFragment == null) {
            activity.lastFragment = fragment
        }
        val tabManager = activity.nTabManager
        // Without a tab manager, the current fragment is hidden rather than removed, so popping
        // the entry shows it again.
        if (tabManager == null) {
            val supportFragmentManager = activity.supportFragmentManager
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            animation.doAnimation(fragmentTransaction)
            if (fragment != null) {
                if (currentFragment == null) {
                    activity.lastFragment = fragment
                }
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment)
                }
                fragmentTransaction.add(
                    activity.fragmentContainerLayoutId,
                    fragment
                )
                // The entry is named after pageIndex as a string; popBackStackWithTag uses these
                // names.
                fragmentTransaction.addToBackStack("" + fragment.pageIndex)
            }
            // When fragment is null, the commit still runs but carries only the animation.
            fragmentTransaction.commitAllowingStateLoss()
            return
        }
        val isRootFragmentVal: Boolean = tabManager.isRootFragment
        val currentFragmentVal: Fragment? = activity.nTabManager?.getCurrentFragment()
        val isCurrentFragment = fragment == currentFragmentVal
        val isRootFragmentValForPageIndex = activity.nTabManager?.isRootFragment(fragment?.pageIndex) ?: false

        // Replace does not show the new fragment: the tab's stack is cleared and its arguments are
        // copied onto the current root fragment.
        if (replace) {
            clearStack(activity)

            var currentRootFragment: Fragment? = activity.nTabManager?.getCurrentRootFragment()
            currentRootFragment?.let {
                currentRootFragment!!.arguments = fragment?.arguments
            }
            return
        } else if (isRootFragmentValForPageIndex) {
            var rootFragment: Fragment? = activity.nTabManager?.getCurrentRootFragment()
            if (rootFragment != null && !rootFragment.isStateSaved) {
                rootFragment = activity.nTabManager?.getCurrentRootFragment()
                if (rootFragment != null) {
                    rootFragment.arguments = fragment?.arguments
                }
            }
            return
        } else if (isCurrentFragment && isRootFragmentVal) {
            return
        } else if (fragment != null) {
            // Every other case pushes the fragment onto the current tab's stack.
            activity.nTabManager?.pushFragment(
                fragment,
                startFragmentNavTransition
            )
        }
    }

    @JvmStatic
    fun updateLastFragment(
        supportFragmentManager: FragmentManager,
        activity: BaseActivity
    ) {
        // Casting to BaseFragment throws ClassCastException if the container holds any other
        // fragment type.
        val currentFragment = supportFragmentManager.findFragmentById(
            activity.fragmentContainerLayoutId
        ) as BaseFragment?
        if (currentFragment != null && currentFragment != activity.lastFragment) {
            val lastFragment = activity.lastFragment
            activity.lastFragment = currentFragment
            fireFragmentsResumeAndStop(currentFragment, lastFragment)
        }
    }

    private fun fireFragmentsResumeAndStop(
        coFragment: BaseFragment?,
        loFragment: BaseFragment?
    ) {
        // The old fragment is paused before the new one resumes.
        loFragment?.onFragmentPaused()
        coFragment?.onFragmentResumed()
    }

    @JvmStatic
    fun popBackStackWithTag(baseActivity: BaseActivity?, fTag: String?) =
        baseActivity?.supportFragmentManager?.popBackStack(fTag, 0)

    @JvmStatic
    fun clearStack(activity: BaseActivity?) = activity?.nTabManager?.clearStack()

    @JvmStatic
    fun clearStackForAllTabs(activity: BaseActivity?) = activity?.nTabManager?.clearStackForAllTabs()

    @JvmStatic
    fun setActivityBackStackHandler(activity: BaseActivity?) {
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null && activity != null) {
            // Each call adds another listener, so calling this twice runs updateLastFragment twice
            // per change.
            fragmentManager.addOnBackStackChangedListener {
                updateLastFragment(fragmentManager, activity)
            }
        }
    }

    @JvmStatic
    fun finishCurrentFragment(baseActivity: BaseActivity?) {
        if (baseActivity != null) {
            if (baseActivity.nTabManager == null) {
                // Without a tab manager, the top entry is popped synchronously.
                baseActivity.supportFragmentManager.popBackStackImmediate()
            } else {
                baseActivity.nTabManager?.finishCurrentFragment()
            }
        }
    }
}
