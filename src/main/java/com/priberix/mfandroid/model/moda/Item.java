package com.priberix.mfandroid.model.moda;

/**
 * A brand row of the brand list.
 */
public class Item extends Row {

    public Item(String text) {
        super(text);
    }
}
