/*
 * Runs the launch screen. On create it records the display metrics, applies development-mode
 * overrides and deletes stored card info. It then either requests init data or, with no
 * connection, shows a dialog that leads to Wi-Fi settings. The init request goes through
 * CacheManager, whose listener hands the result to handleInit or handleInitError through the
 * static forward methods. handleInit copies the response into the shared ClientData and several
 * managers, opens the walkthrough on first launch or the home screen otherwise, and finishes this
 * activity.
 */
package com.priberix.mfandroid.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.priberix.mfandroid.BuildConfig;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.AdsSearchKeywordManager;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.mdomains.dto.CategoryDTO;
import com.priberix.mfandroid.model.ClientData;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.init.InitResponse;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.nonbir.MobileProfileEnum;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.InitService;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.util.helper.CacheManager;
import com.priberix.mfandroid.util.helper.EncryptedSharedPrefHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.util.helper.ViewHelper;
import com.priberix.mfandroid.widget.CustomInfoDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.telnenix.sdk.Telnenix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Splash extends BaseActivity {

    /**
     * Only in development builds can intent extras replace the service URL and the mobile profile.
     * A blank or missing extra leaves the current setting.
     */
    private void controlCustomBuildType() {
        if (BuildConfig.DevelopmentMode) {
            String localeServiceUrl = getIntent().getStringExtra("localeServiceUrl");
            if (StringUtils.isNotBlank(localeServiceUrl)) {
                MobileProfile.getInstance().setLocaleServiceUrl(localeServiceUrl);
            }
            String buildType = getIntent().getStringExtra("buildType");
            if (StringUtils.isNotBlank(buildType)) {
                // valueOf throws IllegalArgumentException if the extra does not name a
                // MobileProfileEnum constant.
                MobileProfile.getInstance().setMobileProfileEnum(MobileProfileEnum.valueOf(buildType));
                // After a profile switch, the REST client is reset, the stored user is deleted and
                // Athena is reconfigured, so the session starts over under the new profile.
                RestManager.getInstance().resetRestManager();
                LoginManager.deleteUser(this);
                getN11Application().configureAthena(NApplication.recoSessionId);
            }
        }
    }

    private void controlSavedCardOption() {
        // Runs on every splash creation, so stored card info is removed on each launch.
        EncryptedSharedPrefHelper.deleteCreditCardInfo(this.getApplicationContext());
    }

    /**
     * Runs only on a successful init response. Most values overwrite ClientData unconditionally,
     * while a few below keep the previous value when the response lacks them.
     */
    private void handleInit(InitResponse result) {
        ClientData clientData = ClientManager.getInstance().getClientData();
        // The categories are stored both as a list and, in the loop below, as parallel code and
        // name lists. Those lists are cleared before being filled, so a second init on the
        // same ClientData does not add duplicates.
        clientData.setParentCategoriesList(result.getCategories());
        clientData.setFlipAndWinNotPlayable(result.isFlipAndWinNotPlayable());
        clientData.setFlipAndWinNotPlayableMessage(result.getFlipAndWinNotPlayableMessage());
        clientData.setWheelOfFortuneVersion(result.getWheelOfFortuneVersion());
        clientData.setWheelOfFortuneEnabled(result.isWheelOfFortuneEnabled());
        clientData.setGiybiParentCategoryBannerUrl(result.getGiybiParentCategoryBannerUrl());
        clientData.setGiybiParentCategoryId(result.getGiybiParentCategoryId());
        clientData.setMarket11SelectedAddress(result.getMarket11SelectedAddress());
        clientData.getCategoryCodeList().clear();
        clientData.getCategoryNameList().clear();
        for (CategoryDTO category : result.getCategories()) {
            clientData.getCategoryCodeList().add(category.getCategoryCode());
            clientData.getCategoryNameList().add(category.getCategoryName());
        }
        // An empty message keeps whatever message ClientData already holds.
        if (StringUtils.isNotEmpty(result.getNewUserStatusMessage())) {
            clientData.setNewUserStatusMessage(result.getNewUserStatusMessage());
        }
        clientData.setAgreementOk(result.isAgreementOk());
        clientData.setInformCampaign(result.isInformCampaign());
        clientData.setLeftMenuBanner(result.getLeftMenuBanner());
        clientData.setLocalisationDeployed(result.isLocalisationDeployed());
        clientData.setMobileConnectActive(result.isMobileConnectActive());
        clientData.setPrivacyNoticeEnabled(result.isPrivacyNoticeEnabled());
        clientData.setAdultProductImageUrl(result.getAdultProductImageUrl());
        clientData.setBuyerAdult(result.isBuyerAdult());
        clientData.setAddNewAddressButtonEnabled(result.isAddNewAddressButtonEnabled());
        clientData.setcBotLiveChatEnabled(result.iscBotLiveChatEnabled());

        Long buyerId = result.getBuyerId();
        // A null buyer id leaves the member id, Athena user and Telnenix contact key untouched.
        if (buyerId != null) {
            clientData.setMemberId(buyerId);
            getN11Application().getAthena().setUserId(buyerId);
            Telnenix.setContactKey(buyerId.toString());
        }

        // A blank gender leaves the stored gender unchanged.
        if (StringUtils.isNotBlank(result.getBuyerGender())) {
            clientData.setUserGender(result.getBuyerGender());
        }

        // A non-empty keyword list initialises the ads search keywords, while a null or empty list
        // clears them.
        if (result.getSearchKeywords() != null && !result.getSearchKeywords().isEmpty()) {
            AdsSearchKeywordManager.init(Splash.this, result.getSearchKeywords());
        } else {
            AdsSearchKeywordManager.emptyAdsSearchKeywords(Splash.this, true);
        }

        List<String> facebookScope = result.getFacebookScope();
        // A null list keeps the previous value in ClientData.
        if (facebookScope != null) {
            clientData.setFacebookScope(facebookScope);
        }

        List<String> popularWords = result.getPopularWords();
        if (popularWords != null) {
            clientData.setPopularWords(popularWords);
        }

        clientData.setGarageTitle(result.getGarageTitle());
        clientData.setGarageDescription(result.getGarageDescription());
        clientData.setSearchSegmentId(result.getSearchSegmentId());
        clientData.setFlipAndWinEnabled(result.isFlipAndWinEnabled());

        // The TUTORIAL key works as a first-launch flag. When it is absent, the user is marked new
        // and the flag is written before the walkthrough opens. Any stored value sends later
        // launches to the home screen.
        if (SharedPrefHelper.getStringFromShared(this, "TUTORIAL") == null) {
            getN11Application().setNewUser(true);
            SharedPrefHelper.putStringToShared(this, "TUTORIAL", "TUTORIAL");
            startActivity(new Intent(this, WalkThroughActivity.class));
        } else {
            startActivity(new Intent(this, NHomeActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void handleInitError(ErrorResult result) {
        String msg = result.getServerException().getMessage(this);
        String[] buttonsArray = {getResources().getString(R.string.ok)};
        // The dialog has one OK button. Only a click reported as R.id.positive dismisses it and
        // closes the splash screen, without retrying the init request.
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(Splash.this, "", msg, buttonsArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int which, CustomInfoDialog infoDialog) {
                if (which == R.id.positive) {
                    infoDialog.dismiss();
                    finish();
                }
            }
        });
        customInfoDialog.show();
    }

    /**
     * Builds the init request parameters from device data and, for a logged-in user, credentials.
     */
    private void initSplash() {
        InitService service = RestManager.getInstance().getService(InitService.class);
        HashMap<String, Object> params = new HashMap<>();
        // Relies on onCreate having stored the display metrics before this runs.
        DisplayMetrics metrics = ClientManager.getInstance().getClientData().getMetrics();
        params.put("clientOs", "ANDROID");
        params.put("deviceModel", NApplication.getDeviceModel());
        params.put("deviceWidth", metrics.widthPixels);
        params.put("deviceHeight", metrics.heightPixels);
        params.put("showCategory", true);
        params.put("clientVersion", NApplication.versionCode);
        // A logged-in user always sends the access token. The device token fields are added only
        // when a registration id is stored under regId.
        if (LoginManager.userIsLogin(this)) {
            String token = SharedPrefHelper.getStringFromShared(Splash.this, "regId");
            if (StringUtils.isNotEmpty(token)) {
                params.put("deviceToken", token);
                params.put("remoteToken", "YOUR_API_KEY");
                params.put("osType", "ANDROID");
            }
            params.put("access_token", LoginManager.getAccessToken(this));
        }
        // The login state picks the endpoint type, so guest and logged-in init requests use
        // separate endpoint types.
        CacheManager cacheManager = CacheManager.getInstance(this, LoginManager.userIsLogin(this) ?
                CacheManager.EndpointType.INIT_WITH_BUYER : CacheManager.EndpointType.INIT);
        cacheManager.getResponse(params, new CacheManager.ResponseListener() {
            @Override
            public void onSuccess(@NonNull Object response) {
                // The cast assumes the init endpoints always yield an InitResponse.
                forwardInit(Splash.this, (InitResponse) response);
            }

            @Override
            public void onFailure(ErrorResult result) {
                forwardInitError(Splash.this, result);
            }
        });
    }

    private void setYearOfCopyright() {
        HelveticaTextView copyRightHTV = findViewById(R.id.splashCopyrightTV);
        copyRightHTV.setText(getResources().getString(R.string.copyright_text, ViewHelper.getYearOfCopyright()));
    }

    private void showNoInternetDialog() {
        String msg = getResources().getString(R.string.no_internet_connection);
        String[] buttonsArray = {getResources().getString(R.string.setting)};
        // The single button closes this screen and opens Wi-Fi settings. Nothing retries the
        // request, so the app has to be launched again.
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(Splash.this, "", msg, buttonsArray, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int which, CustomInfoDialog infoDialog) {
                infoDialog.dismiss();
                finish();
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });
        customInfoDialog.show();
    }

    /**
     * These static entry points let the response listener reach the private handlers of a given
     * Splash instance.
     */
    public static void forwardInit(Splash splash, InitResponse result) {
        splash.handleInit(result);
    }

    public static void forwardInitError(Splash splash, ErrorResult error) {
        splash.handleInitError(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setYearOfCopyright();
        // The default display's metrics are stored before initSplash, which reads width and height
        // from ClientData.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ClientManager.getInstance().getClientData().setMetrics(displayMetrics);
        controlCustomBuildType();
        controlSavedCardOption();
        // Connectivity is checked once at creation, and either the request or the dialog follows.
        if (Utils.isInternetAvailable(getApplicationContext())) {
            initSplash();
        } else {
            showNoInternetDialog();
        }
    }

    @Override
    public int getFragmentContainerLayoutId() {
        return R.id.frame_main;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps Adjust session tracking in step with this activity's pause and resume.
        Adjust.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    public void restartSplashActivity() {
        // Restarting with the same intent runs onCreate again with the same extras, including any
        // development-mode overrides.
        finish();
        startActivity(getIntent());
    }
}
