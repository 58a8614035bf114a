/*
 * Serializable status of one competition rule, listed by the join response for rules that failed;
 * it carries the rule's name, an error message and a part to show in bold.
 */
package com.priberix.mfandroid.model.watchlist;

import java.io.Serializable;

public class WishListCompetitionStatusModel implements Serializable {
    private static final long serialVersionUID = 855379111738912559L;
    private String errorMessage;

    private String boldMessage;
    private int ordinal;
    private String name;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getBoldMessage() {
        return boldMessage;
    }

    public String getName() {
        return name;
    }
}
