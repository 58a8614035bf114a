/*
 * Declares the singleton object graph. Provision methods hand out the shared managers; the popup
 * activity and the behavior receiver, for example, call stateManager() through
 * Obsalio.getObsalioComponent(). Each inject method fills the @Inject fields of an instance the
 * system created. The popup activity and the behavior receiver check getObsalioComponent() for
 * null before using it.
 */
package com.obsalio;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton graph built from ObsalioDaggerModule. Components, receivers, services and activities
 * that the system creates get their fields through the inject methods.
 */
@Component(modules = {
        ObsalioDaggerModule.class
})
@Singleton
public interface ObsalioDaggerComponent {

    Context context();

    Obsalio obsalio();

    NetworkManager networkManager();

    LocationManager locationManager();

    InAppMessageManager inAppMessageManager();

    PushManager pushManager();

    ActionManager actionManager();

    BehaviorManager behaviorManager();

    RequestSender requestSender();

    // Read directly by the behavior receiver's alarm methods and by the popup's progress callback,
    // not only through injection.
    StateManager stateManager();

    void inject(ObsalioBootReceiver obsalioBootReceiver);

    void inject(ObsalioGcmRegistrationService obsalioGcmRegistrationService);

    void inject(ObsalioGcmRegistrationJobService obsalioGcmRegistrationService);

    void inject(ObsalioPushBroadcastReceiver obsalioPushBroadcastReceiver);

    void inject(ObsalioInAppMessageBroadcastReceiver obsalioInAppMessageBroadcastReceiver);

    void inject(ObsalioFirebaseService obsalioFirebaseService);

    void inject(ObsalioBehaviorBroadcastReceiver obsalioBehaviorBroadcastReceiver);

    void inject(ObsalioGeofenceReceiver obsalioGeofenceReceiver);

    void inject(ObsalioGeofenceService obsalioGeofenceService);

    void inject(ObsalioReceiverLocationMode obsalioReceiverLocationMode);

    void inject(ObsalioReceiverLocationProvider obsalioReceiverLocationProvider);

    void inject(ObsalioActivityWebView obsalioActivityWebView);

    void inject(ObsalioActivityWebViewFullScreen obsalioActivityWebViewFullScreen);

    void inject(ObsalioActivityWebViewPopup obsalioActivityWebViewPopup);

}
