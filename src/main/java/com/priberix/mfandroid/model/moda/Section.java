package com.priberix.mfandroid.model.moda;

/**
 * A letter header of the brand list.
 */
public class Section extends Row {

    public Section(String text) {
        super(text);
    }
}
