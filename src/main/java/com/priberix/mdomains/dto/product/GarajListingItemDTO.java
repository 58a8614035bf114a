/*
 * Carries one Garaj listing entry. Lombok generates its getters, setters, builder, and both the
 * no-argument and all-argument constructors.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GarajListingItemDTO implements Serializable {

    private static final long serialVersionUID = -5590624298872607057L;
    private String id;
    private String link;
    private String title;
    private BigDecimal listingPrice;
    private List<String> imagePathList;
    /**
     * Stored as given; not derived from listingPrice or salesPrice.
     */
    private boolean hasDiscount;
    private BigDecimal salesPrice;
    private String salesPriceText;
}
