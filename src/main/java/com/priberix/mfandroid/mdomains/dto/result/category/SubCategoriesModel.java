/*
 * Plain data holder for one category entry: a numeric id, a name, an image path, three URL strings
 * and three flags. Each has a getter and setter that store and return the value unchanged, with no
 * checks. Unset values keep Java's defaults of 0, false and null.
 */
package com.priberix.mfandroid.mdomains.dto.result.category;

import java.io.Serializable;

public class SubCategoriesModel implements Serializable {

    /**
     * A primitive long, so an id that was never set reads as 0 and cannot be told apart from a
     * real id of 0.
     */
    private long id;                //category id
    private String bookmarkableUrl;
    private String categoryGroupUrl;        //url link to categorys page
    private String categoryLandingUrl;
    private String imagePath;        //image path of category
    private String name;            //category name
    private boolean hasAllTag;
    private boolean hasChild;    //true if category has subcategory
    /**
     * Read through isSubCategoryHome and written through setSubCategoryHome, so the accessors drop
     * the field's is prefix on the setter side only.
     */
    private boolean isSubCategoryHome;

    public String getBookmarkableUrl() {
        return bookmarkableUrl;
    }

    public String getCategoryGroupUrl() {
        return categoryGroupUrl;
    }

    public String getCategoryLandingUrl() {
        return categoryLandingUrl;
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    /**
     * The is prefix is added to a field that already starts with has, giving isHasAllTag;
     * isHasChild below follows the same pattern.
     */
    public boolean isHasAllTag() {
        return hasAllTag;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public boolean isSubCategoryHome() {
        return isSubCategoryHome;
    }

    public void setBookmarkableUrl(String bookmarkableUrl) {
        this.bookmarkableUrl = bookmarkableUrl;
    }

    public void setCategoryGroupUrl(String categoryGroupUrl) {
        this.categoryGroupUrl = categoryGroupUrl;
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

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter shadows the field of the same name, so the this qualifier is what makes the
     * assignment reach the field.
     */
    public void setSubCategoryHome(boolean isSubCategoryHome) {
        this.isSubCategoryHome = isSubCategoryHome;
    }
}
