/*
 * Base for fragments that inflate a layout chosen by the subclass and navigate through their host
 * activity. onAttach stores the host as baseActivity and mFragmentNavigation when it implements
 * those types. onCreateView then inflates getLayoutID and keeps the root view in fragmentContent.
 * If the host lacks either type, that lateinit field stays unset and reading it throws.
 */
package com.priberix.mfandroid.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.result.market.MarketSellerDTO

abstract class BaseNavigationFragment : Fragment() {

    /**
     * Set only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var fragmentContent: View
    lateinit var baseActivity: BaseActivity
    lateinit var mFragmentNavigation: FragmentNavigation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) baseActivity = context
        if (context is FragmentNavigation) mFragmentNavigation = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false so that the fragment manager, not the inflater, adds the view to
        // the container.
        fragmentContent = inflater.inflate(getLayoutID(), container, false)
        return fragmentContent
    }

    abstract fun getLayoutID(): Int

    /** Blank or null messages are dropped. */
    fun printToastMessage(message: String?) {
        if (!message.isNullOrBlank()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The seller's colour for the toolbar: the shop's brand colour, else the seller's own, else
     * blank when neither is given.
     */
    fun getValidToolbarColor(
        sellerShopInfoResponse: SellerShopInfoResponse?,
        marketSellerDTO: MarketSellerDTO?,
    ): String = listOf(sellerShopInfoResponse?.marketBrandHexCode, marketSellerDTO?.hexCode)
        .firstOrNull { !it.isNullOrBlank() }
        .orEmpty()

    /**
     * Implemented by the host activity, which onAttach picks up by a type check.
     */
    interface FragmentNavigation {
        /** Market pages push with the fade unless they say otherwise. */
        fun pushFragment(fragment: Fragment, isAnimationEnabledOnPushFragment: Boolean = true)
        fun popFragment(depth: Int)
    }
}
