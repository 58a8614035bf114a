/*
 * Shows a failure view as tall as the screen whose refresh button asks the activity's current
 * fragment, cast to HomeFragment, to refresh; the button does nothing until initialize() is
 * called.
 */
package com.priberix.mfandroid.view.home_page_failed_view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.HomePageFailedViewBinding
import com.priberix.mfandroid.extension.getScreenHeight
import com.priberix.mfandroid.fragment.main.HomeFragment

@SuppressLint("ViewConstructor")
class HomePageFailedView(
    private val baseActivity: BaseActivity,
) : ConstraintLayout(baseActivity) {
    private val binding = HomePageFailedViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.getScreenHeight(),
            )
    }

    fun initialize() {
        // lastFragment is read when the button is tapped, not when initialize runs, so the
        // fragment on top at that moment is the one refreshed.
        binding.btRefreshHomeCantLoad.setOnClickListener {
            (baseActivity.lastFragment as HomeFragment).refresh()
        }
    }
}
