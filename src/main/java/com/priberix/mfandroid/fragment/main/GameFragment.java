/*
 * Shows a game page in a WebView inside a fragment, with the progress bar handed to the web view
 * client. onCreateView picks the page, lets the base class build the view, then turns on
 * JavaScript and plugins and sets UTF-8 text. It installs a client that sets the shared-preference
 * flag "fromGame" for certain app links, then loads the game URL from the client data. The web
 * view follows the fragment's pause, resume and destroy calls.
 */
package com.priberix.mfandroid.fragment.main;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.priberix.mfandroid.widget.N11WebViewClient;

public class GameFragment extends BaseFragment implements View.OnClickListener {
	@Bind
	WebView game11WebView;
	@Bind
	ProgressBar progressBar;

	@Override
	public void loadData() {
		getBaseActivity().dismissLoadingDialog();
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.check_game;
	}

	@Override
	public int getTitleRes() {
		return R.string.game;
	}

	@Override
	public void initViews() {

	}

	@Override
	public PageViewModel getPageViewModel() {
		return null;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setPageManager(PageManagerFragment.GAME11);
		super.onCreateView(inflater, container, savedInstanceState);

		// Used right after super.onCreateView, so the bound fields must already be filled by then;
		// a null web view throws here.
		game11WebView.getSettings().setJavaScriptEnabled(true);
		game11WebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		game11WebView.getSettings().setDefaultTextEncodingName("utf-8");
		game11WebView.setWebViewClient(new N11WebViewClient(getBaseActivity(), progressBar) {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// remember that the user arrived from the game page
				if (url.startsWith("n11mf") && url.contains("d=-")) {
					SharedPrefHelper.putBoolean(GameFragment.this.getAppContext(), "fromGame", true);
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
		});

		// Read each time the view is created, so the page follows the current client data; the
		// value goes to loadUrl without any check.
		String deviceGamePath = ClientManager.getInstance().getClientData().getGameUrl();
		InstrumentationCallbacks.a(game11WebView);
		game11WebView.loadUrl(deviceGamePath);

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Released after the base teardown; the web view must not be used after this.
		game11WebView.destroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// WebView.onPause and onResume exist only from API 11 on, so older releases skip the
		// calls.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			game11WebView.onPause();
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			game11WebView.onResume();
		}
	}
}
