/*
 * Adds a stock count to the shocking-deal card. Equality and hash code compare only stockCount and
 * ignore every inherited field.
 */
package com.priberix.mdomains.dto.homepage;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class FeaturedShockingDealDTO extends ShockingDealDTO {

	
    private static final long serialVersionUID = -8814467429315386656L;
	private int stockCount;

    /**
     * Sets only stockCount; inherited deal fields keep their defaults.
     */
    public FeaturedShockingDealDTO(final int stockCount) {
        this.stockCount = stockCount;
    }

}
