/*
 * Shows stored web content in a screen with a close button and a progress bar. onCreate inflates
 * the layout and injects its fields from the SDK component. It then wires the views and lets
 * Obsalio.handleWebContent load the page. Back navigation walks the page history before the screen
 * closes.
 */
package com.obsalio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import javax.inject.Inject;

/**
 * Shows the web content an action asked for, with a progress bar and a close button.
 */
public class ObsalioActivityWebView extends Activity {

    /**
     * WebChromeClient reports progress from 0 to 100, so reaching this value means the page has
     * loaded.
     */
    private static final int MAX_PROGRESS = 100;

    @Inject
    public StateManager stateManager;
    @Inject
    public RequestSender requestSender;
    private WebView obsalioWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obsalio_layout_activity_web_view);

        // Without init there is no component to inject from, so the screen closes before any view
        // is wired. obsalioWebView then stays null, which is why onBackPressed checks it.
        ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            finish();
            return;
        }
        obsalioComponent.inject(this);

        findViewById(R.id.obsalio_web_view_toolbar_cancel).setOnClickListener(v -> finish());

        final ProgressBar progressBar = findViewById(R.id.obsalio_web_view_progress_bar);
        progressBar.setMax(MAX_PROGRESS);
        obsalioWebView = findViewById(R.id.obsalio_web_view);
        obsalioWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // At 40 the bar shows unless stateManager asks to hide it. At 100 it is gone
                // either way.
                progressBar.setVisibility(stateManager.shouldHideProgressbarForWebView() || progress == MAX_PROGRESS
                        ? View.GONE : View.VISIBLE);
            }
        });
        // This runs after the chrome client is set, so the first page's progress reaches the bar.
        Obsalio.handleWebContent(obsalioWebView);
    }

    @Override
    public void onBackPressed() {
        if (obsalioWebView != null && obsalioWebView.canGoBack()) {
            obsalioWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
