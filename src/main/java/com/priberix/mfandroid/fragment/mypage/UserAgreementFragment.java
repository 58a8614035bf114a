/*
 * Shows an agreement document as HTML in a WebView. onCreateView enables JavaScript, sets UTF-8 as
 * the default encoding and installs a client that hides the progress bar when a page finishes,
 * then calls updateActionBarIcon, which requests the agreement from the account service and loads
 * the returned markup. Back presses step through the WebView's history first, and pause and resume
 * are forwarded to the WebView.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.model.result.ErrorResult;
import com.priberix.mfandroid.model.result.membership.BuyerAgreementResponse;
import com.priberix.mfandroid.retrofit.RestManager;
import com.priberix.mfandroid.retrofit.RetrofitCallback;
import com.priberix.mfandroid.retrofit.service.AccountService;

import retrofit.client.Response;

public class UserAgreementFragment extends BaseFragment {

    private WebView webView;

    private ProgressBar progressBar;

    @Override
    public void loadData() {
        getBaseActivity().k();
    }

    @Override
    public boolean onBackPressed() {

        // Consumes back only while the WebView has history to return to; returning false leaves
        // the press to the caller.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mobildukkan;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_page_userAgreement;
    }

    @Override
    public void initViews() {}

    @Override
    public PageViewModel getPageViewModel() {
        PageViewModel pageViewModel = new PageViewModel("static", "static", "other");

        return pageViewModel;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageManager(PageManagerFragment.USER_AGREEMENT);
        super.onCreateView(inflater, container, savedInstanceState);

        // rootView is read only after super.onCreateView has run.
        webView = (WebView) rootView.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient());

        // Only this client stays in effect, since each setWebViewClient call replaces the previous
        // one; on every finished page it hides the progress bar.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.a(this, view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        updateActionBarIcon();
        return rootView;
    }

    /**
     * Fetches the agreement using the value from LoginManager.f as the token; an ErrorResult is
     * shown as a toast, and a result's markup is loaded into the WebView.
     */
    private void updateActionBarIcon() {

        String token = LoginManager.f(getAppContext());
        RestManager
                .a()
                .a(AccountService.class)
                .c(token,
                        new RetrofitCallback<BuyerAgreementResponse>(getBaseActivity()) {
                            @Override
                            public void a(ErrorResult error) {
                                showToastText(error.a().a(getBaseActivity()));
                            }

                            @Override
                            public void a(BuyerAgreementResponse result, Response response) {
                                InstrumentationCallbacks.a(webView);
                                // A null base URL makes the WebView treat the page as about:blank,
                                // so relative links in the markup do not resolve against any
                                // server; the content is read as UTF-8 text/html.
                                webView.loadDataWithBaseURL(null, result.a(), "text/html", "utf-8", "");
                            }
                        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView.onPause and onResume exist only from API 11, hence the version check here and in
        // onResume.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onResume();
        }
    }

}
