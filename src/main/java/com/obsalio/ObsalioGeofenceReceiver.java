/*
 * Passes each geofence broadcast's Intent to LocationManager after injecting the receiver from the
 * Obsalio component. With no component, the broadcast is logged and ignored.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Receives the geofence transitions that Play services broadcast and hands them to LocationManager.
 */
public class ObsalioGeofenceReceiver extends BroadcastReceiver {

    @Inject
    public LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent obsalioComponent = Obsalio.getObsalioComponent();
        if (obsalioComponent == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            return;
        }
        obsalioComponent.inject(this);
        // Runs inside onReceive on the main thread, so the handling has to stay short.
        locationManager.handleGeofenceTransition(intent);
    }
}
