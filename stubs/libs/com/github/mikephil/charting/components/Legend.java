package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (served only from a repository this build cannot reach): the legend; the stand-in chart draws none, it keeps the form asked for. */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
