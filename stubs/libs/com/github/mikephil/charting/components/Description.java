package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (served only from a repository this build cannot reach): the chart's description text. */
public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
