/*
 * Serializable search facet with the same fields as the attribute item: name, SEO name and value
 * items, with accessors generated by Lombok.
 */
package com.priberix.mdomains.dto.search;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO;

@Getter
@Setter
public class FacetSearchItemDTO implements Serializable {

    private static final long serialVersionUID = 2983743039973138674L;

    private String name;
    private String seoName;
    /**
     * Starts as an empty list rather than null, until a setter replaces it.
     */
    private List<ValueSearchItemDTO> valueList = new ArrayList<>();
}
