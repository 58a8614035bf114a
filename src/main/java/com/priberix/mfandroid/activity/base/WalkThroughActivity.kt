/*
 * Runs a walkthrough screen: a pager of walkthrough pages with a line indicator under it, leading
 * to NHomeActivity. onCreate wires the close icon and the Start button, then fills the pager, then
 * listens for page changes. Closing, pressing Start and pressing back all go through
 * startNHomeActivity, which also finishes this screen.
 */
package com.priberix.mfandroid.activity.base

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.common.WalkThroughAdapter
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.widget.HelveticaButton
import com.viewpagerindicator.LinePageIndicator

class WalkThroughActivity : BaseActivity() {

    /**
     * The listener is set on the indicator, not directly on the pager. The Start button is shown
     * only on the last page.
     */
    private fun pageListenerForStartButtonVisible() {
        findViewById<LinePageIndicator>(R.id.lpiWalkThroughIndicator)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Position 7 is the last index of the adapter's fixed count of 8, so the two
                    // numbers must change together.
                    findViewById<HelveticaButton>(R.id.btnWalkThroughStart).setVisible(position == 7)
                }
            })
    }

    private fun setWalkThroughAdapter() {
        findViewById<ViewPager>(R.id.vpWalkThroughPager)?.let {
            // A limit of 8 with 8 pages lets every page stay alive once built, so swiping back and
            // forth does not rebuild pages.
            it.offscreenPageLimit = 8
            it.adapter = WalkThroughAdapter(NApplication.getAppContext())
            findViewById<LinePageIndicator>(R.id.lpiWalkThroughIndicator).setViewPager(it)
        }
    }

    /**
     * Finishing here means pressing back from the home screen does not return to the walkthrough.
     */
    private fun startNHomeActivity() {
        startActivity(Intent(this, NHomeActivity::class.java))
        finish()
    }

    override fun getLayoutId() = R.layout.walk_through_activity_layout

    override fun getFragmentContainerLayoutId() = R.id.frame_main

    override fun onBackPressed() {
        // The super call runs the default back handling before the home screen is started.
        super.onBackPressed()
        startNHomeActivity()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.ivWalkThroughClose)?.setOnClickListener {
            startNHomeActivity()
        }

        findViewById<HelveticaButton>(R.id.btnWalkThroughStart)?.setOnClickListener {
            startNHomeActivity()
        }

        setWalkThroughAdapter()
        pageListenerForStartButtonVisible()
    }
}
