/*
 * Generic wrapper whose single data field holds a payload of any type K.
 */
package com.priberix.mfandroid.mdomains.dto.gamecenter;

/**
 * Game center response object
 */

public class GameCenterGenericResponse<K> {

    private K data;

    public K getData() {
        return data;
    }

    public void setData(K data) {
        this.data = data;
    }
}
