package com.obsalio;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Receives geofence transitions that Play services deliver to a service, before Android O, and
 * hands them to LocationManager off the main thread.
 */
public class ObsalioGeofenceService extends IntentService {

    @Inject
    public LocationManager locationManager;

    public ObsalioGeofenceService() {
        super("ObsalioGeofenceService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            return;
        }
        component.inject(this);
        locationManager.handleGeofenceTransition(intent);
    }
}
