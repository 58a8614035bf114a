/*
 * Supplies the eight walkthrough pages to a ViewPager. Each page is built from three parallel
 * resource arrays indexed by the page position: titles, subtitles and images. Each view added to
 * the container is also the key object that isViewFromObject compares against, and destroyItem
 * removes it.
 */
package com.priberix.mfandroid.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.widget.HelveticaTextView

class WalkThroughAdapter(context: Context) : PagerAdapter() {

    private val titles = context.resources.getStringArray(R.array.walkThroughTitle)
    private val subTitles = context.resources.getStringArray(R.array.walkThroughSubTitle)
    /**
     * The images are read as a typed array so that each position can fetch its own drawable.
     */
    private val resourceList = context.resources.obtainTypedArray(R.array.walkThroughImageList)

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {

        val view = LayoutInflater.from(container.context).inflate(
            R.layout.walkthrough_pager_layout,
            container,
            false
        )

        val ivWalkTroughImage: ImageView = view.findViewById(R.id.ivWalkTroughImage)
        val tvWalkTroughTitle: HelveticaTextView = view.findViewById(R.id.tvWalkTroughTitle)
        val tvWalkTroughSubTitle: HelveticaTextView = view.findViewById(R.id.tvWalkTroughSubTitle)
        val llWalkTroughCallCenterArea: LinearLayout =
            view.findViewById(R.id.llWalkTroughCallCenterArea)

        // Every array needs at least getCount() entries, or a position past its end fails here.
        ivWalkTroughImage.setImageDrawable(resourceList.getDrawable(position))
        tvWalkTroughTitle.text = titles[position]
        tvWalkTroughSubTitle.text = subTitles[position]
        // The call-center block appears only on the third page, position 2.
        llWalkTroughCallCenterArea.setVisible(position == 2)

        // Adding at index 0 is safe because the ViewPager positions pages itself rather than by
        // child order.
        container.addView(view, 0)

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity works because instantiateItem returns the view itself as the key.
        return view === obj
    }

    override fun getCount(): Int {
        // The count is fixed and not read from the arrays. WalkThroughActivity's last-page check
        // assumes 8.
        return 8
    }
}
