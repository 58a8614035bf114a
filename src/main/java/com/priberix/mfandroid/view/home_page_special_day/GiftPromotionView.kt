/*
 * Shows a gift promotion block that sits as a list row: a banner image above a non-scrolling
 * vertical list of link rows. Constructing the view inflates its layout, and initialize then
 * receives a response. A null response shows a placeholder; otherwise initialize loads the banner,
 * fills the rows and reveals the promotion. Row taps pass from SpecialDayLinkAdapter back to the
 * callback built in fillLinks, which opens the row's deeplink with the hosting context cast to
 * BaseActivity.
 */
package com.priberix.mfandroid.view.home_page_special_day

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ViewHomeGiftPromotionBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.util.helper.DeepLinkHelper

class GiftPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by inflateBinding during init, so every later method can rely on it.
     */
    private lateinit var binding: ViewHomeGiftPromotionBinding

    init {
        // Full width and content height, given as RecyclerView params so this view can be added
        // directly as a RecyclerView row.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view, so the binding root becomes its child.
        binding = ViewHomeGiftPromotionBinding.inflate(inflater, this, true)
    }

    private fun fillLinks(linkList: List<SpecialDayLinkDTO>?) {
        val linksAdapter = linkList?.let {
            SpecialDayLinkAdapter(it) { clickedItem ->
                if (clickedItem.deeplink.isNotBlank()) {
                    DeepLinkHelper.openPageFromSchemaUrl(context as BaseActivity, clickedItem.deeplink)
                }
            }
        }
        val rvLinks = binding.rvLinkGiftPromotion
        // Removes any fling handling from this inner list.
        rvLinks.onFlingListener = null
        // Vertical scrolling is turned off, so this list never scrolls by itself and leaves
        // scrolling to the enclosing container.
        val layoutManager = object : LinearLayoutManager(rvLinks.context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        with(rvLinks) {
            // Setup runs only while no adapter is attached, so once one is set, later calls keep
            // the first list. A null link list leaves the adapter null, so a later call can still
            // attach one.
            if (adapter == null) {
                isNestedScrollingEnabled = false
                this.layoutManager = layoutManager
                adapter = linksAdapter
            }
        }
    }

    fun initialize(response: GiftPromotionResponse?) {
        if (response == null) {
            // A null response means there is no data: show the placeholder and hide the promotion.
            binding.clGiftPromotionPlaceholder.root.setVisible(true)
            binding.clGiftPromotion.setVisible(false)
            return
        }

        val content = response.content
        if (content != null) {
            val mainGiftBanner = content.mainGiftBanner
            if (mainGiftBanner != null) {
                // A blank link skips loading and leaves whatever image the view already holds.
                if (mainGiftBanner.bannerImageLink.isNotBlank()) {
                    val imageUrl = mainGiftBanner.bannerImageLink
                    val imageView = binding.ivBannerGiftPromotion
                    imageView.load(imageUrl)
                }
                fillLinks(mainGiftBanner.bannerCartItems)
            }
        }
        // Any non-null response reveals the promotion, even when its content or banner is null.
        binding.clGiftPromotion.setVisible(true)
        binding.clGiftPromotionPlaceholder.root.setVisible(false)
    }
}
