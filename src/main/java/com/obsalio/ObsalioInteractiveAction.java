/*
 * Holds one notification button's id, title, icon name, action JSON and custom JSON. The private
 * fields have no setters or constructor, so they can only be set by reflection.
 */
package com.obsalio;

import com.google.gson.JsonObject;

/**
 * A button on a push notification.
 */
public class ObsalioInteractiveAction {

    private String id;
    private String actionTitle;
    private String actionIconName;
    private JsonObject action;
    private JsonObject customJson;

    public String getId() {
        return id;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionIconName() {
        return actionIconName;
    }

    public JsonObject getAction() {
        return action;
    }

    public JsonObject getCustomJson() {
        return customJson;
    }
}
