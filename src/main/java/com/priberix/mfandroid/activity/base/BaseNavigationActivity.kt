package com.priberix.mfandroid.activity.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.model.market.BottomNavigationModel
import com.priberix.mfandroid.util.multibackstack.FragNavController
import com.priberix.mfandroid.util.multibackstack.FragNavTransactionOptions

/**
 * An activity whose bottom bar has its own tabs, each with a back stack of navigation fragments.
 * The subclass names the tabs in getBottomNavigationModelList and calls initBottomNavigation once
 * their fragments exist; it hears each shown fragment in onTransaction.
 */
abstract class BaseNavigationActivity : BaseActivity(), BaseNavigationFragment.FragmentNavigation,
    FragNavController.TransactionListener, FragNavController.RootFragmentListener {

    private var fragNavController: FragNavController? = null
    private var tabModels: List<BottomNavigationModel> = emptyList()

    abstract fun getBottomNavigationModelList(): List<BottomNavigationModel>

    /** Called with the fragment that came on screen. */
    abstract fun onTransaction(fragment: Fragment)

    override val numberOfRootFragments: Int
        get() = tabModels.size

    override fun getRootFragment(index: Int): Fragment = tabModels[index].navigationFragment

    protected fun initBottomNavigation(savedInstanceState: Bundle?) {
        tabModels = getBottomNavigationModelList()
        fragNavController = FragNavController(supportFragmentManager, fragmentContainerLayoutId).also {
            it.setRootFragmentListener(this)
            it.setTransactionListener(this)
            it.defaultTransactionOptions = FragNavTransactionOptions.newBuilder().allowStateLoss(true).build()
            it.initialize(0, savedInstanceState)
        }
        bottomNavigationView?.setOnItemSelectedListener { item ->
            selectItem(item.itemId)
            true
        }
    }

    /** Shows the tab of the bar item [menuID]. */
    open fun selectItem(menuID: Int) {
        val index = tabModels.indexOfFirst { it.menuId == menuID }
        if (index >= 0) fragNavController?.switchTab(index)
    }

    /** Selects the tab at [index] on the bar, which shows it. */
    fun selectTab(index: Int) {
        tabModels.getOrNull(index)?.let { bottomNavigationView?.selectedItemId = it.menuId }
    }

    fun showBottomNavigation() {
        bottomNavigationView?.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        bottomNavigationView?.visibility = View.GONE
    }

    override fun pushFragment(fragment: Fragment, isAnimationEnabledOnPushFragment: Boolean) {
        val options = FragNavTransactionOptions.newBuilder().allowStateLoss(true).apply {
            if (isAnimationEnabledOnPushFragment) customAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }.build()
        fragNavController?.pushFragment(fragment, options)
    }

    override fun popFragment(depth: Int) {
        fragNavController?.popFragments(depth)
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        fragment?.let { onTransaction(it) }
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        fragment?.let { onTransaction(it) }
    }

    /** Back pops the current tab's stack; at its root it leaves the activity. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val controller = fragNavController
        if (controller != null && !controller.isRootFragment) {
            controller.popFragment()
        } else {
            super.onBackPressed()
        }
    }
}
