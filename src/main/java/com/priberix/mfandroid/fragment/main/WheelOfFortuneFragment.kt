/*
 * Runs a prize-wheel game screen. When the view is created it picks themed visuals, loads three
 * sounds into a SoundPool, shows a one-time tooltip and requests the voucher list. The response's
 * pickedCoupon decides the path: either a closed or already-played warning dialog, or an active
 * game with a reservation countdown and a bouncing swipe hint. In both cases the voucher specs
 * become wheel items. Spinning fires the coupon-issue request, and stopping shows the result;
 * whichever of the two finishes last opens the dialog, coordinated through needToShowDialog.
 */
package com.priberix.mfandroid.fragment.main

import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.WheelOfFortuneFragmentBinding
import com.priberix.mfandroid.enums.DialogAlertIconType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.isActiveForUi
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.membership.IssueWheelOfFortuneCouponResponse
import com.priberix.mfandroid.mdomains.dto.membership.WheelOfFortuneItem
import com.priberix.mfandroid.mdomains.dto.result.membership.WheelOfFortuneVouchersResponse
import com.priberix.mfandroid.mdomains.dto.voucher.WheelOfFortuneVoucherSpecDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AccountService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.AnimationHelper
import com.priberix.mfandroid.view.LuckyWheelView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.lang.StringUtils

class WheelOfFortuneFragment : BaseFragment() {

    /**
     * Screen states that getPageViewModel maps to analytics page names.
     */
    enum class GameType {
        ENTER, SUCCESS, PLAYED, FINISHED, CLOSED
    }

    /**
     * Selects which sound-id field loadSoundBreaking fills.
     */
    enum class SoundType {
        FAILURE, SUCCESS, TURNING
    }

    private val binding by viewBinding(WheelOfFortuneFragmentBinding::bind)
    /**
     * Reservation timer, kept so cancelTimer can stop it; when it finishes the voucher list is
     * fetched again.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Latest voucher response; the methods that read it use !!, so they may only run after
     * wheelOfFortuneVouchers has succeeded.
     */
    private var wheelOfFortuneVouchersResponse: WheelOfFortuneVouchersResponse? = null
    /**
     * Stays null until the issue request returns; the wheel-stop listener checks it to decide
     * between showing the result now and waiting.
     */
    private var mIssueWheelOfFortuneCouponResponse: IssueWheelOfFortuneCouponResponse? = null
    /**
     * Copied from the voucher response only in the active-game branch; encryption turns it into
     * the gameId header.
     */
    private var gameId: String? = null
    /**
     * Sent as the gameMode header when not blank, and also part of both the encrypted text and the
     * key.
     */
    private var gameMode: String? = null
    /**
     * Set by onBackPressed; once true, a late wheel stop skips the dialog and cleanup steps.
     */
    private var backPressed = false
    /**
     * True when the wheel stopped before the issue response arrived; the response callback then
     * shows the dialog, and showIssueDialog clears it.
     */
    private var needToShowDialog = false
    /**
     * Endless up-and-down animator for the swipe hint; cancelled when the wheel starts spinning
     * and when the view is destroyed.
     */
    private var translationY: ObjectAnimator?=null
    //region sound desc
    private var soundPool: SoundPool? = null
    /**
     * The three sound ids come from SoundPool.load and stay 0 until loadSoundBreaking runs.
     */
    private var soundTurningWheelID = 0
    private var soundSuccessWheelID = 0
    private var soundFailureWheelID = 0
    /**
     * Stream id of the playing turning sound, which is what SoundPool.stop needs; sound ids would
     * not stop it.
     */
    private var soundTurningStreamID = 0
    /**
     * Set on the first completed load of any sound, so playSound can run before all three are
     * ready.
     */
    private var isSoundLoadCompleted = false
    /**
     * Blocks playSound between onPause and onResume.
     */
    private var isActivityPaused = false
    /**
     * Kept in a field so onDestroyView can detach it from the wheel.
     */
    private var whellListener: LuckyWheelView.LuckyRoundItemSelectedListener? =null
    private val onLoadCompleteListener =
        SoundPool.OnLoadCompleteListener { _, _, _ ->
            isSoundLoadCompleted = true
        }

    //endregion
    fun getPageViewModel(gameType: GameType?): PageViewModel? {
        when (gameType) {
            GameType.ENTER -> return PageViewModel(
                "couponmatic-main",
                "couponmatic-main",
                "game"
            )

            GameType.CLOSED -> return PageViewModel(
                "couponmatic-closed",
                "couponmatic-closed",
                "game"
            )

            GameType.PLAYED -> return PageViewModel(
                "couponmatic-played",
                "couponmatic-played",
                "game"
            )

            GameType.FINISHED -> return PageViewModel(
                "couponmatic-finished",
                "couponmatic-finished",
                "game"
            )

            GameType.SUCCESS -> return PageViewModel(
                "couponmatic-success",
                "couponmatic-success",
                "game"
            )


            else -> {}
        }
        return null
    }

    override fun getPageTitleForABS(): Int {
        return R.string.leftDrawerWheelOfFortune
    }

    override fun isShakeAvailable(): Boolean {
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.wheel_of_fortune_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setPageIndex(PageManagerFragment.WHEEL_OF_FORTUNE)
        // Background and logo both follow the neon flag from client data.
        binding.wheelOfFortuneContainerRL.background = ContextCompat.getDrawable(
            binding.root.context,
            if (ClientManager.getClientData().isNeonUiAvailable) R.drawable.wheel_background_neon else R.drawable.wheel_background
        )
        binding.wheelLogo.setImageResource(
            if (ClientManager.getClientData().isNeonUiAvailable) R.drawable.kuponmatik_logo_neon else R.drawable.kuponmatik_logo
        )
        binding.navigationCardView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        //region sound desc
        if (soundPool == null) {
            // Up to 10 simultaneous streams on the music stream. The listener is set before the
            // loads start so no completion callback is missed. The null check keeps a second
            // onViewCreated from loading the sounds again until onDestroyView has released the
            // pool.
            soundPool = SoundPool(10, AudioManager.STREAM_MUSIC, 0)
            soundPool?.setOnLoadCompleteListener(onLoadCompleteListener)
            // Sounds are found by raw resource name at runtime, not by R constants.
            loadSoundBreaking("turning_wheel", SoundType.TURNING)
            loadSoundBreaking("success_wheel", SoundType.SUCCESS)
            loadSoundBreaking("failure_wheel", SoundType.FAILURE)
        }
        //endregion
        showTooltipControl()
        setContainerCoupons()
        // The tooltip's start button undoes what showTooltipControl did: it unlocks the wheel and
        // brings back the swipe hint.
        binding.tvStartGame.setOnClickListener {
            binding.luckyWheel.used = false
            binding.wheelSwipeIV.visibility = View.VISIBLE
            binding.llTooltipArea.visibility = View.GONE
        }
        // Fetched last, after the wheel views and sounds are set up, because the response callback
        // fills the wheel.
        wheelOfFortuneVouchers()
    }

    private fun setContainerCoupons() {
        binding.groupEmojiContainer.addEmoji(R.drawable.wof_coupon_one_hundred_twenty)
        binding.groupEmojiContainer.addEmoji(R.drawable.wof_coupon_fifty)
        binding.groupEmojiContainer.addEmoji(R.drawable.wof_coupon_ten_percent_discount)
        binding.groupEmojiContainer.addEmoji(R.drawable.wof_coupon_discount)
        binding.groupEmojiContainer.addEmoji(R.drawable.wof_coupon_eighty)
    }

    /**
     * The tooltip appears only while the preference flag is false. While it shows, the wheel is
     * locked and the hint hidden. The flag is written at once, so later visits skip the tooltip
     * even if this one is never dismissed.
     */
    private fun showTooltipControl() {
        binding.wheelSwipeIV.visibility = View.VISIBLE
        if (!SharedPrefHelper.getBoolFromShared(
                activity,
                "wofTooltipShown",
                false
            )
        ) {
            binding.wheelSwipeIV.visibility = View.INVISIBLE
            binding.luckyWheel.used = true
            binding.llTooltipArea.visibility = View.VISIBLE
            SharedPrefHelper.putBoolToShared(
                activity,
                "wofTooltipShown",
                true
            )
        }
    }

    override fun onPause() {
        // Stops the turning sound and blocks new sounds while the screen is not in the foreground.
        isActivityPaused = true
        stopSound(soundTurningStreamID)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isActivityPaused = false
    }

    /**
     * Does nothing while paused or before any load has completed. Only the turning sound's stream
     * id is recorded, because it is the only sound stopped early (on wheel stop and on pause).
     */
    private fun playSound(soundId: Int) {
        if (isActivityPaused) return
        try {
            if (isSoundLoadCompleted) {
                val streamId = soundPool!!.play(soundId, 1f, 1f, 0, 0, 1.0f)
                if (soundId == soundTurningWheelID) soundTurningStreamID = streamId
            }
        } catch (e: Exception) {
            NApplication.exceptionLog(e)
        }
    }

    /**
     * Takes a stream id. Failures, such as a released or null pool, are logged rather than thrown.
     */
    private fun stopSound(soundId: Int) {
        try {
            soundPool!!.stop(soundId)
        } catch (e: Exception) {
            NApplication.exceptionLog(e)
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name. Each load uses priority 1, and the returned id
     * goes into the field chosen by soundType.
     */
    private fun loadSoundBreaking(soundName: String, soundType: SoundType) {
        val soundIdentifier =
            resources.getIdentifier(soundName, "raw", baseActivity.packageName)
        when (soundType) {
            SoundType.TURNING -> {
                soundTurningWheelID =
                    soundPool!!.load(baseActivity, soundIdentifier, 1)
            }

            SoundType.SUCCESS -> {
                soundSuccessWheelID = soundPool!!.load(baseActivity, soundIdentifier, 1)
            }

            SoundType.FAILURE -> {
                soundFailureWheelID = soundPool!!.load(baseActivity, soundIdentifier, 1)
            }


        }
    }

    private fun wheelOfFortuneVouchers() {
        // A new Retrofit service is built on each call. On success the response is stored and the
        // wheel filled; on failure the error message is shown as a toast.
        val accountService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AccountService::class.java)

        sendRequest(
            { accountService.getWheelOfFortuneVouchers() },
            { response: WheelOfFortuneVouchersResponse ->
                wheelOfFortuneVouchersResponse = response
                fillWheelItems()
            },
            { errorMessage: ErrorMessage? -> printToastMessage(errorMessage?.message) })
    }

    private fun fillWheelItems() {
        // pickedCoupon -2 means closed and -1 means already played. Any other value is taken as an
        // index into voucherSpec and starts the timer and hint animation.
        when (wheelOfFortuneVouchersResponse!!.pickedCoupon) {
            -2 -> prepareWarningData(GameType.CLOSED)
            -1 -> prepareWarningData(GameType.PLAYED)
            else -> {
                gameId = wheelOfFortuneVouchersResponse!!.gameId
                gameMode = wheelOfFortuneVouchersResponse!!.gameMode
                startCountDownTimer()
                initObjectAnim()
                translationY?.start()
            }
        }

        // Runs in every branch, so the wheel always shows the slots. Items keep spec order, so
        // wheel slot i matches voucherSpec[i].
        val voucherSpecDTOList = wheelOfFortuneVouchersResponse!!.voucherSpec
        val wheelOfFortuneItems = ArrayList<WheelOfFortuneItem>(voucherSpecDTOList.size)
        for (i in voucherSpecDTOList.indices) {
            addLuckyItem(voucherSpecDTOList, wheelOfFortuneItems, i)
        }

        binding.luckyWheel.setData(wheelOfFortuneItems, baseActivity)
        fillLuckyWheel()
    }

    private fun addLuckyItem(
        voucherSpecDTOList: List<WheelOfFortuneVoucherSpecDTO?>,
        wheelOfFortuneItems: MutableList<WheelOfFortuneItem>,
        index: Int
    ) {
        wheelOfFortuneItems.add(WheelOfFortuneItem(voucherSpecDTOList[index]))
    }

    private fun fillLuckyWheel() {
        // Spin count is 5 to 9. The target passed is pickedCoupon + 1, e.g. pickedCoupon 2 gives
        // 3, and -1 (already played) gives 0.
        binding.luckyWheel.round = randomRound
        binding.luckyWheel.setTargetIndex(wheelOfFortuneVouchersResponse!!.pickedCoupon + 1)
         whellListener =
            object : LuckyWheelView.LuckyRoundItemSelectedListener {
                // Called when the wheel stops. It acts only while the view exists, the fragment is
                // added and the user has not pressed back.
                override fun LuckyRoundItemSelected(index: Int) {
                    if (view != null && isAdded && !backPressed) {
                        // Straightens the cursor back to 0 degrees over 150 ms after the spin
                        // wobble.
                        AnimationHelper.rotateAlignedToSelf(
                            0,
                            0,
                            0.5f,
                            0.5f,
                            150,
                            false,
                            binding.ivCursor,
                            null
                        )
                        // Covers both orders: if the coupon response is already here the dialog
                        // opens now; otherwise the response callback opens it.
                        if (mIssueWheelOfFortuneCouponResponse != null) {
                            showIssueDialog()
                        } else {
                            needToShowDialog = true
                            showLoadingDialog()
                        }
                        binding.groupEmojiContainer.stopDropping()
                        stopSound(soundTurningStreamID)
                        // Locks the wheel so it cannot be spun a second time.
                        binding.luckyWheel.used = true
                        binding.wheelLightsIV.init(true)
                    }
                }

                // Called when the spin starts. The cursor wobbles between 22 and -22 degrees, and
                // the issue request starts here so it runs while the wheel turns.
                override fun LuckyWheelRunning() {
                    AnimationHelper.rotateAlignedToSelf(
                        22,
                        -22,
                        0.5f,
                        0.5f,
                        150,
                        false,
                        binding.ivCursor,
                        null
                    )
                    getIssueWheelOfFortuneCoupon()
                    binding.groupEmojiContainer.startDropping()
                    playSound(soundTurningWheelID)
                    translationY?.cancel()
                    binding.wheelSwipeIV.visibility = View.GONE
                }
            }
        binding.luckyWheel.setLuckyRoundItemSelectedListener(whellListener)
    }

    private val randomRound: Int
        get() = Random().nextInt(5) + 5

    private fun getIssueWheelOfFortuneCoupon() {
        val accountService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AccountService::class.java)
        // The header map starts as encryption's output, with gameId only if it could be encrypted.
        val headers = encryption()
        if (StringUtils.isNotBlank(gameMode)) {
            headers["gameMode"] = gameMode
        }
        // Indexes voucherSpec with pickedCoupon, so this needs pickedCoupon to be 0 or more.
        headers["voucherSpecId"] =
            wheelOfFortuneVouchersResponse!!.voucherSpec[wheelOfFortuneVouchersResponse!!.pickedCoupon].id
        sendRequest(
            { accountService.getIssueWheelOfFortuneCoupon(headers) },
            { response: IssueWheelOfFortuneCouponResponse ->
                mIssueWheelOfFortuneCouponResponse = response
                if (needToShowDialog) showIssueDialog()
            },
            { errorMessage: ErrorMessage? -> printToastMessage(errorMessage?.message) }
        )
    }

    /**
     * Returns an empty map when gameId is blank. Otherwise the plain text is gameId, an
     * underscore, then gameMode, e.g. "42_A". The key is gameMode followed by the client's
     * wheelOfFortuneVersion, reversed, e.g. "A" and "3" give "3A". The Blowfish output is
     * Base64-encoded with DEFAULT flags, which add line breaks. On any exception the error is
     * logged and the map has no gameId.
     */
    private fun encryption(): MutableMap<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        if (StringUtils.isNotBlank(gameId)) {
            val plainText = "$gameId" + "_" + "$gameMode"
            val key = StringUtils.reverse(
                gameMode + ClientManager.getClientData().wheelOfFortuneVersion
            )
            try {
                val cipher = Cipher.getInstance("Blowfish")
                val sks = SecretKeySpec(key.toByteArray(), "Blowfish")
                cipher.init(Cipher.ENCRYPT_MODE, sks)
                val ascii = cipher.doFinal(plainText.toByteArray())
                val output64 = Base64.encode(ascii, Base64.DEFAULT)
                map["gameId"] = String(output64)
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
        return map
    }

    private fun cancelTimer() {
        // Safe to call repeatedly; clears the field after cancelling.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private fun startCountDownTimer() {
        // Reservation time is in seconds and is multiplied by 1000 ms, e.g. 120 gives 120000 ms.
        // onTick is empty. onFinish refetches the vouchers, and if the game is still active
        // fillWheelItems starts a new timer.
        val duration =
            wheelOfFortuneVouchersResponse!!.pickedCouponReservationTime * second
        countDownTimer = object : CountDownTimer(duration, second) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                wheelOfFortuneVouchers()
            }
        }.start()
    }

    private fun showIssueDialog() {
        // The flag is cleared first so a later response callback cannot show the dialog again.
        needToShowDialog = false
        if (mIssueWheelOfFortuneCouponResponse!!.success) {
            playSound(soundSuccessWheelID)
            showPopup()
        } else {
            playSound(soundFailureWheelID)
            showWarningDialog(
                mIssueWheelOfFortuneCouponResponse!!.title,
                mIssueWheelOfFortuneCouponResponse!!.explanation
            )
        }
    }

    /**
     * Locks the wheel and shows the server's title and explanation; the gameType argument does not
     * change what is shown.
     */
    private fun prepareWarningData(gameType: GameType) {
        binding.luckyWheel.used = true
        val title = wheelOfFortuneVouchersResponse!!.title
        val explanation = wheelOfFortuneVouchersResponse!!.explanation
        showWarningDialog(title, explanation)
    }

    private fun showWarningDialog(
        title: String?,
        explanation: String?
    ) {
        // Shown only while the fragment is active for UI. An empty title or explanation falls back
        // to string resources.
        if (isActiveForUi()) {
            context?.let {
                CustomInfoDialog(it, dialogTitle = if (TextUtils.isEmpty(title)) requireContext().resources.getString(
                    R.string.wheel_of_fortune_popup_title
                ) else title!!, dialogDesc =  if (TextUtils.isEmpty(explanation)) requireContext().resources.getString(
                    R.string.wheel_of_fortune_popup_desc2
                ) else explanation!!, arrayOf(requireContext().resources.getString(
                    R.string.wheel_of_fortune_used_dialog_button_text
                )), true, DialogAlertIconType.DIALOG_INFO_ICON, buttonClickListener = { viewId, dialog ->
                    if (viewId == R.id.customDialogInfoFirstVerticalButton || viewId == R.id.customDialogInfoExitButtonIV) {
                        dialog.dismiss()
                        baseActivity.clearStack()
                        baseActivity.openFragment(
                            PageManagerFragment.MAIN,
                            Animation.UNDEFINED,
                            true,
                            null
                        )
                    }
                }).apply {
                    isDescTextColorGrey()
                    show()
                }
            }
        }
    }

    private fun showPopup() {
        mIssueWheelOfFortuneCouponResponse?.let { couponResponse ->

            val (pageType, screen) = when {
                getWofSource() == "My Account" -> getWofSource() to getString(R.string.wofPageMyAccount)
                getWofSource() == "Homepage" -> getWofSource() to getString(R.string.wofPageHomePage)
                else -> null to null
            }
            val formattedScreenName = screen?.let {
                getString(R.string.wheelOfFortuneScreenName, it)
            }
            val sheet = WheelOfFortuneCouponBottomSheet.newInstance(couponResponse)
            sheet.onActionClick = { actionText ->
                when (actionText) {
                    // Buttons are matched by their label text against the sheet's own string
                    // resources, so the sheet must report exactly these strings.
                    sheet.getString(R.string.go_to_products) -> {
                        // The deeplink's item id is used only if its pt parameter is "spp"; the
                        // seller branch expects "sp".
                        val itemListId = extractItemListIdFromDeeplink(couponResponse.deepLink, "spp")

                        sendFirebaseShowAllClickEvents("$pageType", "$formattedScreenName","Kuponmatik",
                            "$itemListId" , "${couponResponse.congratulationsMessage}", "${couponResponse.discount}")
                    }
                    sheet.getString(R.string.go_to_seller_page) -> {
                        val itemListId = extractItemListIdFromDeeplink(couponResponse.deepLink, "sp")


                        sendFirebaseShowSellerClickEvents("$pageType", "$formattedScreenName",
                            "${couponResponse.sellerNickname ?: "null"}",
                            "${couponResponse.badgeType?.takeIf { it.isNotEmpty() } ?: "null"}",
                            "${couponResponse.sellerStorePoint?.takeIf { it.isNotEmpty() } ?: "null"}",
                            "Kuponmatik",
                            "$itemListId",
                            "${couponResponse.congratulationsMessage}", "${couponResponse.discount}")
                    } else -> {}
                }
            }
            // Hosted on childFragmentManager, tagged with this class's name.
            sheet.show(childFragmentManager, WheelOfFortuneFragment::class.java.name)
        }

    }


    /**
     * Records the exit so a late wheel stop does nothing, and returns false.
     */
    override fun onBackPressed(): Boolean {
        backPressed = true
        return false
    }

    /**
     * The target offset is 30% of the hint's on-screen y, e.g. y = 1000 gives 300 px. With a
     * single value, the animator moves from the current translation to that offset and back, 1 s
     * each way, without end. It only starts in the active-game branch.
     */
    private fun initObjectAnim() {
        val location = IntArray(2)
        binding.wheelSwipeIV.getLocationOnScreen(location)
        // animation
       val float =  (location[1] * 0.3).toFloat()
        translationY?.cancel()
        translationY = ObjectAnimator.ofFloat(binding.wheelSwipeIV, "translationY", *floatArrayOf(float))
        translationY?.interpolator = LinearInterpolator()
        translationY?.duration = 1000
        translationY?.repeatCount = ObjectAnimator.INFINITE
        translationY?.repeatMode = ObjectAnimator.REVERSE
    }

    /**
     * Releases everything the game started, in order: the wheel listener, the hint animator, the
     * timer and the sound pool. isSoundLoadCompleted is reset so a recreated view must wait for
     * its own sounds to load.
     */
    override fun onDestroyView() {
        try {
            binding.luckyWheel.setLuckyRoundItemSelectedListener(null)
        } catch (ignored: Throwable) {
        }
        whellListener = null
        translationY?.cancel()
        translationY = null
        cancelTimer()
        soundPool?.release()
        soundPool = null
        isSoundLoadCompleted = false
        super.onDestroyView()
    }

    companion object {
        /**
         * One second in milliseconds; used as both the timer unit and the tick interval.
         */
        private const val second = 1000L
    }

    /**
     * Logs a "show_all_click" event with six string parameters.
     */
    private fun sendFirebaseShowAllClickEvents(
        pageType: String,
        screenName: String,
        itemListName: String,
        itemListId: String,
        couponInfo: String,
        coupon: String
    ) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val eventBundle = ParametersBuilder().apply {
            param("page_type", pageType)
            param("screen_name", screenName)
            param("item_list_name", itemListName)
            param("item_list_id", itemListId)
            param("couponInfo", couponInfo)
            param("coupon", coupon)
        }.bundle
        firebaseAnalytics.logEvent("show_all_click", eventBundle)


    }

    /**
     * Missing or blank arguments both give null.
     */
    private fun getWofSource(): String? {
        return arguments?.getString("wofSource")?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns the pd query value with surrounding double quotes trimmed, but only when pt equals
     * expectedPt. For example, pt=spp and pd="123" give 123 for "spp" and null for "sp". Parse
     * failures also give null.
     */
    private fun extractItemListIdFromDeeplink(deeplink: String?, expectedPt: String): String? {
        if (deeplink.isNullOrBlank()) return null

        return runCatching {
            val uri = Uri.parse(deeplink)
            val pt = uri.getQueryParameter("pt")
            val pd = uri.getQueryParameter("pd")
            val itemListId = pd?.trim('"')

            if (pt == expectedPt) itemListId else null
        }.getOrNull()
    }

    /**
     * Logs a "show_seller_click" event. The caller has already replaced missing seller fields with
     * the text "null".
     */
    private fun sendFirebaseShowSellerClickEvents(
        pageType: String,
        screenName: String,
        affiliation: String,
        sellerBadge: String,
        sellerScore: String,
        itemListName: String,
        itemListId: String,
        couponInfo: String,
        coupon: String
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val eventBundle = ParametersBuilder().apply {
            param("page_type", pageType)
            param("screen_name", screenName)
            param("affiliation", affiliation)
            param("seller_badge", sellerBadge)
            param("seller_score", sellerScore)
            param("item_list_name", itemListName)
            param("item_list_id", itemListId)
            param("couponInfo", couponInfo)
            param("coupon", coupon)
        }.bundle

        firebaseAnalytics.logEvent("show_seller_click", eventBundle)
    }

}
