/*
 * Serializable wrapper around one list of SearchContentsModel items.
 */
package com.priberix.mdomains.dto.inventory;

import com.priberix.mfandroid.model.SearchContentsModel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@NoArgsConstructor
@AllArgsConstructor
public class SearchKeywordBannerDto implements Serializable {
    private static final long serialVersionUID = -2329469259837590655L;

    /**
     * Starts as an empty list with the no-args constructor; the all-args constructor stores
     * whatever list it is given.
     */
    @Getter
    @Setter
    private List<SearchContentsModel> contents = new ArrayList<>();
}
