/*
 * Plays a video from a URL argument in ExoPlayer, tying the player's lifetime to resume and pause.
 * Each onResume builds a new player and attaches it to the player view. Each onPause releases
 * whichever player the view currently holds. The close button in the toolbar goes back through the
 * base activity.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FragmentVideoPlayerBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.util.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

@StabilityInferred(parameters = 0)
class VideoPlayerFragment: BaseFragment() {

    /**
     * Only assigned in `initializePlayer`, so it holds a fresh instance after every onResume.
     */
    private lateinit var simpleExoPlayer: ExoPlayer
    private val binding by viewBinding(FragmentVideoPlayerBinding::bind)

    /**
     * Read once from arguments; it is null when the fragment has no arguments or the key is
     * absent.
     */
    private val videoUrl by lazy { arguments?.getString("LIVE_SUPORT_VIDEO_URL") }

    override fun getLayoutID(): Int = R.layout.fragment_video_player


    override fun onResume() {
        super.onResume()
        initializePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.VIDEO_PLAYER)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.ivClose.setOnClickListener {
            navigateBack()
        }
    }

    private fun initializePlayer() {
        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl.orEmpty()))

        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        // The factory covers media items added without a prebuilt source, while the progressive
        // source built above is added directly.
        simpleExoPlayer = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        simpleExoPlayer.addMediaSource(mediaSource)
        // Playback starts by itself once prepare has buffered enough media.
        simpleExoPlayer.playWhenReady = true

        binding.playerView.player = simpleExoPlayer
        binding.playerView.requestFocus()
        // This is the same instance just assigned, reached through the view.
        binding.playerView.player?.prepare()
    }

    private fun navigateBack() {
        getBaseActivity().onBackPressed()
    }

    private fun releasePlayer() {
        // The view keeps a reference to the released player until the next onResume assigns a new
        // one.
        binding.playerView.player?.release()
    }
}
