/*
 * Returns a parent fashion sub category together with its list of sub categories, both as
 * FashionSubCategoryDTO, on top of BaseResponse.
 */
package com.priberix.mfandroid.model.fashion;

import com.priberix.mfandroid.model.BaseResponse;

import java.util.List;

public class FashionSubCategoryResponse extends BaseResponse {

    private FashionSubCategoryDTO parentCategory;
    /**
     * Null until set; the setter keeps the caller's list reference rather than copying it.
     */
    private List<FashionSubCategoryDTO> subCategories;

    public FashionSubCategoryDTO getParentCategory() {
        return parentCategory;
    }

    public List<FashionSubCategoryDTO> getSubCategories() {
        return subCategories;
    }

    public void setParentCategory(FashionSubCategoryDTO parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setSubCategories(List<FashionSubCategoryDTO> subCategories) {
        this.subCategories = subCategories;
    }
}
