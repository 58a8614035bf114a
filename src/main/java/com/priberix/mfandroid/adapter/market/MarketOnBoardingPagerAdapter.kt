/*
 * Feeds a ViewPager one ImageView per URL: instantiateItem builds the view, attaches it to the
 * container and returns it as the page's key, isViewFromObject matches on that same object, and
 * destroyItem removes it when the pager drops the page.
 */
package com.priberix.mfandroid.adapter.market

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.priberix.mfandroid.util.image.PicassoN11

/** The market on-boarding pages: one image a page, loaded from its URL. */
class MarketOnBoardingPagerAdapter(
    private val context: Context,
    private val imageUrls: List<String>,
) : PagerAdapter() {

    override fun getCount(): Int = imageUrls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        PicassoN11.with(context).load(imageUrls[position]).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem always returns the ImageView itself as the page
        // object.
        container.removeView(obj as View)
    }
}
