/*
 * Shows a how-to-play page in a web view, loading the profile URL with the REST token as an
 * Authorization header. Back presses first walk the web view's history and report unhandled only
 * once it cannot go back.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.nonbir.MobileProfile;
import com.priberix.mfandroid.retrofit.RestManager;

import java.util.HashMap;
import java.util.Map;

public class FlipCardHowToPlayFragment extends BaseFragment {

    @Bind(R.id.howToPlayWv) WebView howToPlayWv;

    @Override public int getTitleRes() {
        return R.string.flip_card_game_how_to_play_title;
    }

    @Override public int getLayoutRes() {
        return R.layout.fragment_game_how_to_play;
    }

    @Override public void initViews() {

    }

    @SuppressLint("SetJavaScriptEnabled") @Override public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {

        setPageManager(PageManagerFragment.FLIP_CARD_HOW_TO_PLAY);
        super.onCreateView(pInflater, pContainer, pSavedInstanceState);

        // JavaScript and plugins are switched on before loading, and the plain WebViewClient keeps
        // link navigation inside this view instead of handing it to a browser.
        howToPlayWv.getSettings().setJavaScriptEnabled(true);
        howToPlayWv.getSettings().setPluginState(WebSettings.PluginState.ON);
        howToPlayWv.getSettings().setDefaultTextEncodingName("utf-8");
        howToPlayWv.setWebViewClient(new WebViewClient());

        Map<String, String> extraHeaders = new HashMap<String, String>();
        // Extra headers apply only to this loadUrl call, not to pages reached by following links
        // afterwards.
        extraHeaders.put("Authorization", RestManager.getToken());

        String url = MobileProfile.getInstance().getUrl();
        InstrumentationCallbacks.a(howToPlayWv);
        howToPlayWv.loadUrl(url, extraHeaders);

        return rootView;
    }

    @Override public boolean onBackPressed() {
        if (howToPlayWv.canGoBack()) {
            howToPlayWv.goBack();
            // Returning true marks the back press as handled after stepping back in the page
            // history.
            return true;
        }
        return false;
    }

    @Override public void loadData() {
        getBaseActivity().refreshContent();
    }

    @Override public PageViewModel getPageViewModel() {
        return null;
    }
}
