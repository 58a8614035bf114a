/*
 * Home page block built as a LinearLayout that fills the width of its RecyclerView row and wraps
 * its content. The constructor inflates the layout. initialize then shows a placeholder when the
 * list is null or empty. It shows the entries through an adapter only when there are more than
 * two. It sends a promotion impression once per view instance. Tapping an entry opens its deep
 * link when one is set, and a promotion click is recorded either way.
 */
package com.priberix.mfandroid.view.home_page_story_view

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.StoryViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.model.promotion.PromotionModel
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper

@SuppressLint("ViewConstructor")
class HomePageStoryView @JvmOverloads constructor(
    private val context: BaseActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var binding: StoryViewBinding

    /**
     * Stays true until the first impression is sent, so repeated initialize calls on the same
     * instance do not send it again.
     */
    private var isViewInitialized = true

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding = StoryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initialize(storyViewResponse: HomePageStoryResponse?) {
        // A null response leaves every view as it was.
        storyViewResponse?.run {
            binding.storyViewPlaceholderRL.setVisible(homePageThreeDotsArea.isNullOrEmpty())
            homePageThreeDotsArea?.run {
                // With two entries, for example, both the strip and the placeholder stay hidden.
                // With three, the strip shows.
                if (size > 2) {
                    binding.dotsFieldsLayout.setVisible(true)
                    val adapter = HomePageStoryViewAdapter(this) {
                        it?.let {
                            if (!it.deepLink.isNullOrBlank()) {
                                context.let { activity ->
                                    DeepLinkHelper.openPageFromSchemaUrl(
                                        activity,
                                        it.deepLink
                                    )
                                }
                            }
                            // Recorded even when the deep link is blank, with the banner title
                            // used for both promotion fields.
                            AnalyticsEnhancedEcommerceHelper.measurePromotionClickAction(
                                context, PromotionModel(
                                    it.bannerTitle,
                                    it.bannerTitle,
                                    "Homepage Three Dots"
                                ), "homepage", "Homepage Three Dots"
                            )
                        }
                    }
                    binding.storyViewRV.adapter = adapter
                } else {
                    binding.dotsFieldsLayout.setVisible(false)
                }

                // Reached for any non-null list, including an empty one or one too short to show,
                // so the impression does not depend on the strip being visible.
                if (isViewInitialized) {
                    AnalyticsEnhancedEcommerceHelper.measurePromotionImpressionThreeDots(
                        context,
                        homePageThreeDotsArea,
                        "Homepage Three Dots"
                    )

                    isViewInitialized = false
                }
            }
        }

    }

}
