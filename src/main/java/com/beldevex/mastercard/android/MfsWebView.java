package com.beldevex.mastercard.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.beldevex.common.MfsResponse;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.MfsManager;

/** Shows the bank's 3D Secure page and tells the action when the page returns to the wallet. */
public class MfsWebView extends WebView {

    public MfsWebView(Context context) {
        super(context);
    }

    public MfsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start3D(final MfsResponse response, final IMfsAction action, MfsManager manager,
            FragmentActivity activity) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            private boolean done;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!done && response.getReturnUrl3D() != null && url.startsWith(response.getReturnUrl3D())) {
                    done = true;
                    MfsResponse result = new MfsResponse();
                    result.setCode(MfsResponse.CODE_SUCCESS);
                    result.setToken(response.getToken());
                    result.setSuccess(true);
                    action.onSuccess(result);
                }
            }
        });
        if (response.getUrl3D() != null) {
            loadUrl(response.getUrl3D());
        } else {
            action.onError("3D Secure page is missing");
        }
    }
}
