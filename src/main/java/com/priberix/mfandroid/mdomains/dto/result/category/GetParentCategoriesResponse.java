/*
 * Carries a list of CategoryDTO entries in its categories field. The getCategoryModels and
 * setCategoryModels pair reads and writes that same field, keeping the list reference as given,
 * with no copy and null until set.
 */
package com.priberix.mfandroid.mdomains.dto.result.category;

import com.priberix.mfandroid.mdomains.dto.CategoryDTO;

import java.util.List;

public class GetParentCategoriesResponse {

    private List<CategoryDTO> categories;

    /**
     * @return the categoryModels
     */
    public List<CategoryDTO> getCategoryModels() {
        return categories;
    }

    /**
     * @param categoryModels the categoryModels to set
     */
    public void setCategoryModels(List<CategoryDTO> categoryModels) {
        this.categories = categoryModels;
    }

}
