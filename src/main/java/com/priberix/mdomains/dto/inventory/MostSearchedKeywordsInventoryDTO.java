/*
 * Pairs a description with MostSearchedKeywordDTO entries; Lombok supplies accessors, equality,
 * constructors and a builder.
 */
package com.priberix.mdomains.dto.inventory;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MostSearchedKeywordsInventoryDTO implements Serializable {

    private static final long serialVersionUID = -4096461652161777253L;

    private String description;

    /**
     * No default list is created, so this stays null unless set.
     */
    private List<MostSearchedKeywordDTO> mostSearchedKeywordList;

}
