package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import javax.inject.Inject;

/**
 * After a boot: the system dropped the periodic behaviour alarm, so it is set again, and the
 * device's
 * place is sent.
 */
public class ObsalioBootReceiver extends BroadcastReceiver {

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
        String alarmRequestCode = obsalioComponent.stateManager().getAlarmRequestCode();
        if (!TextUtils.isEmpty(alarmRequestCode)) {
            ObsalioBehaviorBroadcastReceiver.rescheduleAlarm(context, obsalioComponent.stateManager().getAppConfig());
        }
        locationManager.sendLastKnownLocation();
    }
}
