package com.obsalio;

import com.android.volley.Request;
import com.google.gson.JsonElement;

import java.util.List;

/**
 * A request to the Obsalio server. Persistent ones (events and the device's registration) are
 * stored until the server has them, so that what is made offline is sent later.
 */
public class RequestBase implements StorageObject {

    public static final int TYPE_EVENT = 0;
    public static final int TYPE_DEVICE = 1;
    public static final int TYPE_APP_CONFIG = 2;
    public static final int TYPE_INBOX = 3;
    public static final int TYPE_INBOX_STATUS = 4;

    private transient long storageId = INVALID_ID;
    private final int type;
    private final String path;
    private final JsonElement body;
    private final boolean persistent;

    public RequestBase(int type, String path, JsonElement body, boolean persistent) {
        this.type = type;
        this.path = path;
        this.body = body;
        this.persistent = persistent;
    }

    public int getType() {
        return type;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public RequestSpec toRequestSpec(String apiUrl) {
        return new RequestSpec(body == null ? Request.Method.GET : Request.Method.POST, apiUrl + path,
                body == null ? null : body.toString());
    }

    @Override
    public void setStorageId(long storageId) {
        this.storageId = storageId;
    }

    @Override
    public long getStorageId() {
        return storageId;
    }

    @Override
    public List<Long> getContainedIds() {
        return null;
    }
}
