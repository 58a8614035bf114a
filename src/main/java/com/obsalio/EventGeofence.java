package com.obsalio;

/**
 * The device entered, left or stayed in one of the app's geofences (Play services' transition).
 */
public class EventGeofence extends ObsalioEvent {

    private final String geofenceId;
    private final int transition;

    public EventGeofence(String geofenceId, int transition) {
        this.geofenceId = geofenceId;
        this.transition = transition;
    }

    @Override
    public String eventCode() {
        return "geofence";
    }
}
