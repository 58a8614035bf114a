/*
 * Mutable record linking a navigation id and index to a tab's root page and optional root
 * fragment.
 */
package com.priberix.mfandroid.manager

import com.priberix.mfandroid.fragment.base.BaseFragment

data class NTab(
    var navId: Int,
    var rootPage: PageManagerFragment,
    var index: Int,
    var rootFragment: BaseFragment?,
)
