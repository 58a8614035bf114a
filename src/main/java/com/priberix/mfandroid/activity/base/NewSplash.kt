package com.priberix.mfandroid.activity.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.priberix.mfandroid.BuildConfig
import com.priberix.mfandroid.R
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.manager.AdsSearchKeywordManager
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.model.result.init.InitResponse
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.MobileProfileEnum
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.CacheManager
import com.priberix.mfandroid.util.helper.EncryptedSharedPrefHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.telnenix.sdk.Telnenix

class NewSplash : BaseActivity() {

    /**
     * This is the only path into initSplash. When offline, no request is made and the dialog ends
     * the screen.
     */
    private fun checkInternetConnection() {
        if (Utils.isInternetAvailable(applicationContext)) {
            initSplash()
        } else {
            showNoInternetConnectionDialog()
        }
    }

    /**
     * Runs only when BuildConfig.DevelopmentMode is set, and missing or blank extras are ignored.
     * "buildType" must match a MobileProfileEnum constant name exactly, or valueOf throws.
     * Changing the profile resets the RestManager, deletes the stored user and reconfigures
     * athena, so later requests start fresh under the new profile.
     */
    private fun controlCustomBuildType() {
        if (BuildConfig.DevelopmentMode) {
            intent.getStringExtra("localeServiceUrl")?.takeIf { it.isNotBlank() }?.let {
                MobileProfile.getInstance().setLocaleServiceUrl(it)
            }
            intent.getStringExtra("buildType")?.takeIf { it.isNotBlank() }?.let {
                MobileProfile.getInstance().setMobileProfileEnum(MobileProfileEnum.valueOf(it))
                RestManager.getInstance().resetRestManager()
                LoginManager.deleteUser(this)
                n11Application.configureAthena(NApplication.recoSessionId)
            }
        }
    }

    private fun controlSavedCardOption() {
        // Called on every splash creation, so stored card info never survives a new launch.
        EncryptedSharedPrefHelper.deleteCreditCardInfo(applicationContext)
    }

    /**
     * Runs only from the init success callback. After copying the response into the shared client
     * data, it always leaves the splash by starting the next screen and finishing.
     */
    private fun handleInit(initResponse: InitResponse) {
        val clientData = ClientManager.getInstance().clientData
        clientData.parentCategoriesList = initResponse.categories
        clientData.isFlipAndWinNotPlayable = initResponse.isFlipAndWinNotPlayable
        clientData.flipAndWinNotPlayableMessage = initResponse.flipAndWinNotPlayableMessage
        clientData.wheelOfFortuneVersion = initResponse.wheelOfFortuneVersion
        clientData.isWheelOfFortuneEnabled = initResponse.isWheelOfFortuneEnabled
        clientData.giybiParentCategoryBannerUrl = initResponse.giybiParentCategoryBannerUrl
        clientData.giybiParentCategoryId = initResponse.giybiParentCategoryId
        clientData.setMarket11SelectedAddress(initResponse.market11SelectedAddress)

        // Clears the lists first, so a repeated init holds each code and name only once.
        clientData.categoryCodeList.clear()
        clientData.categoryNameList.clear()
        // Codes and names are appended in the same order, so index i in both lists refers to the
        // same category.
        for (categoryModel in initResponse.categories) {
            clientData.categoryCodeList.add(categoryModel.categoryCode)
            clientData.categoryNameList.add(categoryModel.categoryName)
        }

        // Only a non-empty message replaces the stored one, so an earlier message is kept
        // otherwise.
        if (!initResponse.newUserStatusMessage.isNullOrEmpty()) {
            clientData.newUserStatusMessage = initResponse.newUserStatusMessage
        }

        clientData.isAgreementOk = initResponse.isAgreementOk
        clientData.isInformCampaign = initResponse.isInformCampaign
        clientData.leftMenuBanner = initResponse.leftMenuBanner
        clientData.isLocalisationDeployed = initResponse.isLocalisationDeployed
        clientData.setMobileConnectActive(initResponse.isMobileConnectActive)
        clientData.setPrivacyNoticeEnabled(initResponse.isPrivacyNoticeEnabled)
        clientData.setAdultProductImageUrl(initResponse.adultProductImageUrl)
        clientData.isBuyerAdult = initResponse.isBuyerAdult
        clientData.setAddNewAddressButtonEnabled(initResponse.isAddNewAddressButtonEnabled)
        clientData.setcBotLiveChatEnabled(initResponse.iscBotLiveChatEnabled())

        // One buyer id, converted to Long, is set as the member id, as the athena user id and, as
        // a string, as the SDK contact key.
        initResponse.buyerId?.let {
            val memberId = it.toLong()
            clientData.setMemberId(memberId)
            n11Application.athena.setUserId(memberId)
            Telnenix.setContactKey(memberId.toString())
        }

        initResponse.buyerGender?.takeIf { it.isNotBlank() }?.let {
            clientData.setUserGender(it)
        }

        // A null or empty keyword list clears the ad search keywords, and otherwise they are
        // initialised from the response.
        if (initResponse.searchKeywords.isNullOrEmpty()) {
            AdsSearchKeywordManager.emptyAdsSearchKeywords(this, true)
        } else {
            AdsSearchKeywordManager.init(this, initResponse.searchKeywords)
        }

        initResponse.facebookScope?.let {
            clientData.setFacebookScope(it)
        }

        initResponse.popularWords?.let {
            clientData.setPopularWords(it)
        }

        clientData.garageTitle = initResponse.garageTitle
        clientData.garageDescription = initResponse.garageDescription
        clientData.setSearchSegmentId(initResponse.searchSegmentId)
        clientData.isFlipAndWinEnabled = initResponse.isFlipAndWinEnabled

        // A missing "TUTORIAL" entry marks a first launch. It sets isNewUser, stores the marker so
        // that the next launch goes straight to NHomeActivity, and opens the walkthrough.
        val data = SharedPrefHelper.getStringFromShared(this, "TUTORIAL")
        if (data == null) {
            n11Application.isNewUser = true
            SharedPrefHelper.putStringToShared(this, "TUTORIAL", "TUTORIAL")
            startActivity(Intent(this, WalkThroughActivity::class.java))
        } else {
            startActivity(Intent(this, NHomeActivity::class.java))
        }

        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun initSplash() {
        val clientData = ClientManager.getInstance().clientData
        val metrics = clientData.metrics
        // The width and height come from the metrics stored in onCreate before this method runs.
        val params = hashMapOf<String, Any>(
            "clientOs" to "ANDROID",
            "deviceModel" to NApplication.getDeviceModel(),
            "deviceWidth" to metrics.widthPixels,
            "deviceHeight" to metrics.heightPixels,
            "showCategory" to true,
            "clientVersion" to NApplication.versionCode
        )

        // Logged-in requests always carry the access token. The device token fields are added only
        // when a non-empty "regId" is stored.
        if (LoginManager.userIsLogin(this)) {
            SharedPrefHelper.getStringFromShared(this, "regId")?.takeIf { it.isNotEmpty() }
                ?.let {
                    params["deviceToken"] = it
                    params["remoteToken"] = "YOUR_API_KEY"
                    params["osType"] =
                        "ANDROID"
                }
            params["access_token"] =
                LoginManager.getAccessToken(this)
        }
        // The endpoint follows the same login check as the params, so the buyer endpoint always
        // gets the token fields.
        val endpointType = if (LoginManager.userIsLogin(this)) {
            CacheManager.EndpointType.INIT_WITH_BUYER
        } else {
            CacheManager.EndpointType.INIT
        }

        // Exactly one of the two callbacks leads on: success continues into handleInit, and
        // failure shows a dialog that ends the splash.
        CacheManager.getInstance(this, endpointType).getResponse(params,
            object : CacheManager.ResponseListener<InitResponse> {
                override fun onSuccess(response: NetworkResult.Success<InitResponse>) {
                    handleInit(response.data)
                }

                override fun onFailure(error: NetworkResult.Error<InitResponse>) {
                    showInitErrorDialog(error.errorMessage?.message)
                }
            })
    }

    private fun setYearOfCopyright() {
        findViewById<TextView>(R.id.splashCopyrightTV).text =
            resources.getString(R.string.copyright_text, ViewHelper.getYearOfCopyright())
    }

    private fun showInitErrorDialog(message: String?) {
        // A missing message leaves the dialog empty.
        val errorMessage = message ?: ""
        CustomInfoDialog(
            this,
            "",
            errorMessage,
            arrayOf(getString(R.string.ok)),
            object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                override fun onCustomDialogButtonClicked(
                    buttonID: Int,
                    customInfoDialog: CustomInfoDialog
                ) {
                    // Only the OK button dismisses the dialog and finishes the splash.
                    if (buttonID == R.id.okButtonDialog) {
                        customInfoDialog.dismiss()
                        finish()
                    }
                }
            }).show()
    }

    private fun showNoInternetConnectionDialog() {
        val errorMessage = getString(R.string.no_internet_connection)
        CustomInfoDialog(
            this,
            "",
            errorMessage,
            arrayOf(getString(R.string.setting)),
            object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                override fun onCustomDialogButtonClicked(
                    buttonID: Int,
                    customInfoDialog: CustomInfoDialog
                ) {
                    // Any button closes the splash before opening the Wi-Fi settings, so the app
                    // has to be started again after connecting.
                    customInfoDialog.dismiss()
                    finish()
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.splash
    }

    override fun getFragmentContainerLayoutId(): Int {
        return R.id.frame_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setYearOfCopyright()
        // Must run before checkInternetConnection, because initSplash reads these metrics for the
        // request params.
        ClientManager.getInstance().clientData.setMetrics(resources.displayMetrics)
        controlCustomBuildType()
        controlSavedCardOption()
        checkInternetConnection()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the tracking SDK so that its session follows this screen. onResume
        // mirrors this call.
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    /**
     * Restarts with the same intent, so the development extras are applied again in onCreate.
     */
    fun restartSplashActivity() {
        finish()
        startActivity(intent)
    }
}
