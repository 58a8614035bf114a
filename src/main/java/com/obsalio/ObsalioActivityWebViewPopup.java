/*
 * Shows a popup web page inside an activity and closes it on request. onCreate sets the layout,
 * pulls StateManager and RequestSender from the component, and reads the current popup from
 * StateManager. It then wires the cancel button, an optional overlay tap, a progress bar and a
 * local close receiver, and hands the WebView to Obsalio.handleWebContent. Cancel, and back with
 * no web history left, report EventPopupDismiss through RequestSender when the popup has a
 * non-empty id; the overlay tap and the close broadcast finish without reporting. Each lifecycle,
 * touch and configuration override reports to InstrumentationCallbacks before calling the
 * superclass.
 */
package com.obsalio;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public final class ObsalioActivityWebViewPopup extends Activity {

    /**
     * Full scale of the progress bar; WebChromeClient reports progress from 0 to 100, so reaching
     * this value means loading is done and the bar is hidden.
     */
    private static final int MAX_PROGRESS = 100;
    @Inject
    public StateManager stateManager;
    @Inject
    public RequestSender requestSender;
    private WebView obsalioWebView;
    private ProgressBar obsalioProgressBar;
    /**
     * Popup read from StateManager in onCreate; it stays null when none is stored or the component
     * was missing, and each use checks it for null first.
     */
    private Popup popup;

    /**
     * Finishes the popup when a LocalBroadcastManager broadcast matching the filter registered in
     * onCreate arrives; it is unregistered in onDestroy.
     */
    public BroadcastReceiver closeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishDialogActivity();
        }
    };

    /**
     * Clears the WebView cache, then ends the activity with the strongest call the running API
     * level offers: from 21, finishAndRemoveTask also removes the task; from 16, finishAffinity
     * also finishes the activities below this one with the same affinity; older levels just
     * finish.
     */
    private void finishDialogActivity() {
        try {
            // Any exception is swallowed so closing still goes ahead, for example when onCreate
            // returned before obsalioWebView was set.
            obsalioWebView.clearCache(true);
        } catch (Exception e) {
        }

        if (Build.VERSION.SDK_INT >= 21)
            finishAndRemoveTask();
        else if (Build.VERSION.SDK_INT >= 16)
            finishAffinity();
        else
            finish();
    }

    @Override
    public void onBackPressed() {
        // Web history is unwound first. Only a back press with no history left reports a dismiss
        // and closes, and it closes through super.onBackPressed rather than finishDialogActivity,
        // so this path does not clear the cache.
        if (obsalioWebView.canGoBack())
            obsalioWebView.goBack();
        else {
            // A null popup or an empty id skips the event, so a popup without an id is closed
            // without anything being reported.
            if (popup != null && !TextUtils.isEmpty(popup.getId()))
                requestSender.sendRequestEvent(
                        new EventPopupDismiss(popup.getId(), popup.getInstanceId())
                );
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        InstrumentationCallbacks.onCreateCalled(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.obsalio_layout_activity_web_view);

        ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        // Without Obsalio.init() nothing is injected, so the method returns after only setting the
        // layout. Any later use of the injected fields or obsalioWebView then meets nulls.
        if (obsalioComponent == null) {
            Obsalio.logger().d("Obsalio component is null.\n Call Obsalio.init() at your application class!");
            return;
        }
        obsalioComponent.inject(this);

        popup = stateManager.getPopup();

        if (popup != null) {
            // tprms is optional; without it, or without a COC entry, taps on the container do
            // nothing.
            final JsonObject tprms = popup.getAction().getAsJsonObject("tprms");
            if (tprms != null) {
                JsonElement COC = tprms.get("COC");
                // Only a value whose string form is exactly "true" turns closing on; "True" or "1"
                // leave it off.
                boolean overlayClosingEnabled = COC != null && COC.getAsString().equals("true");
                // Tapping the container closes the popup without sending EventPopupDismiss, unlike
                // the cancel button.
                if (overlayClosingEnabled)
                    InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.obsalio_web_view_container), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishDialogActivity();
                        }
                    });
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(findViewById(R.id.obsalio_web_view_toolbar_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as onBackPressed: the event goes out only for a popup with a
                // non-empty id, and the popup closes either way.
                if (popup != null && !TextUtils.isEmpty(popup.getId()))
                    requestSender.sendRequestEvent(
                            new EventPopupDismiss(popup.getId(), popup.getInstanceId())
                    );

                finishDialogActivity();
            }
        });

        obsalioProgressBar = (ProgressBar) findViewById(R.id.obsalio_web_view_progress_bar);
        obsalioProgressBar.setMax(MAX_PROGRESS);

        obsalioWebView = (WebView) findViewById(R.id.obsalio_web_view);
        obsalioWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is hidden when StateManager asks for it or once progress reaches 100;
                // with hiding off, 40 shows the bar and 100 hides it. obsalioComponent is the
                // local from onCreate, captured by this callback.
                obsalioProgressBar.setProgress(progress);
                obsalioProgressBar.setVisibility(
                        obsalioComponent.stateManager().shouldHideProgressbarForWebView() || progress == MAX_PROGRESS ?
                                View.GONE :
                                View.VISIBLE
                );
            }
        });

        // Lets other code close this popup by sending "com.obsalio.web.content.CLOSE" through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(closeBroadcastReceiver, new IntentFilter("com.obsalio.web.content.CLOSE"));

        // Hands over the WebView once it is fully set up; the progress client and the close
        // receiver are already attached at this point.
        Obsalio.handleWebContent(obsalioWebView);
    }

    @Override
    public void onDestroy() {
        InstrumentationCallbacks.onDestroyCalled(this);
        // Unregisters the close receiver so LocalBroadcastManager stops holding a reference to the
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Reports each touch to InstrumentationCallbacks, then dispatches it as usual and returns the
     * superclass result.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        InstrumentationCallbacks.dispatchTouchEventCalled(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        InstrumentationCallbacks.onConfigurationChangedCalled(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    public void onPause() {
        InstrumentationCallbacks.onPauseCalled(this);
        super.onPause();
    }

    public void onRestart() {
        InstrumentationCallbacks.onRestartCalled(this);
        super.onRestart();
    }

    public void onResume() {
        InstrumentationCallbacks.onResumeCalled(this);
        super.onResume();
    }

    public void onStart() {
        InstrumentationCallbacks.onStartCalled(this);
        super.onStart();
    }

    public void onStop() {
        InstrumentationCallbacks.onStopCalled(this);
        super.onStop();
    }
}
