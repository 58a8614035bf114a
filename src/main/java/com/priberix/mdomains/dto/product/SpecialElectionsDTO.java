/*
 * Serializable pair of a header string and a list of product cards, with Lombok accessors, value
 * equality, both constructors and a builder.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SpecialElectionsDTO implements Serializable {
    private static final long serialVersionUID = 7880078698360828627L;

    private String header;

    private List<ProductCardDTO> productList;
}
