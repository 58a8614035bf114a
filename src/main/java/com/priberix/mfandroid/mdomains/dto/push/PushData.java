/*
 * Maps a push notification's JSON payload onto string fields through Gson. Most keys are short
 * names bound by @SerializedName, while message and title are read under their own field names.
 * fromJson is the way in, and the getters and setters let callers read the parsed values and
 * replace them afterwards.
 */
package com.priberix.mfandroid.mdomains.dto.push;

import com.priberix.mfandroid.util.json.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

public class PushData {
    @SerializedName("d")
    private String deviceId;
    @SerializedName("t")
    private String trackingId;
    @SerializedName("pt")
    private String pageTag;
    @SerializedName("co")
    private String couponSpecId;
    private String message;
    @SerializedName("gi")
    private String groupId;
    private String title;
    @SerializedName("ss")
    private String sellerShop;
    @SerializedName("pd")
    private String pageData;
    /**
     * Keys that differ in form from the Java names, such as snake_case and upper-case ones, are
     * bound explicitly; the promotionId key matches its field name as is.
     */
    @SerializedName("app_link_type")
    private String appLinkType;
    @SerializedName("promotionId")
    private String promotionId;
    @SerializedName("source_view")
    private String sourceView;
    @SerializedName("ITEM_LIST_NAME")
    private String itemListName;

    /**
     * Tries the raw payload first and falls back to a backslash-stripped copy only when that parse
     * throws. Any key the payload lacks leaves its field null, since Gson keeps absent fields at
     * their defaults.
     */
    public static PushData fromJson(String jsonData) {
        // A payload that is already valid JSON is parsed as is, so escaped characters in its values
        // are kept. Otherwise every backslash is stripped before parsing, so escaped quotes inside
        // nested JSON become plain quotes; a value that legitimately contains a backslash loses it.
        try {
            // JsonSyntaxException, which Gson throws for malformed text, is a subclass of
            // JsonParseException, so such input reaches the fallback.
            return GsonBuilder.getGsonInstance().fromJson(jsonData, PushData.class);
        } catch (JsonParseException e) {
            // not plain JSON; parse the unescaped form below
        }
        // Example: the text {\"t\":\"5\"} becomes {"t":"5"} here and parses to a trackingId of
        // "5".
        String data = jsonData.replace("\\", "");
        // A failure here is not caught, so a JsonParseException from the unescaped text propagates
        // to the caller.
        return GsonBuilder.getGsonInstance().fromJson(data, PushData.class);
    }

    public String getAppLinkType() {
        return appLinkType;
    }

    public String getCouponSpecId() {
        return couponSpecId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getItemListName() {
        return itemListName;
    }

    public String getMessage() {
        return message;
    }

    public String getPageData() {
        return pageData;
    }

    public String getPageTag() {
        return pageTag;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getSellerShop() {
        return sellerShop;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setAppLinkType(String appLinkType) {
        this.appLinkType = appLinkType;
    }

    public void setCouponSpecId(String couponSpecId) {
        this.couponSpecId = couponSpecId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setItemListName(String itemListName) {
        this.itemListName = itemListName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setSellerShop(String sellerShop) {
        this.sellerShop = sellerShop;
    }

    public void setSourceView(String sourceView) {
        this.sourceView = sourceView;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
