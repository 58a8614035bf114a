/*
 * Extends BaseResponse with one level of the category tree: the parent category as a
 * SubCategoriesModel, the parent's code, the child list and the isGiybiModa flag.
 */
package com.priberix.mfandroid.model.result.category;

import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class GetSubCategoriesResponse extends BaseResponse {

    private SubCategoriesModel parentCategory;

    /**
     * This is set separately from parentCategory, and nothing in this class keeps the two
     * consistent.
     */
    private String parentCategoryCode;

    private List<SubCategoriesModel> subCategories;

    /**
     * The field keeps the "is" prefix, while the getter is isGiybiModa() and the setter is
     * setGiybiModa().
     */
    private boolean isGiybiModa;

    public SubCategoriesModel getParentCategory() {
        return parentCategory;
    }

    public String getParentCategoryCode() {
        return parentCategoryCode;
    }

    public List<SubCategoriesModel> getSubCategories() {
        return subCategories;
    }

    public boolean isGiybiModa() {
        return isGiybiModa;
    }

    public void setGiybiModa(boolean isGiybiModa) {
        this.isGiybiModa = isGiybiModa;
    }

    public void setParentCategory(SubCategoriesModel parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setParentCategoryCode(String parentCategoryCode) {
        this.parentCategoryCode = parentCategoryCode;
    }

    public void setSubCategories(List<SubCategoriesModel> subCategories) {
        this.subCategories = subCategories;
    }


}
