/*
 * Runs a timed memory card-matching game over up to five levels. play() asks the game service for
 * a new game, AsyncTaskRunner downloads the card and jackpot images as bitmaps, and initialize()
 * then starts the countdown, the move counter and the card grid. Each tap reaches onItemClicked,
 * which flips the card and pushes its id on openCardStack; once two ids are stacked it records a
 * match or mismatch in moveModel and lets gameCenterRuleUtils recompute the score and remaining
 * moves. Clearing every pair moves on to the next level, or ends the game after level 5. Running
 * out of time or moves also ends it, and gameOver posts the encrypted score, opening the result
 * dashboard at once or after onResume if the fragment is paused.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.flipcard.FlipCardGameItemAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.FlipCardGameFragmentBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardGameOverDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardGameResultDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardNewGameDTO
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameEvent
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameImage
import com.priberix.mfandroid.mdomains.dto.gamecenter.MoveModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.ServerErrorType
import com.priberix.mfandroid.retrofit.service.GameCenterService
import com.priberix.mfandroid.util.GameCenterRuleUtils
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.StartGame
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.FlipCardJackPotDialog

import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Locale
import java.util.Stack

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.apache.commons.lang.StringUtils

/**
 * The adapter reports each card tap to onItemClicked through FlipCardItemListener. Between levels
 * only level and openedCount are reset, while moveModel keeps the events of the whole game.
 */
class FlipCardGameFragment :
    BaseFragment(),
    FlipCardGameItemAdapter.FlipCardItemListener {
    companion object {
        /**
         * changeCameraDistance multiplies this by screen density, e.g. 8000 × 3.0 = 24000 on a
         * density-3 screen, so the flip rotation is viewed from far away and shows less
         * perspective distortion.
         */
        private const val DISTANCE = 8000
        /**
         * Turns the game's timeUp seconds into milliseconds for the countdown, e.g. timeUp 90
         * gives 90000 ms.
         */
        private const val INTERVAL = 1000
        /**
         * Fixed locale for formatting the remaining-time text, so it does not depend on the device
         * locale.
         */
        private val locale = Locale("tr", "TR")
    }

    private val binding by viewBinding(FlipCardGameFragmentBinding::bind)
    /**
     * Set in onPause and cleared in onResume. gameOver reads it to choose between opening the
     * dashboard now and storing the result.
     */
    private var isBackground = false
    /**
     * Together with mResponse and mResultTitleId, holds a game result that arrived while the
     * fragment was paused, for onResume to show.
     */
    private var isGameOver = false
    private var mResponse: FlipCardGameResultDTO? = null
    private var mResultTitleId: Int = R.string.time_is_up
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The two animator sets are shared by every openCard call and retargeted each time; closeCard
     * inflates its own sets instead.
     */
    private var mSetRightOut: AnimatorSet? = null
    private var mSetLeftIn: AnimatorSet? = null
    /**
     * Set in onDestroy so the timer's onFinish returns early instead of sending a game over for a
     * fragment that is gone.
     */
    private var noNeedToCallGameOverAgain = false
    private var gameCenterRuleUtils: GameCenterRuleUtils? = null
    private var adapter: FlipCardGameItemAdapter? = null
    private var flipCardJackPotDialog: FlipCardJackPotDialog? = null
    private var flipCardCountDownTimer: CountDownTimer? = null
    /**
     * Number of pairs matched in the current level. isAllCardOpened compares it with half the card
     * count, and toNextLevel resets it to 0.
     */
    private var openedCount = 0
    private var flipCardNewGameDTO: FlipCardNewGameDTO? = null
    /**
     * Set after a mismatch: the two wrong cards stay face up until the next tap turns them back.
     */
    private var needToCloseCards = false
    /**
     * Filled by the background task only when the game has a non-blank jackpotId; getCardImages
     * uses it on level 3.
     */
    private var jackpotGameImage: GameImage? = null
    /**
     * Maps the closed side to the opened side of each card that is face up and not yet matched or
     * closed again.
     */
    private val openedCardItems = HashMap<View, View>()
    /**
     * Card ids tapped since the last pair check. It never holds more than two, because
     * isCardsMatched pops both once the second arrives.
     */
    private val openCardStack = Stack<String>()
    /**
     * 1-based level. It indexes the moves list as level - 1 and is passed to every rule lookup.
     */
    private var level = 1
    /**
     * Both ids are set by isCardsMatched and read when a mismatch event is recorded.
     */
    private var firstCardId: String = ""
    private var secondCardId: String = ""

    /**
     * Collects the match, mismatch and bonus events of the whole game. Both score calculation and
     * the game-over payload read its moveRulezList.
     */
    private val moveModel = MoveModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setPageIndex(PageManagerFragment.FLIP_CARD_GAME)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getPageTitleForABS(): Int {
        return R.string.empty
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("flipPlay", "flipPlay", "Game")
    }

    override fun isShakeAvailable(): Boolean {
        return false
    }

    /**
     * Sizes the combo view from the screen metrics and hands it to showAnimatedView. On a
     * 1080×1920 screen the margins are 154 right and 320 top, the offsets are -108 and 96, and the
     * half duration is 200 ms.
     */
    private fun showComboMessage(titleId: Int?, earnPoint: Int?) {
        val halfDurationMilis = 200
        val width = ClientManager.clientData.metrics.widthPixels
        val height = ClientManager.clientData.metrics.heightPixels
        val comboView = createComboView(titleId, earnPoint, width / 7, height / 6)
        gameCenterRuleUtils?.showAnimatedView(
            binding.rlFlipCardGameFragmentContainer,
            comboView,
            (-(width / 10)),
            (height / 20),
            halfDurationMilis
        )
    }

    /**
     * Returns a vertical LinearLayout pinned to the container's right edge, with the title text
     * (30f) above the point text (52f). It starts invisible, and a null titleId passes a null
     * title to createAnimatedText.
     */
    private fun createComboView(
        titleId: Int?,
        earnPoint: Int?,
        rightMargin: Int,
        topMargin: Int
    ): LinearLayout {
        val linearLayout = LinearLayout(baseActivity)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.rightMargin = rightMargin
        layoutParams.topMargin = topMargin
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.visibility = View.INVISIBLE
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        val comboTv = gameCenterRuleUtils?.createAnimatedText(
            titleId?.let {
                baseActivity.resources?.getString(it)
            },
            R.color.flip_card_combo_text,
            30f
        )
        val earnPointTv = gameCenterRuleUtils?.createAnimatedText(
            baseActivity.resources.getString(R.string.combo_point_text, earnPoint),
            R.color.flip_card_combo_text, 52f
        )
        linearLayout.addView(comboTv)
        linearLayout.addView(earnPointTv)
        return linearLayout
    }

    /**
     * The flag is set first, so the direct onFinish call after cancel returns early and does not
     * post a game over.
     */
    override fun onDestroy() {
        super.onDestroy()
        noNeedToCallGameOverAgain = true
        if (flipCardCountDownTimer != null) {
            flipCardCountDownTimer?.cancel()
            flipCardCountDownTimer?.onFinish()
        }
    }

    /**
     * Asks for confirmation. Only the first button leaves for the game dashboard, and it does so
     * without calling gameOver. Returning true consumes the back press either way.
     */
    override fun onBackPressed(): Boolean {
        val message =
            baseActivity.resources.getString(R.string.flip_card_exit_game_text)
        val array = arrayOf(
            baseActivity.resources.getString(R.string.yes),
            baseActivity.resources.getString(R.string.button_cancel)
        )
        CustomInfoDialog(baseActivity, "", message, array) { item, dialog ->
            if (item == R.id.customInfoDialogBtn1) {
                returnToGameDashBoard()
            }
            dialog.dismiss()
        }.show()
        return true
    }

    override fun onPause() {
        super.onPause()
        isBackground = true
    }

    /**
     * If a result arrived while paused, waits one second, dismisses the loading dialog and opens
     * the dashboard with the stored result and title.
     */
    override fun onResume() {
        super.onResume()
        isBackground = false
        if (isGameOver) {
            Handler(Looper.getMainLooper()).postDelayed({
                dismissLoadingDialog()
                openDashBoard(mResponse, mResultTitleId)
            }, 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores the status bar colour that controlBuildSDK changed for the game screen.
        baseActivity.window.statusBarColor = resources.getColor(R.color.primaryDark)
    }

    /**
     * The animators must be loaded before play() starts the request that leads to the grid,
     * because the first openCard uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareFontTypes()
        controlBuildSDK()
        loadAnimations()
        play()
        binding.ivFlipCardGameClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun controlBuildSDK() {
        val window = baseActivity.window
        // Android applies statusBarColor only while the window draws the system bar backgrounds,
        // so this flag is set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.flip_card_leaderboard_background)
    }

    private fun loadAnimations() {
        mSetRightOut = AnimatorInflater.loadAnimator(
            baseActivity,
            R.animator.out_animation
        ) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(
            baseActivity,
            R.animator.in_animation
        ) as AnimatorSet
    }

    /**
     * Stops adapter item animations until the in-animation ends. It also tags the closed side true
     * so repeat taps on a face-up card are ignored, and records the pair in openedCardItems so it
     * can be closed or removed later.
     */
    private fun openCard(closedCardSide: View, openedCardSide: View) {
        playSound()
        adapter?.setCanAnimateItem(false)
        closedCardSide.tag = true
        openedCardItems[closedCardSide] = openedCardSide
        changeCameraDistance(closedCardSide)
        changeCameraDistance(openedCardSide)

        mSetLeftIn?.setTarget(openedCardSide)
        mSetLeftIn?.start()
        mSetRightOut?.setTarget(closedCardSide)
        mSetRightOut?.start()

        openedCardSide.visibility = View.VISIBLE
        mSetLeftIn?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                adapter?.setCanAnimateItem(true)
            }
        })
    }

    /**
     * Turns every face-up unmatched card back over and then empties the map. It runs on the tap
     * after a mismatch.
     */
    private fun resetOpenedCards() {
        for ((cardSideOne, cardSideTwo) in openedCardItems) {
            closeCard(cardSideOne, cardSideTwo)
        }
        openedCardItems.clear()
    }

    /**
     * Example: density 2.0 gives 8000 × 2.0 = 16000 as the camera distance.
     */
    private fun changeCameraDistance(view: View) {
        val distance = DISTANCE
        val scale = resources.displayMetrics.density * distance
        view.cameraDistance = scale
    }

    /**
     * Plays the flip in reverse roles, with the opened side rotating out and the closed side
     * rotating in. It inflates new sets because an AnimatorSet has one target at a time and
     * resetOpenedCards closes two cards at once. A false tag makes the card tappable again.
     */
    private fun closeCard(closedCardSide: View, openedCardSide: View) {
        closedCardSide.tag = false
        val out = AnimatorInflater.loadAnimator(
            baseActivity,
            R.animator.out_animation
        ) as AnimatorSet
        val set = AnimatorInflater.loadAnimator(
            baseActivity,
            R.animator.in_animation
        ) as AnimatorSet
        out.setTarget(openedCardSide)
        set.setTarget(closedCardSide)
        out.start()
        set.start()
    }

    private fun prepareFontTypes() {
        binding.tvFlipCardGameTime.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipCardGameCoins.typeface = FlipCardFontType.MUSEO700.font
        binding.tvFlipCardGameRemainingTitle.typeface = FlipCardFontType.MUSEO300.font
        binding.tvFlipCardGameRemainingActionCount.typeface = FlipCardFontType.MUSEO700.font
    }

    /**
     * Downloads the images off the main thread. The first exception stops the remaining downloads
     * and is kept in error. onPostExecute then either shows the go-home dialog with its message or
     * calls initialize().
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskRunner(flipCardNewGameDTO: FlipCardNewGameDTO?) :
        AsyncTask<String, Void, String>() {
        var flipCardNewGameDTO: FlipCardNewGameDTO? = flipCardNewGameDTO
        var cards: List<GameImage>? = null
        var error: Exception? = null
        override fun doInBackground(vararg params: String?): String {
            try {
                cards = flipCardNewGameDTO?.cards
                cards?.let {
                    if (it.isNotEmpty()) {
                        for (item in it) {
                            // Each card's bitmap is downloaded before the grid is built, so the
                            // adapter receives ready images.
                            item.bitmapData = getBitmapFromUrl(item.url)
                        }
                    }
                }

                // A blank jackpotId skips this download and leaves jackpotGameImage null, so level
                // 3 then uses normal cards only.
                if (StringUtils.isNotBlank(flipCardNewGameDTO?.flipCardPlayableGame?.game?.jackpotId)) {
                    val game = flipCardNewGameDTO?.flipCardPlayableGame?.game
                    jackpotGameImage = GameImage(
                        game?.jackpotId,
                        "",
                        game?.jackpotUrl,
                        getBitmapFromUrl(game?.jackpotUrl)
                    )
                }
            } catch (ex: Exception) {
                L.e("Exeption", ex.message)
                error = ex
            }
            return "Executed"
        }

        override fun onPostExecute(result: String) {
            dismissLoadingDialog()
            if (error != null) {
                showGoHomeBackDialog(error?.message)
            } else {
                initialize()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.flip_card_game_fragment
    }

    /**
     * Opens the URL and decodes the stream, and use closes the stream afterwards. A null or
     * malformed url makes the URL constructor throw, which doInBackground catches.
     */
    private fun getBitmapFromUrl(url: String?): Bitmap {
        return URL(url).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    }

    private fun saveImagesAsBitmap() {
        val myAsync = AsyncTaskRunner(flipCardNewGameDTO)
        myAsync.execute()
    }

    /**
     * gameCenterRuleUtils is created first because the timer's onFinish and the grid setup
     * (through getSpanCount and getCardImages) read it. The score display starts at 0.
     */
    private fun initialize() {
        gameCenterRuleUtils = GameCenterRuleUtils(baseActivity)
        setPlayerPoint(0)
        initializeTimer()
        initializeMoveCount()
        setCardAdapter()
    }

    /**
     * The timer is started once and keeps running across levels. A missing timeUp gives 0 ms, so
     * it finishes almost at once and ends the game.
     */
    private fun initializeTimer() {
        val timeUp = flipCardNewGameDTO?.flipCardPlayableGame?.game?.timeUp ?: 0
        val durationMills = timeUp * INTERVAL
        val interval = 1000
        flipCardCountDownTimer = object : CountDownTimer(
            durationMills.toLong(), interval.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 75400 ms gives 75 s, which shows as "1:15".
                val timeLeft = (millisUntilFinished / 1000).toInt()
                val minute = timeLeft / 60
                val second = timeLeft % 60
                binding.tvFlipCardGameTime.text =
                    String.format(locale, "%d:%02d", minute, second)
            }

            override fun onFinish() {
                // Returns early when onDestroy has called onFinish directly after cancelling the
                // timer.
                if (noNeedToCallGameOverAgain) {
                    return
                }
                // Time ran out, so the accumulated events and the current score are sent with the
                // time_is_up title.
                gameOver(
                    FlipCardGameOverDTO(
                        flipCardNewGameDTO?.exchangeToken,
                        "",
                        moveModel.moveRulezList,
                        gameCenterRuleUtils?.score
                    ),
                    R.string.time_is_up
                )
            }
        }.start()
    }

    private fun initializeMoveCount() {
        // The moves list is 0-based, so level 1 reads index 0. This shows the starting move count
        // before any move is made.
        binding.tvFlipCardGameRemainingActionCount.text =
            flipCardNewGameDTO?.flipCardPlayableGame?.game?.moves?.get(level - 1).toString()
    }

    private fun setPlayerPoint(score: Int) {
        binding.tvFlipCardGameCoins.text = score.toString()
    }

    /**
     * Fills gameOverToken before posting. On success the result dashboard opens now, or the result
     * is stored for onResume while paused. An expired game token returns to the dashboard, and any
     * other error shows the go-home dialog.
     */
    private fun gameOver(theGame: FlipCardGameOverDTO, @StringRes titleId: Int) {
        encryption(theGame)
        val service =
            RetrofitApi.provideGameRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), true
                        )
                    )
                )
            ).create(GameCenterService::class.java)
        sendRequest(
            { service.gameOver(theGame) },
            {
                if (isBackground) {
                    isGameOver = true
                    mResponse = it.data
                    mResultTitleId = titleId
                } else {
                    openDashBoard(it.data, titleId)
                }
            },
            {
                if (it?.statusCode == ServerErrorType.GAME_CENTER_TOKEN_EXPIRED_CODE) {
                    returnToGameDashBoard()
                } else {
                    showGoHomeBackDialog(it?.message)
                }
            }
        )
    }

    /**
     * A single-button dialog; pressing it dismisses the dialog and leaves for the game dashboard.
     */
    private fun showGoHomeBackDialog(message: String?) {
        val array = arrayOf(
            getString(R.string.leftDrawerHome)
        )

        CustomInfoDialog(baseActivity, "", message, array) { item, dialog ->
            dialog.dismiss()
            returnToGameDashBoard()
        }.show()
    }

    private fun returnToGameDashBoard() {
        // The back stack is cleared first, so going back does not return to a finished game.
        baseActivity.clearStack()
        FlowManager.openFragment(
            baseActivity,
            PageManagerFragment.FLIP_CARD_DASHBOARD,
            Animation.UNDEFINED,
            false,
            null
        )
    }

    /**
     * Passes the result, the title string id and the level reached to the dashboard;
     * "flipCardDashboard" is sent as false.
     */
    private fun openDashBoard(flipCardGameResultDTO: FlipCardGameResultDTO?, @StringRes titleId: Int) {
        baseActivity.clearStack()
        val bundle = Bundle()
        bundle.putSerializable("gameResult", flipCardGameResultDTO)
        bundle.putSerializable("flipCardDashboard", false)
        bundle.putInt("flipResultTitle", titleId)
        bundle.putInt("flipLevel", level)
        FlowManager.openFragment(
            baseActivity,
            PageManagerFragment.FLIP_CARD_DASHBOARD,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * Requests a new game for the categoryId argument, using a service built in the same way as
     * gameOver's. On success it sends a StartGame event, stores the game and starts the image
     * download; failures are handled as in gameOver.
     */
    private fun play() {
        val categoryId = arguments?.getString("categoryId")

        val service =
            RetrofitApi.provideGameRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(), true
                        )
                    )
                )
            ).create(GameCenterService::class.java)
        sendRequest(
            { service.play(categoryId) },
            {
                val eventQQ = AthenaEventFactory.generateEvent(StartGame)
                baseActivity.n11Application.athena.sendEvent(eventQQ)
                flipCardNewGameDTO = it.data
                saveImagesAsBitmap()
            },
            {
                if (it?.statusCode == ServerErrorType.GAME_CENTER_TOKEN_EXPIRED_CODE) {
                    returnToGameDashBoard()
                } else {
                    showGoHomeBackDialog(it?.message)
                }
            }
        )
    }

    /**
     * Waits for the first global layout so the container has its measured width and height to pass
     * to the adapter. The listener removes itself so the grid is built only once here.
     */
    private fun setCardAdapter() {
        var vto = binding.llFlipCardGameItemListContainer.viewTreeObserver
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @SuppressLint("ObsoleteSdkInt")
                @Suppress("DEPRECATION")
                override fun onGlobalLayout() {
                    binding.llFlipCardGameItemListContainer.viewTreeObserver.removeGlobalOnLayoutListener(
                        this
                    )
                    setupRecyclerView()
                    runLayoutAnimation(
                        binding.rvFlipCardGameItemList,
                        R.anim.grid_layout_animation_scale
                    )
                }
            })
        }
    }

    /**
     * Uses 4 columns for 8, 16 or 20 cards and 3 for any other count, e.g. 12 cards give a
     * 3-column grid of 4 rows. A null count also gives 3.
     */
    private fun getSpanCount(): Int {
        val cardCount = gameCenterRuleUtils?.getCardCount(
            flipCardNewGameDTO?.flipCardPlayableGame?.game, level
        )
        var spanCount = 3
        if ((cardCount == 8) || (cardCount == 16) || (cardCount == 20)) {
            spanCount = 4
        }
        return spanCount
    }

    private fun runLayoutAnimation(
        recyclerView: RecyclerView,
        animationResourceId: Int
    ) {
        val context = recyclerView.context
        val controller =
            AnimationUtils.loadLayoutAnimation(context, animationResourceId)
        recyclerView.layoutAnimation = controller
        adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(baseActivity, getSpanCount())
        binding.rvFlipCardGameItemList.layoutManager = gridLayoutManager
        // The adapter receives the level, the span count and the container size to lay out the
        // cards.
        adapter = FlipCardGameItemAdapter(
            getCardImages(),
            level,
            getSpanCount(),
            binding.llFlipCardGameItemListContainer.width,
            binding.llFlipCardGameItemListContainer.height
        )
        adapter?.setFlipCardItemListener(this)
        binding.rvFlipCardGameItemList.adapter = adapter
    }

    /**
     * Shuffles the whole card list in place and takes half the level's card count as distinct
     * images. Example: 12 cards → 6 images → 12 after doubling, then shuffled again.
     */
    private fun getCardImages(): ArrayList<GameImage> {
        val flipGameCount = gameCenterRuleUtils?.getCardCount(
            flipCardNewGameDTO?.flipCardPlayableGame?.game, level
        )
        // A null card count from the rules gives 0 images.
        val cardCountForSelectedLevel = flipGameCount?.div(2) ?: 0
        val cardData = flipCardNewGameDTO?.cards
        cardData?.shuffle()
        // A copy, so the jackpot swap and the doubling below leave the game's own card list as it
        // is.
        var gameImages = cardData?.subList(0, cardCountForSelectedLevel)?.let { ArrayList(it) }
        // On level 3 one of the pairs is replaced by the jackpot card
        if ((level == 3) && (jackpotGameImage != null)) {
            if (gameImages != null) {
                gameImages.removeAt(0)
            }
            gameImages?.add(jackpotGameImage!!)
        }
        // Every image appears twice so it can be matched
        if (gameImages != null) {
            // Appends the same GameImage objects, so both cards of a pair share one instance and
            // one id.
            gameImages.addAll(gameImages)
        }
        gameImages?.shuffle()
        return gameImages as ArrayList<GameImage>
    }

    /**
     * Flow for a tap: ignore a face-up card, close a pending mismatch, flip the tapped card, and
     * on the second card score the pair.
     */
    override fun onItemClicked(
        closedCardSide: View,
        openedCardSide: View,
        cardId: String
    ) {
        // If every pair of the level is already matched, the tap ends the game with the
        // moves_ended title.
        if (isAllCardOpened()) {
            gameOver(
                FlipCardGameOverDTO(flipCardNewGameDTO!!.exchangeToken, "", moveModel.moveRulezList, gameCenterRuleUtils!!.score),
                R.string.moves_ended
            )
            return
        }
        // A true tag marks a face-up card; a null tag means the card has never been opened.
        if (closedCardSide.tag != null && closedCardSide.tag as Boolean) {
            return
        }
        // After a mismatch, both wrong cards stay face up until this next tap turns them back.
        if (needToCloseCards) {
            needToCloseCards = false
            resetOpenedCards()
        }
        openCard(closedCardSide, openedCardSide)
        openCardStack.push(cardId)
        // The pair is judged only at the second card. isCardsMatched empties the stack, so the
        // next tap starts a new pair.
        if (openCardStack.size == 2) {
            val isCardsMatched = isCardsMatched()
            if (isCardsMatched) {
                // The jackpot dialog shows only when the matched id equals the non-blank jackpotId
                // on level 3.
                val jackPotCardId = flipCardNewGameDTO?.flipCardPlayableGame?.game?.jackpotId
                if ((StringUtils.isNotBlank(jackPotCardId)) && (StringUtils.equals(
                        jackPotCardId,
                        cardId
                    )) && level == 3
                ) {
                    showJackPotDialog()
                }
                openedCount++
                val hashMap = HashMap<View, View>()
                hashMap.putAll(openedCardItems)
                removeMatchedCardsFromScreen(hashMap)
                openedCardItems.clear()
                // calculate recomputes the score from the whole event list, not only from this
                // event.
                moveModel.addMoveRulezItem(GameEvent.match(level, cardId, System.currentTimeMillis()))
                gameCenterRuleUtils?.calculate(moveModel.moveRulezList, flipCardNewGameDTO?.flipCardPlayableGame?.game)
                val score = gameCenterRuleUtils?.score
                setPlayerPoint(score?.toInt() ?: 0)
                setMoveCount()
                val countInRow = gameCenterRuleUtils?.matchCount
                // A combo message shows whenever the rules report more than one match in a row.
                if ((countInRow ?: 0) > 1) {
                    val countInRowPoint = gameCenterRuleUtils?.getCountInRowPoint(level)
                    showComboMessage(gameCenterRuleUtils?.comboMessageId, countInRowPoint?.toInt())
                }
                // When the level is complete, the bonus event is added first so the score includes
                // it, then the game goes to the next level or ends with flip_congrats after level
                // 5.
                if (isAllCardOpened()) {
                    giveAndSetBonusPoint(cardId)
                    if (level < 5) {
                        toNextLevel()
                    } else {
                        gameOver(FlipCardGameOverDTO(flipCardNewGameDTO?.exchangeToken, "", moveModel.moveRulezList, gameCenterRuleUtils?.score), R.string.flip_congrats)
                    }
                } else {
                    // The pair was matched but moves are used up, so a bonus is added and the game
                    // ends with moves_ended.
                    val moveCountInLevel = gameCenterRuleUtils?.getRemainingMoveCount(level)!!
                    if (moveCountInLevel <= 0) {
                        giveAndSetBonusPoint(cardId)
                        gameOver(FlipCardGameOverDTO(flipCardNewGameDTO?.exchangeToken, "", moveModel.moveRulezList, gameCenterRuleUtils!!.score), R.string.moves_ended)
                    }
                }
            } else {
                // Uses the two ids that isCardsMatched just popped.
                moveModel.addMoveRulezItem(GameEvent.mismatch(level, firstCardId, secondCardId, System.currentTimeMillis()))
                gameCenterRuleUtils?.calculate(moveModel.moveRulezList, flipCardNewGameDTO?.flipCardPlayableGame?.game)
                setMoveCount()
                // The mismatched cards stay open; the next tap closes them through
                // resetOpenedCards.
                needToCloseCards = true
                val moveCountInLevel = gameCenterRuleUtils?.getRemainingMoveCount(level)!!
                if (moveCountInLevel <= 0) {
                    gameOver(
                        FlipCardGameOverDTO(flipCardNewGameDTO?.exchangeToken, "", moveModel.moveRulezList, gameCenterRuleUtils?.score),
                        R.string.moves_ended
                    )
                }
            }
        }
    }

    private fun isAllCardOpened(): Boolean {
        // Example: 16 cards give 8 pairs to match. A null card count counts as 0 pairs.
        val matchCount = gameCenterRuleUtils?.getCardCount(flipCardNewGameDTO?.flipCardPlayableGame?.game, level)?.div(2) ?: 0
        return openedCount == matchCount
    }

    private fun setMoveCount() {
        // The remaining count comes from gameCenterRuleUtils after the latest calculate call.
        val remainingMoveCount = gameCenterRuleUtils!!.getRemainingMoveCount(level)
        binding.tvFlipCardGameRemainingActionCount.text = remainingMoveCount.toString()
    }

    // The stack holds the ids of the two cards opened last
    private fun isCardsMatched(): Boolean {
        // The stack is last-in first-out, so the card tapped second comes off first.
        secondCardId = openCardStack.pop()
        firstCardId = openCardStack.pop()
        return StringUtils.equals(firstCardId, secondCardId)
    }

    private fun removeMatchedCardsFromScreen(cards: HashMap<View, View>) {
        // Waits 250 ms before the matched cards start fading.
        Handler(Looper.getMainLooper()).postDelayed({
            for ((cardSideOne, cardSideTwo) in cards) {
                removeCard(cardSideOne, cardSideTwo)
            }
        }, 250)
    }

    private fun removeCard(closedCardSide: View, openedCardSide: View) {
        // One fade animation of 150 ms is shared by both sides. When it ends, both views are
        // hidden and detached from their parents.
        val fadeAnim = AnimationUtils.loadAnimation(
            requireContext(), android.R.anim.fade_out
        )
        fadeAnim.duration = 150
        fadeAnim.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(animation: android.view.animation.Animation) {}
            override fun onAnimationEnd(animation: android.view.animation.Animation) {
                openedCardSide.visibility = View.INVISIBLE
                closedCardSide.visibility = View.INVISIBLE
                (openedCardSide.parent as ViewGroup).removeView(openedCardSide)
                (closedCardSide.parent as ViewGroup).removeView(closedCardSide)
            }

            override fun onAnimationRepeat(animation: android.view.animation.Animation) {}
        })
        openedCardSide.startAnimation(fadeAnim)
        closedCardSide.startAnimation(fadeAnim)
    }

    // The score is sent encrypted with a key built from the game start time and the app version
    private fun encryption(flipCardGameOverDTO: FlipCardGameOverDTO) {
        // The key bytes are the start time reversed, followed by versionCode, e.g. startTime 1234
        // and versionCode 56 give "432156".
        val token =
            StringUtils.reverse(flipCardNewGameDTO!!.flipCardPlayableGame!!.game!!.startTime.toString()) + NApplication.versionCode
        var cipher: Cipher?
        try {
            val key = SecretKeySpec(
                token.toByteArray(StandardCharsets.UTF_8),
                "Blowfish"
            )
            cipher = Cipher.getInstance("Blowfish")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // Only flipCardGameScore is serialized to JSON and encrypted; the result is
            // Base64-encoded into gameOverToken.
            val jsonObject = GsonBuilder.getGsonInstance()
                .toJson(flipCardGameOverDTO.flipCardGameScore)
            flipCardGameOverDTO.gameOverToken =
                String(
                    Base64.encode(
                        cipher.doFinal(jsonObject.toByteArray(StandardCharsets.UTF_8)), Base64.DEFAULT
                    ),
                    StandardCharsets.UTF_8
                )
        } catch (e: Exception) {
            // A failure here is only printed, and gameOver still sends the request afterwards.
            e.printStackTrace()
        }
    }

    private fun showJackPotDialog() {
        // Vibrates for 500 ms, shows the jackpot dialog and dismisses it 2.2 seconds later.
        val v = (baseActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        v.vibrate(500)
        flipCardJackPotDialog = FlipCardJackPotDialog(requireContext())
        flipCardJackPotDialog?.show()
        Handler(Looper.getMainLooper()).postDelayed({
            flipCardJackPotDialog?.dismiss()
        }, 2200)
    }

    private fun toNextLevel() {
        // After 600 ms it raises the level, resets openedCount, shows the new move count and
        // builds a new adapter and grid for the larger card set.
        Handler(Looper.getMainLooper()).postDelayed({
            level++
            openedCount = 0
            initializeMoveCount()
            loadAnimations()
            setupRecyclerView()
            runLayoutAnimation(
                binding.rvFlipCardGameItemList,
                R.anim.grid_layout_animation_scale
            )
        }, 600)
    }

    private fun giveAndSetBonusPoint(cardId: String) {
        // The bonus is recorded as an event so that calculate counts it in the score.
        moveModel.addMoveRulezItem(GameEvent.bonus(level, cardId, System.currentTimeMillis()))
        gameCenterRuleUtils?.calculate(moveModel.moveRulezList, flipCardNewGameDTO?.flipCardPlayableGame?.game)
        val score = gameCenterRuleUtils?.score
        setPlayerPoint(score?.toInt() ?: 0)
    }

    private fun playSound() {
        try {
            // Plays a sound only when the "flipCardVolume" preference is true. Each flip creates
            // its own player, which releases itself on completion, and any error is only logged.
            val isSoundOpen =
                SharedPrefHelper.getBoolFromShared(baseActivity, "flipCardVolume")
            if (isSoundOpen) {
                mediaPlayer = MediaPlayer.create(baseActivity, R.raw.flip_card_open)
                mediaPlayer?.setOnCompletionListener { it.release() }
                mediaPlayer?.start()
            }
        } catch (ex: Exception) {
            L.e(ex.message)
        }
    }
}
