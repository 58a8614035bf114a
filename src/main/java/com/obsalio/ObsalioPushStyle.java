/*
 * Describes how a notification looks, with one private field and one getter per setting. Nothing
 * in the class assigns the fields, so they keep Java's defaults (null, false, 0) unless reflection
 * fills them. Any string or the carousel list can therefore be null when a push leaves that
 * setting out, and callers must check before use.
 */
package com.obsalio;

import java.util.List;

/**
 * How a push notification looks. Styles: 0 big text, 1 big picture, 2 slider, 3 carousel,
 * 4 product discovery, 5 banner. Colours are "#RRGGBB" strings, sounds and icons resource names.
 */
public class ObsalioPushStyle {

    /**
     * The style number as listed above; an unknown value is not rejected here.
     */
    private int pushStyle;
    private String contentTitle;
    private String contentText;
    private String bigContentTitle;
    private String bigContentText;
    private String subText;
    private String smallIconName;
    private String largeIconPath;
    private String thumbnailPath;
    private String bigPicturePath;
    private String sound;
    private boolean vibrate;
    private boolean highPriority;
    /**
     * Colour strings are stored unparsed, so a malformed value fails only when a caller parses it.
     */
    private String accentColor;
    private String lightColor;
    private List<ObsalioCarouselObject> carouselObjects;
    private String backgroundImagePath;
    private String leftBannerImagePath;
    private String middleBannerImagePath;
    private String rightBannerImagePath;
    private String bannerText;
    private String textColor;
    /**
     * 0 when the push gives no size, since float fields default to 0.
     */
    private float textFontSize;

    public int getPushStyle() {
        return pushStyle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentText() {
        return contentText;
    }

    public String getBigContentTitle() {
        return bigContentTitle;
    }

    public String getBigContentText() {
        return bigContentText;
    }

    public String getSubText() {
        return subText;
    }

    public String getSmallIconName() {
        return smallIconName;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getBigPicturePath() {
        return bigPicturePath;
    }

    public String getSound() {
        return sound;
    }

    /**
     * false when the push leaves the setting out.
     */
    public boolean shouldVibrate() {
        return vibrate;
    }

    public boolean isHighPriority() {
        return highPriority;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public String getLightColor() {
        return lightColor;
    }

    /**
     * The list itself is returned, not a copy, so a caller's changes alter this style; it may be
     * null.
     */
    public List<ObsalioCarouselObject> getCarouselObjects() {
        return carouselObjects;
    }

    public String getBackgroundImagePath() {
        return backgroundImagePath;
    }

    public String getLeftBannerImagePath() {
        return leftBannerImagePath;
    }

    public String getMiddleBannerImagePath() {
        return middleBannerImagePath;
    }

    public String getRightBannerImagePath() {
        return rightBannerImagePath;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getTextColor() {
        return textColor;
    }

    public float getTextFontSize() {
        return textFontSize;
    }
}
