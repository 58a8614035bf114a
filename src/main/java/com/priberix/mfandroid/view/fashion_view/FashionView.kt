/*
 * A frame layout built from a BaseActivity that shows the banners of a FashionViewResponse in a
 * RecyclerView. When the list is null or empty, it shows sflFashionView instead. initialize may be
 * called more than once: each call installs a new adapter, while the spacing decoration is added
 * only once. A tap on a banner converts it with toMobileSpecialBannerDTO and hands it, with the
 * activity, to handleHomePageBannerClick.
 */
package com.priberix.mfandroid.view.fashion_view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewFashionBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.mdomains.dto.landing.toMobileSpecialBannerDTO
import com.priberix.mfandroid.util.handleHomePageBannerClick

@SuppressLint("ViewConstructor")
class FashionView(private val baseActivity: BaseActivity): FrameLayout(baseActivity) {

    /**
     * Inflated into this view at construction, so the binding exists before initialize runs.
     */
    private var binding: ViewFashionBinding = ViewFashionBinding.inflate(LayoutInflater.from(baseActivity), this, true)

    init {
        // Full width with height wrapping the content, set for every instance.
        this.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    fun initialize(response: FashionViewResponse) {
        with(binding) {
            if (!response.bannerList.isNullOrEmpty()) {
                rvFashionView.setVisible(true)
                sflFashionView.setVisible(false)
                // The decoration is added only once, so calling initialize again keeps the
                // spacing.
                if (rvFashionView.itemDecorationCount == 0) {
                    rvFashionView.addItemDecoration(FashionItemDecoration())
                }
                // Replaces any earlier adapter. The tap position is ignored.
                rvFashionView.adapter = FashionListAdapter(response.bannerList) { category, _ ->
                    val item = category.toMobileSpecialBannerDTO()
                    handleHomePageBannerClick(
                        baseActivity, item.campaignType,
                        if (!item.deepLinkUrlV2.isNullOrEmpty()) item.deepLinkUrlV2 else item.url,
                        item.imageUrl,
                        item.bannerName,
                        item.id
                    )
                }
            } else {
                // The null and empty cases both hide the list and show the other view.
                rvFashionView.setVisible(false)
                sflFashionView.setVisible(true)
            }
        }
    }

    /**
     * An inner class so it can read the enclosing view's context to resolve the spacing.
     */
    inner class FashionItemDecoration: RecyclerView.ItemDecoration(){

        /**
         * Resolved once per decoration and truncated to whole pixels by toInt.
         */
        private val spacing = context.resources.getDimension(R.dimen.unit12).toInt()
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The default sets all offsets to zero, so only the sides assigned below get spacing.
            super.getItemOffsets(outRect, view, parent, state)
            // Only the first row gets top spacing. Every row gets bottom spacing, so the gap
            // between rows is one spacing, not two. With 12 px, that is 12 px above the first row
            // and 12 px between rows.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing
            }
            outRect.left = spacing
            outRect.right = spacing
            outRect.bottom = spacing
        }
    }
}
