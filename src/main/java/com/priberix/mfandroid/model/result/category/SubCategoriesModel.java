/*
 * Serializable node of the category tree. It carries an id, a name, two URLs, an optional image
 * resource id, and flags for children, an "all" tag, sub-category home and fashion pages. The same
 * type serves as the parent and the children in GetSubCategoriesResponse and as the children of
 * CategoryModel. No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
package com.priberix.mfandroid.model.result.category;

import java.io.Serializable;

public class SubCategoriesModel implements Serializable {

    private String bookmarkableUrl;

    private String categoryLandingUrl;

    /**
     * The getters for this flag and hasChild are named isHasAllTag() and isHasChild(), with both
     * prefixes kept.
     */
    private boolean hasAllTag;

    private boolean hasChild;

    /**
     * Primitive long, so an id that is never set reads as 0 rather than null.
     */
    private long id;

    /**
     * The field keeps the "is" prefix; its accessors are isSubCategoryHome() and
     * setSubCategoryHome().
     */
    private boolean isSubCategoryHome;

    private String name;

    /**
     * Boxed Integer, so null can mean there is no image. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer rootCategoryImageResourceId;

    /**
     * The explicit false matches Java's default for a boolean field.
     */
    private boolean showFashionPages = false;

    public String getBookmarkableUrl() {
        return bookmarkableUrl;
    }

    public String getCategoryLandingUrl() {
        return categoryLandingUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRootCategoryImageResourceId() {
        return rootCategoryImageResourceId;
    }

    public boolean isHasAllTag() {
        return this.hasAllTag;
    }

    public boolean isHasChild() {
        return this.hasChild;
    }

    public boolean isShowFashionPages() {
        return this.showFashionPages;
    }

    public boolean isSubCategoryHome() {
        return this.isSubCategoryHome;
    }

    public void setBookmarkableUrl(String bookmarkableUrl) {
        this.bookmarkableUrl = bookmarkableUrl;
    }

    public void setCategoryLandingUrl(String categoryLandingUrl) {
        this.categoryLandingUrl = categoryLandingUrl;
    }

    public void setHasAllTag(boolean hasAllTag) {
        this.hasAllTag = hasAllTag;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRootCategoryImageResourceId(Integer rootCategoryImageResourceId) {
        this.rootCategoryImageResourceId = rootCategoryImageResourceId;
    }

    public void setShowFashionPages(boolean showFashionPages) {
        this.showFashionPages = showFashionPages;
    }

    public void setSubCategoryHome(boolean isSubCategoryHome) {
        this.isSubCategoryHome = isSubCategoryHome;
    }

}
