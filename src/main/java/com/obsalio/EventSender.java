package com.obsalio;

/**
 * Sends one ObsalioEvent of any subtype.
 */
public interface EventSender {

    <T extends ObsalioEvent> void sendRequestEvent(T event);
}
