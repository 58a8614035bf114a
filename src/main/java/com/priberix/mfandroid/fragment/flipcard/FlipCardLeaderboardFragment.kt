/*
 * Shows the flip-card game leaderboard. When the view is created it fetches leaderboard data from
 * the game service, then fills a summary panel and a two-tab pager, and loops background music
 * when the stored volume flag is on. Swipe-to-refresh stops the music and runs the fetch again.
 * The start button opens category selection or shows a daily-limit dialog, based on the fetched
 * player stats. The firstRun flag controls whether music replays on resume, and a token-expired
 * error clears the stack and reopens the dashboard.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.flipcard.FlipCardLeaderboardTabAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FlipCardLeaderboardFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardLeaderBoardDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardPlayerStatsDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.ServerErrorType
import com.priberix.mfandroid.retrofit.service.GameCenterService
import com.priberix.mfandroid.util.GameCenterRuleUtils
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal

class FlipCardLeaderboardFragment : BaseFragment() {

    /**
     * Set only by fillViews. While it is null, the start button does nothing beyond the
     * not-playable check.
     */
    private var playerStats: FlipCardPlayerStatsDTO? = null
    /**
     * playSound releases any previous player and creates a new one. stopMedia only stops and
     * resets it, so a reset player is never started again.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val binding by viewBinding(FlipCardLeaderboardFragmentBinding::bind)
    /**
     * Stays true until the first leaderboard request answers, whether it succeeds or fails. Until
     * then onFragmentResumed does not replay sound.
     */
    private var firstRun = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.FLIP_CARD_LEADERBOARD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutID(): Int {
        return R.layout.flip_card_leaderboard_fragment
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("flipLeaderBoard", "flipLeaderBoard", "Game")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareRefreshLayout()
        // Turns off pull-to-refresh while a finger is on the pager, so horizontal swipes do not
        // start a refresh, and turns it back on at ACTION_UP. Returning false leaves the event for
        // the pager to handle.
        binding.flipCardLeaderboardViewPager.setOnTouchListener { _, event ->
            // Swipe refresh view control
            binding.flipCardLeadersSRL.isEnabled = false
            if (event.action == MotionEvent.ACTION_UP) {
                binding.flipCardLeadersSRL.isEnabled = true
            }
            false
        }
        binding.ivFlipCardLeaderboardClose.setOnClickListener {
            baseActivity.finishCurrentFragment()
        }
        binding.bFlipCardLeaderboardListStartGame.setOnClickListener {
            if (ClientManager.getClientData().isFlipAndWinNotPlayable) {
                GameCenterRuleUtils.showGameNotPlayableDialog(requireContext())
            } else {
                // Taps do nothing until the stats arrive. Once they exist, the music stops on
                // either branch.
                playerStats?.let { stats ->
                    if (stats.isDailyTurnLimitOver) {
                        showDailyLimitOverDialog()
                    } else {
                        baseActivity.openFragment(
                            PageManagerFragment.FLIP_CARD_SELECT_CATEGORY,
                            Animation.UNDEFINED,
                            false,
                            null
                        )
                    }
                    stopMedia()
                }
            }
        }
        getLeaders()
    }

    /**
     * Builds a new HTTP client and service on every call, refreshes included. On success the views
     * are filled; on failure a token-expired code returns to the dashboard and any other error
     * shows its message. Both outcomes clear firstRun.
     */
    private fun getLeaders() {
        val authorizationParamGenerator = AuthorizationParamGeneratorImpl()
        val requestDecorator = N11RequestDecorator(authorizationParamGenerator, true)
        val okHttpClient = RetrofitApi.provideHttpClient(N11Interceptor(requestDecorator))
        val retrofit = RetrofitApi.provideGameRetrofit(okHttpClient)
        val gameCenterService = retrofit.create(GameCenterService::class.java)

        sendRequest(this, { gameCenterService.leaderBoard() }, { response ->
            fillViews(response.data)
            firstRun = false
        }, { error ->
            if (error?.statusCode == ServerErrorType.GAME_CENTER_TOKEN_EXPIRED_CODE) {
                returnToGameDashBoard()
            } else {
                printToastMessage(error?.message)
            }
            firstRun = false
        })
    }

    private fun fillViews(data: FlipCardLeaderBoardDTO) {
        this.playerStats = data.playerStats
        val userStats = playerStats?.getPlayerGameStats()
        // compareTo ignores scale, so a score of 0 and a score of 0.00 both show the cup view. If
        // userStats is null the comparison yields null rather than 0, which selects the summary
        // branch.
        if (userStats?.totalScore?.compareTo(BigDecimal.ZERO) == 0) {
            binding.flipCardLeaderboardSummaryInfoLl.visibility = View.GONE
            binding.flipCardLeadersCupFL.visibility = View.VISIBLE
        } else {
            binding.flipCardLeaderboardSummaryInfoLl.visibility = View.VISIBLE
            binding.flipCardLeadersCupFL.visibility = View.GONE
            binding.tvFlipCardLeaderboardSummaryMyRanking.text = "${userStats?.rank}."
            // The game_center_turn string is filled with the current turn and the max turn, for
            // example 3 and 5.
            val turns = requireContext().resources.getString(R.string.game_center_turn, userStats?.currentTurn, userStats?.maxTurn)
            binding.tvFlipCardLeaderboardHealth.text = turns
            binding.tvFlipCardLeaderboardCoins.text = userStats?.totalScore.toString()
        }
        binding.tvFlipCardLeaderboardHealth.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipCardLeaderboardCoins.typeface = FlipCardFontType.MUSEO700.font
        // Every fill, including each one after a refresh, creates a new adapter and adds another
        // tab-selected listener.
        val adapter = FlipCardLeaderboardTabAdapter(childFragmentManager, requireContext(), data)
        binding.flipCardLeaderboardViewPager.adapter = adapter
        binding.flipCardLeaderboardViewPager.offscreenPageLimit = 2
        binding.flipCardLeaderboardTabLayout.setupWithViewPager(binding.flipCardLeaderboardViewPager)
        // Tab 0 starts out selected, so it gets the MUSEO500 font and tab 1 gets MUSEO100. The
        // listener below swaps the fonts as the selection moves.
        setTabTextFont(binding.flipCardLeaderboardTabLayout.getTabAt(0), FlipCardFontType.MUSEO500.font)
        setTabTextFont(binding.flipCardLeaderboardTabLayout.getTabAt(1), FlipCardFontType.MUSEO100.font)
        binding.flipCardLeaderboardTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabTextFont(tab, FlipCardFontType.MUSEO500.font)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextFont(tab, FlipCardFontType.MUSEO100.font)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        playSound()
    }

    private fun playSound() {
        if (SharedPrefHelper.getBoolFromShared(requireContext(), "flipCardVolume")) {
            // Releases the previous player before it is replaced, which frees that player's
            // resources.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.flip_card_home_page)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        }
    }

    private fun prepareRefreshLayout() {
        binding.flipCardLeadersSRL.setColorSchemeResources(R.color.n11_red)
        binding.flipCardLeadersSRL.setOnRefreshListener {
            stopMedia()
            getLeaders()
            // Hides the spinner right away instead of waiting for the request to finish.
            binding.flipCardLeadersSRL.isRefreshing = false
        }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // Music replays only after the first fetch has answered and while the activity's last
        // fragment is this leaderboard.
        if (firstRun.not() && baseActivity.lastFragment is FlipCardLeaderboardFragment) playSound()
    }

    private fun returnToGameDashBoard() {
        // Clears the fragment stack before opening the dashboard.
        baseActivity.clearStack()
        FlowManager.openFragment(baseActivity, PageManagerFragment.FLIP_CARD_DASHBOARD, Animation.UNDEFINED, false, null)
    }

    private fun setTabTextFont(tab: TabLayout.Tab?, typeface: Typeface) {
        // Finds the tab's label inside TabLayout's own view tree: the first child holds one view
        // per tab position, and child 1 of that view is cast to a TextView. The `!!` throws when
        // tab is null, for example when getTabAt is given an index past the tab count.
        val root = binding.flipCardLeaderboardTabLayout.getChildAt(0)
        (root as ViewGroup).run {
            val tabView = getChildAt(tab!!.position) as ViewGroup
            tabView.run {
                val tabTextView = getChildAt(1) as TextView
                tabTextView.run {
                    this.typeface = typeface
                }
            }
        }
    }

    private fun showDailyLimitOverDialog() {
        // The dialog's single button dismisses it and goes back to the dashboard.
        CustomInfoDialog(baseActivity, baseActivity.resources.getString(R.string.wheel_of_fortune_popup_title),
            baseActivity.resources.getString(R.string.flip_card_limit_dialog_desc), arrayOf(requireContext().resources.getString(R.string.MainPageButton)),
            { _, dialog ->
                dialog.dismiss()
                returnToGameDashBoard()
            }).show()
    }

    override fun onBackPressed(): Boolean {
        // Always reports the back press as not consumed.
        return false
    }

    override fun onStop() {
        super.onStop()
        // Stops the music whenever the fragment is no longer visible.
        stopMedia()
    }

    private fun stopMedia() {
        // The player is stopped only while it is playing and the volume flag is on. Any exception
        // here is logged rather than thrown, for example requireContext failing when the fragment
        // is detached by the time the posted block runs.
        baseActivity.runOnUiThread {
            try {
                val isMusicOn: Boolean = SharedPrefHelper.getBoolFromShared(requireContext(), "flipCardVolume")
                if (mediaPlayer?.isPlaying == true && isMusicOn) {
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                }
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
    }

}
