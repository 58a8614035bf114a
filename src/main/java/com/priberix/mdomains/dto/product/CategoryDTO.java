/*
 * Describes a category with its identity fields, URLs and display flags, and offers an id
 * comparator and a builder. Equality and hashing use only categoryCode, id and name, so two
 * instances that differ only in URLs or flags compare equal.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 *
 * DTO (Data Transfer Object) Pattern Class related to Category
 *
 */
public class CategoryDTO implements Serializable {

    private static final long serialVersionUID = 1486722212920758773L;

    /**
     * Orders by id through int subtraction: ids 3 and 7 give -4, so 3 sorts first. A null id on
     * either side throws NullPointerException.
     */
    public static final Comparator<CategoryDTO> idComparator = new Comparator<CategoryDTO>() {

        /*
         * (non-Javadoc)
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        @Override
        public int compare(final CategoryDTO o1, final CategoryDTO o2) {
            return o1.getId().intValue() - o2.getId().intValue();
        }
    };

    private Long id;
    private String name;
    private String categoryCode;
    private String bookmarkableUrl;
    private boolean hasChild;
    private String seoUrl;
    private String categoryGroupUrl;

    private boolean showFashionPages;

    /** The top-level category's name and the category's path ("/a/b/c"), as the Visilabs product reads them. */
    private String topCategoryName;
    private String path;

    /**
     * Leaves every field null or false.
     */
    public CategoryDTO() {
        // Empty constructor
        super();
    }

    /**
     * Starts a fresh builder whose fields are all null or false until set.
     */
    public static CategoryDTOBuilder builder() {
        return new CategoryDTOBuilder();
    }

    public String getTopCategoryName() {
        return this.topCategoryName;
    }

    public String getPath() {
        return this.path;
    }

    public String getBookmarkableUrl() {
        return this.bookmarkableUrl;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getCategoryGroupUrl() {
        return this.categoryGroupUrl;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSeoUrl() {
        return this.seoUrl;
    }

    /**
     * Starts at 17 and folds in categoryCode, id and name with factor 31, the same three fields
     * equals compares. Each is dereferenced directly, so a null in any of them throws
     * NullPointerException here, though equals accepts nulls.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.categoryCode.hashCode();
        result = 31 * result + this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        // Same reference is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a
        // CategoryDTO.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final CategoryDTO other = (CategoryDTO) obj;
        return Objects.equals(this.categoryCode, other.categoryCode) && Objects.equals(this.id, other.id)
                && Objects.equals(this.name, other.name);
    }

    public boolean isHasChild() {
        return this.hasChild;
    }

    public boolean isShowFashionPages() {
        return this.showFashionPages;
    }

    public void setBookmarkableUrl(final String bookmarkableUrl) {
        this.bookmarkableUrl = bookmarkableUrl;
    }

    public void setCategoryCode(final String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryGroupUrl(final String categoryGroupUrl) {
        this.categoryGroupUrl = categoryGroupUrl;
    }

    public void setHasChild(final boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSeoUrl(final String seoUrl) {
        this.seoUrl = seoUrl;
    }

    public void setShowFashionPages(final boolean showFashionPages) {
        this.showFashionPages = showFashionPages;
    }

    /**
     * Sets every field except topCategoryName and path, which stay null.
     */
    public CategoryDTO(final Long id, final String name, final String categoryCode, final String bookmarkableUrl, final boolean hasChild, final String seoUrl,
	    final String categoryGroupUrl, final boolean showFashionPages) {
        this.id = id;
        this.name = name;
        this.categoryCode = categoryCode;
        this.bookmarkableUrl = bookmarkableUrl;
        this.hasChild = hasChild;
        this.seoUrl = seoUrl;
        this.categoryGroupUrl = categoryGroupUrl;
        this.showFashionPages = showFashionPages;
    }

    /**
     * Mirrors the constructor's eight fields; any field not set is passed to build as null or
     * false.
     */
    public static class CategoryDTOBuilder {
        private Long id;
        private String name;
        private String categoryCode;
        private String bookmarkableUrl;
        private boolean hasChild;
        private String seoUrl;
        private String categoryGroupUrl;
        private boolean showFashionPages;

        public CategoryDTOBuilder bookmarkableUrl(final String bookmarkableUrl) {
            this.bookmarkableUrl = bookmarkableUrl;
            return this;
        }

        /**
         * Each call makes a new CategoryDTO from the builder's current values, so one builder can
         * produce several instances.
         */
        public CategoryDTO build() {
            return new CategoryDTO(this.id, this.name, this.categoryCode, this.bookmarkableUrl, this.hasChild, this.seoUrl, this.categoryGroupUrl,
        	    this.showFashionPages);
        }

        public CategoryDTOBuilder categoryCode(final String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }

        public CategoryDTOBuilder categoryGroupUrl(final String categoryGroupUrl) {
            this.categoryGroupUrl = categoryGroupUrl;
            return this;
        }

        public CategoryDTOBuilder hasChild(final boolean hasChild) {
            this.hasChild = hasChild;
            return this;
        }

        public CategoryDTOBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public CategoryDTOBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public CategoryDTOBuilder seoUrl(final String seoUrl) {
            this.seoUrl = seoUrl;
            return this;
        }

        public CategoryDTOBuilder showFashionPages(final boolean showFashionPages) {
            this.showFashionPages = showFashionPages;
            return this;
        }

        @Override
        public String toString() {
            // Shows the builder's pending values, not those of a built instance.
            return "CategoryDTO.CategoryDTOBuilder(id=" + this.id + ", name=" + this.name + ", categoryCode=" + this.categoryCode + ", bookmarkableUrl="
        	    + this.bookmarkableUrl + ", hasChild=" + this.hasChild + ", seoUrl=" + this.seoUrl + ", categoryGroupUrl=" + this.categoryGroupUrl
        	    + ", showFashionPages=" + this.showFashionPages + ")";
        }
    }
}
