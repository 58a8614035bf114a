/*
 * Serializable value pairing an autocomplete keyword with a highlighted form of it; both strings
 * are stored as given, and either can be replaced later through its setter.
 */
package com.priberix.mfandroid.model;

import java.io.Serializable;

public class AutoCompleteItem implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2012979730764117214L;
    private String            keyword, highlightedKeyword;

    public AutoCompleteItem(String key, String highlightedKeyword) {
        super();
        this.keyword = key;
        this.highlightedKeyword = highlightedKeyword;
    }

    public String getHighlightedKeyword() {
        return highlightedKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setHighlightedKeyword(String highlightedKeyword) {
        this.highlightedKeyword = highlightedKeyword;
    }

    public void setKeyword(String key) {
        this.keyword = key;
    }
}
