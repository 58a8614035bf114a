/*
 * Serializable delivery point record whose getters, setters, equals, hashCode, toString, builder
 * and both constructors Lombok generates from its eight fields.
 */
package com.priberix.mdomains.dto.product.service.cargo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SelectedDeliveryPointDetailDTO implements Serializable {

    private String id;
    private String type;
    private Long cityId;
    private Long districtId;
    private Long neighborhoodId;
    private String title;
    private String address;
    private String regionName;
}
