package com.obsalio;

/**
 * An event sent to the Obsalio server. Its fields are the event's parameters, under their JSON
 * names; the code tells the server which event it is.
 */
public abstract class ObsalioEvent {

    public abstract String eventCode();
}
