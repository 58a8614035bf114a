/*
 * Describes one fashion sub category: id, name, bookmarkable and SEO URLs, whether it has children
 * and whether it is a fashion parent category. The sub category response uses it for both the
 * parent and each child.
 */
package com.priberix.mfandroid.model.fashion;

import java.io.Serializable;

public class FashionSubCategoryDTO implements Serializable {
    private String bookmarkableUrl;
    /**
     * A boxed Boolean that may be null, unlike the primitive parent flag, so check it before
     * unboxing.
     */
    private Boolean hasChild;
    private Long id;
    /**
     * Accessors are isFashionParentCategory() and setFashionParentCategory(), so bean tools see a
     * property named fashionParentCategory rather than the field name.
     */
    private boolean isFashionParentCategory;
    private String name;
    private String seoUrl;

    public String getBookmarkableUrl() {
        return this.bookmarkableUrl;
    }

    public Boolean getHasChild() {
        return this.hasChild;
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

    public boolean isFashionParentCategory() {
        return this.isFashionParentCategory;
    }

    public void setBookmarkableUrl(String bookmarkableUrl) {
        this.bookmarkableUrl = bookmarkableUrl;
    }

    public void setFashionParentCategory(boolean isFashionParentCategory) {
        this.isFashionParentCategory = isFashionParentCategory;
    }

    public void setHasChild(Boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }
}
