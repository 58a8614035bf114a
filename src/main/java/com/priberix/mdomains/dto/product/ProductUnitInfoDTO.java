/*
 * Holds a product's unit type and its unit weight, both in kilograms and as a string; Lombok
 * generates accessors and constructors.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ProductUnitInfoDTO implements Serializable {

    private static final long serialVersionUID = 2764221855278634799L;

    private String unitType;
    private Double unitWeightAsKg;
    private String unitWeightString;

}
