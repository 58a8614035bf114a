/*
 * Groups the category and attribute choices used to filter a promotion. Lombok's @Data generates
 * the accessors, equals, hashCode and toString from the two lists.
 */
package com.priberix.mdomains.dto.promotion;

import com.priberix.mdomains.dto.search.AttributeSearchItemDTO;
import com.priberix.mdomains.dto.search.CategorySearchItemDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class PromotionFilterDTO implements Serializable {
    private static final long serialVersionUID = 7649991616018666087L;
    /**
     * Both lists start empty, so a new filter reports no selections rather than null.
     */
    private List<CategorySearchItemDTO> categories = new ArrayList<CategorySearchItemDTO>();
    private List<AttributeSearchItemDTO> attributeSearchItems = new ArrayList<AttributeSearchItemDTO>();
}
