package com.obsalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the server where the device is: its last known place when location becomes available
 * (after a boot, or when the location settings change), and the geofence transitions that Play
 * services report.
 */
@Singleton
public class LocationManager {

    private final Context context;
    private final EventSender eventSender;

    @Inject
    public LocationManager(Context context, StateManager stateManager, EventSender eventSender) {
        this.context = context;
        this.eventSender = eventSender;
    }

    /** Nothing is sent without the user's permission, or with location off. */
    @SuppressLint("MissingPermission")
    public void sendLastKnownLocation() {
        if (!ObsalioUtils.doesHaveLocationPermission(context) || !ObsalioUtils.isLocationSettingOn(context)) {
            return;
        }
        android.location.LocationManager system =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location latest = null;
        for (String provider : system.getProviders(true)) {
            Location location = system.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        if (latest != null) {
            eventSender.sendRequestEvent(new EventLocation(latest.getLatitude(), latest.getLongitude(), latest.getAccuracy()));
        }
    }

    public void handleGeofenceTransition(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) {
            Obsalio.logger().d("Geofence event cannot be read.");
            return;
        }
        for (Geofence geofence : event.getTriggeringGeofences()) {
            eventSender.sendRequestEvent(new EventGeofence(geofence.getRequestId(), event.getGeofenceTransition()));
        }
    }
}
