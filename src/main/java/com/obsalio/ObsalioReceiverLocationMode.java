/*
 * Answers a location-mode broadcast by sending the last known location through the injected
 * LocationManager. Before the SDK's Dagger component exists it only logs and returns.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Hears the location mode change (android.location.MODE_CHANGED): location may have become
 * available.
 */
public class ObsalioReceiverLocationMode extends BroadcastReceiver {

    @Inject
    public LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            return;
        }
        // Injection must come first, because locationManager stays null until the component fills
        // it.
        obsalioComponent.inject(this);
        locationManager.sendLastKnownLocation();
    }
}
