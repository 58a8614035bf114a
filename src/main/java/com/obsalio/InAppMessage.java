/*
 * Wraps an in-app message's JSON with its ids, its action and an absolute expiry time in
 * milliseconds. Each getter reads the JSON again on every call instead of caching values.
 */
package com.obsalio;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An in-app message: a banner laid over the current screen. Its look comes from the push's
 * in-app message action: "title", "text", "imageUrl", "position" ("top" or "bottom") and
 * "timeToLive" in seconds.
 */
public class InAppMessage {

    private final JsonObject message;
    private final String id;
    private final String instanceId;
    private final JsonObject action;
    private final long expirationTime;

    public InAppMessage(JsonObject message, String id, String instanceId, JsonObject action, long expirationTime) {
        // A null message becomes an empty object, so every getter returns null or false instead of
        // throwing.
        this.message = message == null ? new JsonObject() : message;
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

    public String getTitle() {
        return text("title");
    }

    public String getText() {
        return text("text");
    }

    public String getImageUrl() {
        return text("imageUrl");
    }

    public boolean isAtBottom() {
        // A missing position, or any value but "bottom", places the message at the top.
        return "bottom".equals(text("position"));
    }

    /**
     * Integer, so a missing or JSON null timeToLive is null rather than 0; a non-numeric string
     * throws from getAsInt.
     */
    public Integer getTimeToLive() {
        JsonElement ttl = message.get("timeToLive");
        return ttl == null || ttl.isJsonNull() ? null : ttl.getAsInt();
    }

    /**
     * Zero or below means the message never expires; with expirationTime 1000, a clock at 1001 is
     * expired and a clock at 1000 is not.
     */
    public boolean isExpired() {
        return expirationTime > 0 && System.currentTimeMillis() > expirationTime;
    }

    private String text(String name) {
        JsonElement e = message.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
