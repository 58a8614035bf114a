/*
 * Serializable autocomplete suggestion holding the keyword, a highlighted form of it, and the
 * category it points to by name, id and URL. The getters and setters are plain and compute no
 * derived values.
 */
package com.priberix.mdomains.dto.search;

import java.io.Serializable;

public class SearchKeywordAutoCompleteDTO implements Serializable {

    private static final long serialVersionUID = -4488568097478884403L;

    private String keyword;
    private String highlightKeyword;
    private String category;
    /**
     * Boxed Long, so it stays null when no id is set, and unboxing it into a long would then
     * throw.
     */
    private Long categoryId;
    private String categoryUrl;

    public String getCategory() {
        return category;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public String getHighlightKeyword() {
        return highlightKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public void setHighlightKeyword(String highlightKeyword) {
        this.highlightKeyword = highlightKeyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
