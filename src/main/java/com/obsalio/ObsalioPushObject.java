package com.obsalio;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * One push as the server sends it (the JSON under "_nm" in the push data) and as the inbox lists
 * it. Types: 1 basic, 2 with buttons, 3 popup, 6 silent, 8 app config, 10 in-app message.
 */
public class ObsalioPushObject {

    private String pushId;
    private String pushInstanceId;
    private int pushType;
    private boolean showOnce;
    private boolean deliveryRequested;
    private ObsalioPushStyle pushStyle;
    private JsonObject pushAction;
    private JsonObject inAppMessageAction;
    private List<ObsalioInteractiveAction> interactiveActions;
    private long popupExpirationTime;
    private int appConfigVersion;
    private JsonObject customJson;
    private String actionId;
    private long sendDate;
    private int inboxStatus;
    private String deepLink;

    public String getPushId() {
        return pushId;
    }

    public String getPushInstanceId() {
        return pushInstanceId;
    }

    public int getPushType() {
        return pushType;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public boolean isDeliveryRequested() {
        return deliveryRequested;
    }

    public ObsalioPushStyle getPushStyle() {
        return pushStyle;
    }

    public JsonObject getPushAction() {
        return pushAction;
    }

    public JsonObject getInAppMessageAction() {
        return inAppMessageAction;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    /** In milliseconds since the epoch; 0 when the popup does not expire. */
    public long getPopupExpirationTime() {
        return popupExpirationTime;
    }

    public int getAppConfigVersion() {
        return appConfigVersion;
    }

    /** The app's own values sent with the push, or with the button that was tapped. */
    public JsonObject getCustomJson() {
        return customJson;
    }

    public void setCustomJson(JsonObject customJson) {
        this.customJson = customJson;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /** In milliseconds since the epoch. */
    public long getSendDate() {
        return sendDate;
    }

    /** In the inbox: 1 read, 2 unread, 4 deleted. */
    public int getInboxStatus() {
        return inboxStatus;
    }

    void setInboxStatus(int inboxStatus) {
        this.inboxStatus = inboxStatus;
    }

    public Uri getDeepLink() {
        return TextUtils.isEmpty(deepLink) ? null : Uri.parse(deepLink);
    }
}
