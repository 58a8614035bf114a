/*
 * Shows a full-screen, page-snapping list of reel videos built from the fragment arguments: either
 * a serialized reels list with a start index, or a single product video URL. onViewCreated reads
 * the arguments, moves the chosen reel to the front, then attaches the adapter and snap helper and
 * hands the same list to the player list. Playback starts from a coroutine after a brief delay.
 * Pause and resume follow the fragment lifecycle, and back navigation releases the player first.
 */
package com.priberix.mfandroid.fragment.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ReelsDetailFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsDTO
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.video.VideoPlayerRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReelsDetailFragment : BaseFragment() {

    private val binding by viewBinding(ReelsDetailFragmentBinding::bind)
    /**
     * Filled by controlArguments and reordered by editStartIndex before the adapter is created, so
     * the adapter and setMediaObjects get the same order.
     */
    private val reelsList = ArrayList<HomePageReelsDTO>()
    /**
     * Index into the incoming list, read from "reelsStart"; it stays 0 when no index is passed,
     * and then the list keeps its order.
     */
    private var startIndex = 0
    /**
     * Set only when a single product video URL is passed; it selects the setMediaObjects call that
     * takes a result callback.
     */
    private var isMediaFromPdp = false

    override fun getLayoutID(): Int {
        return R.layout.reels_detail_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "reels_detail",
            "reels_detail",
            "home"
        )
    }

    override fun onBackPressed(): Boolean {
        // The player is released before the default back handling runs.
        binding.playerRcy.releasePlayer()
        return super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        binding.playerRcy.pauseCurrentVideo()
    }

    override fun onResume() {
        super.onResume()
        binding.playerRcy.continueCurrentVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.REELS_DETAIL)

        controlArguments()
        editStartIndex()
        initRecyclerView()

        binding.backButtonCV.setOnClickListener {
            baseActivity.onBackPressed()
        }
    }

    /**
     * The list is cleared first, so a repeated call does not duplicate entries. With null
     * arguments the list stays empty. Without "reelsList", one reel with id -1 is built from
     * "productVideoUrl", which may be null.
     */
    private fun controlArguments() {
        reelsList.clear()
        arguments.also {
            if (it != null) {
                if (ArgumentsHelper.hasArgument(it, "reelsList")) {
                    reelsList.addAll(it.getSerializable("reelsList") as ArrayList<HomePageReelsDTO>)
                    startIndex = it.getInt("reelsStart", 0)
                } else {
                    val url = it.getString("productVideoUrl")
                    isMediaFromPdp = true
                    val reelsDTO = HomePageReelsDTO(-1L, url, null, "", 1, null)
                    reelsList.add(reelsDTO)
                }
            }
        }
    }

    /**
     * Moves the chosen reel to position 0 and keeps the others in order: [A, B, C, D] with
     * startIndex 2 becomes [C, A, B, D]. startIndex must be inside the list, or
     * reelsList[startIndex] throws.
     */
    private fun editStartIndex() {
        if (startIndex != 0) {
            val reelsDTO = reelsList[startIndex]
            reelsList.removeAt(startIndex)
            reelsList.add(0, reelsDTO)
        }
    }

    private fun initRecyclerView() {
        binding.playerRcy.baseActivity = baseActivity
        binding.playerRcy.adapter = VideoPlayerRecyclerAdapter(reelsList)

        PagerSnapHelper().apply {
            attachToRecyclerView(binding.playerRcy)
        }.also {
            // For a product video, the callback passes its value to setResult and then closes this
            // fragment.
            if (isMediaFromPdp) {
                binding.playerRcy.setMediaObjects(reelsList, isMediaFromPdp) {
                    this.setResult(it)
                    baseActivity.finishCurrentFragment()
                }
            } else {
                binding.playerRcy.setMediaObjects(reelsList)
            }
        }

        // Start playback after a short delay so the list is laid out first
        lifecycleScope.launch(Dispatchers.Main) {
            // Even a 1 ms delay suspends the coroutine, so initVideo runs on a later main-thread
            // pass and not inside onViewCreated.
            delay(1)
            binding.playerRcy.initVideo()
        }
    }
}
