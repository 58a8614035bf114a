/*
 * Serializable bean for one category group. It holds the group's name, codes and URLs, an optional
 * banner, a GiybiModa flag, and the list of CategoryDTO entries it contains. All state is set and
 * read through plain accessors. Only the flag and the list have starting values, so every other
 * field stays null until set.
 */
package com.priberix.mdomains.dto.category;

import com.priberix.mdomains.dto.inventory.BannerInfoDTO;
import com.priberix.mdomains.dto.product.CategoryDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryGroupDTO implements Serializable {

    private static final long serialVersionUID = -6509275281205509698L;

    /**
     * Optional banner data for the group. It stays null when no banner is assigned.
     */
    private BannerInfoDTO     bannerInfoData;

    /**
     * The flag is a boxed Boolean that starts at false, not null. The setter still accepts null,
     * and unboxing a null value in a condition throws NullPointerException.
     */
    private Boolean           isGiybiModa      = false;

    private String            categoryName;
    private String            seoUrl;
    private String            categoryGroupUrl;
    private String            categoryCode;
    private Long              id;

    private String            categorySubTitle;
    private String            bookmarkableUrl;

    /**
     * The list starts empty, so getCategories returns null only after setCategories(null). The
     * getter returns the live list, which callers can mutate in place.
     */
    private List<CategoryDTO> categories       = new ArrayList<>();

    public BannerInfoDTO getBannerInfoData() {
        return bannerInfoData;
    }

    public String getBookmarkableUrl() {
        return bookmarkableUrl;
    }

    public List<CategoryDTO> getCategories() {
        return categories;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryGroupUrl() {
        return categoryGroupUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorySubTitle() {
        return categorySubTitle;
    }

    /**
     * For a boxed Boolean the JavaBeans getter takes the get prefix, so tools expose the property
     * as giybiModa and the field's is prefix does not appear.
     */
    public Boolean getGiybiModa() {
        return isGiybiModa;
    }

    public Long getId() {
        return id;
    }

    public String getSeoUrl() {
        return seoUrl;
    }

    public void setBannerInfoData(BannerInfoDTO bannerInfoData) {
        this.bannerInfoData = bannerInfoData;
    }

    public void setBookmarkableUrl(String bookmarkableUrl) {
        this.bookmarkableUrl = bookmarkableUrl;
    }

    public void setCategories(List<CategoryDTO> categories) {
        this.categories = categories;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryGroupUrl(String categoryGroupUrl) {
        this.categoryGroupUrl = categoryGroupUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategorySubTitle(String categorySubTitle) {
        this.categorySubTitle = categorySubTitle;
    }

    /**
     * The parameter shares the field name, so the this qualifier is required. Without it the
     * assignment would write the parameter back to itself.
     */
    public void setGiybiModa(Boolean isGiybiModa) {
        this.isGiybiModa = isGiybiModa;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }
}
