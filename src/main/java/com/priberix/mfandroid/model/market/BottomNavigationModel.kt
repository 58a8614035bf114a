/*
 * Pairs a navigation fragment with an Int menu id; both read-only.
 */
package com.priberix.mfandroid.model.market

import com.priberix.mfandroid.fragment.base.BaseNavigationFragment

class BottomNavigationModel(
    val navigationFragment: BaseNavigationFragment,
    val menuId: Int,
)
