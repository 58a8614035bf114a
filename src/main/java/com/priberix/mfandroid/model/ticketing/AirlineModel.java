package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

/**
 * An airline of the flight filter: its code, name and logo path.
 */
public class AirlineModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String path;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
