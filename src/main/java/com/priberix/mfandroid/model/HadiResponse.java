/*
 * Serializable holder for a single string value, joker, with a plain getter and setter.
 */
package com.priberix.mfandroid.model;

import java.io.Serializable;

public class HadiResponse implements Serializable {

    private String joker;

    public String getJoker() {
        return joker;
    }

    public void setJoker(String joker) {
        this.joker = joker;
    }
}
