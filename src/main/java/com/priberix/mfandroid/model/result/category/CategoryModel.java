/*
 * Describes one top-level category for display: its code, name, subtitle, group URL, banner data,
 * a list of SubCategoriesModel children and an isGiybiModa flag. It is Serializable but declares
 * no serialVersionUID. The JVM therefore computes one from the class shape, and any field change
 * stops older serialized copies from being read.
 */
package com.priberix.mfandroid.model.result.category;

import java.io.Serializable;
import java.util.List;

public class CategoryModel implements Serializable {

    /**
     * This is the only field with no setter, so it stays null unless deserialization fills it.
     * Java serialization of this object fails if it holds a non-null BannerInfoData that is not
     * Serializable.
     */
    private BannerInfoData bannerInfoData;

    private List<SubCategoriesModel> categories;

    private String categoryCode;

    private String categoryGroupUrl;

    private String categoryName;

    private String categorySubTitle;

    /**
     * The field keeps the "is" prefix, but the accessors drop it: isGiybiModa() and
     * setGiybiModa().
     */
    private boolean isGiybiModa;

    public BannerInfoData getBannerInfoData() {
        return bannerInfoData;
    }

    public List<SubCategoriesModel> getCategories() {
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

    public boolean isGiybiModa() {
        return isGiybiModa;
    }

    public void setCategories(List<SubCategoriesModel> categories) {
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

    public void setGiybiModa(boolean isGiybiModa) {
        this.isGiybiModa = isGiybiModa;
    }

}
