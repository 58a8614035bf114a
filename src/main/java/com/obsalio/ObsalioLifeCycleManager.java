/*
 * Turns activity lifecycle callbacks into app-level events for a Listener: open, foreground,
 * current-activity change, background and close. counter tracks activities that are started but
 * not yet stopped, and isChangingConfigurations is set on pause and cleared on resume, so a
 * configuration change such as a rotation is not reported as the app leaving and coming back.
 */
package com.obsalio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ObsalioLifeCycleManager implements Application.ActivityLifecycleCallbacks {

    private boolean isChangingConfigurations = false;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; foreground and
     * background fire when it moves between 0 and 1.
     */
    private int counter = 0;
    private Listener listener;

    public ObsalioLifeCycleManager(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (counter == 0 && !isChangingConfigurations && savedInstanceState == null) {
            listener.onOpen();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Rotation trace: pause sets the flag true. Stop takes counter from 1 to 0, but the flag
        // suppresses onBackground. Destroy sees isFinishing false, so there is no onClose. Create
        // has saved state, so there is no onOpen. Start sees the flag and skips onForeground while
        // counter goes back to 1. Resume clears the flag.
        isChangingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (counter == 0 && !isChangingConfigurations) {
            listener.onForeground();
        }
        counter++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        listener.onActivityChanged(activity);
        isChangingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        counter--;
        if (counter == 0 && !isChangingConfigurations) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // onClose needs both no started activity and a finishing activity, so a destroy caused by
        // a configuration change does not count.
        if (counter == 0 && activity.isFinishing()) {
            listener.onClose();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface Listener {

        void onOpen();

        void onForeground();

        void onActivityChanged(Activity activity);

        void onBackground();

        void onClose();

    }

}
