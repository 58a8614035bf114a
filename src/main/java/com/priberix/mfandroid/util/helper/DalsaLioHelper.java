/*
 * Keeps one process-wide TrustDefenderMobile instance in static fields and drives it in a fixed
 * order. initializeDalsaLio creates it and calls init with a Config whose end notifier starts a
 * package scan. doProfile then sends a profiling request tagged with a session id. cancel, tidyUp
 * and clean act on or drop that same instance, and each of them does nothing while the field is
 * null.
 */
package com.priberix.mfandroid.util.helper;

import android.app.Activity;
import android.util.Log;

import com.priberix.mfandroid.nonbir.NApplication;
import com.dalsalio.TrustDefenderMobile.Config;
import com.dalsalio.TrustDefenderMobile.EndNotifier;
import com.dalsalio.TrustDefenderMobile.ProfilingOptions;
import com.dalsalio.TrustDefenderMobile.ProfilingResult;
import com.dalsalio.TrustDefenderMobile.THMStatusCode;
import com.dalsalio.TrustDefenderMobile.TrustDefenderMobile;

import java.util.ArrayList;
import java.util.List;

public class DalsaLioHelper {
    private static EndNotifier endNotifier;
    /**
     * Set by initializeDalsaLio and cleared only by clean(); every other method checks it for null
     * before use.
     */
    private static TrustDefenderMobile profile;

    public static void cancel() {
        // Reading the field once into a local means the null check and the call use the same
        // reference.
        TrustDefenderMobile trustDefenderMobile = profile;
        if (trustDefenderMobile != null) {
            trustDefenderMobile.cancel();
        }
    }

    public static void clean() {
        profile = null;
    }

    /**
     * Sends one request with the given session id and a fixed pageid=1 attribute; only a THM_OK
     * return logs the result's session id, and any other status is ignored.
     */
    public static void doProfile(String sessionID) {
        if (profile != null) {
            Log.d("Sample", "Using: 3.0-105");
            List<String> customAttributes = new ArrayList<>();
            customAttributes.add("pageid=1");
            ProfilingOptions options = new ProfilingOptions()
                    .setSessionID(sessionID)
                    .setCustomAttributes(customAttributes);
            if (profile.doProfileRequest(options) == THMStatusCode.THM_OK) {
                Log.d("DalsaLio", "My session id is " + profile.getResult().getSessionID());
            }
        }
    }

    private static void initProfiling(Activity activity, String serverName) {
        endNotifier = (ProfilingResult result) -> {
            if (result.getStatus() == THMStatusCode.THM_OK) {
                Log.i("DalsaLio", "init profile ok");
            }
            // Runs on every init completion, including a failed status, so a package scan is
            // requested once init ends unless clean() has already dropped the profile.
            TrustDefenderMobile trustDefenderMobile = profile;
            if (trustDefenderMobile != null) {
                trustDefenderMobile.doPackageScan(0);
            }
        };

        Config config = new Config()
                .setTimeout(10)
                .setContext(activity.getApplicationContext())
                .setFPServer(serverName)
                .setEndNotifier(endNotifier);
        // Dereferences profile, so this must run after initializeDalsaLio has assigned the field.
        profile.init(config);
    }

    public static void initializeDalsaLio(Activity activity, String organizationId, String serverName) {
        // Repeat calls return early while an instance exists, so the organization id and server
        // from the first call stay in effect until clean() resets the field.
        if (profile != null) {
            return;
        }
        try {
            profile = new TrustDefenderMobile(organizationId);
            initProfiling(activity, serverName);
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }
    }

    public static void tidyUp() {
        TrustDefenderMobile trustDefenderMobile = profile;
        if (trustDefenderMobile != null) {
            trustDefenderMobile.tidyUp();
        }
    }
}
