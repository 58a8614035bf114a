package com.obsalio;

/**
 * The device's last known place, sent when location becomes available to the app.
 */
public class EventLocation extends ObsalioEvent {

    private final double latitude;
    private final double longitude;
    private final float accuracy;

    public EventLocation(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    @Override
    public String eventCode() {
        return "location";
    }
}
