/*
 * Holds the data of one carousel item and exposes it only through getters.
 */
package com.obsalio;

import com.google.gson.JsonObject;

/**
 * One item of a carousel, slider or product discovery push.
 */
public class ObsalioCarouselObject {

    /**
     * No constructor or setter in this class assigns these fields, so any values come from outside
     * it. A getter returns null for a field that was never set.
     */
    private String id;
    private String picturePath;
    private String contextTitle;
    private String contextText;
    private String buttonText;
    private String buttonBackgroundColor;
    private JsonObject action;

    public String getId() {
        return id;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getContextTitle() {
        return contextTitle;
    }

    public String getContextText() {
        return contextText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public JsonObject getAction() {
        return action;
    }
}
