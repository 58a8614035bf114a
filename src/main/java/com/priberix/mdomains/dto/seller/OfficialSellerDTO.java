/*
 * Serializable official-seller details: an id, text, a definition name, an icon URL and a URL.
 * Lombok generates accessors, equality, toString, both constructors and a builder.
 */
package com.priberix.mdomains.dto.seller;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OfficialSellerDTO implements Serializable {

    private static final long serialVersionUID = 394819600635623032L;

    private Long id;
    private String text;
    private String definitionName;
    private String iconUrl;
    private String url;
}
