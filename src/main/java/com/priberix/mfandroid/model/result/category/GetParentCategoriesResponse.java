/*
 * Wraps the list of top-level CategoryModel entries. Unlike most responses here, it does not
 * extend BaseResponse.
 */
package com.priberix.mfandroid.model.result.category;

import java.util.List;

public class GetParentCategoriesResponse {

    private List<CategoryModel> categories;

	/**
	 * The accessors are named categoryModels while the field is named categories.
	 */
	public List<CategoryModel> getCategoryModels() {
		return categories;
	}

    public void setCategoryModels(List<CategoryModel> categoryModels) {
        this.categories = categoryModels;
    }



}
