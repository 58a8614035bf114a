package com.priberix.mfandroid.model.ticketing;

import java.io.Serializable;

/**
 * A cabin class of the flight search form; the app reads none of its fields.
 */
public class ClassModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
