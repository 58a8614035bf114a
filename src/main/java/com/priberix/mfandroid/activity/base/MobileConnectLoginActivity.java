/*
 * This activity finishes a Mobile Connect sign-in by reading up to three string extras from its
 * intent: a buyer status, a pcr value and an email. It then picks one of three screen setups based
 * on the status. The main button uses the same status to choose between an email-and-password
 * login and an email-only sign-up. Each network action first fetches a forgery token, and inside
 * that token's success callback it builds the shared parameter map and sends the real request. A
 * successful login closes the screen with RESULT_OK and the login response. A sign-up rejected for
 * an already registered email switches the status to DEFAULT and shows the password area, so the
 * next tap logs in.
 */
package com.priberix.mfandroid.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.enums.BuyerStatusType;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.exception.ErrorMessage;
import com.priberix.mfandroid.mdomains.dto.result.Token;
import com.priberix.mfandroid.model.result.login.LoginResponse;
import com.priberix.mfandroid.network.NetworkRequestHandlerKt;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.service.AuthService;
import com.priberix.mfandroid.util.data.Installation;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.util.helper.ArgumentsHelper;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.ForgetPasswordDialog;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import retrofit.client.Response;

/**
 * Mobile Connect Akış Ekranı
 */
public class MobileConnectLoginActivity extends BaseActivity {

    /**
     * Starts empty and stays empty when the extra is missing, which sends both prepareViews and
     * onLoginClick to their final branch (complete information / sign-up); passRequiredAreaVisible
     * later overwrites it with DEFAULT.
     */
    private String mobileConnectBuyerStatus = StringUtils.EMPTY;
    /**
     * Put into every request map as "pcr", so it is sent as an empty string when the launching
     * intent did not supply it.
     */
    private String mobileConnectPcr = StringUtils.EMPTY;
    /**
     * Only used to prefill the email field in the association and verification setups, never in
     * the complete-information one.
     */
    private String mobileConnectMail = StringUtils.EMPTY;

    /**
     * These fields are assigned by MobileConnectLoginActivity_ViewBinding from the layout and set
     * back to null by its unbind, so they are only usable while bound.
     */
    @BindView(R.id.mCLoginTitleTV)
    public HelveticaTextView titleTV;
    @BindView(R.id.mCLoginTitleDescTV)
    public HelveticaTextView titleDescTV;
    @BindView(R.id.mCLoginEmailFieldET)
    public TextInputEditText emailET;
    /**
     * Hidden by completeInformationLayout and shown again only by passRequiredAreaVisible.
     */
    @BindView(R.id.mCLoginPasswordIL)
    public TextInputLayout passwordIL;
    @BindView(R.id.mCLoginPasswordET)
    public TextInputEditText passwordET;
    @BindView(R.id.mCLoginBtn)
    public HelveticaButton loginButton;
    /**
     * Made visible only in the email verification setup.
     */
    @BindView(R.id.mCLoginFastLoginLL)
    public LinearLayout fastLoginLayout;
    @BindView(R.id.mCLoginRegisterFreeTV)
    public HelveticaTextView registerFreeTV;
    @BindView(R.id.mCLoginForgotPasswordTV)
    public HelveticaTextView forgotPasswordTV;
    /**
     * This text and the container below are changed only when sign-up reports an already
     * registered email.
     */
    @BindView(R.id.mCLoginPasswordDescTV)
    public HelveticaTextView mCLoginPasswordDescTV;
    @BindView(R.id.mCLoginPasswordAndInfoLL)
    public LinearLayout mCLoginPasswordAndInfoLL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // controlArguments must run before prepareViews, because the screen setup and the
        // analytics page name are chosen from the status it stores.
        controlArguments();
        prepareViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_connect_login;
    }

    @Override
    public int getFragmentContainerLayoutId() {
        return R.id.frame_main;
    }

    /**
     * Gelen argümanlar kontrol edilip, gerekli degiskenlere aktarılıyor.
     */
    private void controlArguments() {
        // Each extra is copied only when ArgumentsHelper.hasArgument reports it, so an absent
        // extra leaves the field at its empty default instead of null.
        if (ArgumentsHelper.hasArgument(getIntent().getExtras(), "mobileConnectLoginParam")) {
            mobileConnectBuyerStatus = getIntent().getStringExtra("mobileConnectLoginParam");
        }
        if (ArgumentsHelper.hasArgument(getIntent().getExtras(), "mobileConnectLoginParamPcr")) {
            mobileConnectPcr = getIntent().getStringExtra("mobileConnectLoginParamPcr");
        }
        if (ArgumentsHelper.hasArgument(getIntent().getExtras(), "mobileConnectLoginParamMail")) {
            mobileConnectMail = getIntent().getStringExtra("mobileConnectLoginParamMail");
        }
    }

    /**
     * Ekranı açarken durum bilgilerine gore gerekli
     * setup işlemini yapıyor.
     * Örnek durum : Hesap associate etme ekranı için ayarlanan tasarım bilgileri, ekranları kontrol eden method ile yapılıyor.
     */
    public void prepareViews() {
        String pageViewName;
        // Matching ignores case, so "default" selects the DEFAULT setup; any other value,
        // including the empty default, ends in the complete-information branch.
        if (StringUtils.equalsIgnoreCase(mobileConnectBuyerStatus, BuyerStatusType.DEFAULT.toString())) {
            prepareAssociateAccountLayout();
            pageViewName = "MobileConnectAccountAssociate";
        } else if (StringUtils.equalsIgnoreCase(mobileConnectBuyerStatus, BuyerStatusType.MUST_VERIFY.toString())) {
            prepareValidateEmailLayout();
            pageViewName = "MobileConnectEmailVerification";
        } else {
            completeInformationLayout();
            pageViewName = "MobileConnectCompleteInfo";
        }
        // Sends one page view for each call, passing the chosen name for both name arguments and
        // the fixed category "other".
        AnalyticsHelper.getInstance().pageView(this, new PageViewModel(pageViewName, pageViewName, "other"));
    }

    /**
     * Gelen argümana göre "Hesap Associate Etme" ekranı için görünürlük ve title bilgilerini ayarlıyor.
     */
    public void prepareAssociateAccountLayout() {
        // Only this setup turns on the forgot-password and register links; the other setups leave
        // them as the layout defines them.
        forgotPasswordTV.setVisibility(View.VISIBLE);
        registerFreeTV.setVisibility(View.VISIBLE);
        loginButton.setText(getResources().getString(R.string.login_text));
        titleTV.setText(getResources().getString(R.string.mc_login_associate_account));
        titleDescTV.setText(getResources().getString(R.string.mc_login_login_msg));
        setMailEditText();
    }

    /**
     * Gelen argümana göre "Mail Verification" ekranı için görünürlük ve title bilgilerini ayarlıyor.
     */
    public void prepareValidateEmailLayout() {
        // The verification setup reveals the fast login block, whose mobileConnectLL child returns
        // to the caller through onMobileConnectLoginClick.
        fastLoginLayout.setVisibility(View.VISIBLE);
        titleTV.setText(getResources().getString(R.string.mc_login_email_verification));
        titleDescTV.setText(getResources().getString(R.string.mc_login_mail_exist));
        loginButton.setText(getResources().getString(R.string.mc_login_button_verify_text));
        setMailEditText();
    }

    /**
     * Gelen argümana göre "Bilgilerinizi Tamamlayın" ekranı için görünürlük ve title bilgilerini ayarlıyor.
     */
    public void completeInformationLayout() {
        // Sign-up sends only the email, so the password input is hidden and no email is prefilled
        // here.
        passwordIL.setVisibility(View.GONE);
        titleTV.setText(getResources().getString(R.string.mc_login_complete_information));
        titleDescTV.setText(getResources().getString(R.string.mc_login_success_login_msg));
        loginButton.setText(getResources().getString(R.string.abs_register));
    }

    @OnClick(R.id.mCLoginCloseBtnIV)
    public void onCloseClick() {
        // Finishing without setResult gives the caller RESULT_CANCELED, unlike
        // onMobileConnectLoginClick.
        finish();
    }

    @OnClick(R.id.mCLoginForgotPasswordTV)
    public void onForgotPasswordClick() {
        new ForgetPasswordDialog(MobileConnectLoginActivity.this).show();
    }

    @OnClick(R.id.mCLoginRegisterFreeTV)
    public void onRegisterFreeClick() {
        finish();
    }

    @OnClick(R.id.mobileConnectLL)
    public void onMobileConnectLoginClick() {
        // Ends with RESULT_OK but a null login extra, so the caller sees a success code with no
        // login data.
        returnLoginActivityWithResult(null);
    }

    /**
     * Duruma göre giriş veya üye kayıt işlemi başlatılıyor.
     */
    @OnClick(R.id.mCLoginBtn)
    public void onLoginClick() {
        // DEFAULT and MUST_VERIFY both log in with the typed credentials; every other status signs
        // up. After passRequiredAreaVisible sets DEFAULT, the next tap takes the login path.
        if (StringUtils.equalsIgnoreCase(mobileConnectBuyerStatus, BuyerStatusType.MUST_VERIFY.toString()) ||
                StringUtils.equalsIgnoreCase(mobileConnectBuyerStatus, BuyerStatusType.DEFAULT.toString())) {
            buyerLoginWithMobileConnect(false);
        } else {
            signUpWithMobileConnect();
        }
    }

    /**
     * Gerekili bilgiler alınarak uye kaydetme islemi yapılıyor. Daha sonra ise kullanıcının login isleminin yapılmasını saglayan fonksiyona yönlendirme yapılıyor.
     */
    private void signUpWithMobileConnect() {
        // A blank email, after trimming, makes the method return silently without a request or a
        // message.
        if (StringUtils.isEmpty(emailET.getText().toString().trim())) {
            return;
        }
        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        // The outer request fetches a forgery token for this installation's id; the sign-up
        // request is only sent from inside its success callback, so it always carries a fresh
        // token.
        NetworkRequestHandlerKt.<Token>sendActivityRequest(this, continuation -> authService.forgeryToken(Installation.id(this), continuation), forgeryToken -> {
            Map<String, Object> requestParams = buildDefaultRequestParams(MobileConnectLoginActivity.this, forgeryToken);
            // The info permission flag is read from the application instance at the moment the
            // request is sent.
            requestParams.put("getInfoPermission", NApplication.getInstance().isMcInfoPermission());
            requestParams.put("email", emailET.getText().toString().trim());
            NetworkRequestHandlerKt.<LoginResponse>sendActivityRequest(this, continuation -> authService.signupWithMobileConnect(requestParams, continuation), loginResponse -> {
                // The sign-up response is not returned to the caller; instead a pcr-only login
                // runs, which fetches a new token and sends the map without email or password.
                triggerBuyerLogin(MobileConnectLoginActivity.this, true);
                return Unit.INSTANCE;
            }, error -> {
                // A null error shows nothing. The registered-email type switches the screen to
                // password entry, and any other error is shown as a toast.
                if (error != null) {
                    if (StringUtils.equals("MC_SIGNUP_EMAIL_REGISTERED", error.getErrorType())) {
                        showPasswordRequiredArea(MobileConnectLoginActivity.this, error);
                    } else {
                        printToastMessage(error.getMessage());
                    }
                }
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, error -> {
            // A failure to get the token passes either the error message or null to the toast.
            printToastMessage(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * Gerekili bilgileri kullanarak kullanıcının giriş işlemini yapıyor.
     *
     * @param isNeedOnlyPcr Sadece "pcr" gonderilerek giriş yapma
     */
    private void buyerLoginWithMobileConnect(final boolean isNeedOnlyPcr) {
        if (!isNeedOnlyPcr && (
                StringUtils.isEmpty(emailET.getText().toString().trim()) ||
                        StringUtils.isEmpty(passwordET.getText().toString().trim()))) {
            return;
        }
        AuthService authService = RestManager.getInstance().getService(AuthService.class);
        NetworkRequestHandlerKt.<Token>sendActivityRequest(this, continuation -> authService.forgeryToken(Installation.id(this), continuation), forgeryToken -> {
            Map<String, Object> requestParams = buildDefaultRequestParams(MobileConnectLoginActivity.this, forgeryToken);
            if (!isNeedOnlyPcr) {
                // Both values are trimmed before sending, so leading or trailing spaces in the
                // password are dropped.
                requestParams.put("password", passwordET.getText().toString().trim());
                requestParams.put("email", emailET.getText().toString().trim());
            }
            NetworkRequestHandlerKt.<LoginResponse>sendActivityRequest(this, continuation -> authService.buyerLoginWithMobileConnect(requestParams, continuation), loginDto -> {
                // On success the activity closes and hands the response back through the result
                // intent.
                relayLoginResult(MobileConnectLoginActivity.this, loginDto);
                return Unit.INSTANCE;
            }, error -> {
                printToastMessage(error == null ? null : error.getMessage());
                return Unit.INSTANCE;
            }, true);
            return Unit.INSTANCE;
        }, error -> {
            printToastMessage(error == null ? null : error.getMessage());
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * Login işlemleri için ortak ihtiyac duyulan bilgileri hazırlıyor.
     *
     * @param forgeryToken api istekleri içim gerekli bilgilerin eklenmesi için gerekli.
     * @return ihtiyac duyulan parametrelerin içeren map nesnesi.
     */
    private Map<String, Object> generateDefaultRequestParamMap(Token forgeryToken) {
        // A new map is built on every call, so credentials added for one request never carry over
        // into the next.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("_forgeryToken", forgeryToken.getForgeryToken());
        requestParams.put("remoteToken", "REMOTE_TOKEN_PLACEHOLDER");
        // The device token is whatever string is stored under "regId" in shared preferences.
        requestParams.put("deviceToken", SharedPrefHelper.getStringFromShared(MobileConnectLoginActivity.this, "regId"));
        requestParams.put("_deviceId", Installation.id(MobileConnectLoginActivity.this));
        requestParams.put("pcr", mobileConnectPcr);
        return requestParams;
    }

    /**
     * Sisteme daha onceden kayıtlı mail oldugu için şifre alanı gosteriliyor. Daha sonra ise gerekili durum güncellemeleri yapılıyor
     *
     * @param errorResult daha önce kayıtlı mail ile kayıt denendiğinde gelen hata verileri.
     */
    private void passRequiredAreaVisible(ErrorMessage errorResult) {
        // Uses the server message when it is not empty and otherwise falls back to the
        // mc_login_mail_exist string.
        String mailMsg = StringUtils.isNotEmpty(errorResult.getMessage()) ?
                errorResult.getMessage() : getResources().getString(R.string.mc_login_mail_exist);
        // Only the status changes here; the title, description and button text keep the
        // complete-information wording while the button now triggers a login.
        mobileConnectBuyerStatus = BuyerStatusType.DEFAULT.toString();
        mCLoginPasswordDescTV.setText(mailMsg);
        mCLoginPasswordDescTV.setVisibility(View.VISIBLE);
        passwordIL.setVisibility(View.VISIBLE);
        // Uses the application context to resolve the highlight color for the password and info
        // block.
        mCLoginPasswordAndInfoLL.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.mobile_connect_info_and_pass_area_bg_color));
    }

    /**
     * Aktiviteyi kapatarak sonuç dönüyor.
     *
     * @param loginDto başarılı işlem sonrası kullanıcı bilgileri, yoksa null.
     */
    private void returnLoginActivityWithResult(LoginResponse loginDto) {
        Intent output = new Intent();
        // loginDto may be null when the user chose the fast Mobile Connect option.
        output.putExtra("mobileConnectReturnLoginData", loginDto);
        setResult(RESULT_OK, output);
        finish();
    }

    /**
     * Gerekli veri varsa mobile connect login ekranındaki mail edittext ini ayarlıyor.
     */
    private void setMailEditText() {
        // Prefills only when a mail was supplied, and then also asks the window to start with the
        // soft keyboard hidden.
        if (StringUtils.isNotEmpty(mobileConnectMail)) {
            emailET.setText(mobileConnectMail);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * This and the next three static methods take the activity explicitly and simply forward to
     * its private methods; the request callbacks above reach instance behaviour through them.
     */
    public static void relayLoginResult(MobileConnectLoginActivity currentInstance, LoginResponse loginResponse) {
        currentInstance.returnLoginActivityWithResult(loginResponse);
    }

    public static void triggerBuyerLogin(MobileConnectLoginActivity currentInstance, boolean requiredOnlyPcr) {
        currentInstance.buyerLoginWithMobileConnect(requiredOnlyPcr);
    }

    public static void showPasswordRequiredArea(MobileConnectLoginActivity currentInstance, ErrorMessage errorResult) {
        currentInstance.passRequiredAreaVisible(errorResult);
    }

    public static Map<String, Object> buildDefaultRequestParams(MobileConnectLoginActivity currentInstance, Token forgeryToken) {
        return currentInstance.generateDefaultRequestParamMap(forgeryToken);
    }
}
