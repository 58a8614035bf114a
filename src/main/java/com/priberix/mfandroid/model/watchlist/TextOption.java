/*
 * Plain pair of an option id and its display text, both strings, used as the element type of
 * WatchModel's text option list.
 */
package com.priberix.mfandroid.model.watchlist;

public class TextOption {

    private String optionId;
    private String optionText;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }
}
