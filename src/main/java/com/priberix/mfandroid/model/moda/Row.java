package com.priberix.mfandroid.model.moda;

/**
 * A row of the brand list: a letter header or a brand, both shown by their text.
 */
public abstract class Row {

    public final String text;

    protected Row(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
