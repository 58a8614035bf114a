package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The pushes the server keeps for this device and user, newest first, as
 * {@link Obsalio#fetchInbox} got them. Answers come on the main thread.
 */
public class ObsalioInbox {

    public static final int STATUS_READ = 1;
    public static final int STATUS_UNREAD = 2;
    public static final int STATUS_DELETED = 4;

    private final List<ObsalioPushObject> pushObjects;

    ObsalioInbox(List<ObsalioPushObject> pushObjects) {
        this.pushObjects = pushObjects;
    }

    public List<ObsalioPushObject> pushObjects() {
        return pushObjects;
    }

    /** Marks the pushes read, unread or deleted on the server, then here. */
    public void updateStatus(final List<ObsalioPushObject> objects, final int status, final ObsalioInboxStatusCallback callback) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            callback.onSetStatusInbox(ObsalioError.generalInstance(Obsalio.NOT_INITIALISED));
            return;
        }
        component.requestSender().sendRequestInboxStatus(objects, status, new ResponseCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                if (error == null) {
                    for (ObsalioPushObject object : objects) {
                        object.setInboxStatus(status);
                    }
                }
                callback.onSetStatusInbox(error);
            }
        });
    }

    public interface ObsalioInboxFetchCallback {
        void onFetchInbox(@Nullable ObsalioInbox inbox, @Nullable ObsalioError e);
    }

    public interface ObsalioInboxStatusCallback {
        void onSetStatusInbox(@Nullable ObsalioError e);
    }
}
