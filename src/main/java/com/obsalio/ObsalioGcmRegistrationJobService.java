/*
 * Fetches the Firebase Cloud Messaging token in a scheduled job and passes it to PushManager with
 * the sender id from StateManager. newJobInfo builds the JobInfo that schedules this service under
 * a caller-chosen id, with any network required. onStartJob injects from the Obsalio component and
 * starts the asynchronous token request. The completion listener then reports the job finished.
 */
package com.obsalio;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

/**
 * From Android O on: the job that asks Firebase Cloud Messaging for the device's push token, once
 * the network is there, and hands it to PushManager.
 */
public class ObsalioGcmRegistrationJobService extends JobService {

    @Inject
    public StateManager stateManager;
    @Inject
    public PushManager pushManager;

    /**
     * Scheduling a second JobInfo with the same jobId replaces the pending job, following
     * JobScheduler's rules.
     */
    public static JobInfo newJobInfo(Context context, int jobId) {
        return new JobInfo.Builder(jobId, new ComponentName(context, ObsalioGcmRegistrationJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            Obsalio.logger().d(Obsalio.NOT_INITIALISED);
            // Returning false tells JobScheduler that no work is pending, so the job ends without
            // a token.
            return false;
        }
        component.inject(this);
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    pushManager.handleGcmToken(this, stateManager.getGcmSenderId(), task.getResult());
                } else {
                    // The token then comes later, through ObsalioFirebaseService.onNewToken.
                    Obsalio.logger().d("GCM registration failed: " + task.getException());
                }
                // This runs on success and on failure alike, and reschedule is false, so the
                // scheduler does not retry a failed fetch.
                jobFinished(params, false);
            });
        } catch (IllegalStateException e) {
            Obsalio.logger().d("GCM registration failed: " + e);
            return false;
        }
        // Returning true keeps the job open until the listener calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks JobScheduler to reschedule the job if the system stops it before the
        // listener finishes.
        return true;
    }
}
