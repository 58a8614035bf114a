/*
 * Shows the flip card game's dashboard in one of two layouts, the home page or the game-over
 * result page, chosen from the fragment arguments. On view creation it reads the screen size, the
 * arguments and the view setup, then loads the player's stats from the game center service. If the
 * user has no game center login, it first fetches an authorization token, stores it in shared
 * preferences and then loads the stats. The stats response fills whichever layout is active. The
 * `firstRun` flag limits entry animations, bonus effects and analytics to the first load, and
 * every sound depends on the shared "flipCardVolume" preference.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FlipCardDashboardFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLoginForGameCenter
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.gamecenter.AuthorizationTokenDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardGameResultDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardPlayerStatsDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameCenterGenericResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.ServerErrorType
import com.priberix.mfandroid.retrofit.service.GameCenterService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.GameCenterRuleUtils
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.EndGame
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.image.ImageUtils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog

import kotlin.math.roundToInt

class FlipCardDashboardFragment : BaseFragment() {

    private val binding by viewBinding(FlipCardDashboardFragmentBinding::bind)
    /**
     * Cleared only when a token or stats request finishes, whether it succeeds or fails. Until
     * then, resume refreshes are skipped, and the fill methods still play their one-time
     * animations, bonus effects and analytics.
     */
    private var firstRun = true
    /**
     * Chooses the layout, the analytics page name and the branch in `getMe`. It comes from
     * arguments, and it is switched to true by the mute button on the result page or by the
     * daily-limit dialog.
     */
    private var isFlipCardHomePage = true
    /**
     * Once set by a back press, it is never reset here, so no later resume triggers a refresh.
     */
    private var noNeedRequest = false
    /**
     * Set by every `playSound` call, including one-shot sounds, and cleared only by `stopMedia`.
     */
    private var isMediaPlaying = false

    /**
     * String resource id from the arguments, 0 if absent. It is used both as the result title and
     * to pick the game-over or win sound.
     */
    private var resultTitleId = 0

    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Filled from the stats response. While true, the start button opens the limit dialog instead
     * of category selection.
     */
    private var isDailyTurnLimitOver = false
    private var gameResultDTO: FlipCardGameResultDTO? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun getPageTitleForABS(): Int = R.string.empty

    /**
     * Evaluated at call time, so it follows later changes to `isFlipCardHomePage`, for example
     * after the mute button switches the result page to home.
     */
    override fun getPageViewModel(): PageViewModel = if (isFlipCardHomePage) {
            PageViewModel("flipHome", "flipHome", "Game")
        } else {
            PageViewModel("flipGameOver", "flipGameOver", "Game")
        }
    override fun getLayoutID(): Int = R.layout.flip_card_dashboard_fragment

    override fun isShakeAvailable(): Boolean = false

    /**
     * Marks that a later resume should not refetch, and returns false.
     */
    override fun onBackPressed(): Boolean {
        noNeedRequest = true
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.FLIP_CARD_DASHBOARD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Stops media only when the volume preference is on. `stopMedia` itself acts only on the home
     * page.
     */
    override fun onFragmentPaused() {
        super.onFragmentPaused()
        if (SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")) {
            stopMedia()
        }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (noNeedRequest) {
            return
        }
        // Refetches only after the first load has finished and while the activity's last fragment
        // is this type, so returning to the dashboard refreshes the stats.
        if (!firstRun && baseActivity.lastFragment is FlipCardDashboardFragment) {
            callRequest()
        }
    }

    /**
     * Releases the player so no media resources outlive the fragment.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")) {
            stopMedia()
        }
    }

    /**
     * Screen metrics must be read before `createBonusPointView` uses them, and arguments must be
     * read before `callRequest`, because `getMe` branches on `isFlipCardHomePage`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenWidth = ClientManager.clientData.metrics.widthPixels
        screenHeight = ClientManager.clientData.metrics.heightPixels
        controlArguments()
        prepareViews()
        callRequest()
    }

    /**
     * After 500 ms, it scales the coupon text about its center from 1x to 1.5x over 500 ms, then
     * back to 1x over another 500 ms, so the effect ends 1.5 s after the call.
     */
    private fun animateCouponView() {
        Handler(Looper.getMainLooper()).postDelayed({
            val scaleUp = ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val scaleDown = ScaleAnimation(1.5f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleUp.duration = 500
            scaleDown.duration = 500
            scaleUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // No action needed
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.tvFlipCardCouponWin.startAnimation(scaleDown)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // No action needed
                }
            })
            binding.tvFlipCardCouponWin.startAnimation(scaleUp)
        }, 500)
    }

    /**
     * A logged-in user goes straight to stats with a loading indicator. Otherwise a token is
     * fetched first, and `getMe` then runs without the indicator.
     */
    private fun callRequest() {
        if (isUserLoginForGameCenter(baseActivity)) {
            getMe(true)
        } else {
            getAuthorizationToken()
        }
    }

    /**
     * Each key is read only if present, so a missing key keeps its default: home page true, no
     * game result, title id 0.
     */
    private fun controlArguments() {
        if (arguments != null && (arguments as Bundle).containsKey("flipCardDashboard")) {
            isFlipCardHomePage = arguments!!.getBoolean("flipCardDashboard")
        }
        if (arguments != null && (arguments as Bundle).containsKey("gameResult")) {
            gameResultDTO = arguments!!.getSerializable("gameResult") as FlipCardGameResultDTO?
        }
        if (arguments != null && (arguments as Bundle).containsKey("flipResultTitle")) {
            resultTitleId = arguments!!.getInt("flipResultTitle")
        }
    }

    /**
     * Builds a vertical, centered, initially invisible block holding the large bonus text and a
     * smaller caption. Its RelativeLayout parameters right-align it, with margins taken from the
     * screen size. For example, on a 1080x1920 screen it gets a right margin of 154 and a top
     * margin of 480.
     */
    private fun createBonusPointView(message: String): LinearLayout {
        val bonusPoints = LinearLayout(context)
        val gameCenterRuleUtils = GameCenterRuleUtils(context)
        val mainTextView = gameCenterRuleUtils.createAnimatedText(message, R.color.flip_card_combo_text, 52f)
        val bottomText = context?.resources?.getString(R.string.flip_card_bonus_text)
        val bottomTextView = gameCenterRuleUtils.createAnimatedText(bottomText, R.color.flip_card_combo_text, 30f)

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        val marginRight = screenWidth / 7
        val marginTop = screenHeight / 4

        params.rightMargin = marginRight
        params.topMargin = marginTop

        bonusPoints.layoutParams = params
        bonusPoints.orientation = LinearLayout.VERTICAL
        bonusPoints.visibility = View.INVISIBLE
        bonusPoints.gravity = Gravity.CENTER

        // The number is added before the caption, so the caption sits below it in the vertical layout.
        bonusPoints.addView(mainTextView)
        bonusPoints.addView(bottomTextView)

        return bonusPoints
    }

    private fun fillBonusViews() {
        // A coupon bonus shows and pulses the coupon amount. Any other bonus type shows animated
        // points only when the score is above zero, so a missing or zero score shows nothing.
        if (FlipCardGameResultDTO.BonusType.COUPON == gameResultDTO?.bonusType) {
            binding.tvFlipCardCouponWin.text = gameResultDTO?.couponAmount
            binding.llFlipCardCoupon.visibility = View.VISIBLE
            animateCouponView()
        } else {
            val bonusScore = gameResultDTO?.bonusScore?.toInt() ?: 0
            if (bonusScore > 0) {
                showBonusPoint(bonusScore)
            }
        }
    }

    /**
     * Switches the start button to the replay label before filling stats and the result layout.
     */
    private fun fillGameOverViews(data: FlipCardPlayerStatsDTO) {
        isDailyTurnLimitOver = data.isDailyTurnLimitOver
        binding.btnFlipDashboardStartGame.text = baseActivity.resources.getString(R.string.flip_card_re_play)
        fillPlayerStats(data)
        fillViews()
    }

    /**
     * Shows the home layout. The card container scales in from 0 to full size only on the first
     * load. The icon is cleared before the volume or mute image is set from the stored preference.
     */
    private fun fillHomePage() {
        binding.llFlipDashboardHomePageDesign.visibility = View.VISIBLE
        binding.llFlipDashboardSuccessPageDesign.visibility = View.GONE
        if (firstRun) {
            val scaleAnimation = ScaleAnimation(
                0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 500

            binding.rlFlipCardDashboardCardContainer.startAnimation(scaleAnimation)
        }
        val getBoolFromShared = SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")
        binding.ivFlipDashboardMuteOrVoice.setImageResource(0)
        if (getBoolFromShared) {
            binding.ivFlipDashboardMuteOrVoice.setImageResource(R.drawable.icon_volume)
        } else {
            binding.ivFlipDashboardMuteOrVoice.setImageResource(R.drawable.icon_mute)
        }
    }

    /**
     * The rank is converted to a whole number before the period is appended, so a rank of 3.0 is
     * shown as "3.". The turn text is formatted with the current and maximum turns.
     */
    private fun fillPlayerStats(data: FlipCardPlayerStatsDTO) {
        binding.tvFlipDashboardRanking.text = data.playerGameStats.rank.toLong().toString().plus(".")

        binding.tvFlipDashboardHealth.text = baseActivity.resources.getString(
            R.string.game_center_turn,
            data.playerGameStats.currentTurn,
            data.playerGameStats.maxTurn
        )

        binding.tvFlipDashboardCoin.text = data.playerGameStats.totalScore.toString()

        ImageUtils.loadImage(
            binding.ivFlipDashboardBanner,
            data.bannerImageUrl,
            R.drawable.cards,
            null
        )
    }

    /**
     * Requires `gameResultDTO` from the arguments, because the `!!` throws without it. Bonus
     * effects and analytics run only on the first load, so a resume refresh doesn't replay them.
     */
    private fun fillViews() {
        binding.llFlipDashboardHomePageDesign.visibility = View.GONE
        binding.llFlipDashboardSuccessPageDesign.visibility = View.VISIBLE
        binding.ivFlipDashboardMuteOrVoice.setImageResource(0)
        binding.ivFlipDashboardMuteOrVoice.setImageResource(R.drawable.icon_gamehp)
        binding.tvFlipCardPoint.text = gameResultDTO!!.gameScore.toInt().toString()
        binding.tvFlipCardHealthOutTitle.setText(resultTitleId)
        if (firstRun) {
            fillBonusViews()
            sendGameOverAnalytics()
        }
    }

    /**
     * Builds a fresh Retrofit client, authorizes with the device id and saves the returned token
     * under "authorizationToken" before loading stats. On failure it shows a toast and clears
     * `firstRun`.
     */
    private fun getAuthorizationToken() {
        val retrofit = RetrofitApi.provideGameRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), true)))
        )

        val gameCenterService = retrofit.create(GameCenterService::class.java)

        sendRequest(this, {
            gameCenterService.authorize(DEVICE_ID())
        }, {
                response: GameCenterGenericResponse<AuthorizationTokenDTO> ->
            SharedPrefHelper.putStringToShared(baseActivity, "authorizationToken", response.data.authorizationToken)
            getMe(false)
        }, { errorMessage ->
            printToastMessage(errorMessage?.message)
            firstRun = false
        })
    }

    /**
     * Loads player stats with the same client setup. The success handler fills the active layout,
     * and a token-expired error starts a new authorization. Any other error is shown as a toast.
     */
    private fun getMe(showLoading: Boolean) {
        val retrofit = RetrofitApi.provideGameRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), true)))
        )

        val gameCenterService = retrofit.create(GameCenterService::class.java)

        sendRequest(this, {
            gameCenterService.me()
        }, {
                response: GameCenterGenericResponse<FlipCardPlayerStatsDTO> ->
            if (isFlipCardHomePage) {
                // The home page starts its looping background music each time stats arrive.
                // `playSound` ignores the call when the volume is off.
                playSound(R.raw.flip_card_home_page, true)
                // Set here for the home page. The game-over branch sets it inside
                // `fillGameOverViews`.
                isDailyTurnLimitOver = response.data.isDailyTurnLimitOver
                fillHomePage()
                fillPlayerStats(response.data)
            } else {
                fillGameOverViews(response.data)
            }
            // Cleared only after filling, so the fill methods above still see the first-run value.
            firstRun = false
        }, { errorMessage ->
            if (errorMessage?.statusCode == ServerErrorType.GAME_CENTER_TOKEN_EXPIRED_CODE) {
                getAuthorizationToken()
            } else {
                printToastMessage(errorMessage?.message)
            }
            firstRun = false
        }, showLoading)
    }

    private fun openHowToPlay() {
        baseActivity.openFragment(
            PageManagerFragment.FLIP_CARD_HOW_TO_PLAY,
            com.priberix.mfandroid.commons.Animation.OPEN_FROM_BOTTOM,
            false,
            null
        )
    }

    private fun playSound(sound: Int, looping: Boolean) {
        if (SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")) {
            // A looping or idle player is freed here; a one-shot still playing frees itself on completion.
            mediaPlayer?.let { if (it.isLooping || !it.isPlaying) it.release() }
            // Replaces the field with a new player. A one-shot that is still running keeps playing
            // and is released later by its own completion listener.
            mediaPlayer = MediaPlayer.create(baseActivity, sound)
            mediaPlayer?.isLooping = looping
            if (!looping) {
                mediaPlayer?.setOnCompletionListener { player ->
                    player.release()
                    // The field is cleared only if it still holds this player, so a newer player
                    // started meanwhile keeps its reference.
                    if (mediaPlayer === player) mediaPlayer = null
                }
            }
            mediaPlayer?.start()
            isMediaPlaying = true
        }
    }

    private fun prepareViews() {
        // Applies the flip card fonts to both layouts, then wires the buttons.
        binding.tvFlipDashboardDesc.typeface = FlipCardFontType.MUSEO300.font
        binding.tvFlipDashboardHowToPlay.typeface = FlipCardFontType.MUSEO300.font

        binding.tvFlipCardHealthOutTitle.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipCardTotalPoint.typeface = FlipCardFontType.MUSEO300.font
        binding.tvFlipCardPoint.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipCardCouponWin.typeface = FlipCardFontType.MUSEO900.font

        binding.tvFlipDashboardGoLeaderBoard.typeface = FlipCardFontType.MUSEO500.font

        binding.tvFlipDashboardRanking.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipDashboardHealth.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipDashboardCoin.typeface = FlipCardFontType.MUSEO700.font

        binding.tvFlipDashboardGoLeaderBoard.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.FLIP_CARD_LEADERBOARD, com.priberix.mfandroid.commons.Animation.UNDEFINED, false, null
            )
        }

        binding.ivFlipDashboardShare.setOnClickListener {
            shareFlipCard()
        }

        // On the home page, this toggles the stored volume preference and starts the looping music
        // or stops it, updating the icon. On the result page, the same button switches to the home
        // layout without a new request.
        binding.ivFlipDashboardMuteOrVoice.setOnClickListener {
            if (isFlipCardHomePage) {
                baseActivity.runOnUiThread {
                    val getBoolFromShared = SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")
                    SharedPrefHelper.putBoolToShared(baseActivity, "flipCardVolume", !getBoolFromShared)
                    if (SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")) {
                        playSound(R.raw.flip_card_home_page, true)
                        binding.ivFlipDashboardMuteOrVoice.setImageResource(0)
                        binding.ivFlipDashboardMuteOrVoice.setImageResource(R.drawable.icon_volume)
                    } else {
                        stopMedia()
                        binding.ivFlipDashboardMuteOrVoice.setImageResource(0)
                        binding.ivFlipDashboardMuteOrVoice.setImageResource(R.drawable.icon_mute)
                    }
                }
            } else {
                isFlipCardHomePage = true
                fillHomePage()
            }
        }

        binding.ivFlipDashboardClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Checks are ordered: the global not-playable flag first, then the daily turn limit, and
        // only then category selection.
        binding.btnFlipDashboardStartGame.setOnClickListener {
            if (ClientManager.clientData.isFlipAndWinNotPlayable) {
                GameCenterRuleUtils.showGameNotPlayableDialog(baseActivity)
            } else if (isDailyTurnLimitOver) {
                showDailyLimitOverDialog()
            } else {
                baseActivity.openFragment(
                    PageManagerFragment.FLIP_CARD_SELECT_CATEGORY, com.priberix.mfandroid.commons.Animation.UNDEFINED, false, null
                )
            }
        }

        binding.tvFlipDashboardHowToPlay.setOnClickListener {
            openHowToPlay()
        }
    }

    /**
     * "Time is up" and "moves ended" play the game-over sound. Any other title id, including 0,
     * plays the win sound. An EndGame event is then sent.
     */
    private fun sendGameOverAnalytics() {

        when (resultTitleId) {
            R.string.time_is_up -> playSound(R.raw.flip_card_game_over, false)
            R.string.moves_ended -> playSound(R.raw.flip_card_game_over, false)
            else -> playSound(R.raw.flip_card_win, false)
        }

        baseActivity.n11Application.athena.sendEvent(
            AthenaEventFactory.generateEvent(EndGame)
        )
    }

    /**
     * Shares the share URL string as plain text through a system chooser, with the share title as
     * the extra title.
     */
    private fun shareFlipCard() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        val shareTitle = requireContext().resources.getString(R.string.flip_share_title)
        val shareUrl = requireContext().resources.getString(R.string.flip_share_url)
        val shareWith = requireContext().resources.getString(R.string.share)

        shareIntent.putExtra(Intent.EXTRA_TITLE, shareTitle)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        startActivity(Intent.createChooser(shareIntent, shareWith))
    }

    /**
     * After 500 ms, it shows the bonus block and counts the score shown on screen up from the game
     * score to the game score plus the bonus over 2 s. For example, with 120 and 30, the midpoint
     * shows 135, because the evaluator rounds each frame to a whole number.
     */
    private fun showBonusPoint(points: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            val gameCenterRuleUtils = GameCenterRuleUtils(context)

            val topText = getString(R.string.combo_point_text, points)

            val bonusPoints = createBonusPointView(topText)

            gameCenterRuleUtils.showAnimatedView(
                binding.rlFlipCardDashboardCardContainer, bonusPoints, -(screenWidth / 5), screenHeight / 20, 800
            )

            // Score counting animation
            val countdownAnimator = ValueAnimator()

            val initialValue: Int? = gameResultDTO?.gameScore?.toInt()
            // Without a game result, the count starts from null and targets 0.
            val targetValue: Int = gameResultDTO?.gameScore?.toInt()?.plus(points) ?: 0

            countdownAnimator.setObjectValues(initialValue, targetValue)
            countdownAnimator.addUpdateListener { animation ->
                binding.tvFlipCardPoint.text = animation.animatedValue.toString()
            }

            val evaluator = TypeEvaluator<Int> { fraction, startValue, endValue ->
                (startValue + (endValue - startValue) * fraction).roundToInt()
            }
            countdownAnimator.setEvaluator(evaluator)

            countdownAnimator.duration = 2000

            countdownAnimator.start()

            // Played as a one-shot, so it does not loop past the count.
            playSound(R.raw.flip_card_point_looping, false)
        }, 500)
    }

    /**
     * Always dismisses on the button. On the result page it first returns to the home page and
     * sets `firstRun` again, so the home scale-in plays. It also restores the start label and
     * refetches stats.
     */
    private fun showDailyLimitOverDialog() {
        val title = baseActivity.resources.getString(R.string.wheel_of_fortune_popup_title)
        val desc = baseActivity.resources.getString(R.string.flip_card_limit_dialog_desc)
        val buttons = arrayOf(requireContext().resources.getString(R.string.MainPageButton))

        CustomInfoDialog(baseActivity, title, desc, buttons) { _, dialog ->
            if (!isFlipCardHomePage) {
                isFlipCardHomePage = true
                firstRun = true
                binding.btnFlipDashboardStartGame.text = baseActivity.resources.getString(R.string.flip_card_dashboard_start_game)
                callRequest()
            }

            dialog.dismiss()
        }.show()
    }

    /**
     * Runs on the UI thread, and only acts for the home page while the flag shows playback, so
     * result-page one-shots run to completion. After stop and reset, the player is not released,
     * and any exception is logged.
     */
    private fun stopMedia() {
        baseActivity.runOnUiThread {
            try {
                if (mediaPlayer != null && isFlipCardHomePage && isMediaPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                    isMediaPlaying = false
                }
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
    }
}
