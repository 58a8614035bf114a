/*
 * Serializable search result entry that pairs a category with its URL, its group label and a hit
 * count. The count is kept both as a number and as a display string. The getters and setters are
 * written by hand and do no validation.
 */
package com.priberix.mdomains.dto.search;

import com.priberix.mdomains.dto.product.CategoryDTO;

import java.io.Serializable;

public class CategorySearchItemDTO implements Serializable {

    private static final long serialVersionUID = 5110182404297006645L;
    private CategoryDTO categoryDTO;
    private String categoryUrl;
    /**
     * Defaults to zero. setTotalCount does not update totalCountText, so callers must keep the two
     * in step.
     */
    private int totalCount;
    /**
     * Pre-formatted text for the count, stored separately from totalCount.
     */
    private String totalCountText;
    private String categoryGroup;

    public CategoryDTO getCategoryDTO() {
        return categoryDTO;
    }

    public String getCategoryGroup() {
        return categoryGroup;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTotalCountText() {
        return totalCountText;
    }

    public void setCategoryDTO(CategoryDTO categoryDTO) {
        this.categoryDTO = categoryDTO;
    }

    public void setCategoryGroup(String categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalCountText(String totalCountText) {
        this.totalCountText = totalCountText;
    }
}
