package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Stand-in for MPAndroidChart (served only from a repository this build cannot reach): what every chart part has: whether it shows, and its text colour. */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
