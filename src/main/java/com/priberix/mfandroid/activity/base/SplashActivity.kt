/*
 * Runs the launch screen: it records the SSL pinning threshold, moves old stored login data,
 * checks the network and then fetches the init response before opening the home screen. Control
 * goes from onCreate through checkInternetConnection and getAccessTokenFromBlockStore to
 * initSplash. There, the login state picks a plain or a buyer init endpoint. On success, a
 * logged-in user first passes through getSellerQuestionNotification, and a guest may first await
 * checkAppDownloadCoupon. Both paths end in handleInit, which copies the response into the shared
 * ClientManager.clientData, starts session recording if enabled and replaces this screen with
 * NHomeActivity. A missing connection or a failed init call shows a one-button dialog that closes
 * the screen.
 */
package com.priberix.mfandroid.activity.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.R
import com.priberix.mfandroid.core.util.manager.analytics.SecretsManager
import com.priberix.mfandroid.databinding.SplashBinding
import com.priberix.mfandroid.db.user.UserSettingsManager
import com.priberix.mfandroid.manager.AdsSearchKeywordManager
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.DataStoreManager
import com.priberix.mfandroid.manager.deleteUser
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.result.init.InitResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.partner.catalog.data.CatalogApiTokenProvider
import com.priberix.mfandroid.retrofit.service.HomePageService
import com.priberix.mfandroid.security.token.TokenManager
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.util.DeviceUtils
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.helper.CacheManager
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launch screen that finishes itself once the home screen is started or an error dialog is
 * dismissed.
 */
class SplashActivity : BaseActivity() {
    /**
     * Assigned in initBinding. The rooted-device log and the migration helpers take their context
     * from binding.root, so they need initBinding to have run, or the lateinit access throws.
     */
    lateinit var binding: SplashBinding

    override fun initBinding() {
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the minimum version code for SSL pinning from remote config, falling back to 10000
        // when no value is available, and stores it on NApplication.
        NApplication.sslPinningMinVersionCode =
            FirebaseConfigHelper.getLong(
                this@SplashActivity,
                FirebaseConfigHelper.Type.SSL_PINNING_MIN_VERSION_CODE,
                10000L,
            )

        // A rooted device is only logged and the start goes on. The parameter joins brand and
        // model with a dash, e.g. brand "Acme" and model "X1" give "Acme-X1".
        if (DeviceUtils.isDeviceRooted()) {
            FirebaseAnalytics.getInstance(binding.root.context).logEvent(
                "rooted_device_and",
            ) {
                param("device_brand", "${Build.BRAND}-${Build.MODEL}")
            }
        }
        // Moves legacy SharedPreferences values into DataStore and deletes the old keys, so on
        // later launches the checks find nothing and do no work.
        migrateData()
        setYearOfCopyright()

        // Stored before initSplash, which reads widthPixels and heightPixels from these metrics
        // for the request.
        ClientManager.clientData.metrics =
            resources.displayMetrics

        // Runs before checkInternetConnection, so any profile or URL change taken from the launch
        // intent is in place before initSplash sends its request.
        controlCustomBuildType()
        checkInternetConnection()
    }

    private fun checkInternetConnection() {
        // Without a connection no request is made; the dialog's only button closes this screen and
        // opens Wi-Fi settings.
        if (Utils.isInternetAvailable(applicationContext)) {
            getAccessTokenFromBlockStore()
        } else {
            showNoInternetConnectionDialog()
        }
    }

    private fun controlCustomBuildType() {
        if (BuildConfig.DevelopmentMode) {
            // Only in development builds. A non-blank localeServiceUrl extra replaces the service
            // URL, while a blank or missing extra is dropped by takeUnless.
            intent.getStringExtra("localeServiceUrl").takeUnless { it.isNullOrBlank() }?.let {
                MobileProfile.getInstance().setLocaleServiceUrl(it)
            }
            // A non-blank buildType extra must match a MobileProfileEnum constant name exactly,
            // since valueOf throws IllegalArgumentException otherwise. Switching profile also
            // deletes the stored user and reconfigures with the current reco session id.
            intent.getStringExtra("buildType").takeUnless { it.isNullOrBlank() }?.let {
                MobileProfile.getInstance().setMobileProfileEnum(MobileProfileEnum.valueOf(it))
                deleteUser(context = this)
                n11Application.configureAthena(NApplication.recoSessionId)
            }
        }
    }

    /**
     * Restores an access token kept in Block Store, then continues to initSplash on each path:
     * success, task failure, or a SecurityException thrown while getting the client.
     */
    private fun getAccessTokenFromBlockStore() {
        try {
            Blockstore.getClient(this).retrieveBytes()
                .addOnSuccessListener { result ->
                    val accessToken = String(result)
                    if (accessToken.isNotEmpty()) {
                        // The write runs on its own IO coroutine, outside the activity lifecycle,
                        // and initSplash is called without waiting for it.
                        CoroutineScope(Dispatchers.IO).launch {
                            val tokenManager =
                                TokenManager(DataStoreManager.getDataStoreToken(binding.root.context))
                            tokenManager.setToken(accessToken)
                        }
                    }

                    initSplash()
                }
                .addOnFailureListener { e ->
                    initSplash()
                }
        } catch (e: SecurityException) {
            initSplash()
        }
    }

    private fun initSplash() {
        val clientMetrics = ClientManager.clientData.metrics

        // Base parameters sent for every user; clientVersion is the app's version code and width
        // and height come from the metrics stored in onCreate.
        val paramMap = hashMapOf<String, Any>(
            "clientOs" to "ANDROID",
            "deviceModel" to NApplication.getDeviceModel(),
            "deviceWidth" to clientMetrics.widthPixels,
            "deviceHeight" to clientMetrics.heightPixels,
            "showCategory" to true,
            "clientVersion" to NApplication.versionCode
        )

        // Logged-in users also send their access token. The three push fields are added only
        // together and only when a non-empty "regId" is stored; a null or empty regId leaves
        // deviceToken, remoteToken and osType out.
        if (isUserLogin(this@SplashActivity)) {
            val remoteToken = SecretsManager.gcmServerKey
            val deviceToken = SharedPrefHelper.getStringFromShared(this, "regId").takeIf { !it.isNullOrEmpty() }
            deviceToken?.let {
                paramMap["deviceToken"] = it
                paramMap["remoteToken"] = remoteToken
                paramMap["osType"] = "ANDROID"
            }
            paramMap["access_token"] = ACCESS_TOKEN()
        }

        val isLogin = isUserLogin(this@SplashActivity)
        // Example: a logged-in user gets INIT_WITH_BUYER and then goes through the seller-question
        // call, while a guest gets INIT and goes straight to handleInit.
        val endPointType =
            if (isLogin) CacheManager.EndpointType.INIT_WITH_BUYER else CacheManager.EndpointType.INIT
        CacheManager.getInstance(
            this@SplashActivity,
            endPointType
        ).getResponse(
            paramMap = paramMap,
            listener = object : CacheManager.ResponseListener<InitResponse> {
                override fun onSuccess(success: NetworkResult.Success<InitResponse>) {
                    // Launched in lifecycleScope because checkAppDownloadCoupon suspends. Its join
                    // makes handleInit wait for the coupon check, and the coroutine is cancelled
                    // if the activity is destroyed.
                    lifecycleScope.launch {
                        // The coupon check runs only for guests, and only when the init response
                        // reports an app-download campaign.
                        if (!isLogin && success.data.isAppDownloadCampaignAvailable) {
                            checkAppDownloadCoupon()
                        }
                        if (isLogin) {
                            getSellerQuestionNotification(success.data)
                        } else {
                            handleInit(success.data)
                        }
                    }
                }

                override fun onFailure(error: NetworkResult.Error<InitResponse>) {
                    // An init failure ends the start: the dialog's OK button closes the splash and
                    // there is no retry.
                    showInitErrorDialog(error.errorMessage?.message)
                }
            }
        )
    }

    /**
     * Builds a one-off Retrofit client for MembershipService and asks whether the buyer has
     * seller-question notifications. handleInit runs on both success and error, so a failed call
     * only leaves the flags unset and never blocks the start. The spinner is off over the splash.
     */
    private fun getSellerQuestionNotification(successData: InitResponse) {
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(MembershipService::class.java)
        sendRequest(
            request = {
                authService.getSellerQuestionNotification()
            },
            onSuccess = {
                ClientManager.clientData.isBuyerHasSellerQuestionNotification =
                    it.hasNotification ?: false
                ClientManager.clientData.sellerQuestionNotificationMessage =
                    it.message
                handleInit(successData)
            },
            onError = {
                handleInit(successData)
            },
            isSpinnerVisible = false
        )
    }

    /**
     * Copies the init response into ClientManager.clientData. It then starts UXCam and opens
     * NHomeActivity, finishing this screen so back navigation does not return to it.
     */
    private fun handleInit(successData: InitResponse) {
        ClientManager.clientData.buyerVIPStatus = successData.buyerVIPStatus
        ClientManager.clientData.wheelOfFortuneVersion = successData.wheelOfFortuneVersion
        ClientManager.clientData.isWheelOfFortuneEnabled = successData.isWheelOfFortuneEnabled
        // Only a non-empty message overwrites; null or empty keeps whatever value clientData
        // already holds.
        if (successData.newUserStatusMessage.isNullOrEmpty().not()) {
            ClientManager.clientData.newUserStatusMessage = successData.newUserStatusMessage
        }
        ClientManager.clientData.isLocalisationDeployed = successData.isLocalisationDeployed
        ClientManager.clientData.isPrivacyNoticeEnabled = successData.isPrivacyNoticeEnabled
        ClientManager.clientData.adultProductImageUrl = successData.adultProductImageUrl
        ClientManager.clientData.isBuyerAdult = successData.isBuyerAdult
        ClientManager.clientData.isGoogleSignInActive = successData.isGoogleSignInActive
        ClientManager.clientData.setIsGuestOrderDisabled(successData.isGuestOrderDisabled)
        ClientManager.clientData.isAddNewAddressButtonEnabled =
            successData.isAddNewAddressButtonEnabled
        ClientManager.clientData.setcBotLiveChatEnabled(successData.iscBotLiveChatEnabled())
        // A non-empty vdToken is stored in memory and also saved under "vdToken"; a null or empty
        // one leaves both unchanged.
        if (successData.vdToken.isNullOrEmpty().not()) {
            ClientManager.clientData.vdToken = successData.vdToken
            SharedPrefHelper.putStringToShared(this@SplashActivity, "vdToken", successData.vdToken)
        }
        CatalogApiTokenProvider.updateToken(successData.catalogApiToken)
        // The buyer id, when present, is used as one user key for memberId, Athena, Telnenix and
        // Firebase Analytics.
        successData.buyerId?.let {
            ClientManager.clientData.memberId = it.toLong()
            n11Application.athena.setUserId(it.toLong())
            Telnenix.setContactKey(it.toString())
            FirebaseAnalytics.getInstance(applicationContext).setUserId(it.toString())
        }
        // A non-empty keyword list initialises the ad search keywords; a null or empty list calls
        // emptyAdsSearchKeywords with true instead.
        if (successData.searchKeywords.isNullOrEmpty()
                .not()
        ) {
            successData.searchKeywords?.let {
                AdsSearchKeywordManager.init(this, it)
            }
        } else {
            AdsSearchKeywordManager.emptyAdsSearchKeywords(this, true)
        }
        // facebookScope and popularWords are replaced only when present; null keeps the values
        // clientData already had.
        successData.facebookScope?.let {
            ClientManager.clientData.facebookScope = it
        }
        successData.popularWords?.let {
            ClientManager.clientData.popularWords = it
        }
        ClientManager.clientData.searchSegmentId = successData.searchSegmentId
        ClientManager.clientData.isPaymentHubActive = successData.isPaymentHubActive
        ClientManager.clientData.statusCheckReasonCode = successData.statusCheckReasonCode
        ClientManager.clientData.newMemberOnlyCouponMessage =
            successData.newMemberOnlyCouponMessage
        ClientManager.clientData.newMemberCouponBoldMessage =
            successData.newMemberCouponBoldMessage
        ClientManager.clientData.newMemberSignupCouponMessage =
            successData.newMemberSignupCouponMessage
        ClientManager.clientData.newMemberSignupCouponLogoUrl =
            successData.newMemberSignupCouponLogoUrl
        ClientManager.clientData.isUxCamEnabled = successData.isUxCamEnabled
        ClientManager.clientData.isOtpLoginEnabled = successData.isOtpLoginEnabled
        ClientManager.clientData.buyerVIPStatus = successData.buyerVIPStatus

        // The influencer flag is derived from the VIP status and saved as a boolean under
        // "isUserInfluencer".
        SharedPrefHelper.putBoolToShared(
            baseContext,
            "isUserInfluencer",
            isUserInfluencer(successData.buyerVIPStatus)
        )

        ClientManager.clientData.wheelOfFortuneShortcut = successData.wheelOfFortuneShortcut
        ClientManager.clientData.specialForYouDynamicPageId =
            successData.specialForYouDynamicPageId
        // initUXCam reads isUxCamEnabled from clientData, so it must run after that field is
        // assigned above.
        initUXCam()

        // The "TUTORIAL" key marks the first launch. When it is absent the app flags a new user
        // and writes the key, so later launches skip this branch.
        if (SharedPrefHelper.getStringFromShared(this@SplashActivity, "TUTORIAL") == null) {
            n11Application.isNewUser = true
            SharedPrefHelper.putStringToShared(this@SplashActivity, "TUTORIAL", "TUTORIAL")
        }
        // The home screen is started before finish, so this screen leaves the back stack as the
        // next one opens.
        startActivity(Intent(this@SplashActivity, NHomeActivity::class.java))
        finish()
    }

    /**
     * Suspends until the coupon request finishes, so handleInit, which runs after it, sees
     * appDownloadCouponResponse already set. Does nothing once "isAppDownloadCouponDialogShowed"
     * is true; a missing key reads as false.
     */
    private suspend fun checkAppDownloadCoupon() {

        val homePageService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(HomePageService::class.java)
        // Only when the app download coupon dialog has not been shown yet
        if (!SharedPrefHelper.getBoolFromShared(
                baseContext,
                "isAppDownloadCouponDialogShowed",
                false
            )
        ) {
            // The device id is kept in clientData and sent as deviceId; when it is null no request
            // is made and the function returns at once.
            ClientManager.clientData.appUniqueId = Utils.getDeviceUniqueId(baseContext)
            ClientManager.clientData.appUniqueId?.let { appUniqueId ->
                sendRequest(
                    request = {
                        homePageService.checkAppDownloadCoupon(
                            clientOs = "ANDROID",
                            showCategory = false,
                            deviceId = appUniqueId
                        )
                    },
                    // A failed check leaves no coupon response and the start goes on to home, so
                    // no error dialog is shown here for the splash to leave behind.
                    onSuccess = {
                        ClientManager.clientData.appDownloadCouponResponse = it
                    },
                ).join()
            }
        }
    }

    private fun initUXCam() {
        // Picks the debug or production UXCam key by build mode and starts recording only when the
        // init response enabled it, with automatic screen-name tagging off.
        val isUxCamEnabled = ClientManager.clientData.isUxCamEnabled
        val uxCamAppKey =
            if (BuildConfig.DevelopmentMode)
                SecretsManager.debugUxCamKey
            else
                SecretsManager.prodUxCamKey
        if (isUxCamEnabled) {
            val config = UXConfig.Builder(uxCamAppKey)
                .enableAutomaticScreenNameTagging(false)
                .enableImprovedScreenCapture(true)
                .build()

            UXCam.startWithConfiguration(config)
        }
    }

    private fun migrateData() {
        migrateToken()
        migrateUserData()
    }

    private fun migrateToken() {
        // Moves a legacy "authToken" preference into the DataStore-backed TokenManager. The
        // preference is removed right after the IO write is launched, without waiting for it.
        val oldToken = SharedPrefHelper.getStringFromShared(binding.root.context, "authToken")
        if (!oldToken.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val tokenManager =
                    TokenManager(DataStoreManager.getDataStoreToken(binding.root.context))
                tokenManager.setToken(oldToken)
            }
            SharedPrefHelper.removeDataFromShared(binding.root.context, "authToken")
        }
    }

    private fun migrateUserData() {
        val oldEmail = SharedPrefHelper.getStringFromShared(binding.root.context, "user_email")
        val oldPassword = SharedPrefHelper.getStringFromShared(binding.root.context, "user_password")
        // Runs when either value exists and passes both on, so one of them may be null or empty
        // when written. The old keys are removed right after the write is launched.
        if (!oldEmail.isNullOrEmpty() || !oldPassword.isNullOrEmpty()) {
            val userSettingsManager =
                UserSettingsManager(DataStoreManager.getDataStoreUserSettings(binding.root.context))
            CoroutineScope(Dispatchers.IO).launch {
                userSettingsManager.setUserEmail(oldEmail)
                userSettingsManager.setUserPassword(oldPassword)
            }
            SharedPrefHelper.removeDataFromShared(binding.root.context, "user_email")
            SharedPrefHelper.removeDataFromShared(binding.root.context, "user_password")
        }
    }

    private fun setYearOfCopyright() {
        val splashCopyrightTV = findViewById<TextView>(R.id.splashCopyrightTV)

        splashCopyrightTV.text = resources.getString(
            R.string.copyright_text,
            ViewHelper.getYearOfCopyright()
        )
    }

    private fun showInitErrorDialog(error: String?) {
        val splashToastMessage =
            CustomInfoDialog(
                this@SplashActivity,
                "",
                error,
                arrayOf(getString(R.string.ok))
            ) { result, dialog ->
                when (result) {
                    // The only button maps to the first vertical button id; pressing it dismisses
                    // the dialog and closes the splash. Any other result id does nothing.
                    R.id.customDialogInfoFirstVerticalButton -> {
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        splashToastMessage.show()
    }

    private fun showNoInternetConnectionDialog() {
        val splashToastMessage =
            CustomInfoDialog(
                this@SplashActivity,
                "",
                getString(R.string.no_internet_connection),
                arrayOf(getString(R.string.setting))
            ) { _, dialog ->
                dialog.dismiss()
                // Any button result dismisses the dialog, finishes the splash and opens Wi-Fi
                // settings.
                finish()
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
        splashToastMessage.show()
    }

    override fun onResume() {
        super.onResume()
        // Adjust is told about each resume and pause of this screen.
        Adjust.onResume()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.frame_main
    }
}
