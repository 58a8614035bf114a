/*
 * Holds the summary fields of a product card. Lombok generates the getters, setters, equals,
 * hashCode, toString, a builder, and both no-argument and all-argument constructors.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProductCardDTO implements Serializable, ProductCoreDTO {

    private static final long serialVersionUID = 5389782048257592536L;

    private Long id;

    private String title;

    private String imagePath;

    private String price;

    private String displayPrice;

    private Integer score;

    private Integer reviewCount;

    /**
     * For a primitive boolean field whose name begins with "is", Lombok keeps the name for the
     * getter, isGiybiModa(), and drops the prefix for the setter, setGiybiModa().
     */
    private boolean isGiybiModa;

    private CategoryDTO category;

    private String productBrand;
}
