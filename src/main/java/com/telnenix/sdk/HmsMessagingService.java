/*
 * Receives Huawei push messages and token updates and forwards each message's data map or the new
 * token to the TelnenixManager instance for the application context.
 */
package com.telnenix.sdk;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

/**
 * Huawei push message service
 */

public class HmsMessagingService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        // Only the data payload, as key-value pairs, is passed on.
        Map<String, String> mapNotification = remoteMessage.getDataOfMap();

        TelnenixManager.getInstance(getApplicationContext())
                .onMessageReceived(mapNotification);

    }

    @Override
    public void onNewToken(String token) {
        TelnenixManager.getInstance(getApplicationContext())
                .onNewToken(token);
    }

}
