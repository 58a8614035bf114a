/*
 * Carries search-box suggestion data: separate category and keyword suggestion lists plus the
 * combined row list.
 */
package com.priberix.mfandroid.model.result.search;

import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO;
import com.priberix.mfandroid.mdomains.dto.result.search.CompleteListModel;

import java.util.List;

public class SearchAutoCompleteResponse {
    private List<SearchKeywordAutoCompleteDTO> categories;
    private List<SearchKeywordAutoCompleteDTO> keywords;
    // The search box's suggestion rows (keywords, categories, shortcuts) in the order shown.
    private List<CompleteListModel> completeList;

    public List<CompleteListModel> getCompleteList() {
        return completeList;
    }

    public List<SearchKeywordAutoCompleteDTO> getCategories() {
        return categories;
    }

    /**
     * This getter and its setter expose the keywords field under the name searchKeywords, while
     * the field itself stays keywords.
     */
    public List<SearchKeywordAutoCompleteDTO> getSearchKeywords() {
        return keywords;
    }

    public void setCategories(List<SearchKeywordAutoCompleteDTO> categories) {
        this.categories = categories;
    }

    public void setSearchKeywords(List<SearchKeywordAutoCompleteDTO> keywords) {
        this.keywords = keywords;
    }
}
