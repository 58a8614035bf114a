package com.obsalio;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A popup push kept until it is shown: its action opens the web content.
 */
public class Popup {

    private final String id;
    private final String instanceId;
    private final JsonObject action;
    private final long expirationTime;

    public Popup(String id, String instanceId, JsonObject action, long expirationTime) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action;
        this.expirationTime = expirationTime;
    }

    public String getId() {
        return id;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public JsonObject getAction() {
        return action;
    }

    /** The action's "POH" flag, "true" to show the popup at once, even over the home screen. */
    public boolean canPopupOnHome() {
        JsonObject tprms = action == null ? null : action.getAsJsonObject("tprms");
        JsonElement poh = tprms == null ? null : tprms.get("POH");
        return poh != null && "true".equals(poh.getAsString());
    }

    public boolean isExpired() {
        return expirationTime > 0 && System.currentTimeMillis() > expirationTime;
    }
}
