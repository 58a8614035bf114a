/*
 * Home page reels section that switches between a shimmering placeholder and the real reels list
 * each time initialize is called. Both layouts are inflated into this view when it is built, and
 * visibility alone decides which one shows. A null response or an empty list shows the placeholder
 * with the shimmer running. A non-empty list stops the shimmer, shows the list and sets a new
 * adapter. Tapping a reel that has a video opens the reels detail page with the whole list and the
 * tapped position, using the BaseActivity held as context.
 */
package com.priberix.mfandroid.view.home_page_reels_area

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.HomePageReelsAreaPlaceholderBinding
import com.priberix.mfandroid.databinding.HomePageReelsAreaViewBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsResponse
import java.io.Serializable

/**
 * The lint check is suppressed because the constructor takes a BaseActivity rather than a plain
 * Context.
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class HomePageReelsAreaView @JvmOverloads constructor(
    val context: BaseActivity,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        // RecyclerView layout params are used, with full width and a height that wraps the
        // content.
        layoutParams = RecyclerView.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Both bindings attach to this layout with attachToRoot true, so the list layout and the
     * placeholder are always both present.
     */
    private var binding: HomePageReelsAreaViewBinding =
        HomePageReelsAreaViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var placeHolderBinding: HomePageReelsAreaPlaceholderBinding =
        HomePageReelsAreaPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    fun initialize(homePageReelsResponse: HomePageReelsResponse?) {
        with(binding) {
            // This is true for a null response, a null list and an empty list alike, and all three
            // show the placeholder.
            if (homePageReelsResponse?.homePageReelsArea.isNullOrEmpty()) {
                flHomeReelsPlaceholder.setVisible(true)
                llReelsArea.setVisible(false)
                // The shimmer is made visible again here because an earlier non-empty call sets it
                // to GONE.
                placeHolderBinding.homeReelsShimmerLayout.visibility = View.VISIBLE
                placeHolderBinding.homeReelsShimmerLayout.startShimmer()
            } else {
                placeHolderBinding.homeReelsShimmerLayout.stopShimmer()
                placeHolderBinding.homeReelsShimmerLayout.visibility = View.GONE
                flHomeReelsPlaceholder.setVisible(false)
                llReelsArea.setVisible(true)
                // let is called without a safe call, so reelsList may be null, and the check below
                // smart-casts it to non-null for the adapter.
                homePageReelsResponse?.homePageReelsArea.let { reelsList ->
                    if (reelsList.isNullOrEmpty()) {
                        rvReelsArea.adapter = null
                    } else {
                        // Every non-empty call builds a new adapter from the current list.
                        val adapter =
                            HomePageReelsAreaAdapter(reelsList) { reels, position ->
                                if (!reels.videoUrl.isNullOrBlank()) {
                                    val bundle = Bundle()
                                    bundle.putSerializable(
                                        "reelsList", reelsList as Serializable
                                    )
                                    bundle.putInt("reelsStart", position)
                                    // Navigation goes through the hosting BaseActivity, which is
                                    // why the constructor needs that type and not a plain Context.
                                    context.openFragment(
                                        PageManagerFragment.REELS_DETAIL,
                                        Animation.UNDEFINED,
                                        false,
                                        bundle
                                    )
                                }
                            }
                        rvReelsArea.adapter = adapter
                    }
                }
            }
        }
    }
}
