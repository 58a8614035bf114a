/*
 * Wraps a single search result response object behind one getter and setter pair; the field stays
 * null until set.
 */
package com.priberix.mfandroid.model.result.search;

import com.priberix.mdomains.response.search.SearchResultResponse;

public class SearchResponse {

    private SearchResultResponse response;

    public SearchResultResponse getResponse() {
        return response;
    }

    public void setResponse(SearchResultResponse response) {
        this.response = response;
    }
}
