/*
 * Fills a ViewPager with one page per carousel item, showing that item's icon, title and subtitle.
 * instantiateItem inflates the page, adds it to the container and returns the page view itself as
 * the key. isViewFromObject therefore compares by identity, and destroyItem removes that same
 * view. The page count always equals the list size.
 */
package com.priberix.mfandroid.adapter.watchlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.priberix.mdomains.dto.wishlist.WishListShareCarouselItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.image.PicassoN11
import com.priberix.mfandroid.widget.HelveticaTextView

class DescriptionPagerAdapter(
    private val mContext: Context?,
    private val shareCarouselItems: List<WishListShareCarouselItemDTO>,
) : PagerAdapter() {
    override fun getCount(): Int {
        return shareCarouselItems.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view, so identity is the right test.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false because the page is added explicitly with addView below; attaching
        // here as well would add it twice.
        val layout =
            inflater.inflate(
                R.layout.layout_wishlist_idea,
                container,
                false,
            ) as ViewGroup
        val ideaIcon = layout.findViewById<ImageView>(R.id.ideaIcon)
        val wishListIdeaTitleTV = layout.findViewById<HelveticaTextView>(R.id.wishListIdeaTitleTV)
        val wishListIdeaDescriptionTV = layout.findViewById<HelveticaTextView>(R.id.wishListIdeaDescriptionTV)

        // position is always below getCount, so indexing the list is in range for every page.
        PicassoN11
            .with(mContext)
            .load(shareCarouselItems[position].iconUrl)
            .into(ideaIcon)
        wishListIdeaTitleTV.text = shareCarouselItems[position].title
        wishListIdeaDescriptionTV.text = shareCarouselItems[position].subtitle
        container.addView(layout)
        return layout
    }

    override fun destroyItem(
        collection: ViewGroup,
        position: Int,
        view: Any,
    ) {
        // The cast holds because the object passed in is the view that instantiateItem returned.
        collection.removeView(view as View)
    }
}
