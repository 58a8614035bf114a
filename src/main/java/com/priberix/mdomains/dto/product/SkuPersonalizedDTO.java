/*
 * Serializable holder for one SKU's personalized price text, numeric price, discounted price text,
 * oem and vehicle compatibility; Lombok supplies accessors, value equality, both constructors and
 * a builder.
 */
package com.priberix.mdomains.dto.product;

import com.priberix.mdomains.enums.VehicleCompatibility;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SkuPersonalizedDTO implements Serializable {
    private static final long serialVersionUID = -4918392538453851299L;

    private Long id;

    private String displayPrice;

    /**
     * Kept beside the string form of the price; nothing here keeps the two in step.
     */
    private BigDecimal displayPriceNumber;

    private String instantDiscountedPriceForSku;

    private String oem;

    private VehicleCompatibility vehicleCompatibility;
}
