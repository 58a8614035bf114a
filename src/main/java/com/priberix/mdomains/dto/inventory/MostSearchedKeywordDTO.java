/*
 * Lombok value object for one keyword entry: getters, setters, equals, hashCode, toString, both
 * constructors and a builder come from the annotations.
 */
package com.priberix.mdomains.dto.inventory;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MostSearchedKeywordDTO implements Serializable {

    private static final long serialVersionUID = -4076417556441587368L;

    private Long id;
    private Double priority;
    private String text;
    private String url;

}
