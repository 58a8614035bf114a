/*
 * Generic wrapper that holds one payload of type K under data; unlike the other models here, it
 * does not implement Serializable.
 */
package com.priberix.mfandroid.model.gamecenter;

public class GameCenterGenericResponse<K> {
    private K data;

    public K getData() {
        return data;
    }

    public void setData(K data) {
        this.data = data;
    }
}
