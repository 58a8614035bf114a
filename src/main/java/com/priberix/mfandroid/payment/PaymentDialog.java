/*
 * Full-screen dialog that shows a payment page in a WebView, loaded either from a URL or from
 * given HTML. Both constructors go through initDialog, which builds the views, installs a page
 * client that dismisses the dialog whenever its base class handles a URL, and installs a chrome
 * client that turns JavaScript alerts, confirms and leave-page prompts into native dialogs. The
 * dialog cannot be cancelled, so it closes through the close button or a handled URL, while back
 * first walks the WebView history.
 */
package com.priberix.mfandroid.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.widget.N11WebViewClient;

public class PaymentDialog extends Dialog {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private ImageButton mCloseButton;

    public PaymentDialog(final BaseActivity activity, String url) {
        super(activity, android.R.style.Theme_Translucent);
        initDialog(activity, url, null);
    }

    /**
     * When htmlData is non-null it is shown instead, and url goes unused.
     */
    public PaymentDialog(final BaseActivity activity, String url, String htmlData) {
        super(activity, android.R.style.Theme_Translucent);
        initDialog(activity, url, htmlData);
    }

    private void initDialog(final BaseActivity activity, String url, String htmlData) {
        // With cancelling off, neither back nor a touch outside closes the dialog; see
        // onBackPressed.
        setCancelable(false);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_payment_webview);

        mWebView = (WebView) findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);

        mCloseButton = (ImageButton) findViewById(R.id.close);
        InstrumentationCallbacks.a(mCloseButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Gets the activity and progress bar; the overrides below only add dismissal when a URL is
        // handled.
        N11WebViewClient client = new N11WebViewClient(activity, mProgressBar) {
            @Override
            public void onPageFinished(WebView view, String url) {
                InstrumentationCallbacks.a(this, view, url);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // If the base client takes over the URL, the dialog closes; false lets the WebView
                // load the URL itself.
                boolean handled = super.shouldOverrideUrlLoading(view, url);
                if (handled) {
                    dismiss();
                }
                return handled;
            }
        };

        WebChromeClient chromeClient = new WebChromeClient() {

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
            }

            // Returning true makes the page's script wait until result is confirmed, so the OK
            // button must call confirm; the alert is built on the activity, not on this dialog.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).create().show();
                return true;
            }

            // Only an OK button is offered, and confirming lets the page be left.
            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        }).create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // OK confirms, so the script's confirm() returns true, and Cancel cancels, so it
                // returns false.
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        })
                        .create().show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Prompts keep the WebView's default handling.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        };

        // Page scripts and the JavaScript dialogs above depend on this; scripts may also open
        // windows without a user gesture.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(client);

        if (htmlData == null) {
            WebView webView = mWebView;
            String webUrl = url;

            InstrumentationCallbacks.a(webView);
            webView.loadUrl(webUrl);
        } else {
            // Unlike loadData, this does not read '#' or '%' in the markup as URL syntax.
            mWebView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }

    }

    /**
     * With this hidden and the dialog not cancelable, the user has no control that closes it; only
     * a handled URL then dismisses it.
     */
    public void hideCloseButton() {
        mCloseButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // At the first page the base handler runs, which cancels only cancelable dialogs, so here
        // back does nothing there.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
