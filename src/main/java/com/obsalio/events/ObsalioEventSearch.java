/*
 * Search event with code search, carrying the keyword and the result count. The count is a
 * primitive int, so a search with no results sends 0.
 */
package com.obsalio.events;

import com.obsalio.ObsalioEvent;

/**
 * The user searched.
 */
public class ObsalioEventSearch extends ObsalioEvent {

    private final String keyword;
    private final int resultCount;

    public ObsalioEventSearch(String keyword, int resultCount) {
        this.keyword = keyword;
        this.resultCount = resultCount;
    }

    @Override
    public String eventCode() {
        return "search";
    }
}
