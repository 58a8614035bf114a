/*
 * A Gson-mapped button with an id, text, icon and target URL. Each SerializedName value equals its
 * field name, so the JSON keys stay the same even if a field is renamed.
 */
package com.telnenix.sdk.models;

import com.google.gson.annotations.SerializedName;

public class ActionButton {
   /**
    * The annotation sits between the modifier and the type, which Java allows because annotations
    * count as modifiers.
    */
   private
    @SerializedName("id")
    String id;

    private
    @SerializedName("text")
    String text;

    private
    @SerializedName("icon")
    String icon;

    private
    @SerializedName("targetUrl")
    String targetUrl;



    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
