package com.priberix.mfandroid.model.push;

import com.priberix.mfandroid.util.json.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

public class PushData {

    @SerializedName("app_link_type")
    private String appLinkType;

    @SerializedName("co")
    private String couponSpecId;

    @SerializedName("d")
    private String deviceId;

    @SerializedName("gi")
    private String groupId;

    private String message;

    @SerializedName("pd")
    private String pageData;

    @SerializedName("pt")
    private String pageTag;

    @SerializedName("ss")
    private String sellerShop;

    @SerializedName("t")
    private String trackingId;

    private String title;

    /**
     * Data that is already valid JSON is parsed as is, so escaped characters in its values are kept.
     * Otherwise every backslash is removed before parsing, so escaped quotes such as \" become plain
     * quotes, and backslashes that belong inside values are dropped too. A null data argument gives
     * null.
     */
    public static PushData fromJson(String data) {
        try {
            return GsonBuilder.getGsonInstance().fromJson(data, PushData.class);
        } catch (JsonParseException e) {
            // not plain JSON; parse the unescaped form below
        }
        if (data.contains("\\")) {
            data = data.replace("\\", "");
        }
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

    public String getMessage() {
        return message;
    }

    public String getPageData() {
        return pageData;
    }

    public String getPageTag() {
        return pageTag;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setSellerShop(String sellerShop) {
        this.sellerShop = sellerShop;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
